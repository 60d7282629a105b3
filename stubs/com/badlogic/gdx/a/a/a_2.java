// Stand-in for the engine (written from the game's calls): something that lays itself out.
package com.badlogic.gdx.a.a;

public interface a_2 {
    /** Lay out now. */
    void a();

    /** Mark the layout invalid. */
    void b();

    /** Preferred width. */
    float c();

    /** Preferred height. */
    float d();
}
