/*
 * One-shot action for the clown boss level that, unless the level has ended, drops a batch of
 * clowns into random rows, then advances the level's phase and rebuilds its bags. It reads and
 * writes the level's package fields ended, phase, random, triggered, monsterBag and itemBag
 * directly, so each run builds on the state left by earlier runs and by the level itself.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.c.OneShotAction;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

import java.util.Collections;

final class ClownSpawnTask extends OneShotAction  {
    private ClownBossLevel level;

    ClownSpawnTask(ClownBossLevel level) {
        this.level = level;
    }

    @Override
    public final void execute() {
        // Once ended is set the task does nothing at all: no clowns, no phase change, bags
        // untouched.
        if(!level.ended) {
            // The count grows with phase and difficulty but is capped at difficulty + 8; with
            // difficulty 1, phase 0 gives min(3, 9) = 3 clowns and phase 7 gives min(10, 9) = 9.
            int spawnCount = Math.min(level.phase + 2 + level.getWorld().getDifficulty(), level.getWorld().getDifficulty() + 8);
            int last = -1;
            for(int i=0; i<spawnCount; i++) {
                // never put two consecutive clowns in the same row
                int row;
                do {
                    // Rows run 0 to 4; last starts at -1 so the first clown may take any row.
                    row = level.random.nextInt(5);
                }
                while(row == last);
                last = row;
                BaseMonster clown = level.getWorld().spawnMonster(MonsterType.CLOWN, row, false, 0);
                clown.n = clown.l_2 / 2;
                clown.o_2 = clown.m / 2;
                // startX falls in 611..810, and startY keeps k as spawnMonster left it; both are
                // saved before setX moves the clown 100 further and k is overwritten with 650,
                // because the action queued below is built from them.
                float startX = 810 - level.random.nextInt(200);
                float startY = clown.k;
                clown.setX(startX + 100);
                clown.k = 650;
                clown.a(com.badlogic.gdx.a.a.c.y.a(com.badlogic.gdx.a.a.c.w.a(360, 1f),
                        com.badlogic.gdx.a.a.c.s.a(startX, startY, 1f)));
                clown.jitter();
            }
            // The raised phase feeds the next spawn count here and the removal count in
            // ItemRemovalTask.
            level.phase++;
            level.monsterBag.clear();
            level.itemBag.clear();
            // Only while triggered is false is the bag refilled after the clear: resetItemBag runs
            // first, then two EMP grenades and two lightning guns are added and the whole list is
            // shuffled.
            if(!level.triggered) {
                level.resetItemBag();
                level.itemBag.add(ItemType.EMP_GRENADE);
                level.itemBag.add(ItemType.EMP_GRENADE);
                level.itemBag.add(ItemType.LIGHTNING_GUN);
                level.itemBag.add(ItemType.LIGHTNING_GUN);
                Collections.shuffle(level.itemBag);
            }
        }
    }
}
