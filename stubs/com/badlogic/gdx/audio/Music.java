// Stand-in for the engine (written from the game's calls): a music track on a device without output; it keeps
// whether it plays, as the game asks, and sounds nothing.
package com.badlogic.gdx.audio;

public class Music {
    private boolean playing, disposed;

    public void play() { playing = !disposed; }

    public void pause() { playing = false; }

    public void stop() { playing = false; }

    /**
     * Ignored here. libGDX's Music applies the looping flag.
     */
    public void setLooping(boolean looping) { }

    public void setVolume(float volume) { }

    public boolean isPlaying() { return playing; }

    public void dispose() {
        playing = false;
        disposed = true;
    }
}
