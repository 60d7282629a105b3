/*
 * Builds the dialog shown before a level, where the player picks items to carry in. The
 * constructor pauses the world and clears its inventory, then adds a continue button labelled with
 * the world's slot count, a Main Menu button, and a seven-column grid. The grid holds one button
 * per entry in the player's item list, minus a generator on levels that already have one, then
 * lock buttons up to 21 entries. Picks go through ItemPickListener and the continue button through
 * ItemCountListener, and both get the same pickCount; act also drives the PickerState passed in.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.levels.Level;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.a.e;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.c.s;

public final class ItemPickScreen extends BaseDialog {
    private PickerState picker;

    LabelledActor continueButton;

    public ItemPickScreen(final GameScreen gameScreen, PickerState picker) {
        super(gameScreen, true, true);
        this.picker = picker;
        dialogGroup.k = -dialogGroup.m;
        dialogGroup.a(s.a(dialogGroup.j_2, -100f, 0.5f));
        // The world is paused and emptied before any button exists, so picking starts from an
        // empty inventory.
        gameScreen.getWorld().setPaused(true);
        gameScreen.getWorld().getInventory().clear();
        // E.g. 3 slots label the button Pick 3 Items and give every listener the limit 3.
        final int pickCount = gameScreen.getWorld().getMaxSlots();
        final Level level = gameScreen.getWorld().getLevelData();
        final c panel = new c(nextSeqName());
        continueButton = new LabelledActor("continue", theme.button, theme.buttonPressed, Assets.font35, "Pick " + pickCount + " Items");
        continueButton.s_2 .e = 0.5f;
        continueButton.c = new ItemCountListener(this, gameScreen, pickCount);
        panel.a(continueButton);
        LabelledActor mainMenuButton = new LabelledActor("mm", theme.buttonSmall, theme.buttonPressedSmall, Assets.font30, "Main Menu");
        mainMenuButton.c = new ShowMenuListener(this, gameScreen);
        panel.a(mainMenuButton);
        content.a(panel);
        content.e().c(10);
        final c itemList = new c("itemList");
        int column = 0;
        int listedCount = 0;
        // listedCount counts every listed item, including a skipped generator, so the locked
        // placeholders fill only what is left of the 21.
        for (final String item : gameScreen.getPlayer().getItems()) {
            ++listedCount;
            // Enum valueOf throws IllegalArgumentException for a stored name with no matching
            // ItemType.
            final ItemType type = ItemType.valueOf(item);
            if (level.hasGenerator() && type == ItemType.GENERATOR) {
                continue;
            }
            final b itemButton = new b(nextSeqName(), type.getButtonIcon(), type.getSelectedIcon());
            final com.badlogic.gdx.graphics.g2d.TextureRegion unpickedTexture = itemButton.b;
            final com.badlogic.gdx.graphics.g2d.TextureRegion pickedTexture = itemButton.a;
            itemButton.c = new ItemPickListener(this, gameScreen, unpickedTexture, pickCount, pickedTexture, type);
            column = addItem(itemList, column, itemButton);
        }
        // Fill the remaining slots of the 3x7 grid with locked placeholders
        for (int i = listedCount; i < 21; ++i) {
            // E.g. 5 listed items leave 16 locks; 21 or more leave none, since the loop then never
            // runs.
            final b itemButton = new b(nextSeqName(), Assets.lock, Assets.lock);
            itemButton.s_2 .e = 0.5f;
            column = addItem(itemList, column, itemButton);
        }
        content.a(itemList);
    }
    
    /**
     * Adds a button and returns the next column; the 7th item in a row ends it, e.g. column 6
     * returns 0 and starts a new row.
     */
    private static int addItem(final c itemList, int column, b itemButton) {
        final e cell = itemList.a(itemButton);
        if (++column == 7) {
            column = 0;
            itemList.e().c(7);
        } else {
            cell.f(7);
        }
        return column;
    }

    @Override
    public final void act(float delta) {
        // PickerState advances with the same delta before the inherited act runs.
        picker.act(delta);
        super.act(delta);
    }

    @Override
    protected final boolean onBack() {
        // Back leaves the level for the start screen instead of popping, unlike the other dialogs
        // here.
        parent.getGame().showStartScreen();
        return true;
    }
}
