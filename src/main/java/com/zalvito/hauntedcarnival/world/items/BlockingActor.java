/*
 * An actor built on d_2 that draws nothing, returns true from its a, b and c overrides and null
 * from a(x, y), and locks these overrides as final for its subclasses.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.badlogic.gdx.a.a.d_2;

public class BlockingActor extends d_2 {

    public BlockingActor (String name) {
        super (name);
    }

    @Override
    final public boolean a (float x, float y, int pointer) {
        return true;
    }

    @Override
    final public boolean b (float x, float y, int pointer) {
        return true;
    }

    @Override
    final public boolean c (float x, float y, int pointer) {
        return true;
    }

    @Override
    final public d_2 a (float x, float y) {
        return null;
    }

    @Override
    public void draw (com.badlogic.gdx.graphics.g2d.SpriteBatch batch, float parentAlpha) {
        // Nothing to draw
    }
}
