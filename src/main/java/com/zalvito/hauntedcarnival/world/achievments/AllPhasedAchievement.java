/*
 * Describes a fixed-text achievement whose icon is the static Assets.ghostPhase region, read on
 * each call, so it reflects whatever that field holds when getIcon runs.
 */
package com.zalvito.hauntedcarnival.world.achievments;

import com.zalvito.hauntedcarnival.Assets;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AllPhasedAchievement extends Achievement
{
    @Override
    public final String getName()
    {
        return "Phased In";
    }

    @Override
    public final String getDescription()
    {
        return "Capture all phasing ghosts in a level";
    }

    @Override
    public final TextureRegion getIcon()
    {
        return Assets.ghostPhase;
    }
}
