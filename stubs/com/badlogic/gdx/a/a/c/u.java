// Stand-in for the engine (written from the game's calls): scale to a size.
package com.badlogic.gdx.a.a.c;

public class u extends com.badlogic.gdx.a.a.h {
    private final float sx, sy;
    private float startX, startY;

    private u(float sx, float sy, float duration) {
        super(duration);
        this.sx = sx;
        this.sy = sy;
    }

    public static u a(float sx, float sy, float duration) { return new u(sx, sy, duration); }

    @Override
    protected void gdxBegin() {
        startX = gdxTarget.p;
        startY = gdxTarget.q_2;
    }

    @Override
    protected void gdxApply(float t) {
        gdxTarget.p = startX + (sx - startX) * t;
        gdxTarget.q_2 = startY + (sy - startY) * t;
    }

    @Override
    protected com.badlogic.gdx.a.a.h gdxCopy() { return new u(sx, sy, gdxDuration); }
}
