// Stand-in for the engine (written from the game's calls): a sound effect on a device without output.
package com.badlogic.gdx.c;

public class a implements com.badlogic.gdx.utils.f {
    public final com.badlogic.gdx.d.a file;
    private int plays;
    private boolean playing;
    private boolean disposed;

    public a(com.badlogic.gdx.d.a file) { this.file = file; }

    /** Play once at this volume (0..1): the host's effect path. */
    public void play(float volume) {
        if (!disposed) {
            plays++;
            playing = true;
        }
    }

    /** Stop: the game stops a looping or long sound with it (Duck Hunt's squeaky loop, the glue grenade's hum). */
    public void a() { playing = false; }

    public boolean isPlaying() { return playing; }

    @Override
    public void g() { disposed = true; }

    public int getPlayCount() { return plays; }
}
