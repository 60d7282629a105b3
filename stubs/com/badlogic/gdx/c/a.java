// Stand-in for the engine (written from the game's calls): a sound effect on a device without output.
package com.badlogic.gdx.c;

public class a implements com.badlogic.gdx.utils.f {
    public final com.badlogic.gdx.d.a file;
    private int plays;
    private boolean disposed;

    public a(com.badlogic.gdx.d.a file) { this.file = file; }

    /** Play once. */
    public void a() {
        if (!disposed)
            plays++;
    }

    @Override
    public void g() { disposed = true; }

    public int getPlayCount() { return plays; }
}
