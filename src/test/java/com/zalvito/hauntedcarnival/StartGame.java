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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test: runs the launcher activity in Robolectric on a 960x640 landscape display and
 * plays the steps of -Dsteps (separated by ';'): wait SECONDS, tap X Y, key back, type TEXT, press Add|Close,
 * shot FILE. With no steps it waits for the main menu and saves it to target/main-menu.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class StartGame {
    private Activity game;
    private Activity form;

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        game = Robolectric.buildActivity(activity(launch), launch).setup().get();
        String steps = System.getProperty("steps", "").trim();
        if (steps.isEmpty()) {
            for (int i = 0; i < 120 && !screen().startsWith("MainMenuScreen"); i++) {
                wait(0.5f);
            }
            steps = "shot target/main-menu.png";
        }
        for (String step : steps.split(";")) {
            step = step.trim();
            if (!step.isEmpty()) {
                play(step);
                System.out.println("> " + step + "  ->  " + screen());
            }
        }
    }

    private void play(String step) throws Exception {
        String[] w = step.split("\\s+", 2);
        String arg = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "wait": wait(Float.parseFloat(arg)); break;
            case "tap": {
                String[] xy = arg.split("\\s+");
                touch(MotionEvent.ACTION_DOWN, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                wait(0.05f);
                touch(MotionEvent.ACTION_UP, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                wait(0.05f);
                break;
            }
            case "key":
                game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                wait(0.05f);
                break;
            case "type": find(form.getWindow().getDecorView(), EditText.class, null).setText(arg); break;
            case "press": find(form.getWindow().getDecorView(), Button.class, arg).performClick(); wait(0.05f); break;
            case "shot": {
                File f = new File(arg);
                if (f.getParentFile() != null) f.getParentFile().mkdirs();
                Frame.savePng(f);
                break;
            }
            default: throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private void wait(float seconds) {
        ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
        Intent started = shadowOf(game).getNextStartedActivity();
        if (started != null && started.getComponent() != null) {
            form = Robolectric.buildActivity(activity(started), started).setup().get();
        }
        if (form != null && form.isFinishing()) form = null;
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

    /** The game's current screen and the dialog on top, read off the running game. */
    private String screen() throws Exception {
        if (form != null) return form.getClass().getSimpleName() + " (Android form over the game)";
        Object current = field(HauntedCarnival.getInstance(), BaseScreen.class);
        if (current == null) return "(no screen)";
        List<?> dialogs = (List<?>) field(current, Stack.class);
        String top = dialogs == null || dialogs.isEmpty() ? "" : " + dialog " + dialogs.get(dialogs.size() - 1).getClass().getSimpleName();
        return current.getClass().getSimpleName() + top;
    }

    private static Object field(Object o, Class<?> type) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (type.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    return f.get(o);
                }
            }
        }
        return null;
    }
}
