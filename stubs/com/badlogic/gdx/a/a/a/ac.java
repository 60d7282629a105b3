// Stand-in for the engine (written from the game's calls): a text label, one or more lines, left-aligned.
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.a.a.a_2;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ac extends com.badlogic.gdx.a.a.d_2 {
    private final n gdxStyle;
    private String gdxText;

    public ac(String name, String text, n style) {
        super(name);
        gdxStyle = style;
        a(text);
    }

    /** Sets the text; the label takes its preferred size and a table holding it lays out again. */
    public void a(String text) {
        gdxText = text == null ? "" : text;
        l_2 = c();
        m = d();
        if (gdxParent instanceof a_2)
            ((a_2) gdxParent).b();
    }

    public float c() {
        return gdxStyle.gdxFont.gdxWidth(gdxText);
    }

    public float d() {
        return gdxStyle.gdxFont.gdxHeight(gdxText);
    }

    /** Draws the text vertically centred in the label's box, in style colour x own colour x parentAlpha. */
    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        gdxDrawText(batch, this, gdxStyle, gdxText, j_2, k + m / 2 + d() / 2, parentAlpha);
    }

    static void gdxDrawText(SpriteBatch batch, com.badlogic.gdx.a.a.d_2 actor, n style, String text, float x, float yTop,
            float parentAlpha) {
        com.badlogic.gdx.graphics.g styleColour = style.gdxColor, own = actor.s_2;
        style.gdxFont.gdxDraw(batch, text, x, yTop, styleColour.b * own.b, styleColour.c * own.c, styleColour.d * own.d,
                styleColour.e * own.e * parentAlpha);
    }
}
