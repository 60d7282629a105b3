// Stand-in for the engine (written from the game's calls): rotate to an angle (degrees).
package com.badlogic.gdx.a.a.c;

public class p extends com.badlogic.gdx.a.a.h {
    private final float degrees;
    private float start;

    private p(float degrees, float duration) {
        super(duration);
        this.degrees = degrees;
    }

    public static p a(float degrees, float duration) { return new p(degrees, duration); }

    @Override
    protected void gdxBegin() { start = gdxTarget.r; }

    @Override
    protected void gdxApply(float t) { gdxTarget.r = start + (degrees - start) * t; }

    @Override
    protected com.badlogic.gdx.a.a.h gdxCopy() { return new p(degrees, gdxDuration); }
}
