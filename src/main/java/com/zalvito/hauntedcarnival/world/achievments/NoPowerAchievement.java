/*
 * Describes a fixed-text achievement for finishing a level without batteries; its icon is the
 * GENERATOR type's first frame, so that type's frames must be set before getIcon is called.
 */
package com.zalvito.hauntedcarnival.world.achievments;

import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class NoPowerAchievement extends Achievement
{
    @Override
    public final String getName()
    {
        return "Cut the Power";
    }

    @Override
    public final String getDescription()
    {
        return "Complete any normal level without building batteries.";
    }

    @Override
    public final TextureRegion getIcon()
    {
        return ItemType.GENERATOR.getIcon();
    }
}
