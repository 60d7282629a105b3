/*
 * A HouseBackground level with three parts: a fixed list of monster waves, an unlock panel showing
 * the glue gun icon between two labels, and a completion step. The completion step raises the
 * player's slot minimum to 6 before the base completion runs. Waves are registered through
 * createWaves in the order written, and getLevelId reports "3".
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.g;

public class GlueCoilTutorial extends HouseBackground {

    public GlueCoilTutorial(){
    }

    @Override
    public void createWaves() {
        // Thirty-seven waves are added in source order, in five groups separated by blank lines.
        // Each create call takes this level, a number and a monster type, and some waves are
        // further altered by doubleFrom.
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 30, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST).doubleFrom(2));

        addWave(MonsterSpawn.create(this, 5, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 6, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 8, MonsterType.GHOST));
        // This is one of only two waves built with the create overload that takes no number and
        // then marked with loop(); the other closes the fourth group.
        addWave(MonsterSpawn.create(this, MonsterType.GHOST).loop());

        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 6, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));

        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 7, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 8, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.UNICYCLE).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 4, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());

        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 8, MonsterType.GHOST));
        // This wave passes 0 as its number, the only zero in this list.
        addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
    }

    @Override
    public String getLevelId() {
        return "3";
    }

    @Override
    protected void setupActors(g group, c content) {
        ac title = Assets.skin.styledLabel(
                "l2",
                "New Item Unlocked: ",
                "default");

        group.b(title);

        // The title and the icon get fixed j_2 and k values; only the description's j_2 is
        // computed from sizes.
        title.j_2 = 240f;
        title.k = 280f;

        // The icon comes from ItemType.GLUE_GUN, while the string "bat" is passed unchanged, as in
        // the other levels' panels.
        com.badlogic.gdx.a.a.b.f actor = new com.badlogic.gdx.a.a.b.f("bat", ItemType.GLUE_GUN.getIcon());
        group.b(actor);

        actor.j_2 = 500;
        actor.k = 270f;

        ac description = Assets.skin.styledLabel(
                "l2",
                "The Glue Coil will slow down its target.",
                "default15");

        group.b(description);

        // With group.l_2 at 800 and description.c() at 300, j_2 becomes 400 - 150 = 250.
        description.j_2 = (group.l_2/2f) - description.c()/2f;
        description.k = 210f;
    }

    @Override
    public void onComplete(GameScreen screen){
        // The slot minimum is set before super.onComplete, so it is already in place when the base
        // completion runs.
        getWorld().getPlayer().setSlotsMin(6);
        super.onComplete(screen);
    }
}
