// Stand-in for the engine (written from the game's calls): a label style (font and colour).
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class n {
    public final BitmapFont gdxFont;
    public final com.badlogic.gdx.graphics.g gdxColor;

    public n(BitmapFont font, com.badlogic.gdx.graphics.g color) {
        gdxFont = font;
        gdxColor = color;
    }
}
