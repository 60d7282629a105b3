// Stand-in for the engine (written from the game's calls): move to a position.
package com.badlogic.gdx.a.a.c;

public class s extends com.badlogic.gdx.a.a.h {
    private final float x, y;
    private float startX, startY;

    private s(float x, float y, float duration) {
        super(duration);
        this.x = x;
        this.y = y;
    }

    public static s a(float x, float y, float duration) { return new s(x, y, duration); }

    @Override
    protected void gdxBegin() {
        startX = gdxTarget.j_2;
        startY = gdxTarget.k;
    }

    @Override
    protected void gdxApply(float t) {
        gdxTarget.j_2 = startX + (x - startX) * t;
        gdxTarget.k = startY + (y - startY) * t;
    }

    @Override
    protected com.badlogic.gdx.a.a.h gdxCopy() { return new s(x, y, gdxDuration); }
}
