// Stand-in for the engine (written from the game's calls): a colour; b red, c green, d blue, e alpha (0..1).
package com.badlogic.gdx.graphics;

public class g {
    /** White; never changed. */
    public static final g a = new g(1f, 1f, 1f, 1f);
    public float b, c, d, e;

    public g(float r, float g, float b, float a) {
        this.b = r;
        this.c = g;
        this.d = b;
        this.e = a;
    }

    public g(g other) { this(other.b, other.c, other.d, other.e); }

    @Override
    public String toString() { return "(" + b + "," + c + "," + d + "," + e + ")"; }
}
