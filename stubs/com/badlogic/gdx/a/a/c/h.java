// Stand-in for the engine (written from the game's calls): run actions one after another.
// A child's a(float) is always called before its c_() is tested (the game's one-shot actions stay done).
package com.badlogic.gdx.a.a.c;

import com.badlogic.gdx.a.a.d_2;
import com.badlogic.gdx.a.a.i;

public class h extends i {
    private final i[] actions;
    private int index;

    private h(i[] actions) { this.actions = actions; }

    public static h a(i... actions) { return new h(actions); }

    @Override
    public void a(d_2 target) {
        for (i action : actions)
            action.a(target);
    }

    @Override
    public void a(float delta) {
        if (index >= actions.length)
            return;
        i current = actions[index];
        current.a(delta);
        if (current.c_())
            index++;
    }

    @Override
    public boolean c_() { return index >= actions.length; }

    @Override
    public i c() {
        i[] copies = new i[actions.length];
        for (int n = 0; n < copies.length; n++)
            copies[n] = actions[n].c();
        return new h(copies);
    }
}
