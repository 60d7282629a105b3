// Stand-in for the engine (written from the game's calls): the input processor.
package com.badlogic.gdx;

public interface k {
    boolean a(int keycode); // key down

    boolean b(int keycode); // key up

    boolean a(char character); // key typed

    boolean a(int x, int y, int pointer, int button); // touch down (device pixels, y down)

    boolean b(int x, int y, int pointer, int button); // touch up

    boolean a(int x, int y, int pointer); // touch dragged
}
