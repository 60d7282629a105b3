// Stand-in for the engine (written from the game's calls): a slider style (bar and knob).
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ah {
    public final TextureRegion gdxBar, gdxKnob;

    public ah(TextureRegion bar, TextureRegion knob) {
        gdxBar = bar;
        gdxKnob = knob;
    }
}
