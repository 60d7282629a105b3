/*
 * Describes a fixed-text balloon achievement whose icon is the frame MonsterType.CAR.getFrame()
 * returns, fetched afresh on each getIcon call rather than stored.
 */
package com.zalvito.hauntedcarnival.world.achievments;

import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ManyBalloonAcheivement extends Achievement
{
    @Override
    public final String getName()
    {
        return "Pop to it";
    }

    @Override
    public final String getDescription()
    {
        return "Save at least 15 balloons in Balloon Cross";
    }

    @Override
    public final TextureRegion getIcon()
    {
        return MonsterType.CAR.getFrame();
    }
}
