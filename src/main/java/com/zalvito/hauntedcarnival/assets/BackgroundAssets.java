/*
 * Loads three background atlases in the constructor and fills the public background fields from
 * them by name, so every field is set as soon as construction returns. dispose releases all three
 * atlases, and the fields should not be drawn after that.
 */
package com.zalvito.hauntedcarnival.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;

public class BackgroundAssets implements Disposable {
	/**
	 * These are kept only so dispose can release them. LevelAssets builds its own atlas from the
	 * same bg1 file, so each class disposes its own copy.
	 */
	private TextureAtlas atlasBg1, atlasBg4, atlasBg5;
	
	public BackgroundAssets() {
		atlasBg1 = new TextureAtlas(Gdx.files.b("data/spritesheets/bg1.txt"));
		atlasBg4 = new TextureAtlas(Gdx.files.b("data/spritesheets/bg4.txt"));
		atlasBg5 = new TextureAtlas(Gdx.files.b("data/spritesheets/bg5.txt"));
		// The names are spread across the atlases: bg1 gives the two plain backgrounds, bg4 the
		// sky, boards and tent, and bg5 the midway, bumper car and carousel images.
		midwayBackground = atlasBg5.b("midwayBackground");
		midwayBoards = atlasBg4.b("midwayBoards");
		midwayBackgroundSky = atlasBg4.b("midwayBackgroundSky");
		midwayBackgroundSkyInverted = atlasBg4.b("midwayBackgroundSkyInverted");
		// The atlas entry name carries a New suffix that the field name does not.
		bumpercarBackground = atlasBg5.b("bumpercarBackgroundNew");
		tentForeground = atlasBg4.b("tentForeground");
		carouselBackground = atlasBg5.b("carouselBackground");
		background = atlasBg1.b("background");
		backgroundInverted = atlasBg1.b("backgroundInverted");
		fallingBoard = atlasBg4.b("fallingBoard");
	}

    /**
     * These are declared after the constructor but assigned only inside it.
     */
    public com.badlogic.gdx.graphics.g2d.e midwayBackground,
            midwayBackgroundSky,
            midwayBackgroundSkyInverted,
            midwayBoards,
            bumpercarBackground, 
            tentForeground,
            carouselBackground,
			background, 
			backgroundInverted, 
			fallingBoard;


	@Override
	public final void dispose() {
		atlasBg1.dispose();
		atlasBg4.dispose();
		atlasBg5.dispose();
	}
}
