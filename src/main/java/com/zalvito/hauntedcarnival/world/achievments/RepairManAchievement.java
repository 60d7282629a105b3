/*
 * Describes a fixed-text achievement for five repairs without a strike; its icon is the static
 * Assets.wrench region, read afresh on each getIcon call.
 */
package com.zalvito.hauntedcarnival.world.achievments;

import com.zalvito.hauntedcarnival.Assets;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RepairManAchievement extends Achievement
{
    @Override
    public final String getName()
    {
        return "Repair Man";
    }

    @Override
    public final String getDescription()
    {
        return "Repair 5 items without getting a strike!";
    }

    @Override
    public final TextureRegion getIcon()
    {
        return Assets.wrench;
    }
}
