// Stand-in for the engine (written from the game's calls): wait, then run an action; done when it is done.
package com.badlogic.gdx.a.a.c;

import com.badlogic.gdx.a.a.d_2;
import com.badlogic.gdx.a.a.i;

public class v extends i {
    private final i action;
    private final float delay;
    private float elapsed;
    private boolean done;

    private v(i action, float delay) {
        this.action = action;
        this.delay = delay;
    }

    public static v a(i action, float delay) { return new v(action, delay); }

    @Override
    public void a(d_2 target) { action.a(target); }

    @Override
    public void a(float delta) {
        if (done)
            return;
        if (elapsed < delay) {
            elapsed += delta;
            if (elapsed < delay)
                return;
            delta = elapsed - delay;
        }
        action.a(delta);
        done = action.c_();
    }

    @Override
    public boolean c_() { return done; }

    @Override
    public i c() { return new v(action.c(), delay); }
}
