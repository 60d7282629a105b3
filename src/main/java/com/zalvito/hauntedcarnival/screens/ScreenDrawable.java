package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.j;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

final class ScreenDrawable extends j {
	private GameScreen screen;
	ScreenDrawable(GameScreen screen, String name) {
		super(name);
		this.screen = screen;
	}
	@Override
	public final void draw(SpriteBatch batch, float delta) {

		// Resetting the colour first stops a tint left by earlier draws from colouring the game.
		batch.setColor(1f, 1f, 1f, 1f);
		screen.renderGame(batch);
		
	}
}
