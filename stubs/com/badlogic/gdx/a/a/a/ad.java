// Stand-in for the engine (written from the game's calls): a horizontal slider with a value from 0 to 1.
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ad extends com.badlogic.gdx.a.a.d_2 {
    private static final float GDX_WIDTH = 200;
    private final ah gdxStyle;
    private float gdxValue;
    private aa gdxListener;

    public ad(String name, ah style) {
        super(name);
        gdxStyle = style;
        l_2 = GDX_WIDTH;
        m = Math.max(style.gdxKnob.f(), style.gdxBar.f());
    }

    public float e() {
        return gdxValue;
    }

    public void a(float value) {
        // The value is only clamped to 0 to 1 here, while a libGDX slider also has its own min,
        // max and step size.
        gdxValue = Math.max(0, Math.min(1, value));
    }

    public void a(aa listener) {
        gdxListener = listener;
    }

    @Override
    public boolean a(float x, float y, int pointer) {
        gdxSlide(x);
        return true;
    }

    @Override
    public boolean c(float x, float y, int pointer) {
        gdxSlide(x);
        return true;
    }

    @Override
    public boolean b(float x, float y, int pointer) {
        gdxSlide(x);
        return true;
    }

    /** Sets the value from a local x (the knob's centre travels the width less one knob) and tells the listener. */
    private void gdxSlide(float x) {
        float knob = gdxStyle.gdxKnob.e();
        a(l_2 > knob ? (x - knob / 2) / (l_2 - knob) : 0);
        if (gdxListener != null)
            gdxListener.a(gdxValue);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g before = batch.c();
        com.badlogic.gdx.a.a.b.f.gdxTint(batch, this, parentAlpha);
        com.badlogic.gdx.graphics.g2d.TextureRegion bar = gdxStyle.gdxBar, knob = gdxStyle.gdxKnob;
        batch.draw(bar, j_2, k + (m - bar.f()) / 2, l_2, bar.f());
        batch.draw(knob, j_2 + gdxValue * (l_2 - knob.e()), k + (m - knob.f()) / 2, knob.e(), knob.f());
        batch.a(before);
    }
}
