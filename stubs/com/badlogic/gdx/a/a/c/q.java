// Stand-in for the engine (written from the game's calls): fade out (alpha to 0).
package com.badlogic.gdx.a.a.c;

public class q extends com.badlogic.gdx.a.a.h {
    private float start;

    private q(float duration) {
        super(duration);
    }

    public static q b(float duration) { return new q(duration); }

    @Override
    protected void gdxBegin() { start = gdxTarget.s_2.e; }

    @Override
    protected void gdxApply(float t) { gdxTarget.s_2.e = start + (0f - start) * t; }

    @Override
    protected com.badlogic.gdx.a.a.h gdxCopy() { return new q(gdxDuration); }
}
