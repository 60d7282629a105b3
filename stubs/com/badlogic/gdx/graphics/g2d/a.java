// Stand-in for the engine (written from the game's calls): a frame animation.
package com.badlogic.gdx.graphics.g2d;

import java.util.List;

public class a {
    private final float frameDuration;
    private final TextureRegion[] frames;

    public a(float frameDuration, TextureRegion... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames.clone();
    }

    public a(float frameDuration, List<? extends TextureRegion> frames) {
        this(frameDuration, frames.toArray(new TextureRegion[0]));
    }

    /** The frame at this time: looping wraps around, otherwise the last frame is held. */
    public h a(float stateTime, boolean looping) {
        return (h) gdxFrame(stateTime, looping);
    }

    TextureRegion gdxFrame(float stateTime, boolean looping) {
        int index = frameDuration > 0 ? (int) (stateTime / frameDuration) : 0;
        index = looping ? Math.floorMod(index, frames.length) : Math.max(0, Math.min(index, frames.length - 1));
        return frames[index];
    }
}
