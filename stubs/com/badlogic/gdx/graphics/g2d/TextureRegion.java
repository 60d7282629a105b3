// Stand-in for the engine (written from the game's calls): a rectangle of a texture (pixels, y down).
package com.badlogic.gdx.graphics.g2d;

public class TextureRegion {
    public com.badlogic.gdx.graphics.b gdxTexture;
    public int gdxX, gdxY, gdxW, gdxH;

    public TextureRegion(com.badlogic.gdx.graphics.b texture, int x, int y, int w, int h) {
        gdxTexture = texture;
        gdxX = x;
        gdxY = y;
        gdxW = w;
        gdxH = h;
    }

    /** The whole texture. */
    public TextureRegion(com.badlogic.gdx.graphics.b texture) {
        this(texture, 0, 0, texture.gdxWidth(), texture.gdxHeight());
    }

    /** A sub-region; x, y from the source's top-left. */
    public TextureRegion(TextureRegion src, int x, int y, int w, int h) {
        this(src.gdxTexture, src.gdxX + x, src.gdxY + y, w, h);
    }

    /** A copy. */
    public TextureRegion(TextureRegion src) { this(src.gdxTexture, src.gdxX, src.gdxY, src.gdxW, src.gdxH); }

    /** Width in pixels. */
    public int e() { return gdxW; }

    /** Height in pixels. */
    public int f() { return gdxH; }
}
