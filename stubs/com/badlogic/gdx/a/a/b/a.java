// Stand-in for the engine (written from the game's calls): a one-font text label sized to its text.
package com.badlogic.gdx.a.a.b;

import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class a extends com.badlogic.gdx.a.a.d_2 {
    private final BitmapFont gdxFont;
    private String gdxText;

    public a(String name, BitmapFont font, String text) {
        super(name);
        gdxFont = font;
        a(text);
    }

    /** Sets the text and re-measures. */
    public void a(String text) {
        gdxText = text;
        l_2 = c();
        m = d();
    }

    public float c() {
        return gdxFont.gdxWidth(gdxText);
    }

    public float d() {
        return gdxFont.gdxHeight(gdxText);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        g fontColour = gdxFont.a();
        gdxFont.gdxDraw(batch, gdxText, j_2, k + d(), fontColour.b * s_2.b, fontColour.c * s_2.c, fontColour.d * s_2.d,
                fontColour.e * s_2.e * parentAlpha);
    }
}
