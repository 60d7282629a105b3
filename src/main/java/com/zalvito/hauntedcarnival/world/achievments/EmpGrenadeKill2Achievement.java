/*
 * Describes the ten-kill grenade achievement, which EmpGrenadeItem awards when one blast kills
 * more than nine monsters; its icon is the EMP_GRENADE item type's first frame.
 */
package com.zalvito.hauntedcarnival.world.achievments;

import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class EmpGrenadeKill2Achievement extends Achievement
{
    @Override
    public final String getName()
    {
        return "Uber Un-death";
    }

    @Override
    public final String getDescription()
    {
        return "Kill 10 ghosts with one EMP Grenade";
    }

    @Override
    public final TextureRegion getIcon()
    {
        return ItemType.EMP_GRENADE.getIcon();
    }
}
