// Stand-in for the engine (written from the game's calls): a text field style.
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.graphics.g2d.h;

public class g {
    public final n gdxText;
    public final h gdxBackground, gdxCursor;

    public g(n text, h background, h cursor) {
        gdxText = text;
        gdxBackground = background;
        gdxCursor = cursor;
    }
}
