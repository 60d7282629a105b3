// Stand-in for the engine (written from the game's calls): a slider style (bar and knob).
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.graphics.g2d.h;

public class ah {
    public final h gdxBar, gdxKnob;

    public ah(h bar, h knob) {
        gdxBar = bar;
        gdxKnob = knob;
    }
}
