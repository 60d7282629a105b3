/*
 * Toggles one item type in the picker, using the button's current texture as the selection state.
 * The unpicked texture means not chosen and any other texture means chosen. Picking adds an
 * ItemCooldown to the world inventory and unpicking removes the first entry of that type. Both
 * paths update the shared continue button's label and its s_2.e value.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.items.ItemCooldown;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ItemPickListener implements h {
    private ItemPickScreen pickScreen;
    private GameScreen gameScreen;
    private com.badlogic.gdx.graphics.g2d.TextureRegion unpickedTexture;
    private int requiredCount;
    private com.badlogic.gdx.graphics.g2d.TextureRegion pickedTexture;
    private ItemType itemType;

    ItemPickListener(ItemPickScreen pickScreen, GameScreen gameScreen, com.badlogic.gdx.graphics.g2d.TextureRegion unpickedTexture, int requiredCount, com.badlogic.gdx.graphics.g2d.TextureRegion pickedTexture, ItemType itemType) {
        this.pickScreen = pickScreen;
        this.gameScreen = gameScreen;
        this.unpickedTexture = unpickedTexture;
        this.requiredCount = requiredCount;
        this.pickedTexture = pickedTexture;
        this.itemType = itemType;
    }

    @Override
    public final void a(b button) {
        this.gameScreen.getGame().playEffect(Assets.tickSound, 10);

        // The unpicked texture marks an item that is not yet picked; picking swaps it to the
        // picked texture.
        if (button.b == this.unpickedTexture) {
            // size() > requiredCount - 1 means the inventory is already full. For example, with
            // requiredCount 3 and 3 items held, the press is ignored and the texture stays
            // unpicked.
            if (this.gameScreen.getWorld().getInventory().size() > -1 + this.requiredCount) {
                return;
            }

            button.b = this.pickedTexture;

            this.gameScreen.getWorld().getInventory().add(new ItemCooldown(this.itemType));

            // Reaching the exact count sets the continue button to 1.0 and "Accept Items".
            // Otherwise the label shows how many remain, so 3 required and 1 held gives "Pick 2
            // More Items".
            if (this.gameScreen.getWorld().getInventory().size() == this.requiredCount) {
                this.pickScreen.continueButton.s_2.e = 1.0F;

                this.pickScreen.continueButton.setText("Accept Items");
            } else {
                this.pickScreen.continueButton.setText("Pick " + (this.requiredCount - this.gameScreen.getWorld().getInventory().size()) + " More Items");
            }
        } else {
            button.b = this.unpickedTexture;

            // Only the first entry whose type equals itemType is removed, and the loop breaks
            // right away, so the index shift caused by remove never moves the scan past an entry.
            // If no entry matches, only the texture changes.
            for (int i = 0; i < this.gameScreen.getWorld().getInventory().size(); i++)
                if (this.gameScreen.getWorld().getInventory().get(i).getType().equals(this.itemType)) {
                    this.gameScreen.getWorld().getInventory().remove(this.gameScreen.getWorld().getInventory().get(i));
                    this.pickScreen.continueButton.s_2.e = 0.3F;
                    this.pickScreen.continueButton.setText("Pick " + (this.requiredCount - this.gameScreen.getWorld().getInventory().size()) + " More Items");
                    break;
                }
        }
    }
}
