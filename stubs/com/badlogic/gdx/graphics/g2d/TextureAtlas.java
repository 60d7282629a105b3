// Stand-in for the engine (written from the game's calls): the unobfuscated name of the atlas k.
package com.badlogic.gdx.graphics.g2d;

public class TextureAtlas extends k {
    public TextureAtlas(com.badlogic.gdx.d.a packFile) {
        super(packFile);
    }
}
