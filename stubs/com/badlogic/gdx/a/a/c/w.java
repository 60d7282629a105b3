// Stand-in for the engine (written from the game's calls): rotate by an angle (degrees, counter-clockwise).
package com.badlogic.gdx.a.a.c;

public class w extends com.badlogic.gdx.a.a.h {
    private final float degrees;
    private float start;

    private w(float degrees, float duration) {
        super(duration);
        this.degrees = degrees;
    }

    public static w a(float degrees, float duration) { return new w(degrees, duration); }

    @Override
    protected void gdxBegin() { start = gdxTarget.r; }

    @Override
    protected void gdxApply(float t) { gdxTarget.r = start + degrees * t; }

    @Override
    protected com.badlogic.gdx.a.a.h gdxCopy() { return new w(degrees, gdxDuration); }
}
