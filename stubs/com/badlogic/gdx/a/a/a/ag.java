// Stand-in for the engine (written from the game's calls): a check box with a text; a click toggles it.
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ag extends com.badlogic.gdx.a.a.d_2 {
    private static final float GDX_GAP = 8;
    private final String gdxText;
    private final TextureRegion gdxOn, gdxOff;
    private final n gdxStyle;
    private boolean gdxChecked, gdxDown;
    private y gdxListener;

    public ag(String name, String text, TextureRegion on, TextureRegion off, n style) {
        super(name);
        gdxText = text;
        gdxOn = on;
        gdxOff = off;
        gdxStyle = style;
        g();
    }

    /** Sizes the check box to its box and text. */
    public void g() {
        l_2 = gdxOff.e() + GDX_GAP + gdxStyle.gdxFont.gdxWidth(gdxText);
        m = Math.max(gdxOff.f(), gdxStyle.gdxFont.gdxHeight(gdxText));
    }

    public void a(boolean checked) {
        gdxChecked = checked;
    }

    public void a(y listener) {
        gdxListener = listener;
    }

    @Override
    public boolean a(float x, float y, int pointer) {
        gdxDown = true;
        return true;
    }

    @Override
    public boolean b(float x, float y, int pointer) {
        boolean click = gdxDown && com.badlogic.gdx.a.a.b.f.gdxInside(this, x, y);
        gdxDown = false;
        if (click) {
            gdxChecked = !gdxChecked;
            if (gdxListener != null)
                gdxListener.a(gdxChecked);
        }
        return true;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        TextureRegion box = gdxChecked ? gdxOn : gdxOff;
        com.badlogic.gdx.graphics.g before = batch.c();
        com.badlogic.gdx.a.a.b.f.gdxTint(batch, this, parentAlpha);
        batch.draw(box, j_2, k + (m - box.f()) / 2, box.e(), box.f());
        batch.a(before);
        float textTop = k + m / 2 + gdxStyle.gdxFont.gdxHeight(gdxText) / 2;
        ac.gdxDrawText(batch, this, gdxStyle, gdxText, j_2 + box.e() + GDX_GAP, textTop, parentAlpha);
    }
}
