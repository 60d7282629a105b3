package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.items.ItemCooldown;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Toggles one item in or out of the selection and keeps the continue button's label and opacity in
 * step with the count.
 */
final class ItemPickListener implements h {
    private ItemPickScreen state;
    private GameScreen world;
    private com.badlogic.gdx.graphics.g2d.h selectedTexture;
    private int requiredCount;
    private com.badlogic.gdx.graphics.g2d.h unselectedTexture;
    private ItemType selectedItem;

    ItemPickListener(ItemPickScreen paramItemPickScreen, GameScreen paramGameScreen, com.badlogic.gdx.graphics.g2d.h paramh, int paramInt, com.badlogic.gdx.graphics.g2d.h paramh1, ItemType paramItemType) {
        this.state = paramItemPickScreen;
        this.world = paramGameScreen;
        this.selectedTexture = paramh;
        this.requiredCount = paramInt;
        this.unselectedTexture = paramh1;
        this.selectedItem = paramItemType;
    }

    @Override
    public final void a(b paramb) {
        this.world.getGame().playEffect(Assets.tickSound, 10);

        // The selected texture here marks an item that is not yet picked; picking swaps it to the
        // unselected texture.
        if (paramb.b == this.selectedTexture) {
            // Refuses the pick once requiredCount items are already chosen, so the list never
            // grows past the limit.
            if (this.world.getWorld().getInventory().size() > -1 + this.requiredCount) {
                return;
            }

            paramb.b = this.unselectedTexture;

            this.world.getWorld().getInventory().add(new ItemCooldown(this.selectedItem));

            if (this.world.getWorld().getInventory().size() == this.requiredCount) {
                // Full opacity signals that the continue button is now usable.
                this.state.continueButton.s_2.e = 1.0F;

                this.state.continueButton.setText("Accept Items");
            } else {
                // With requiredCount 3 and one item picked this reads "Pick 2 More Items".
                this.state.continueButton.setText("Pick " + (this.requiredCount - this.world.getWorld().getInventory().size()) + " More Items");
            }
        } else {
            paramb.b = this.selectedTexture;

            // Only the first entry of this item type is removed, then the loop stops.
            for (int i = 0; i < this.world.getWorld().getInventory().size(); i++)
                if (((ItemCooldown) this.world.getWorld().getInventory().get(i)).getType().equals(this.selectedItem)) {
                    this.world.getWorld().getInventory().remove(this.world.getWorld().getInventory().get(i));
                    this.state.continueButton.s_2.e = 0.3F;
                    this.state.continueButton.setText("Pick " + (this.requiredCount - this.world.getWorld().getInventory().size()) + " More Items");
                    break;
                }
        }
    }
}
