// Stand-in for the engine (written from the game's calls): the unobfuscated name of the animation a.
package com.badlogic.gdx.graphics.g2d;

public class Animation extends a {
    public Animation(float frameDuration, TextureRegion... frames) {
        super(frameDuration, frames);
    }

    public TextureRegion getKeyFrame(float stateTime, boolean looping) {
        return gdxFrame(stateTime, looping);
    }
}
