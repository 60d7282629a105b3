// Stand-in for the engine (written from the game's calls): a group of actors, drawn and hit through its transform.
// The child list may be changed while the group acts, draws or dispatches touches.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.awt.geom.AffineTransform;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class j extends d_2 {
    /** The children, in draw order. */
    public final List<d_2> a = new CopyOnWriteArrayList<>();

    public j() {
    }

    public j(String name) { super(name); }

    public List<d_2> i() { return a; }

    /** Add a child on top. */
    public void b(d_2 child) {
        if (child.gdxParent != null)
            child.gdxParent.c(child);
        child.gdxRemoveMark = false;
        a.add(child);
        child.gdxParent = this;
    }

    /** Remove a child. */
    public void c(d_2 child) {
        if (a.remove(child) && child.gdxParent == this)
            child.gdxParent = null;
    }

    /** Clear actions and children. */
    public void reset() {
        l();
        for (d_2 child : a)
            c(child);
    }

    @Override
    public void d(float delta) {
        super.d(delta);
        for (d_2 child : a)
            child.d(delta);
        for (d_2 child : a)
            if (child.gdxRemoveMark)
                c(child);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        a(batch);
        b(batch, parentAlpha * s_2.e);
        b(batch);
    }

    /** Push this group's transform on the batch. */
    public void a(SpriteBatch batch) { batch.gdxPushTransform(gdxLocalTransform(this)); }

    /** Draw the visible children in order; a fully transparent group shows none of them. */
    public void b(SpriteBatch batch, float parentAlpha) {
        if (parentAlpha <= 0)
            return;
        for (d_2 child : a)
            if (child.i_2)
                child.draw(batch, parentAlpha);
    }

    /** Restore the batch transform. */
    public void b(SpriteBatch batch) { batch.gdxPopTransform(); }

    /** Hit test: the topmost visible, touchable child under the point. */
    @Override
    public d_2 a(float x, float y) {
        com.badlogic.gdx.math.Vector2 local = new com.badlogic.gdx.math.Vector2();
        d_2[] children = a.toArray(new d_2[0]);
        for (int idx = children.length - 1; idx >= 0; idx--) {
            d_2 child = children[idx];
            if (!child.i_2 || !child.h_2)
                continue;
            a(child, x, y, local);
            d_2 hit = child.a(local.a, local.b);
            if (hit != null)
                return hit;
        }
        return null;
    }

    /** Touch down: to the topmost hit child that takes it; that child gets the touch focus. */
    @Override
    public boolean a(float x, float y, int pointer) {
        com.badlogic.gdx.math.Vector2 local = new com.badlogic.gdx.math.Vector2();
        d_2[] children = a.toArray(new d_2[0]);
        for (int idx = children.length - 1; idx >= 0; idx--) {
            d_2 child = children[idx];
            if (!child.i_2 || !child.h_2)
                continue;
            a(child, x, y, local);
            if (child.a(local.a, local.b) == null || !child.a(local.a, local.b, pointer))
                continue;
            b_2 stage = gdxStage();
            if (stage != null && stage.gdxFocus(pointer) == null)
                stage.gdxSetFocus(child, pointer);
            return true;
        }
        return false;
    }

    /** Touch up: passed on towards the actor holding the touch focus. */
    @Override
    public boolean b(float x, float y, int pointer) { return gdxRoute(x, y, pointer, true); }

    /** Touch dragged: passed on towards the actor holding the touch focus. */
    @Override
    public boolean c(float x, float y, int pointer) { return gdxRoute(x, y, pointer, false); }

    private boolean gdxRoute(float x, float y, int pointer, boolean up) {
        b_2 stage = gdxStage();
        d_2 child = stage == null ? null : stage.gdxFocus(pointer);
        while (child != null && child.gdxParent != this)
            child = child.gdxParent;
        if (child == null)
            return false;
        com.badlogic.gdx.math.Vector2 local = new com.badlogic.gdx.math.Vector2();
        a(child, x, y, local);
        return up ? child.b(local.a, local.b, pointer) : child.c(local.a, local.b, pointer);
    }

    /** Set (or clear with null) the touch focus for a pointer: up and drag events go to that actor. */
    public void a(d_2 actor, int pointer) {
        b_2 stage = gdxStage();
        if (stage != null)
            stage.gdxSetFocus(actor, pointer);
    }

    /** Parent coordinates to the child's local ones. */
    public static void a(d_2 child, float x, float y, com.badlogic.gdx.math.Vector2 out) {
        float tx = x - child.j_2 - child.n, ty = y - child.k - child.o_2;
        if (child.r != 0) {
            double rad = Math.toRadians(child.r);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float rx = tx * cos + ty * sin;
            ty = -tx * sin + ty * cos;
            tx = rx;
        }
        out.a(tx / child.p + child.n, ty / child.q_2 + child.o_2);
    }

    /** The actor's local-to-parent transform (position, origin, rotation, scale). */
    public static AffineTransform gdxLocalTransform(d_2 actor) {
        AffineTransform t = AffineTransform.getTranslateInstance(actor.j_2 + actor.n, actor.k + actor.o_2);
        if (actor.r != 0)
            t.rotate(Math.toRadians(actor.r));
        t.scale(actor.p, actor.q_2);
        t.translate(-actor.n, -actor.o_2);
        return t;
    }
}
