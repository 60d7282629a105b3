/*
 * Builds three six-frame balloon animations (grey, black and clown) from one atlas and exposes
 * both the frame arrays and the animations. The no-argument constructor loads its own atlas and
 * releases it on dispose. The other constructor borrows the caller's atlas, reads the frames, then
 * clears the field, so dispose never releases an atlas it did not create.
 */
package com.zalvito.hauntedcarnival.assets;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;

public final class BalloonAssets implements Disposable {
	private TextureAtlas atlas;
	private TextureRegion[] greyFrames;
	private TextureRegion[] blackFrames;
	private TextureRegion[] clownFrames;
	private Animation greyAnimation;
	private Animation blackAnimation;
	private Animation clownAnimation;

	public BalloonAssets() {
		atlas = new TextureAtlas(Gdx.files.b("data/spritesheets/duckhunt.txt"));
		loadFrames();
	}
	
	// The atlas is owned by the caller, so it is not kept for disposal.
	public BalloonAssets(TextureAtlas atlas) {
		this.atlas = atlas;
		loadFrames();
		// Clearing the field after loadFrames is what makes dispose skip the borrowed atlas.
		// loadFrames must run before this line because it reads the field.
		this.atlas = null;
	}
	
	private void loadFrames() {
		// The loops pass i + 1 as the index, so entries 1 to 6 fill array slots 0 to 5.
		int frameCount = 6;
		
		greyFrames = new TextureRegion[frameCount];
		for (int i = 0; i < frameCount; i++) {
			greyFrames[i] = atlas.b("greyBalloon", i + 1);
		}
		// Each frame lasts 0.1 seconds, so one pass through six frames takes 0.6 seconds. The same
		// timing is used for all three colours.
		greyAnimation = new Animation(0.1f, greyFrames);

		blackFrames = new TextureRegion[frameCount];
		for (int i = 0; i < frameCount; i++) {
			blackFrames[i] = atlas.b("blackBalloon", i + 1);
		}
		blackAnimation = new Animation(0.1f, blackFrames);
		
		clownFrames = new TextureRegion[frameCount];
		for (int i = 0; i < frameCount; i++) {
			clownFrames[i] = atlas.b("clownBalloon", i + 1);
		}
		clownAnimation = new Animation(0.1f, clownFrames);
	}
	
	public TextureRegion[] getGreyFrames() {
		return greyFrames;
	}

	public TextureRegion[] getBlackFrames() {
		return blackFrames;
	}

	public TextureRegion[] getClownFrames() {
		return clownFrames;
	}

	public Animation getGreyAnimation() {
		return greyAnimation;
	}

	public Animation getBlackAnimation() {
		return blackAnimation;
	}

	public Animation getClownAnimation() {
		return clownAnimation;
	}

	@Override
	public void dispose() {
		// The field is null only when the borrowed-atlas constructor was used.
		if (atlas != null)
			atlas.dispose();
	}
}
