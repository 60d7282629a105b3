// Stand-in for the engine (written from the game's calls): fade in (alpha to 1).
package com.badlogic.gdx.a.a.c;

public class o extends com.badlogic.gdx.a.a.h {
    private float start;

    private o(float duration) {
        super(duration);
    }

    public static o b(float duration) { return new o(duration); }

    @Override
    protected void gdxBegin() { start = gdxTarget.s_2.e; }

    @Override
    protected void gdxApply(float t) { gdxTarget.s_2.e = start + (1f - start) * t; }

    @Override
    protected com.badlogic.gdx.a.a.h gdxCopy() { return new o(gdxDuration); }
}
