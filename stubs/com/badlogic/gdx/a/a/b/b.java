// Stand-in for the engine (written from the game's calls): an image button with a click listener.
package com.badlogic.gdx.a.a.b;

import com.badlogic.gdx.a.a.d_2;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class b extends d_2 {
    /** Region drawn normally. */
    public com.badlogic.gdx.graphics.g2d.TextureRegion b;
    /** Region drawn while pressed. */
    public com.badlogic.gdx.graphics.g2d.TextureRegion a;
    /** Called on a click (touch up inside after a touch down on this button). */
    public h c;
    private boolean gdxPressed;

    public b(String name, com.badlogic.gdx.graphics.g2d.TextureRegion up, com.badlogic.gdx.graphics.g2d.TextureRegion down) {
        super(name);
        b = up;
        a = down;
        l_2 = up.e();
        m = up.f();
    }

    public b(String name, com.badlogic.gdx.graphics.g2d.TextureRegion region) {
        this(name, region, region);
    }

    /** An invisible hit area; the caller sets the size. */
    public b(String name) {
        super(name);
    }

    public float c() {
        return l_2;
    }

    public float d() {
        return m;
    }

    /** Whether the button is selected: it shows its down region as its normal look. */
    public boolean e() {
        return b == a;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        f.gdxDraw(batch, gdxPressed && a != null ? a : b, this, parentAlpha);
    }

    @Override
    public boolean a(float x, float y, int pointer) {
        gdxPressed = true;
        return true;
    }

    @Override
    public boolean c(float x, float y, int pointer) {
        gdxPressed = f.gdxInside(this, x, y);
        return true;
    }

    @Override
    public boolean b(float x, float y, int pointer) {
        boolean click = gdxPressed && f.gdxInside(this, x, y);
        gdxPressed = false;
        if (click && c != null)
            c.a(this);
        return true;
    }
}
