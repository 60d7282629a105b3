// Stand-in for the engine (written from the game's calls): a 4x4 matrix, column-major; used here for 2D affine maps.
package com.badlogic.gdx.math;

import java.awt.geom.AffineTransform;

public class Matrix4 {
    public final float[] val = new float[16];

    public Matrix4() { idt(); }

    public Matrix4 idt() {
        java.util.Arrays.fill(val, 0f);
        val[0] = val[5] = val[10] = val[15] = 1f;
        return this;
    }

    /** Take the 2D part of an affine transform. */
    public Matrix4 set(AffineTransform t) {
        idt();
        val[0] = (float) t.getScaleX();
        val[1] = (float) t.getShearY();
        val[4] = (float) t.getShearX();
        val[5] = (float) t.getScaleY();
        val[12] = (float) t.getTranslateX();
        val[13] = (float) t.getTranslateY();
        return this;
    }

    /** The 2D part as an affine transform. */
    public AffineTransform toAffine() {
        return new AffineTransform(val[0], val[1], val[4], val[5], val[12], val[13]);
    }
}
