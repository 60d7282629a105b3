// Stand-in for the engine (written from the game's calls): a 2D vector.
package com.badlogic.gdx.math;

public class Vector2 {
    public float a, b;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        a = x;
        b = y;
    }

    public Vector2 a(float x, float y) {
        a = x;
        b = y;
        return this;
    }

    /** Distance to another vector. */
    public float b(Vector2 v) { return b(v.a, v.b); }

    /** Distance to a point. */
    public float b(float x, float y) {
        float dx = x - a, dy = y - b;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public String toString() { return "(" + a + "," + b + ")"; }
}
