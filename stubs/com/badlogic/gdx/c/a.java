// Stand-in for the engine (written from the game's calls): a sound effect on a device without output; playing and
// stopping it sound nothing.
package com.badlogic.gdx.c;

public class a implements com.badlogic.gdx.utils.Disposable {
    /** Play once at this volume (0..1): the host's effect path. */
    public void play(float volume) {
    }

    /** Stop: the game stops a looping or long sound with it (Duck Hunt's squeaky loop, the glue grenade's hum). */
    public void a() {
    }

    @Override
    public void dispose() {
    }
}
