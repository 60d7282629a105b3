// Stand-in for the engine (written from the game's calls): the Android shell. It sets the globals, shows a
// view that turns touches and keys into processor calls, and runs the frame loop on the main looper.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Frame;

public class AndroidApplication extends Activity {
    private static final long FRAME_MS = 16;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private ApplicationListener listener;
    private Input input;
    private long lastFrame;
    private boolean running, paused;

    protected void initialize(ApplicationListener listener) {
        this.listener = listener;
        Application app = new Application();
        Files files = new Files();
        files.setLocalDir(getFilesDir());
        Audio audio = new Audio();
        input = new Input();
        Gdx.app = app;
        Gdx.files = files;
        Gdx.audio = audio;
        Gdx.d = input;
        Gdx.f = Frame.GL;
        // The game owns the whole display: no title bar, no status bar.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        GameView view = new GameView(this);
        setContentView(view);
        input.setView(view);
        listener.create();
        startLoop();
    }

    private void startLoop() {
        running = true;
        lastFrame = SystemClock.uptimeMillis();
        handler.removeCallbacks(frame);
        handler.postDelayed(frame, FRAME_MS);
    }

    private void stopLoop() {
        running = false;
        handler.removeCallbacks(frame);
    }

    /**
     * Frames run on the main looper, one post every 16 ms with the step capped at 0.1 s, rather
     * than on a separate GL rendering thread as in the engine's Android backend, so here the
     * game's frames and the view's touch and key callbacks all run on one thread.
     */
    private void frame() {
        if (!running)
            return;
        long now = SystemClock.uptimeMillis();
        float delta = Math.min(0.1f, (now - lastFrame) / 1000f);
        lastFrame = now;
        Gdx.app.runPosted();
        input.newFrame();
        listener.render(delta);
        if (running)
            handler.postDelayed(frame, FRAME_MS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (listener != null && running) {
            stopLoop();
            paused = true;
            listener.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener != null && paused) {
            paused = false;
            listener.resume();
            startLoop();
        }
    }

    @Override
    protected void onDestroy() {
        if (listener != null) {
            stopLoop();
            listener.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (input == null)
            return super.onKeyDown(keyCode, event);
        boolean handled = input.keyDown(keyCode);
        char typed = keyCode == KeyEvent.KEYCODE_ENTER ? '\n'
                : keyCode == KeyEvent.KEYCODE_DEL ? '\b' : (char) event.getUnicodeChar();
        if (typed != 0)
            handled |= input.keyTyped(typed);
        return handled || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (input != null && input.keyUp(keyCode))
            return true;
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int count, KeyEvent event) {
        String chars = event.getCharacters();
        if (input == null || chars == null)
            return super.onKeyMultiple(keyCode, count, event);
        for (char c : chars.toCharArray())
            input.keyTyped(c);
        return true;
    }

    /** The content view: its size scales the camera; it passes touches on with pointer ids. */
    private final class GameView extends View {
        GameView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            Camera.viewWidth = w > 0 ? w : 960;
            Camera.viewHeight = h > 0 ? h : 640;
        }

        @Override
        public boolean onCheckIsTextEditor() {
            return true;
        }

        @Override
        public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
            outAttrs.inputType = EditorInfo.TYPE_NULL;
            return new BaseInputConnection(this, false);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            int index = ev.getActionIndex();
            int x = (int) ev.getX(index), y = (int) ev.getY(index), id = ev.getPointerId(index);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    input.touchDown(x, y, id);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    input.touchUp(x, y, id);
                    break;
                case MotionEvent.ACTION_MOVE:
                    for (int p = 0; p < ev.getPointerCount(); p++)
                        input.touchDragged((int) ev.getX(p), (int) ev.getY(p), ev.getPointerId(p));
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
