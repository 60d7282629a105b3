// Stand-in for the engine (written from the game's calls): the unobfuscated name of the font c.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont extends c {
    public BitmapFont(com.badlogic.gdx.d.a fontFile, com.badlogic.gdx.d.a imageFile, boolean flip) {
        super(fontFile, imageFile, (byte) 0);
    }
}
