// Stand-in for the engine (written from the game's calls): the stage camera. It shows the fixed 960x640
// world (y up) on the device's view (pixels, y down).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.h;

public class Camera {
    public static final float WIDTH = 960f, HEIGHT = 640f;
    /** The device view size in pixels; set by the application shell. */
    public static int viewWidth = 960, viewHeight = 640;
    /** World to normalised device coordinates (-1..1). */
    public final Matrix4 f = new Matrix4();

    public Camera() { a(); }

    /** Update the combined matrix. */
    public void a() {
        // A fixed view of the whole stage; libGDX cameras build this from position and viewport
        // size.
        f.idt();
        f.val[0] = 2f / WIDTH;
        f.val[5] = 2f / HEIGHT;
        f.val[12] = -1f;
        f.val[13] = -1f;
    }

    /** Device pixels (y down) to world units (y up), in place. */
    public void a(h v) {
        v.a = v.a * WIDTH / Math.max(1, viewWidth);
        v.b = HEIGHT - v.b * HEIGHT / Math.max(1, viewHeight);
    }
}
