// Stand-in for the engine (written from the game's calls): the slider listener, told each value the user sets.
package com.badlogic.gdx.a.a.a;

public interface aa {
    void a(float value);
}
