// Stand-in for the engine (written from the game's calls): the button click listener.
package com.badlogic.gdx.a.a.b;

public interface h {
    void a(b button);
}
