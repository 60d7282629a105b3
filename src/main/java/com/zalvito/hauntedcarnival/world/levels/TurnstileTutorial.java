/*
 * A HouseBackground level with a fixed wave list, a two-step in-game hint, an unlock panel showing
 * the EMP grenade icon, and a completion step that sets the player's slot minimum to 5 before the
 * base completion. update lets the base class advance first. Then, unless the level is finished,
 * it pushes the intro dialog once time passes 1 and the hint dialog on a later update, pausing the
 * world each time.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.g;

public class TurnstileTutorial extends HouseBackground {

    /**
     * Each flag is set in the same step that pushes its dialog, so each message is pushed at most
     * once per instance.
     */
    private boolean turnstileIntroShown;
    private boolean turnstileHintShown;

    public TurnstileTutorial(){
    }

    @Override
    public void createWaves() {
        // Forty-one waves are added in source order across five groups separated by blank lines.
        // The create calls take this level, a number and a monster type, and doubleFrom alters
        // some waves.
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 30, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 10, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 8, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 30, MonsterType.CLOWN).doubleFrom(3));

        // Both loop() waves use the create overload without a number and each opens a group; the
        // other one starts the last group.
        addWave(MonsterSpawn.create(this, MonsterType.GHOST).loop());
        addWave(MonsterSpawn.create(this, 5, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 5, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));

        addWave(MonsterSpawn.create(this, 12, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 7, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 10, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 4, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 8, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 9, MonsterType.ADVANCED_GHOST));

        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 6, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 13, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 12, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 10, MonsterType.CLOWN).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.GHOST));

        addWave(MonsterSpawn.create(this, MonsterType.CLOWN).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 10, MonsterType.GHOST));
        // This is the only wave in this list created with 0.
        addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
    }

    @Override
    public String getLevelId() {
        return "1";
    }

    @Override
    public void update(float delta, GameScreen screen){
        super.update(delta, screen);

        // Returning here once finished keeps a finished level from pausing the world or pushing
        // tutorial dialogs; super.update still runs before this check.
        if(isFinished()) return;

        if(!turnstileIntroShown && getWorld().getTime() > 1f){
            turnstileIntroShown = true;

            getWorld().pause();

            screen.pushDialog(new SecondArmoryGrantStage(this,
                    "Watch out for turn-styles." +
                            "\n" + "Ghosts speed through them. But...",
                    screen));
        }

        else if(turnstileIntroShown && !turnstileHintShown){
            // Because of the else, this is reached only on an update after the one that pushed the
            // intro. It checks neither time nor whether the intro dialog is still open.
            turnstileHintShown = true;

            getWorld().pause();

            screen.pushDialog(new ArmoryGrantStage(this,
                    "You can hold down a turn-style" +
                            "\n" + "to temporarily stop a ghost.",
                    screen));
        }
    }

    @Override
    protected void setupActors(g group, c content) {
        ac title = com.zalvito.hauntedcarnival.Assets.skin.styledLabel(
                "l2",
                "New Item Unlocked: ",
                "default");

        group.b(title);

        title.j_2 = 240f;
        title.k = 280f;

        com.badlogic.gdx.a.a.b.f actor = new com.badlogic.gdx.a.a.b.f("bat", ItemType.EMP_GRENADE.getIcon());
        group.b(actor);

        actor.j_2 = 500;
        actor.k = 270f;

        ac description = Assets.skin.styledLabel(
                "l2",
                "Got a group of ghosts?  EMP Grenade is here to help.",
                "default15");

        group.b(description);

        // This uses the same arithmetic as the other unlock panels: with group.l_2 at 600 and
        // description.c() at 400, j_2 is 300 - 200 = 100.
        description.j_2 = (group.l_2/2f) - description.c()/2f;
        description.k = 210f;
    }

    @Override
    public void onComplete(GameScreen screen){
        // The minimum is set before super.onComplete, in the same order as GlueCoilTutorial but
        // with 5.
        getWorld().getPlayer().setSlotsMin(5);
        super.onComplete(screen);
    }
}
