// Stand-in for the engine (written from the game's calls): an atlas region with packing metadata.
package com.badlogic.gdx.graphics.g2d;

public class j extends TextureRegion {
    public String gdxName;
    public int gdxIndex = -1;
    /** Trim: h offset x, i offset y, k packed height, m original height. */
    public float h, i, k, m;

    public j(com.badlogic.gdx.graphics.b texture, int x, int y, int w, int h) {
        super(texture, x, y, w, h);
        k = h;
        m = h;
    }
}
