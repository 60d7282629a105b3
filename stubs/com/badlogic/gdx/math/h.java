// Stand-in for the engine (written from the game's calls): a 3D vector.
package com.badlogic.gdx.math;

public class h {
    public float a, b, c;

    public h() {
    }

    public h a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }
}
