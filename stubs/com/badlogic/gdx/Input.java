// Stand-in for the engine (written from the game's calls): input polling, and the entry points the shell
// feeds device events into (device pixels, y down); events go on to the processor.
package com.badlogic.gdx;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Input {
    private k processor;
    private View view;
    private int x, y;
    private boolean touched, downSinceFrame, justTouched;

    /** Set the processor. */
    public void a(k processor) { this.processor = processor; }

    /** Show or hide the soft keyboard. */
    public void a(boolean show) {
        InputMethodManager imm = view == null ? null
                : (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;
        if (show) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Pointer x. */
    public int a() { return x; }

    /** Pointer y. */
    public int b() { return y; }

    /** Touched now. */
    public boolean c() { return touched; }

    /** Touched down since the previous frame. */
    public boolean d() { return justTouched; }

    public void setView(View view) { this.view = view; }

    /** Called by the frame loop before each frame. */
    public void newFrame() {
        justTouched = downSinceFrame;
        downSinceFrame = false;
    }

    private void track(int x, int y, int pointer, Boolean down) {
        if (pointer != 0)
            return;
        this.x = x;
        this.y = y;
        if (down != null) {
            touched = down;
            downSinceFrame |= down;
        }
    }

    /**
     * This hands the event to the processor at once, on the caller's thread; libGDX on Android
     * queues touch events and delivers them on the render thread.
     */
    public boolean touchDown(int x, int y, int pointer) {
        track(x, y, pointer, true);
        return processor != null && processor.a(x, y, pointer, 0);
    }

    public boolean touchUp(int x, int y, int pointer) {
        track(x, y, pointer, false);
        return processor != null && processor.b(x, y, pointer, 0);
    }

    public boolean touchDragged(int x, int y, int pointer) {
        track(x, y, pointer, null);
        return processor != null && processor.a(x, y, pointer);
    }

    public boolean keyDown(int keycode) { return processor != null && processor.a(keycode); }

    public boolean keyUp(int keycode) { return processor != null && processor.b(keycode); }

    public boolean keyTyped(char c) { return processor != null && processor.a(c); }
}
