/*
 * Describes a fixed-text achievement for storing 600 power in one level; its icon is the static
 * Assets.powerBolt region, read afresh whenever getIcon is called.
 */
package com.zalvito.hauntedcarnival.world.achievments;

import com.zalvito.hauntedcarnival.Assets;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class PowerPlayerAchievement extends Achievement
{
    @Override
    public final String getName()
    {
        return "Power Player";
    }

    @Override
    public final String getDescription()
    {
        return "Collect and store 600 units of power in a single level";
    }

    @Override
    public final TextureRegion getIcon()
    {
        return Assets.powerBolt;
    }
}
