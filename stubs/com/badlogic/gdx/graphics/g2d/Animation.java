// Stand-in for the engine (written from the game's calls): a frame animation.
package com.badlogic.gdx.graphics.g2d;

import java.util.List;

public class Animation {
    private final float frameDuration;
    private final TextureRegion[] frames;

    public Animation(float frameDuration, TextureRegion... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames.clone();
    }

    public Animation(float frameDuration, List<? extends TextureRegion> frames) {
        this(frameDuration, frames.toArray(new TextureRegion[0]));
    }

    /** The frame at this time: looping wraps around, otherwise the last frame is held. */
    public TextureRegion getKeyFrame(float stateTime, boolean looping) {
        int index = frameDuration > 0 ? (int) (stateTime / frameDuration) : 0;
        index = looping ? Math.floorMod(index, frames.length) : Math.max(0, Math.min(index, frames.length - 1));
        return frames[index];
    }
}
