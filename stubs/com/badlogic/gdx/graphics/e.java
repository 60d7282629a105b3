// Stand-in for the engine (written from the game's calls): the few GL calls the game makes.
package com.badlogic.gdx.graphics;

public interface e {
    void glClearColor(float r, float g, float b, float a);

    /** 16384 clears the colour buffer. */
    void glClear(int mask);
}
