// Stand-in for the engine (written from the game's calls).
package com.badlogic.gdx.backends.android;

public class f {
    /** The game's hidden key data. Left empty on purpose: no key is put here. */
    public static byte[] a = new byte[0];
}
