// Stand-in for the engine (written from the game's calls): the global services, set by the shell.
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static Audio audio;
    public static Input d;
    public static Files files;
    public static com.badlogic.gdx.graphics.e f;
    /** GL extension; no device here has one, so it stays null (the game checks). */
    public static GLExt g;

    /** The GL extension's one call the game makes: writes the largest texture size into out[0]. */
    public interface GLExt {
        void a(int[] out);
    }
}
