// Stand-in for the engine (written from the game's calls): a rectangle (x, y, width, height).
package com.badlogic.gdx.math;

public class a_2 {
    public float a, b, c, d;

    public a_2() {
    }

    public a_2(float x, float y, float w, float h) { a(x, y, w, h); }

    public a_2 a(float x, float y, float w, float h) {
        a = x;
        b = y;
        c = w;
        d = h;
        return this;
    }
}
