package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;

/**
 * The ghost shop level's phasing tip, with the ghost phase image above the tip text. Closing it
 * unlocks the level's catch hint, the next tip in the sequence.
 */
final class ArCompleteDialog extends TipScreen {
    private GhostShopLevel owner;

    ArCompleteDialog(GhostShopLevel owner, String text, BaseScreen parent) {
        super(text, parent);
        this.owner = owner;
    }


    @Override
    protected final void addTipText(String text) {
        // The image is added before the parent's text so it appears above the tip.
        content.a(new com.badlogic.gdx.a.a.b.f("ar", Assets.ghostPhase)).f(40);
        super.addTipText(text);
    }

    @Override
    protected final void goBack() {
        owner.catchHintUnlocked = true;
    }
}
