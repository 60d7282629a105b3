// Stand-in for the engine (written from the game's calls): a text field style.
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class g {
    public final n gdxText;
    public final TextureRegion gdxBackground, gdxCursor;

    public g(n text, TextureRegion background, TextureRegion cursor) {
        gdxText = text;
        gdxBackground = background;
        gdxCursor = cursor;
    }
}
