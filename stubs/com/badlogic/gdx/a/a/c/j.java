// Stand-in for the engine (written from the game's calls): run an action a number of times, a fresh copy each pass.
package com.badlogic.gdx.a.a.c;

import com.badlogic.gdx.a.a.d_2;
import com.badlogic.gdx.a.a.i;

public class j extends i {
    private final i original;
    private final int times;
    private i current;
    private d_2 target;
    private int finished;

    private j(i action, int times) {
        original = action;
        current = action;
        this.times = times;
    }

    public static j a(i action, int times) { return new j(action, times); }

    @Override
    public void a(d_2 target) {
        this.target = target;
        current.a(target);
    }

    @Override
    public void a(float delta) {
        if (c_())
            return;
        current.a(delta);
        if (current.c_() && ++finished < times) {
            current = original.c();
            current.a(target);
        }
    }

    @Override
    public boolean c_() { return finished >= times; }

    @Override
    public i c() { return new j(original.c(), times); }
}
