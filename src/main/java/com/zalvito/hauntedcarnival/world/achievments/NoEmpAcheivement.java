/*
 * Describes a fixed-text achievement for a speed wave without EMPs or bombs; its icon is the
 * EMP_MINE type's first frame, so ItemType.setFrames must have run for EMP_MINE first.
 */
package com.zalvito.hauntedcarnival.world.achievments;

import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class NoEmpAcheivement extends Achievement
{
    @Override
    public final String getName()
    {
        return "No Blow";
    }

    @Override
    public final String getDescription()
    {
        return "Finish a speed wave using no EMPs or bombs";
    }

    @Override
    public final TextureRegion getIcon()
    {
        return ItemType.EMP_MINE.getIcon();
    }
}
