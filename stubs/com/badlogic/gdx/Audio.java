// Stand-in for the engine (written from the game's calls): a sound device without output; files are not opened.
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;

public class Audio {
    public com.badlogic.gdx.c.a a(com.badlogic.gdx.d.a file) { return new com.badlogic.gdx.c.a(); }

    public Music newMusic(com.badlogic.gdx.d.a file) { return new Music(); }
}
