// Stand-in for the engine (written from the game's calls): the scissor stack. It clips the active batch.
package com.badlogic.gdx.a.a.a.b;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.a_2;

public class d {
    private d() {
    }

    /** The area (local units of the batch transform) in stage units: the transform's scale and translation. */
    public static void a(com.badlogic.gdx.graphics.Camera camera, Matrix4 batchTransform, a_2 area, a_2 scissor) {
        float[] v = batchTransform.val;
        // The camera is ignored here, while libGDX projects the area through it to screen pixels.
        scissor.a(v[12] + area.a * v[0], v[13] + area.b * v[5], area.c * v[0], area.d * v[5]);
    }

    /** Pushes the scissor on the active batch's clip; false when no batch is drawing. */
    public static boolean a(a_2 scissor) {
        SpriteBatch batch = SpriteBatch.gdxActive();
        if (batch == null)
            return false;
        batch.gdxPushClip(scissor.a, scissor.b, scissor.c, scissor.d);
        return true;
    }

    /** Pops the last scissor. */
    public static void a() {
        SpriteBatch batch = SpriteBatch.gdxActive();
        if (batch != null)
            batch.gdxPopClip();
    }
}
