// Stand-in for the engine (written from the game's calls): the readable twin of math.i.
package com.badlogic.gdx.math;

public class Vector2 extends i {
    public Vector2(float x, float y) { super(x, y); }
}
