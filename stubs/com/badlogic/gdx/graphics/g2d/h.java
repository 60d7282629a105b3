// Stand-in for the engine (written from the game's calls): a texture region.
package com.badlogic.gdx.graphics.g2d;

public class h extends TextureRegion {
    public h(com.badlogic.gdx.graphics.b texture, int x, int y, int w, int h) { super(texture, x, y, w, h); }

    public h(com.badlogic.gdx.graphics.b texture) { super(texture); }

    public h(TextureRegion src, int x, int y, int w, int h) { super(src, x, y, w, h); }

    public h(TextureRegion src) { super(src); }
}
