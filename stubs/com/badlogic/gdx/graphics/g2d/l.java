// Stand-in for the engine (written from the game's calls): the sprite batch under its obfuscated names.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.math.Matrix4;

public class l extends SpriteBatch implements com.badlogic.gdx.utils.Disposable {
    private static l active;

    /** The batch between begin and end, or null. */
    public static l gdxActive() { return active; }

    /** Begin. */
    public void a() {
        gdxBegin();
        active = this;
    }

    /** End. */
    public void b() {
        gdxEnd();
        if (active == this)
            active = null;
    }

    /** Set the projection. */
    public void a(Matrix4 projection) { gdxSetProjection(projection); }

    /** The current transform matrix. */
    public Matrix4 e() { return gdxTransformMatrix(); }

    public void a(TextureRegion region, float x, float y) { draw(region, x, y); }

    public void a(TextureRegion region, float x, float y, float w, float h) { draw(region, x, y, w, h); }

    public void a(TextureRegion region, float x, float y, float ox, float oy, float w, float h,
                  float sx, float sy, float rotation) {
        draw(region, x, y, ox, oy, w, h, sx, sy, rotation);
    }

    /** Set the tint. */
    public void a(float r, float g, float b, float a) { setColor(r, g, b, a); }

    /** Set the tint by copying the colour's values. */
    public void a(g color) { setColor(color.b, color.c, color.d, color.e); }

    /** A snapshot of the current tint. */
    public g c() { return new g(gdxColor[0], gdxColor[1], gdxColor[2], gdxColor[3]); }

    @Override
    public void dispose() {
        if (gdxDrawing())
            b();
    }
}
