// Stand-in for the engine (written from the game's calls): a pane, a table drawn over a stretched background. Its
// size is where it starts (the game gives rows 340 or 1 px): it grows to what it holds, not fitting it in.
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class p extends com.badlogic.gdx.a.a.a.a.c {
    private static final int GDX_PAD = 6;
    private final TextureRegion gdxBackground;

    public p(String name, float width, float height, TextureRegion background) {
        super(name);
        l_2 = width;
        m = height;
        gdxBackground = background;
        g().a(GDX_PAD, GDX_PAD, GDX_PAD, GDX_PAD);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        com.badlogic.gdx.a.a.b.f.gdxDraw(batch, gdxBackground, this, parentAlpha);
        super.draw(batch, parentAlpha);
    }
}
