/*
 * When executed, passes the stored effect container to the world stage's b method, reaching that
 * stage through the scene captured at construction.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.c.OneShotAction;

final class RemoveEffectAction extends OneShotAction {
	private EndlessScene level;
	private com.badlogic.gdx.a.a.a.a.c effect;

	RemoveEffectAction(EndlessScene level, com.badlogic.gdx.a.a.a.a.c effect) {
		this.level = level;
		this.effect = effect;
	}

	@Override
	public void execute() {
		level.getWorld().getStage().b(effect);
	}
}
