/*
 * Describes a fixed-text achievement whose icon is whatever MonsterType.GHOST.getFrame() returns
 * at the moment getIcon runs; nothing is stored here.
 */
package com.zalvito.hauntedcarnival.world.achievments;

import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AllMoleAchievement extends Achievement
{
    @Override
    public final String getName()
    {
        return "Mole Maul";
    }

    @Override
    public final String getDescription()
    {
        return "Whack every 'Mole' in the Whack-A-Mole mini game.";
    }

    @Override
    public final TextureRegion getIcon()
    {
        return MonsterType.GHOST.getFrame();
    }
}
