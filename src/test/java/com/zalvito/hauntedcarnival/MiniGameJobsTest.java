/*
 * Drives the game's mini games (Duck Hunt, Balloon Cross and Whack-A-Mole) through simulated taps,
 * drags and waits on a GameDriver, from both the main menu's Mini Games dialog and the story
 * levels that lead into them. The static helpers prepare a player, open a game, then play it in
 * steps of 0.05 seconds until a dialog appears, which is how each game's end is detected. Private
 * state is read by reflection through get. After each run the tests check the on-screen texts, the
 * stars drawn and the values saved to the file system.
 */
package com.zalvito.hauntedcarnival;

import com.badlogic.gdx.a.a.d_2;
import com.zalvito.hauntedcarnival.balloon.BalloonCrossScreen;
import com.zalvito.hauntedcarnival.balloon.Frogger;
import com.zalvito.hauntedcarnival.duckhunt.DuckHuntScreen;
import com.zalvito.hauntedcarnival.minigame.Balloon;
import com.zalvito.hauntedcarnival.minigame.WhackAMoleScreen;
import com.zalvito.hauntedcarnival.screens.BaseDialog;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.MainMenuScreen;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.settings.Settings;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.cards.Card;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class MiniGameJobsTest {

    /** The main menu of a player at level 20 with these mini games unlocked (as the story's bonus levels leave them). */
    static GameDriver menu(boolean duckHunt, boolean frogger, boolean wam) {
        GameDriver d = new GameDriver().toMainMenu();
        Player p = d.carnival().getSettings().getCurrentPlayer();
        p.setLevel(20);
        p.setDuckHunt(duckHunt);
        p.setFrogger(frogger);
        p.setWam(wam);
        // Two stored Duck Hunt stars give the menu test its expected count and act as the floor
        // that the Duck Hunt test's saved stars are compared against.
        p.setDuckHuntStars(2);
        d.carnival().setScreen(new MainMenuScreen(d.carnival(), false));
        d.wait(0.2f);
        return d;
    }

    /** Mini Games, the only unlocked game's "Play!", then "Continue" on its welcome dialog. */
    static GameDriver play(boolean duckHunt, boolean frogger, boolean wam) {
        GameDriver d = menu(duckHunt, frogger, wam);
        d.tap("Mini Games");
        // Each test that calls play unlocks exactly one game, so only one "Play!" button is on
        // screen to tap.
        d.tap("Play!");
        d.wait(0.5f);
        d.tap("Continue");
        return d;
    }

    static Player saved(GameDriver d) {
        // Reloads the player from the file system, so the assertions check what was persisted
        // rather than the in-memory player.
        return Settings.loadFileSystem((HauntedCarnivalAndroid) d.game).getCurrentPlayer();
    }

    static int starsShown(d_2 actor) {
        // Counts one for this actor when it is a com.badlogic.gdx.a.a.b.f whose a field is the
        // dialog assets' starOn, then adds the counts of each child in the a list of a
        // com.badlogic.gdx.a.a.j, so the whole subtree is covered.
        int n = actor instanceof com.badlogic.gdx.a.a.b.f && ((com.badlogic.gdx.a.a.b.f) actor).a == HauntedCarnival.getInstance().getDialogAssets().starOn ? 1 : 0;
        if (actor instanceof com.badlogic.gdx.a.a.j) for (d_2 child : ((com.badlogic.gdx.a.a.j) actor).a) n += starsShown(child);
        return n;
    }

    static Object get(Object o, String name) {
        // Walks from the runtime class up through its superclasses, so a private field declared in
        // a parent is still found; if a subclass and a parent both declare the name, the
        // subclass's field wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached only when no class in the chain declares the field; the field name becomes the
        // message.
        throw new IllegalStateException(name);
    }

    /** Duck Hunt as a careful player: every ghost card that shows is shot, balloon cards are left alone. */
    static void shootGhosts(GameDriver d, float seconds) {
        // The time bound is only an upper limit: the loop stops at the first dialog, such as the
        // end-of-game menu.
        for (float t = 0; t < seconds && d.dialog() == null; t += 0.05f) {
            d.wait(0.05f);
            // Iterates over a copy, so a tap that changes the layer's children cannot disturb the
            // loop.
            for (d_2 a : new java.util.ArrayList<>(((com.badlogic.gdx.a.a.j) get(d.screen(), "playLayer")).a)) {
                // A card is shot only if it and its target pass the i_2 checks, it is neither
                // toggleable nor pressed, and its j_2 lies strictly between 20 and 900; the break
                // allows one tap per step.
                if (a instanceof Card && a.i_2 && !((Card) a).isToggleable() && !((Card) a).isPressed() && ((Card) a).getTarget().i_2 && a.j_2 > 20 && a.j_2 < 900) {
                    d.tap(((Card) a).getBoard());
                    break;
                }
            }
        }
    }

    /** Whack-A-Mole: quickly taps the raised part of each raised ghost (or balloon, when asked to) in turn. */
    static void whack(GameDriver d, float seconds, boolean balloons) {
        for (float t = 0; t < seconds && d.dialog() == null; t += 0.05f) {
            d.wait(0.05f);
            for (Object o : (java.util.List<?>) get(d.screen(), "monsters")) {
                Balloon b = (Balloon) o;
                // The condition balloons != scored inverts the filter: with balloons false only
                // monsters whose scored field is true are tapped, with balloons true only those
                // whose scored field is false. The target must also be moving, unpopped and more
                // than 5 above getRaisedFromY.
                if (b.isMoving() && !b.isPopped() && b.k > b.getRaisedFromY() + 5 && balloons != (Boolean) get(b, "scored")) {
                    // Taps the horizontal middle, 3 below k + m, with y flipped against the
                    // 640-high screen.
                    d.quickTap(b.j_2 + b.l_2 / 2, 640 - (b.k + b.m - 3));
                }
            }
        }
    }

    /**
     * Per-lane speed that clear multiplies by a time offset to predict a car's j_2; lane 0 never
     * moves. For example, a lane-3 car at 100 is predicted at 100 + 412 × 0.5 = 306 after 0.5.
     */
    static final float[] CAR_SPEED = {0, 65.5f, -109f, 412f, -65.5f};

    /** No car of this lane comes near x between these times from now. */
    static boolean clear(BalloonCrossScreen s, int lane, float x, float from, float to) {
        // Frogger entries in a lane are skipped by the inner loop's condition. Times from from to
        // to are sampled every 0.05, with to included.
        for (d_2 car : s.getLanes()[lane].i()) {
            for (float t = from; !(car instanceof Frogger) && t <= to; t += 0.05f) {
                float cx = car.j_2 + CAR_SPEED[lane] * t;
                // A car blocks x when x falls between cx − 30 and cx + l_2 + 20. For example, with
                // j_2 = 200 and l_2 = 60, the window at t = 0 is 170 to 280, so x = 250 makes
                // clear return false.
                if (cx - 30 < x && cx + car.l_2 + 20 > x) return false;
            }
        }
        return true;
    }

    /** Balloon Cross: swipes the balloon across when the lanes are clear (or, to lose, into the next lane's car). */
    static void cross(GameDriver d, float seconds, boolean intoCars) {
        for (float t = 0; t < seconds && d.dialog() == null; t += 0.05f) {
            d.wait(0.05f);
            BalloonCrossScreen s = (BalloonCrossScreen) d.screen();
            Frogger f = (Frogger) get(s, "balloon");
            // Waits while there is no balloon or while it is moving or started, so each swipe
            // starts from rest.
            if (f == null || f.isMoving() || f.isStarted()) continue;
            int col = (Integer) get(f, "column"), row = (Integer) get(f, "row");
            float x = f.j_2 + 35;
            String dir = "up";
            // On row 0 the balloon is steered sideways unless it is in column 1, 4, 5 or 8. For
            // example, column 2 goes left and column 3 goes right. On row 4, columns whose value
            // mod 4 is below 2 move sideways; for example, column 5 goes right and column 4 goes
            // left.
            if (row == 0 && (col % 4 > 1 || col == 0 || col == 9)) dir = col % 4 == 2 || col == 9 ? "left" : "right";
            else if (row == 4 && col % 4 < 2) dir = col % 4 == 1 ? "right" : "left";
            else if (intoCars ? row > 0 && clear(s, row + 1, x, 0, 0.15f)
                    : row == 0 && !(clear(s, 1, x, 0, 0.5f) && clear(s, 2, x, 0.1f, 0.9f) && clear(s, 3, x, 0.4f, 1.3f)
                    && clear(s, 4, x - 100, 0.7f, 2.5f) && clear(s, 4, x + 100, 0.7f, 2.5f))) continue;
            d_2 sprite = (d_2) get(f, "frogSprite");
            // Takes the sprite's centre relative to the balloon and flips y against the 640
            // height, so the drag starts on the sprite.
            float sx = f.j_2 + sprite.j_2 + sprite.l_2 / 2, sy = 640 - (f.k + sprite.k + sprite.m / 2);
            // A 60-unit drag left, right or up; upward is negative y in screen coordinates.
            d.drag(sx, sy, sx + (dir.equals("left") ? -60 : dir.equals("right") ? 60 : 0), sy - (dir.equals("up") ? 60 : 0));
        }
    }

    // Job 50
    @Test
    public void miniGamesMenuShowsEachGameWithItsStarsPlaysOnlyUnlockedOnesAndCloses() {
        GameDriver d = menu(true, false, true);
        d.tap("Mini Games");
        assertEquals("MiniGamesScreen", d.dialog().getClass().getSimpleName());
        // Four level-pack entries each show this same locked pair.
        String locked = "(In Level Pack Two)|Locked|";
        assertTrue(d.texts(), d.texts().endsWith("|Mini Games|Endless|Locked|Duck Hunt|Play!|Balloon Cross|Locked|Whack-A-Mole|Play!|"
                + locked + locked + locked + locked + "Close|"));
        // Two stars match the setDuckHuntStars(2) from menu.
        assertEquals("Duck Hunt's two stars", 2, starsShown(((BaseDialog) d.dialog()).getStage().b()));
        // Tapping a locked entry leaves the same dialog open.
        d.tap("Locked");
        assertEquals("MiniGamesScreen", d.dialog().getClass().getSimpleName());
        d.tap("Close");
        assertNull(d.dialog());
        d.tap("Mini Games");
        // Back closes the Mini Games dialog without leaving the main menu.
        d.back();
        assertTrue(d.screen() instanceof MainMenuScreen && d.dialog() == null);
        d.tap("Mini Games");
        d.tap("Play!");
        assertTrue(d.screen() instanceof DuckHuntScreen);
        assertTrue(d.texts().startsWith("Ghosts have taken over Duck Hunt!|"));
    }

    // Job 51
    @Test
    public void duckHuntScoresShotGhostsAndSavesStarsAndHighScoreWhenTheWavesRunOut() {
        GameDriver d = play(true, false, false);
        // 400 seconds only bounds the loop; play stops when TimesUpMenu opens.
        shootGhosts(d, 400);
        DuckHuntScreen game = (DuckHuntScreen) d.screen();
        assertEquals("TimesUpMenu", d.dialog().getClass().getSimpleName());
        assertTrue(game.getScore() > 50 && game.getMisses() < 3);
        assertEquals("Times up!|Congratulations! New High Score!|Your Score: " + game.getScore()
                + "|High Score: " + game.getScore() + "|Replay|Main Menu|", d.texts());
        // Stars shown are 3 minus misses, but the saved stars keep the larger of the old 2 and the
        // new count. For example, 2 misses show 1 star and save 2.
        assertEquals(3 - game.getMisses(), starsShown(((BaseDialog) d.dialog()).getStage().b()));
        assertEquals(Math.max(2, 3 - game.getMisses()), saved(d).getDuckHuntStars());
        assertEquals(game.getScore(), saved(d).getDuckHuntHighScore());
        d.tap("Main Menu");
        d.wait(0.5f);
        assertTrue(d.screen() instanceof MainMenuScreen);
    }

    // Job 52
    @Test
    public void balloonCrossCountsCrossingsAndSavesTheRatingWhenTimeIsUp() {
        GameDriver d = play(false, true, false);
        assertTrue(d.screen() instanceof BalloonCrossScreen && d.dialog() == null);
        cross(d, 110, false);
        int rounds = ((BalloonCrossScreen) d.screen()).getRound();
        assertEquals("GameOverDialog", d.dialog().getClass().getSimpleName());
        assertTrue("a balloon got across", rounds > 0);
        assertEquals("Times up!|Congratulations! New High Score!|Your Score: " + rounds
                + "|High Score: " + rounds + "|Replay|Main Menu|", d.texts());
        // The rating thresholds: more than 9 crossings gives 3 stars, more than 6 gives 2,
        // otherwise 1. For example, 8 crossings give 2 stars.
        int stars = rounds > 9 ? 3 : rounds > 6 ? 2 : 1;
        assertEquals(stars, starsShown(((BaseDialog) d.dialog()).getStage().b()));
        assertEquals(stars, saved(d).getFroggerStars());
        assertEquals(rounds, saved(d).getFroggerHighScore());
        d.tap("Replay");
        d.wait(0.5f);
        // Replay starts a new round count from zero.
        assertTrue(d.screen() instanceof BalloonCrossScreen && ((BalloonCrossScreen) d.screen()).getRound() == 0);
    }

    // Job 53
    @Test
    public void whackAMoleScoresWhackedGhostsAndShowsTheAchievementOverTheResults() {
        GameDriver d = play(false, false, true);
        whack(d, 110, false);
        WhackAMoleScreen game = (WhackAMoleScreen) d.screen();
        // Gives the achievement dialog time to appear over the results.
        d.wait(0.2f);
        assertTrue(d.texts(), d.texts().startsWith("Achievement Complete!|Mole Maul|") && d.texts().endsWith("|Continue|"));
        d.tap("Continue");
        assertEquals("ResultsScreen", d.dialog().getClass().getSimpleName());
        assertEquals("Times up!|Congratulations! New High Score!|Your Score: " + game.getScore()
                + "|High Score: " + game.getScore() + "|Replay|Main Menu|", d.texts());
        assertEquals("more than 80% of the ghosts whacked", 3, saved(d).getWamStars());
        assertEquals(3, starsShown(((BaseDialog) d.dialog()).getStage().b()));
        assertEquals(game.getScore(), saved(d).getWamHighScore());
    }

    @Test
    public void whackAMoleEndsOnTheThirdBalloonAndRetryStartsAnew() {
        GameDriver d = play(false, false, true);
        // Only balloons are tapped, so no ghost scores, and the third balloon ends the game.
        whack(d, 60, true);
        assertEquals("LevelFailedDialog", d.dialog().getClass().getSimpleName());
        assertEquals(0, ((WhackAMoleScreen) d.screen()).getScore());
        assertEquals("no Skip from the Mini Games", "Level Failed!|Retry|Main Menu|", d.texts());
        d.tap("Retry");
        d.wait(0.2f);
        assertTrue(d.texts().startsWith("Welcome to Whack a Mole!|"));
        // A failed run leaves the stars unchanged at zero.
        assertEquals(0, saved(d).getWamStars());
    }

    /** Plays the story level at this index to its end (its time runs out, as timed levels end), then "Next Level". */
    static void bonusAfter(GameDriver d, int level) {
        // Puts the player on this level, then starts it in a new GameScreen.
        d.carnival().getSettings().getCurrentPlayer().setLevel(level);
        d.carnival().setScreen(new GameScreen(d.carnival(), d.carnival().getSettings()));
        d.wait(0.5f);
        // At most 15 passes, each answering whatever dialog is showing, until the level's end
        // shows "Next Level".
        for (int i = 0; i < 15 && !d.texts().contains("|Next Level|"); i++) {
            String t = d.texts();
            if (t.contains("|Pick 6 Items|")) { // the first six items the player has
                // Taps the player's items in order until the pick is complete and "Accept Items"
                // shows.
                for (com.badlogic.gdx.a.a.d_2 item : ((com.badlogic.gdx.a.a.j) d.actor("itemList")).a) if (!d.texts().contains("|Accept Items|")) d.tap(item);
            }
            else if (t.contains("|Accept Items|")) d.tap("Accept Items");
            else if (t.contains("|Play!|")) {
                d.tap("Play!");
                d.wait(3f);
                World w = ((GameScreen) d.screen()).getWorld();
                // Setting the limit to the current time makes the level run out on the next
                // frames, which ends it.
                w.setTimeLimit(w.getTime());
            } else d.tap(t.contains("|OK|") ? "OK" : "Continue");
            d.wait(0.5f);
        }
        d.tap("Next Level");
        d.wait(0.5f);
        // "Continue" dismisses the welcome dialog of the bonus game that follows.
        d.tap("Continue");
    }

    // Job 54
    @Test
    public void storyBonusGamesFollowTheirLevelsAndSkipOrNextLevelLeadsToTheNextLevel() {
        GameDriver d = new GameDriver().toMainMenu();
        // The failure text that offers Skip, which the story's bonus games show and the Mini Games
        // menu does not.
        String skip = "Level Failed!|Too hard? Choose 'Skip' below to get to the next level.|Retry|Main Menu|Skip|";
        bonusAfter(d, 17);
        assertTrue(d.screen() instanceof DuckHuntScreen);
        // Without any shots, waiting lets three ghosts escape, and the Duck Hunt bonus game fails.
        d.wait(15f); // no shots: three ghosts get away
        assertTrue(d.texts(), d.texts().endsWith(skip));
        d.tap("Skip");
        d.wait(0.5f);
        assertTrue(d.texts(), d.texts().contains("|Level: 3-3|"));
        bonusAfter(d, 23);
        assertTrue(d.screen() instanceof BalloonCrossScreen);
        // Waits so cars are in the lanes before the balloon is steered into them.
        d.wait(2.5f);
        cross(d, 90, true);
        assertTrue(d.texts(), d.texts().endsWith(skip));
        d.tap("Skip");
        d.wait(0.5f);
        assertTrue(d.texts(), d.texts().contains("|Level: 4-3|"));
        bonusAfter(d, 29);
        assertTrue(d.screen() instanceof WhackAMoleScreen);
        whack(d, 110, false); // won this time
        d.wait(0.2f);
        // The achievement dialog may come first, so it is dismissed only when it shows.
        if (d.texts().startsWith("Achievement Complete!|")) d.tap("Continue");
        assertTrue(d.texts(), d.texts().endsWith("|Next Level|Replay|Main Menu|"));
        d.tap("Next Level");
        d.wait(0.5f);
        assertTrue(d.texts(), d.texts().contains("|Level: 5-3|"));
        assertFalse(d.screen() instanceof WhackAMoleScreen);
        // After the third bonus game the saved level is 30, one past the story level 29 that led
        // into it.
        assertEquals(30, saved(d).getLevel());
    }
}
