// Stand-in for the engine (written from the game's calls): remove the target from its parent; done at once.
package com.badlogic.gdx.a.a.c;

import com.badlogic.gdx.a.a.d_2;
import com.badlogic.gdx.a.a.i;

public class d extends i {
    private d_2 target;
    private boolean done;

    public static d d() { return new d(); }

    @Override
    public void a(d_2 target) { this.target = target; }

    @Override
    public void a(float delta) {
        if (target != null)
            target.k();
        done = true;
    }

    @Override
    public boolean c_() { return done; }

    @Override
    public i c() { return new d(); }
}
