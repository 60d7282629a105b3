/*
 * Describes a fixed-text achievement for finishing the first level pack at Normal or above;
 * getIcon reads the normal level-pack icon from the game singleton's dialog assets on each call.
 */
package com.zalvito.hauntedcarnival.world.achievments;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AllNormalLP1Achievement extends Achievement
{
    @Override
    public final String getName()
    {
        return "Totally (ab)Normal (LP1)";
    }

    @Override
    public final String getDescription()
    {
        return "Finish Level Pack One at Normal difficulty or harder";
    }

    @Override
    public final TextureRegion getIcon()
    {
        return HauntedCarnival.getInstance().getDialogAssets().normalLevelPackIcon;
    }
}
