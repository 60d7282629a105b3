/*
 * Placeholder achievement with fixed "Locked" text and the static Assets.lock icon;
 * AchievementRegistry adds 13 separate instances of it to pad its list.
 */
package com.zalvito.hauntedcarnival.world.achievments;

import com.zalvito.hauntedcarnival.Assets;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LockedAchievment extends Achievement
{
    @Override
    public final String getName()
    {
        return "Locked";
    }

    @Override
    public final String getDescription()
    {
        return "Available in Level Pack 2";
    }

    @Override
    public final TextureRegion getIcon()
    {
        return Assets.lock;
    }
}
