/*
 * Confirms deleting a player: it closes the confirm dialog, removes the player from the settings
 * and saves. What happens next depends on whether the deleted player was the current one.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.settings.Settings;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ConfirmDeletePlayerListener implements h {
	private DeletePlayerListener listener;

	ConfirmDeletePlayerListener(DeletePlayerListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void a(b actionEvent) {
		this.listener.screen.parent.popDialog();
		Settings settings = this.listener.screen.parent.getGame().getSettings();
		settings.getPlayers().remove(this.listener.player);
		// Deleting the current player needs a replacement. If none is left, a new player is
		// requested. Otherwise the first remaining player becomes current and the game restarts at
		// the main menu with the roster on top.
		if(settings.getCurrentPlayerID().equals(this.listener.player.getId())) {
			if(settings.getPlayers().isEmpty()) {
				settings.save();
				RosterScreen.requestNewPlayer(this.listener.screen);
			} else {
				settings.setCurrentPlayerID(settings.getPlayers().get(0).getId());	
				settings.save();
				MainMenuScreen main = new MainMenuScreen(this.listener.screen.parent.getGame());
				this.listener.screen.parent.getGame().setScreen(main);
				main.pushDialog(new RosterScreen(main));
			}
		} else {
			// Another player was deleted: a second pop removes the next dialog, and a fresh
			// RosterScreen is pushed so the list is rebuilt without the deleted player.
			settings.save();
			this.listener.screen.parent.popDialog();
			this.listener.screen.parent.pushDialog(new RosterScreen(this.listener.screen.parent));
		}
	}
}
