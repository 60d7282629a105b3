// Stand-in for the engine (written from the game's calls): an easing curve that decelerates.
package com.badlogic.gdx.a.a.d;

public class b {
    private static final b DECELERATE = new b();

    public static b a() { return DECELERATE; }

    /** Eased value: 0 at 0, 1 at 1; t outside 0..1 is clamped. */
    public float a(float t) {
        t = Math.max(0f, Math.min(1f, t));
        return 1f - (1f - t) * (1f - t);
    }
}
