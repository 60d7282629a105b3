package com.zalvito.hauntedcarnival.assets;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;

/**
 * All regions share one atlas and are invalid once g() has run.
 */
public final class MapAssets implements Disposable {
	private TextureAtlas atlas;
	public TextureRegion map, mapStar, pathOne, pathTwo, pathThree, pathFour, pathFive, tree;

	public MapAssets() {
		reload();
	}

	/**
	 * Reads the atlas again, as after a lost context (on resume); the old one is not released.
	 */
	public void reload() {
		atlas = new TextureAtlas(Gdx.files.b("data/spritesheets/map.txt"));
		map = atlas.b("map");
		mapStar = atlas.b("mapStar");
		pathOne = atlas.b("pathOne");
		pathTwo = atlas.b("pathTwo");
		pathThree = atlas.b("pathThree");
		pathFour = atlas.b("pathFour");
		pathFive = atlas.b("pathFive");
		tree = atlas.b("tree");
	}

	@Override
	public void dispose() {
		atlas.dispose();
	}
}
