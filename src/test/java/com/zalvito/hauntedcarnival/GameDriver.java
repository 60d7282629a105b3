package com.zalvito.hauntedcarnival;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.badlogic.gdx.graphics.Frame;
import com.zalvito.hauntedcarnival.screens.BaseScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host's part around the running game in Robolectric: starts the manifest's launcher activity, lets
 * Android time pass, taps (frame pixels, y down), presses Back, fills in the Android new-player form, saves frames.
 */
public final class GameDriver {
    public Activity game;
    public Activity form;

    public GameDriver launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        game = Robolectric.buildActivity(activity(launch), launch).setup().get();
        return this;
    }

    /** Launches, taps through the intro and waits (Android time) until the main menu is up. */
    public GameDriver toMainMenu() {
        launch();
        tap(480, 320);
        for (int i = 0; i < 120 && !(screen() instanceof com.zalvito.hauntedcarnival.screens.MainMenuScreen); i++) {
            wait(0.5f);
        }
        return this;
    }

    public void wait(float seconds) {
        ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
        Intent started = shadowOf(game).getNextStartedActivity();
        if (started != null && started.getComponent() != null) {
            form = Robolectric.buildActivity(activity(started), started).setup().get();
        }
        if (form != null && form.isFinishing()) form = null;
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        wait(0.05f);
        touch(MotionEvent.ACTION_UP, x, y);
        wait(0.05f);
    }

    public void back() {
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        wait(0.05f);
    }

    /** Types into the new-player form's name field. */
    public void type(String text) {
        find(form.getWindow().getDecorView(), EditText.class, null).setText(text);
    }

    /** Presses the new-player form's button with this label. */
    public void press(String label) {
        find(form.getWindow().getDecorView(), Button.class, label).performClick();
        wait(0.05f);
    }

    public void shot(String file) {
        File f = new File(file);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        Frame.savePng(f);
    }

    public HauntedCarnival carnival() {
        return HauntedCarnival.getInstance();
    }

    /** The game's current screen. */
    public BaseScreen screen() {
        return (BaseScreen) field(carnival(), BaseScreen.class);
    }

    /** The dialog on top of the current screen, or null. */
    public Object dialog() {
        List<?> dialogs = (List<?>) field(screen(), Stack.class);
        return dialogs == null || dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
    }

    /** The current screen and the dialog on top, as the start command prints them. */
    public String describe() {
        if (form != null) return form.getClass().getSimpleName() + " (Android form over the game)";
        BaseScreen current = screen();
        if (current == null) return "(no screen)";
        Object top = dialog();
        return current.getClass().getSimpleName() + (top == null ? "" : " + dialog " + top.getClass().getSimpleName());
    }

    private static Class<? extends Activity> activity(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        game.dispatchTouchEvent(e);
        e.recycle();
    }

    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equalsIgnoreCase(((Button) v).getText().toString()))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type, text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static Object field(Object o, Class<?> type) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (type.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    try {
                        return f.get(o);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return null;
    }
}
