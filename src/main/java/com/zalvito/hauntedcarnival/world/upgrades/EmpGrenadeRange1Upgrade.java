/*
 * First EMP grenade range upgrade, tied to EmpGrenadeItem, costing 1000 and unlocking at level 17.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.EmpGrenadeItem;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class EmpGrenadeRange1Upgrade extends Upgrade {
    @Override
    public String getName() {
        return "Emp Grenade Range +1";
    }

    @Override
    public TextureRegion getIcon() {
        return ItemType.EMP_GRENADE.getIcon();
    }

    @Override
    public int getCost() {
        return 1000;
    }

    @Override
    public int getUnlockLevel() {
        return 17;
    }

    /**
     * Extends Upgrade directly and overrides no prerequisite. EmpGrenadeRange2Upgrade both
     * subclasses this class and names it as its prerequisite.
     */
    @Override
    public Class<? extends Item> getItemClass() {
        return EmpGrenadeItem.class;
    }

    @Override
    public String getDescription() {
        return "Widens EMP blast, getting more ghosts";
    }
}
