package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;

/**
 * The ghost shop level's catch hint, with the ghost catcher image above the tip text. Closing it
 * unlocks the level's box hint, the last tip in the sequence.
 */
final class ArFailDialog extends TipScreen {
    private GhostShopLevel owner;

    ArFailDialog(GhostShopLevel owner, String text, BaseScreen parent) {
        super(text, parent);
        this.owner = owner;
    }


    @Override
    protected final void addTipText(String text) {
        // The image is added before the parent's text so it appears above the tip.
        content.a(new com.badlogic.gdx.a.a.b.f("ar", Assets.ghostCatcher)).f(40);
        super.addTipText(text);
    }

    @Override
    protected final void goBack() {
        owner.boxHintUnlocked = true;
    }
}
