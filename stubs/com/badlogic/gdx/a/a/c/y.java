// Stand-in for the engine (written from the game's calls): run actions at the same time; done when all are done.
package com.badlogic.gdx.a.a.c;

import com.badlogic.gdx.a.a.d_2;
import com.badlogic.gdx.a.a.i;

public class y extends i {
    private final i[] actions;
    private final boolean[] finished;
    private int left;

    private y(i[] actions) {
        this.actions = actions;
        finished = new boolean[actions.length];
        left = actions.length;
    }

    public static y a(i... actions) { return new y(actions); }

    @Override
    public void a(d_2 target) {
        for (i action : actions)
            action.a(target);
    }

    @Override
    public void a(float delta) {
        for (int n = 0; n < actions.length; n++) {
            if (finished[n])
                continue;
            actions[n].a(delta);
            if (actions[n].c_()) {
                finished[n] = true;
                left--;
            }
        }
    }

    @Override
    public boolean c_() { return left == 0; }

    @Override
    public i c() {
        i[] copies = new i[actions.length];
        for (int n = 0; n < copies.length; n++)
            copies[n] = actions[n].c();
        return new y(copies);
    }
}
