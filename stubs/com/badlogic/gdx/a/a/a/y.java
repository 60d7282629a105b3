// Stand-in for the engine (written from the game's calls): the check box listener, told each user toggle.
package com.badlogic.gdx.a.a.a;

public interface y {
    void a(boolean checked);
}
