// Stand-in for the engine (written from the game's calls): the text field listener, told each typed key.
package com.badlogic.gdx.a.a.a;

public interface x {
    void a(char key);
}
