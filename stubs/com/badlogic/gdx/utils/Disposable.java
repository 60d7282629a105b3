// Stand-in for the engine (written from the game's calls): something that holds resources.
package com.badlogic.gdx.utils;

public interface Disposable {
    /** Release the resources. */
    void dispose();
}
