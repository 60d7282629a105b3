package com.zalvito.hauntedcarnival;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command, not a test (no assertions; surefire's default run leaves it out): runs the launcher
 * activity in Robolectric on a 960x640 landscape display and plays the steps of -Dsteps, separated by ';':
 * wait SECONDS, tap X Y, key back, type TEXT, press Add|Close, shot FILE. It prints the game's screen and the
 * dialog on top after each step. With no steps it lets the splash run to its end and saves the main menu to
 * target/main-menu.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class StartGame {
    @Test
    public void start() {
        GameDriver d = new GameDriver();
        String steps = System.getProperty("steps", "").trim();
        d.launch();
        if (steps.isEmpty()) {
            // At most 120 waits of half a second (a minute of game time) for the splash to give
            // way; if it never does, the shot shows whatever screen is up.
            for (int i = 0; i < 120 && !(d.screen() instanceof com.zalvito.hauntedcarnival.screens.MainMenuScreen); i++) {
                d.wait(0.5f);
            }
            steps = "wait 1; shot target/main-menu.png";
        }
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            // This splits at the first run of spaces only, so a typed text keeps its inner spaces.
            // The key step ignores its word and always means back.
            String[] w = step.split("\\s+", 2);
            String arg = w.length > 1 ? w[1] : "";
            switch (w[0]) {
                case "wait": d.wait(Float.parseFloat(arg)); break;
                case "tap": {
                    String[] xy = arg.split("\\s+");
                    d.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                    break;
                }
                case "key": d.back(); break;
                case "type": d.type(arg); break;
                case "press": d.press(arg); break;
                case "shot": d.shot(arg); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            System.out.println("> " + step + "  ->  " + d.describe());
        }
    }
}
