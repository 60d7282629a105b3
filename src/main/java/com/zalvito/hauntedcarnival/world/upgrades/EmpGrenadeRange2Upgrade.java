/*
 * Second EMP grenade range tier: it costs 1700, unlocks at level 26 and requires the +1 tier.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.EmpGrenadeItem;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Subclasses EmpGrenadeRange1Upgrade, so any instanceof check for the +1 tier also matches this
 * one, though every value is overridden here.
 */
public class EmpGrenadeRange2Upgrade extends EmpGrenadeRange1Upgrade {
    @Override
    public String getName()                             { return "Emp Grenade Range +2"; }
    @Override
    public TextureRegion getIcon()                                  { return ItemType.EMP_GRENADE.getIcon(); }
    @Override
    public String getDescription()                      { return "Widens EMP blast, getting more ghosts"; }
    @Override
    public int getCost()                                { return 1700; }
    @Override
    public int getUnlockLevel()                         { return 26; }
    @Override
    public Class<? extends Item> getItemClass()         { return EmpGrenadeItem.class; }
    /**
     * Buying both tiers costs 1000 then 1700, 2700 in all, unlocking at levels 17 and 26.
     */
    @Override
    public Class<? extends Upgrade> getPrerequisite()   { return EmpGrenadeRange1Upgrade.class; }
}
