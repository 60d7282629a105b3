// Stand-in for the engine (written from the game's calls): repeat an action for ever, a fresh copy each pass; never done.
package com.badlogic.gdx.a.a.c;

import com.badlogic.gdx.a.a.d_2;
import com.badlogic.gdx.a.a.i;

public class c extends i {
    private final i original;
    private i current;
    private d_2 target;

    private c(i action) {
        original = action;
        current = action;
    }

    public static c a(i action) { return new c(action); }

    @Override
    public void a(d_2 target) {
        this.target = target;
        current.a(target);
    }

    @Override
    public void a(float delta) {
        current.a(delta);
        if (current.c_()) {
            current = original.c();
            current.a(target);
        }
    }

    @Override
    public boolean c_() { return false; }

    @Override
    public i c() { return new c(original.c()); }
}
