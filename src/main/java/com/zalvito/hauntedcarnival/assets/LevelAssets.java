/*
 * Loads three background atlases and fills public fields for the level scenery, including two dock
 * entries picked by index. dispose releases all three atlases.
 */
package com.zalvito.hauntedcarnival.assets;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;

public class LevelAssets implements Disposable {
	private TextureAtlas atlasBg1, atlasBg2, atlasBg3;

	public LevelAssets() {
		atlasBg1 = new TextureAtlas(Gdx.files.b("data/spritesheets/bg1.txt"));
		atlasBg2 = new TextureAtlas(Gdx.files.b("data/spritesheets/bg2.txt"));
		atlasBg3 = new TextureAtlas(Gdx.files.b("data/spritesheets/bg3.txt"));

		background = atlasBg1.b("background");
		backgroundInverted = atlasBg1.b("backgroundInverted");
		// dock3 and dock5 both use the name dock with an index, and they come from different
		// atlases, bg1 and bg2.
		dock3 = atlasBg1.b("dock", 3);
		tentForeground = atlasBg2.b("tentForeground");
		dockPostsForeground = atlasBg2.b("dockPostsForeground");
		dock5 = atlasBg2.b("dock", 5);
		// The entry name is spelled enterance in the sprite sheet, so this string has to keep that
		// spelling.
		entrance = atlasBg3.b("enterance");
	}

	public TextureRegion background, backgroundInverted, entrance, tentForeground, dock3, dock5, dockPostsForeground;

	@Override
	public final void dispose() {
		atlasBg1.dispose();
		atlasBg2.dispose();
		atlasBg3.dispose();
	}
}
