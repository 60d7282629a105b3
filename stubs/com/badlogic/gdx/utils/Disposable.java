// Stand-in for the engine (written from the game's calls): the readable twin of utils.f.
package com.badlogic.gdx.utils;

public interface Disposable {
    void dispose();
}
