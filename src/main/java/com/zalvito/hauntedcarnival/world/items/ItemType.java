/*
 * Lists the placeable item types with their cost, cooldown, durability and draw offset, and
 * creates item instances by reflection from each stored class. The constructors set no graphics,
 * so the frames, broken frame and icons must be filled in through the setters before getIcon,
 * getFrames or drawing code use them. Each constant also carries a cooldown bonus:
 * addCooldownBonus raises it, getCooldown adds it to the base, and resetCooldown clears it.
 * Because it is enum state, it is shared by every item of that type.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.world.World;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.lang.reflect.Constructor;

/**
 * Item catalog; arguments are class, cost, cooldown, max durability and an optional draw offset that
 * defaults to 0, 0.
 */
public enum ItemType
{
    RANDOM_BOLT(RandomBolt.class, 0, 0, -1, 0, -16),
    GENERATOR(Generator.class, 20, 10, 4, -2, 5),
    LIGHTNING_GUN(BoltGun.class, 40, 15, 4, -5, 0),
    GHOST_GOO(GhostGooItem.class, 20, 45, 50, 0, 5),
    EMP_GRENADE(EmpGrenadeItem.class, 60, 30, -1, -120, -140),
    GLUE_GUN(GlueGun.class, 60, 15, 4, -5, 0),
    EMP_MINE(EmpMine.class, 15, 40, 9999, -120, -150),
    GHOST_GOO_BIG(BigGhostGoo.class, 40, 90, 75, 0, 5),
    JACOBS_LADDER(JacobsLadder.class, 60, 15, 4),
    SPIKE(Spike.class, 40, 50, -1, 0, 20),
    GLUE_GRENADE(GlueGrenade.class, 60, 30, -1, -120, -140),
    PLASMA_BOMB(PlasmaBomb.class, 50, 40, -1),
    ULTRA_COIL(UltraCoilItem.class, 50, 15, 4, -5, 0);

    private Class<? extends Item> itemClass;
    private com.badlogic.gdx.graphics.g2d.e[] frames;
    private com.badlogic.gdx.graphics.g2d.e brokenFrame;
    private com.badlogic.gdx.graphics.g2d.e buttonIcon;
    private com.badlogic.gdx.graphics.g2d.e selectedIcon;
    private com.badlogic.gdx.graphics.g2d.e disabledIcon;
    private int cost;
    private int cooldown;
    private int cooldownBonus;
    private int drawOffsetX;
    private int drawOffsetY;

    private int maxDurability;

    /**
     * Four-argument form for types drawn without an offset, such as JACOBS_LADDER and PLASMA_BOMB.
     */
    ItemType(Class<? extends Item> itemClass, int cost, int cooldown, int maxDurability)
    {
        this(itemClass, cost, cooldown, maxDurability, 0, 0);
    }

    ItemType(Class<? extends Item> itemClass, int cost, int cooldown, int maxDurability, int drawOffsetX, int drawOffsetY)
    {
        this.itemClass = itemClass;
        this.cost = cost;
        this.cooldown = cooldown;
        this.maxDurability = maxDurability;
        this.drawOffsetX = drawOffsetX;
        this.drawOffsetY = drawOffsetY;
    }

    public final Class<? extends Item> getItemClass()
    {
        return itemClass;
    }

    public final <T extends Item> T create(World world, int x, int y)
    {
        try
        {
            // The item class needs a public constructor taking exactly World, Integer and Integer.
            // The int coordinates are autoboxed when passed to newInstance.
            Constructor constructor = itemClass.getConstructor(World.class, Integer.class, Integer.class);
            // This cast is unchecked, so a caller assigning the result to the wrong Item subtype
            // gets a ClassCastException where it assigns, not here.
            return (T) constructor.newInstance(world, x, y);
        }
        catch (Throwable e)
        {
            // Any failure, such as a missing constructor or an exception thrown inside it, is
            // wrapped in one RuntimeException with the cause kept.
            throw new RuntimeException("Unable to create item", e);
        }
    }

    public final com.badlogic.gdx.graphics.g2d.e[] getFrames()
    {
        return frames;
    }

    public final void setFrames(com.badlogic.gdx.graphics.g2d.e[] frames)
    {
        this.frames = frames;
    }

    public final com.badlogic.gdx.graphics.g2d.e getIcon()
    {
        // Reads frames[0], so frames must already be set and non-empty.
        return frames[0];
    }

    public final com.badlogic.gdx.graphics.g2d.e getBrokenFrame()
    {
        return brokenFrame;
    }

    public final void setBrokenFrame(com.badlogic.gdx.graphics.g2d.e brokenFrame)
    {
        this.brokenFrame = brokenFrame;
    }

    public final int getCost()
    {
        return cost;
    }

    /**
     * Adds cooldownBonus to the cooldown; nothing here clamps the total.
     */
    public final int getCooldown()
    {
        // For example, GHOST_GOO's base of 45 with a bonus of -10 gives 35.
        return cooldown + cooldownBonus;
    }

    public final void resetCooldown()
    {
        // Clears only the bonus. The base cooldown given to the constructor never changes.
        cooldownBonus = 0;
    }

    public final int getMaxDurability()
    {
        return maxDurability;
    }

    /**
     * Holds an e but returns it as a TextureRegion.
     */
    public final TextureRegion getButtonIcon()
    {
        return buttonIcon;
    }

    public final void setButtonIcon(com.badlogic.gdx.graphics.g2d.e buttonIcon)
    {
        this.buttonIcon = buttonIcon;
    }

    public final com.badlogic.gdx.graphics.g2d.e getSelectedIcon()
    {
        return selectedIcon;
    }

    public final void setSelectedIcon(com.badlogic.gdx.graphics.g2d.e selectedIcon)
    {
        this.selectedIcon = selectedIcon;
    }

    public final com.badlogic.gdx.graphics.g2d.e getDisabledIcon()
    {
        return disabledIcon;
    }

    public final void setDisabledIcon(com.badlogic.gdx.graphics.g2d.e disabledIcon)
    {
        this.disabledIcon = disabledIcon;
    }

    public final void setSingleFrame(com.badlogic.gdx.graphics.g2d.e frame)
    {
        // Replaces any earlier frames array with a one-element array, so getIcon then returns this
        // frame.
        frames = new com.badlogic.gdx.graphics.g2d.e[1];
        frames[0] = frame;
    }

    public final int getDrawOffsetX()
    {
        return drawOffsetX;
    }

    public final int getDrawOffsetY()
    {
        return drawOffsetY;
    }

    public final void addCooldownBonus(final float bonus)
    {
        // cooldownBonus is an int, so each float step is cut to an integer when added.
        cooldownBonus += bonus;
    }
}
