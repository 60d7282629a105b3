// Stand-in for the engine (written from the game's calls): a 960x640 stage (y up) with its root group,
// camera and batch. It turns device events into stage coordinates and dispatches them to its actors.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.h;

public class b_2 implements com.badlogic.gdx.k, com.badlogic.gdx.utils.Disposable {
    private final j root = new j("root");
    private final Camera camera = new Camera();
    private final SpriteBatch batch = new SpriteBatch();
    private final d_2[] touchFocus = new d_2[20];
    private final h point = new h();
    /** The actor that receives typed keys (set by a text field on touch down). */
    public d_2 gdxKeyboardFocus;

    public b_2() {
        root.gdxRootStage = this;
        root.l_2 = Camera.WIDTH;
        root.m = Camera.HEIGHT;
    }

    /** Add an actor to the root. */
    public void a(d_2 actor) { root.b(actor); }

    /** Remove an actor from the root. */
    public void b(d_2 actor) { root.c(actor); }

    /** Find an actor by name anywhere in the tree. */
    public d_2 a(String name) { return find(root, name); }

    private static d_2 find(d_2 actor, String name) {
        if (name.equals(actor.gdxName()))
            return actor;
        if (actor instanceof j)
            for (d_2 child : ((j) actor).a) {
                d_2 found = find(child, name);
                if (found != null)
                    return found;
            }
        return null;
    }

    public j b() { return root; }

    /** Remove every actor. */
    public void e() {
        for (d_2 child : root.a)
            root.c(child);
        java.util.Arrays.fill(touchFocus, null);
        gdxKeyboardFocus = null;
    }

    /** Act the whole tree. */
    public void a(float delta) { root.d(delta); }

    /** Draw the tree; layouts are validated first. */
    public void a() {
        camera.a();
        validate(root);
        batch.a(camera.f);
        batch.a();
        if (root.i_2)
            root.draw(batch, 1f);
        batch.b();
    }

    private static void validate(d_2 actor) {
        actor.gdxValidate();
        if (actor instanceof j)
            for (d_2 child : ((j) actor).a)
                validate(child);
    }

    public Camera d() { return camera; }

    public SpriteBatch c() { return batch; }

    @Override
    public void dispose() { batch.dispose(); }

    public d_2 gdxFocus(int pointer) {
        return pointer >= 0 && pointer < touchFocus.length ? touchFocus[pointer] : null;
    }

    public void gdxSetFocus(d_2 actor, int pointer) {
        if (pointer >= 0 && pointer < touchFocus.length)
            touchFocus[pointer] = actor;
    }

    private h toStage(int x, int y) {
        camera.a(point.a(x, y, 0));
        return point;
    }

    @Override
    public boolean a(int x, int y, int pointer, int button) {
        gdxSetFocus(null, pointer);
        if (!root.i_2 || !root.h_2)
            return false;
        h p = toStage(x, y);
        return root.a(p.a, p.b, pointer);
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        if (gdxFocus(pointer) == null)
            return false;
        h p = toStage(x, y);
        root.b(p.a, p.b, pointer);
        gdxSetFocus(null, pointer);
        return true;
    }

    @Override
    public boolean a(int x, int y, int pointer) {
        if (gdxFocus(pointer) == null)
            return false;
        h p = toStage(x, y);
        root.c(p.a, p.b, pointer);
        return true;
    }

    @Override
    public boolean a(int keycode) { return false; }

    @Override
    public boolean b(int keycode) { return false; }

    @Override
    public boolean a(char character) {
        d_2 focus = gdxKeyboardFocus;
        return focus != null && focus.gdxStage() == this && focus.gdxKeyTyped(character);
    }
}
