// Stand-in for the engine (written from the game's calls): the application life cycle.
package com.badlogic.gdx;

public interface ApplicationListener {
    void create();

    void render(float delta);

    void pause();

    void resume();

    void dispose();
}
