package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;

/**
 * Tip dialog that shows the selected catcher image above the tip text and clears the pulsing slot
 * when closed.
 */
final class ArResetDialog extends TipScreen {
    private GhostShopLevel owner;

    ArResetDialog(GhostShopLevel owner, String text, BaseScreen parent) {
        super(text, parent);
        this.owner = owner;
    }


    @Override
    protected final void addTipText(String text) {
        // The image is added before the parent's text so it appears above the tip.
        content.a(new com.badlogic.gdx.a.a.b.f("ar", Assets.ghostCatcherSel)).f(20);
        super.addTipText(text);
    }

    @Override
    protected final void goBack() {
        // Closing the dialog only clears the pulsing slot, which stops the box button's pulse; it
        // is the last tip, so it unlocks nothing.
        owner.getWorld().setPulsingSlot(null);
    }
}
