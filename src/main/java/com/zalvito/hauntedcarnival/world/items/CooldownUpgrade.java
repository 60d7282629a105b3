/*
 * Abstract upgrade base whose getCooldownBonus always returns -10, because nothing in this class
 * changes the private field.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.world.upgrades.Upgrade;

public abstract class CooldownUpgrade extends Upgrade
{
    private float cooldownBonus = -10;

    protected CooldownUpgrade()
    {
    }

    public final float getCooldownBonus()
    {
        return cooldownBonus;
    }
}
