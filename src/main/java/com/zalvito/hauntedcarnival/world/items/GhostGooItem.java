/*
 * Sticky goo that slows monsters attached to it. Each update moves every living attached monster
 * by delta divided by slowFactor, and detaches a monster once it is more than 40 pixels left of
 * the goo. The goo removes itself from the world when damage breaks it. draw picks a frame from
 * durability, and renderOverlay reuses draw to paint a translucent copy.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;
import com.zalvito.hauntedcarnival.world.upgrades.StickynessUpgrade;
import com.zalvito.hauntedcarnival.world.upgrades.Upgrade;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class GhostGooItem extends Item
{
    /**
     * Divides the time a stuck monster moves by, so at 4 it covers a quarter of its normal
     * distance. Each StickynessUpgrade lowers this by 0.25, so one upgrade gives 3.75.
     */
    protected float slowFactor = 4;
    private boolean drawingAsGhost;

    public GhostGooItem(World world, Integer gridX, Integer gridY)
    {
        super(world, gridX, gridY);
    }

    @Override
    public ItemType getType()
    {
        return ItemType.GHOST_GOO;
    }

    @Override
    public final void update(float delta)
    {
        // Move monsters stuck to us at reduced speed and release them once they are past
        for (int i = 0; i < getWorld().getMonsters().size(); i++)
        {
            BaseMonster monster = getWorld().getMonsters().get(i);
            if (monster.getAttachedItem() == this)
            {
                if (!monster.isDead())
                    monster.move(delta / slowFactor);

                // The release check runs whether or not the monster is dead. A dead monster is not
                // moved here, but it still detaches once its x is past the goo.
                if (monster.getX() < getPixelX() - 40)
                    monster.attachItem(null);
            }
        }
    }

    @Override
    public final void damage(int amount)
    {
        super.damage(amount);
        if (isBroken()) getWorld().removeItem(this);
    }

    @Override
    public final void draw(SpriteBatch batch, float delta)
    {
        boolean held = (this == getWorld().getHeldItem());
        if (held)
            batch.setColor(.9f, .9f, .9f, 0.6f);

        // Lower durability selects later frames. At 20 or more the frame is 0, at 15 it is 5, and
        // at 1 it is 19.
        int frameOffset = 0;
        if (this.getDurability() < 20)
            frameOffset = 20 - this.getDurability();

        // Frame 20 is used for the overlay copy only while durability is 20 or more. Worn goo
        // keeps its wear frame in the overlay too.
        if (frameOffset == 0 && drawingAsGhost)
        {
            frameOffset = 20;
        }

        batch.draw(getType().getFrames()[frameOffset], getPixelX() + getType().getDrawOffsetX(), getPixelY() + getType().getDrawOffsetY());

        if (held)
            batch.setColor(1, 1, 1, 1);
    }

    @Override
    public final void renderOverlay(SpriteBatch batch)
    {
        // The held item is skipped here because draw already fades it.
        if (!this.equals(getWorld().getHeldItem()))
        {
            drawingAsGhost = true;
            batch.setColor(1f, 1f, 1f, 0.75f);
            draw(batch, 1.0f);
            batch.setColor(1f, 1f, 1f, 1f);
            drawingAsGhost = false;
        }
    }

    @Override
    public final void applyUpgrade(Upgrade upgrade)
    {
        super.applyUpgrade(upgrade);
        if (upgrade instanceof StickynessUpgrade) slowFactor -= .25f;
    }

    @Override
    public final boolean isSpecial()
    {
        return true;
    }
}
