// Stand-in for the engine (written from the game's calls): a music track on a device without output.
package com.badlogic.gdx.audio;

public class Music {
    public final com.badlogic.gdx.d.a file;
    private boolean playing, looping, disposed;
    private float volume = 1f;

    public Music(com.badlogic.gdx.d.a file) { this.file = file; }

    public void play() { playing = !disposed; }

    public void pause() { playing = false; }

    public void stop() { playing = false; }

    public void setLooping(boolean looping) { this.looping = looping; }

    public void setVolume(float volume) { this.volume = volume; }

    public boolean isPlaying() { return playing; }

    public boolean isLooping() { return looping; }

    public float getVolume() { return volume; }

    public void dispose() {
        playing = false;
        disposed = true;
    }
}
