// Stand-in for the engine (written from the game's calls): logging and runnables posted to the frame loop.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

public class Application {
    private final List<Runnable> posted = new ArrayList<>();

    public void b(String tag, String message) { System.out.println(tag + ": " + message); }

    public void a(String tag, String message, Throwable t) {
        System.err.println(tag + ": " + message);
        if (t != null)
            t.printStackTrace();
    }

    /** Run on the render thread before the next frame. */
    public void b(Runnable runnable) {
        synchronized (posted) {
            posted.add(runnable);
        }
    }

    /** Called by the frame loop. */
    public void runPosted() {
        List<Runnable> now;
        synchronized (posted) {
            now = new ArrayList<>(posted);
            posted.clear();
        }
        now.forEach(Runnable::run);
    }
}
