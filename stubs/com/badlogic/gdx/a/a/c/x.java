// Stand-in for the engine (written from the game's calls): move by an offset.
package com.badlogic.gdx.a.a.c;

public class x extends com.badlogic.gdx.a.a.h {
    private final float dx, dy;
    private float startX, startY;

    private x(float dx, float dy, float duration) {
        super(duration);
        this.dx = dx;
        this.dy = dy;
    }

    public static x a(float dx, float dy, float duration) { return new x(dx, dy, duration); }

    @Override
    protected void gdxBegin() {
        startX = gdxTarget.j_2;
        startY = gdxTarget.k;
    }

    @Override
    protected void gdxApply(float t) {
        gdxTarget.j_2 = startX + dx * t;
        gdxTarget.k = startY + dy * t;
    }

    @Override
    protected com.badlogic.gdx.a.a.h gdxCopy() { return new x(dx, dy, gdxDuration); }
}
