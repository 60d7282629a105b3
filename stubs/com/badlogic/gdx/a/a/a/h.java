// Stand-in for the engine (written from the game's calls): a one-line text field. A touch gives it the stage's
// keyboard focus; typed keys then edit the text and go to the listener.
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.a.a.b_2;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class h extends com.badlogic.gdx.a.a.d_2 {
    private static final float GDX_WIDTH = 300, GDX_PAD = 8;
    private final g gdxStyle;
    private String gdxText = "";
    private x gdxListener;

    public h(String name, g style) {
        super(name);
        gdxStyle = style;
        l_2 = GDX_WIDTH;
        m = style.gdxText.gdxFont.gdxLineHeight() + 2 * GDX_PAD;
    }

    public String e() {
        return gdxText;
    }

    public void a(String text) {
        gdxText = text == null ? "" : text;
    }

    public void a(x listener) {
        gdxListener = listener;
    }

    @Override
    public boolean a(float x, float y, int pointer) {
        b_2 stage = gdxStage();
        if (stage != null)
            stage.gdxKeyboardFocus = this;
        return true;
    }

    /** Backspace deletes the last character, other printable keys are appended; every key goes to the listener. */
    @Override
    public boolean gdxKeyTyped(char key) {
        // Keys only edit at the end of the text here, while a libGDX text field edits at a movable
        // cursor.
        if (key == '\b' && !gdxText.isEmpty())
            gdxText = gdxText.substring(0, gdxText.length() - 1);
        else if (key >= ' ' && key != 127)
            gdxText += key;
        if (gdxListener != null)
            gdxListener.a(key);
        return true;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        com.badlogic.gdx.a.a.b.f.gdxDraw(batch, gdxStyle.gdxBackground, this, parentAlpha);
        com.badlogic.gdx.graphics.g2d.BitmapFont font = gdxStyle.gdxText.gdxFont;
        float top = k + m / 2 + font.gdxLineHeight() / 2;
        ac.gdxDrawText(batch, this, gdxStyle.gdxText, gdxText, j_2 + GDX_PAD, top, parentAlpha);
        b_2 stage = gdxStage();
        if (stage != null && stage.gdxKeyboardFocus == this && gdxStyle.gdxCursor != null) {
            com.badlogic.gdx.graphics.g before = batch.c();
            com.badlogic.gdx.a.a.b.f.gdxTint(batch, this, parentAlpha);
            batch.draw(gdxStyle.gdxCursor, j_2 + GDX_PAD + font.gdxWidth(gdxText) + 1, top - font.gdxLineHeight(), 2,
                    font.gdxLineHeight());
            batch.a(before);
        }
    }
}
