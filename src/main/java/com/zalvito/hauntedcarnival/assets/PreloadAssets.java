/*
 * Loads the assets needed before anything else: the preload atlas, a bitmap font read from a .fnt
 * file and its PNG page, and the menu and logo images. reload reads everything again and reassigns
 * every public field; the constructor simply calls it once.
 */
package com.zalvito.hauntedcarnival.assets;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;

public final class PreloadAssets implements Disposable {
	private TextureAtlas atlas;
	public com.badlogic.gdx.graphics.g2d.BitmapFont font;
	public com.badlogic.gdx.graphics.g2d.e mainMenuBackground, 
			clownEyes, 
			loadingText, 
			mainMenuTitle;
    public TextureRegion mainMenuCrop;
    public j studioLogo;
    
	public PreloadAssets() {
		reload();
	}

	/**
	 * Reads the atlas and the font again, as after a lost context (on resume); the old ones are
	 * not released.
	 */
	public void reload() {
		atlas = new TextureAtlas(Gdx.files.b("data/spritesheets/preload.txt"));
		// The false argument is BitmapFont's flip flag, so the glyphs are not flipped vertically.
		font = new com.badlogic.gdx.graphics.g2d.BitmapFont(Gdx.files.b("data/fonts/komika_30_beige.fnt"), Gdx.files.b("data/fonts/komika_30_beige.png"), false);
		mainMenuBackground = atlas.b("mainMenuBackground");
		clownEyes = atlas.b("clownEyes");
		loadingText = atlas.b("loadingText");
		mainMenuTitle = atlas.b("mainMenuTitle");
		studioLogo = atlas.a("zalviToLogo");
		// This cuts 36 by 20 pixels at offset 360, 520 out of mainMenuBackground. It must come
		// after that field is reassigned, or it would still point into the old region.
		mainMenuCrop = new TextureRegion(mainMenuBackground, 360, 520, 36, 20);
	}

	@Override
	public void dispose() {
		atlas.dispose();
		// The font owns its own texture, so it is released separately from the atlas.
		font.dispose();
	}
}
