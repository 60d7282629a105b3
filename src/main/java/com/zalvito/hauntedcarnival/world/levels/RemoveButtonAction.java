package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.c.OneShotAction;

/**
 * One-shot action that removes the button from the world overlay when it runs.
 */
final class RemoveButtonAction extends OneShotAction {
    private Level level;
    private com.badlogic.gdx.a.a.b.f button;

    RemoveButtonAction(Level level, com.badlogic.gdx.a.a.b.f button) {
        this.level = level;
        this.button = button;
    }

    @Override
    public void execute() {
        level.getWorld().getStage().b(button);
    }
}
