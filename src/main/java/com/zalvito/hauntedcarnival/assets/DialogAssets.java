/*
 * Loads the dialog atlas once and fills public TextureRegion fields by name for buttons in three
 * sizes with pressed variants, difficulty toggles in on and off states, rating stars, dialog
 * panels, loading text, a divider and level-pack icons. Callers read the fields directly, and
 * dispose releases the single atlas they all come from.
 */
package com.zalvito.hauntedcarnival.assets;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;

public final class DialogAssets implements Disposable {
	private TextureAtlas atlas;
	/**
	 * ResultsScreen uses buttonSmall with buttonPressedSmall, and buttonTiny with
	 * buttonPressedTiny, as the image pairs of its buttons.
	 */
	public TextureRegion buttonSmall, buttonPressedSmall, buttonPressed, button, buttonPressedTiny, buttonTiny, 
			easyOff, normalOff, hardOff, easyOn, normalOn, hardOn, starOn, starOff,
			smallDialog, largeDialog, loadingText, dividerRegion, normalLevelPackIcon, hardLevelPackIcon;

	public DialogAssets() {
		atlas = new TextureAtlas(Gdx.files.b("data/spritesheets/dialog.txt"));
		buttonSmall = atlas.b("button_small");
		buttonPressedSmall = atlas.b("button_pressed_small");
		buttonPressed = atlas.b("button_pressed");
		button = atlas.b("button");
		buttonPressedTiny = atlas.b("button_pressed_tiny");
		buttonTiny = atlas.b("button_tiny");
		
		easyOff = atlas.b("easyOff");
		normalOff = atlas.b("normalOff");
		hardOff = atlas.b("hardOff");
		
		easyOn = atlas.b("easyOn");
		normalOn = atlas.b("normalOn");
		hardOn = atlas.b("hardOn");
		
		starOn = atlas.b("starOn");
		starOff = atlas.b("starOff");

		smallDialog = atlas.b("smallDialog");
		largeDialog = atlas.b("largeDialog");
		loadingText = atlas.b("loadingText");
		// The field name differs from its atlas entry, divider.
		dividerRegion = atlas.b("divider");

		normalLevelPackIcon = atlas.b("normalLevelPackIcon");
		hardLevelPackIcon = atlas.b("hardLevelPackIcon");
	}

	@Override
	public void dispose() {
		// Every field above comes from this atlas, so none should be drawn after this call.
		atlas.dispose();
	}
}
