// Stand-in for the engine (written from the game's calls): an actor of the scene graph.
// Fields: j_2,k position; l_2,m size; n,o_2 origin; p,q_2 scale; r rotation (degrees);
// h_2 touchable; i_2 visible; s_2 own colour.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public float j_2, k, l_2, m, n, o_2, p = 1f, q_2 = 1f, r;
    public boolean h_2 = true, i_2 = true;
    public g s_2 = new g(1f, 1f, 1f, 1f);
    /** The group holding this actor, or null. */
    public j gdxParent;
    /** Set on the root group only: its stage. */
    b_2 gdxRootStage;
    /** Marked for removal at the parent's next safe point. */
    boolean gdxRemoveMark;
    private final String gdxName;
    private final List<i> gdxActions = new ArrayList<>();

    public d_2() { this(null); }

    public d_2(String name) { gdxName = name; }

    public String gdxName() { return gdxName; }

    /** Add an action; it runs from the next act on. */
    public void a(i action) {
        action.a(this);
        gdxActions.add(action);
    }

    /** Act: advance the actions and drop the finished ones. */
    public void d(float delta) {
        for (i action : gdxActions.toArray(new i[0])) {
            if (!gdxActions.contains(action))
                continue; // cleared meanwhile
            action.a(delta);
            if (action.c_())
                gdxActions.remove(action);
        }
    }

    /** Draw; the plain actor has nothing to draw. */
    public void draw(SpriteBatch batch, float parentAlpha) {
    }

    /** Hit test in local coordinates. */
    public d_2 a(float x, float y) { return x >= 0 && x < l_2 && y >= 0 && y < m ? this : null; }

    /** Touch down in local coordinates; true consumes it. */
    public boolean a(float x, float y, int pointer) { return false; }

    /** Touch up. */
    public boolean b(float x, float y, int pointer) { return false; }

    /** Touch dragged. */
    public boolean c(float x, float y, int pointer) { return false; }

    /** Mark for removal from the parent at the parent's next safe point. */
    public void b(boolean remove) { gdxRemoveMark = remove; }

    /** Remove from the parent now. */
    public void k() {
        if (gdxParent != null)
            gdxParent.c(this);
    }

    /** Clear all actions without finishing them. */
    public void l() { gdxActions.clear(); }

    /** The game's own per-frame update; the engine never calls it. */
    public void update(float delta) {
    }

    /** The stage this actor is on, or null. */
    public b_2 gdxStage() {
        d_2 top = this;
        while (top.gdxParent != null)
            top = top.gdxParent;
        return top.gdxRootStage;
    }

    /** Stage coordinates to this actor's local coordinates. */
    public void gdxToLocal(float stageX, float stageY, com.badlogic.gdx.math.Vector2 out) {
        List<d_2> chain = new ArrayList<>();
        for (d_2 a = this; a != null; a = a.gdxParent)
            chain.add(0, a);
        out.a(stageX, stageY);
        for (d_2 a : chain)
            j.a(a, out.a, out.b, out);
    }

    /** A typed key while this actor has the keyboard focus; true when used. */
    public boolean gdxKeyTyped(char c) { return false; }

    /** Called by the stage before drawing; layouts override it. */
    public void gdxValidate() {
    }

    @Override
    public String toString() { return gdxName != null ? gdxName : getClass().getSimpleName(); }
}
