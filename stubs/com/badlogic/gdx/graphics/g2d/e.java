// Stand-in for the engine (written from the game's calls): a sprite, as returned by atlas lookups.
package com.badlogic.gdx.graphics.g2d;

public class e extends TextureRegion {
    public e(TextureRegion src) { super(src); }

    /** A sprite over the first w x h pixels of src. */
    public e(TextureRegion src, int w, int h) { super(src, 0, 0, w, h); }

    /** Width. */
    public float c() { return gdxW; }
}
