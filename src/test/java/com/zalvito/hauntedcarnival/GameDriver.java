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
    static { // no test or run reaches the network: plain HTTP (the upsell's remote offer) goes to a closed local port
        // Set in a static block, so both properties are in place before any GameDriver is built
        // and the game starts.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "1");
    }

    public Activity game;
    private org.robolectric.android.controller.ActivityController<? extends Activity> gameController;
    /**
     * This is null when no Android form is open. wait() sets it when a component is started and
     * clears it once the form is finishing.
     */
    public Activity form;
    /** Intents the game started for other apps (no component: browser, mail), oldest first. */
    public final List<Intent> intents = new java.util.ArrayList<>();

    public GameDriver launch() {
        return launch(new android.os.Bundle());
    }

    /** Launches with these extras on the launcher intent (e.g. a redeem "code"). */
    public GameDriver launch(android.os.Bundle extras) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        launch.putExtras(extras);
        // setup() takes the activity through create, start and resume, so the game is running when
        // launch returns.
        gameController = Robolectric.buildActivity(activity(launch), launch).setup();
        game = gameController.get();
        return this;
    }

    /** Launches, taps through the intro and waits (Android time) until the main menu is up. */
    public GameDriver toMainMenu() {
        launch();
        // (480, 320) is the centre of the 960x640 frame.
        tap(480, 320);
        // The loop gives up after 120 waits of half a second each, which is 60 s of Android time,
        // without failing. Callers then see whatever screen is up.
        for (int i = 0; i < 120 && !(screen() instanceof com.zalvito.hauntedcarnival.screens.MainMenuScreen); i++) {
            wait(0.5f);
        }
        return this;
    }

    public void wait(float seconds) {
        // Time here is Android time, not wall time: wait(0.5f) runs 500 ms of posted work without
        // sleeping.
        ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
        // Only one started activity is taken per wait. One with a component becomes the form; one
        // without is kept in intents.
        Intent started = shadowOf(game).getNextStartedActivity();
        if (started != null && started.getComponent() != null) {
            form = Robolectric.buildActivity(activity(started), started).setup().get();
        } else if (started != null) {
            intents.add(started);
        }
        // A finishing form is dropped, so describe() and later steps see the game again.
        if (form != null && form.isFinishing()) form = null;
        // A command for one of the game's services (the billing receiver's) runs as Android would run it.
        for (Intent command; (command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            // An intent with no component names no class to build, so it is skipped.
            if (command.getComponent() == null) continue;
            // Every command is started with flags 0 and start id 1.
            Robolectric.buildService(component(command, android.app.Service.class), command).create().startCommand(0, 1);
        }
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // The 50 ms gap between down and up makes this a held tap, unlike quickTap.
        wait(0.05f);
        touch(MotionEvent.ACTION_UP, x, y);
        wait(0.05f);
    }

    /** Taps the centre of the actor with this name (or else the first one showing this text) on the top dialog's
     *  stage, else on the screen's. */
    public void tap(String name) {
        tap(actor(name));
    }

    /** The actor with this name (or else the first one showing this text) on the top dialog's stage, else on the screen's. */
    public com.badlogic.gdx.a.a.d_2 actor(String name) {
        Object top = dialog();
        // When a dialog is open, only its stage is searched; the screen's stage is not searched
        // then.
        com.badlogic.gdx.a.a.b_2 stage = (com.badlogic.gdx.a.a.b_2) field(top != null ? top : screen(), com.badlogic.gdx.a.a.b_2.class);
        com.badlogic.gdx.a.a.d_2 actor = stage.a(name);
        // A name match wins, and text is matched only when no actor has this name.
        if (actor == null) actor = withText(stage.b(), name);
        if (actor == null) throw new IllegalStateException("no actor " + name + " on " + describe());
        return actor;
    }

    /** Taps the centre of the part of this actor inside the frame. */
    public void tap(com.badlogic.gdx.a.a.d_2 actor) {
        // p starts at the actor's local origin and q at (l_2, m). Both are carried up through
        // every parent's transform.
        java.awt.geom.Point2D p = new java.awt.geom.Point2D.Float(0, 0), q = new java.awt.geom.Point2D.Float(actor.l_2, actor.m);
        for (com.badlogic.gdx.a.a.d_2 a = actor; a != null; a = a.gdxParent) {
            com.badlogic.gdx.a.a.j.gdxLocalTransform(a).transform(p, p);
            com.badlogic.gdx.a.a.j.gdxLocalTransform(a).transform(q, q);
        }
        // The centre of the part inside the 960x640 frame (a user can only tap what is on screen).
        double x0 = Math.max(0, Math.min(p.getX(), q.getX())), x1 = Math.min(960, Math.max(p.getX(), q.getX()));
        double y0 = Math.max(0, Math.min(p.getY(), q.getY())), y1 = Math.min(640, Math.max(p.getY(), q.getY()));
        // The stage's y runs opposite to the frame's, hence 640 minus. An actor spanning x
        // 900..1000 and y 0..100 on the stage is tapped at (930, 590).
        tap((float) (x0 + x1) / 2, 640 - (float) (y0 + y1) / 2);
    }

    /** A tap whose touch up follows at once (a scroll pane takes only quick taps as clicks). */
    public void quickTap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        wait(0.05f);
    }

    /** Drags a finger from one point to another (frame pixels, y down) in five moves. */
    public void drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= 5; i++) {
            wait(0.02f);
            // Move i lands i/5 of the way. From (0,0) to (100,50) the moves hit (20,10), (40,20),
            // (60,30), (80,40) and (100,50).
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
        }
        wait(0.05f);
        touch(MotionEvent.ACTION_UP, x2, y2);
        wait(0.05f);
    }

    /** Android pauses the game's activity (the user leaves the app), then resumes it. */
    public void pauseApp() {
        // There is no wait here, so work posted by the pause runs only at the next wait.
        gameController.pause();
    }

    public void resumeApp() {
        gameController.resume();
        wait(0.05f);
    }

    /** Keeps a finger down here for these seconds (Android time), then lifts it. */
    public void hold(float x, float y, float seconds) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        wait(seconds);
        touch(MotionEvent.ACTION_UP, x, y);
        wait(0.05f);
    }

    public void back() {
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        wait(0.05f);
    }

    /** Types text on the game's own keyboard (a game text field with the focus takes it); '\n' is Enter. */
    public void keys(String text) {
        // The lookaround split keeps each '\n' as its own part: "ab\ncd" gives "ab", "\n" and
        // "cd". Empty parts are skipped below.
        for (String part : text.split("(?<=\n)|(?=\n)")) {
            if (part.equals("\n")) {
                game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            } else if (!part.isEmpty()) {
                // This constructor sends the whole part as one ACTION_MULTIPLE event, not one key
                // per character.
                game.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), part, 0, 0));
            }
        }
        wait(0.05f);
    }

    /** Types into the new-player form's name field. */
    public void type(String text) {
        // This needs an open form. The first EditText in view order gets the text.
        find(form.getWindow().getDecorView(), EditText.class, null).setText(text);
    }

    /** Presses the new-player form's button with this label. */
    public void press(String label) {
        find(form.getWindow().getDecorView(), Button.class, label).performClick();
        wait(0.05f);
    }

    public void shot(String file) {
        File f = new File(file);
        // Parent folders are created first, so a path in a new folder can be written.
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
        // The dialog stack is the screen's first Stack-typed field; its last element is the top
        // dialog.
        List<?> dialogs = (List<?>) field(screen(), Stack.class);
        return dialogs == null || dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
    }

    /** The text of every label and labelled button on the current screen's stage and the top dialog's, joined by '|'. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        collect(((com.badlogic.gdx.a.a.b_2) field(screen(), com.badlogic.gdx.a.a.b_2.class)).b(), out);
        Object top = dialog();
        if (top != null) collect(((com.zalvito.hauntedcarnival.screens.BaseDialog) top).getStage().b(), out);
        return out.toString();
    }

    private static com.badlogic.gdx.a.a.d_2 withText(com.badlogic.gdx.a.a.d_2 actor, String text) {
        StringBuilder own = new StringBuilder();
        // A group's own text fields are not read, so a group matches only through a child. The
        // search is depth first and the first match wins.
        if (!(actor instanceof com.badlogic.gdx.a.a.j)) collect(actor, own);
        // collect puts '|' after each string, hence the comparison with text + "|".
        if (own.toString().equals(text + "|")) return actor;
        if (actor instanceof com.badlogic.gdx.a.a.j) {
            for (com.badlogic.gdx.a.a.d_2 child : ((com.badlogic.gdx.a.a.j) actor).a) {
                com.badlogic.gdx.a.a.d_2 found = withText(child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(com.badlogic.gdx.a.a.d_2 actor, StringBuilder out) {
        for (Class<?> c = actor.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Only String fields named gdxText or text count, including those of superclasses.
                // A null value is appended as "null".
                if (f.getType() == String.class && (f.getName().equals("gdxText") || f.getName().equals("text"))) {
                    f.setAccessible(true);
                    try {
                        out.append(f.get(actor)).append('|');
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        if (actor instanceof com.badlogic.gdx.a.a.j) {
            for (com.badlogic.gdx.a.a.d_2 child : ((com.badlogic.gdx.a.a.j) actor).a) collect(child, out);
        }
    }

    /** The current screen and the dialog on top, as the start command prints them. */
    public String describe() {
        // An open form takes priority over the game's screen.
        if (form != null) return form.getClass().getSimpleName() + " (Android form over the game)";
        BaseScreen current = screen();
        if (current == null) return "(no screen)";
        Object top = dialog();
        return current.getClass().getSimpleName() + (top == null ? "" : " + dialog " + top.getClass().getSimpleName());
    }

    private static Class<? extends Activity> activity(Intent intent) {
        return component(intent, Activity.class);
    }

    private static <T> Class<? extends T> component(Intent intent, Class<T> type) {
        try {
            // The named class must be on the test class path and of the given kind, or asSubclass
            // throws ClassCastException.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(type);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        game.dispatchTouchEvent(e);
        // The event is recycled right after dispatch, so the game must not keep a reference to it.
        e.recycle();
    }

    private static <T extends View> T find(View v, Class<T> type, String text) {
        // When text is given, a match is cast to Button to read its label, so a text search only
        // works for Button types. The comparison ignores case.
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
        // The subclass is searched before its superclasses, and the first field of a matching type
        // wins. A new field of that type declared earlier changes what callers read. The result is
        // null when nothing matches.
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
