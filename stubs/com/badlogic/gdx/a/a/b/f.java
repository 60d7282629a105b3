// Stand-in for the engine (written from the game's calls): an image actor.
package com.badlogic.gdx.a.a.b;

import com.badlogic.gdx.a.a.d_2;
import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class f extends d_2 {
    public TextureRegion a;

    public f(String name, TextureRegion region) {
        super(name);
        a = region;
        l_2 = a.e();
        m = a.f();
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        gdxDraw(batch, a, this, parentAlpha);
    }

    @Override
    public boolean a(float x, float y, int pointer) {
        return gdxInside(this, x, y);
    }

    @Override
    public boolean b(float x, float y, int pointer) {
        return gdxInside(this, x, y);
    }

    /** Draws a region over the actor's box, with its origin, scale, rotation and colour x parentAlpha. */
    public static void gdxDraw(SpriteBatch batch, TextureRegion region, d_2 actor, float parentAlpha) {
        if (region == null)
            return;
        g before = batch.c();
        gdxTint(batch, actor, parentAlpha);
        batch.draw(region, actor.j_2, actor.k, actor.n, actor.o_2, actor.l_2, actor.m, actor.p, actor.q_2, actor.r);
        batch.a(before);
    }

    /** Sets the batch tint to the actor's colour x parentAlpha. */
    public static void gdxTint(SpriteBatch batch, d_2 actor, float parentAlpha) {
        g colour = actor.s_2;
        batch.setColor(colour.b, colour.c, colour.d, colour.e * parentAlpha);
    }

    /** Whether a local point lies in the actor's box. */
    public static boolean gdxInside(d_2 actor, float x, float y) {
        return x >= 0 && y >= 0 && x < actor.l_2 && y < actor.m;
    }
}
