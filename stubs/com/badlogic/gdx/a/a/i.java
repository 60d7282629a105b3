// Stand-in for the engine (written from the game's calls): an action run by an actor on every act.
package com.badlogic.gdx.a.a;

public abstract class i {
    public i() {
    }

    /** Set the target; called when the action is attached (composites pass it on). */
    public abstract void a(d_2 target);

    /** Advance by delta seconds. */
    public abstract void a(float delta);

    /** Done? Checked after each a(float). */
    public abstract boolean c_();

    /** A fresh copy, used when a composite runs the action again. */
    public abstract i c();
}
