/*
 * Runs a timed grenade. On each update it compares the world time with the item's creation time.
 * It first plays a warning sound, then detonates once, killing the monsters in range and awarding
 * achievements by kill count, and finally marks itself used up. All grenades share one static
 * explosion animation, built from the EMP_GRENADE frames by the first constructor call.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.achievments.EmpGrenadeKill2Achievement;
import com.zalvito.hauntedcarnival.world.achievments.EmpGrenadeKillAchievement;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;
import com.zalvito.hauntedcarnival.world.upgrades.EmpGrenadeRange1Upgrade;
import com.zalvito.hauntedcarnival.world.upgrades.Upgrade;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.HashSet;

/**
 * Grenade that sounds a warning at 0.8 seconds, goes off at 2.08 and marks itself used up after
 * 2.88.
 */
public class EmpGrenadeItem extends Item
{
    private boolean detonated = false;
    private float blastRadius = 130;
    private boolean warningPlayed;

    /**
     * Built lazily by the first grenade, so the EMP_GRENADE frames must be set before any grenade
     * is constructed.
     */
    private static com.badlogic.gdx.graphics.g2d.Animation explosionAnimation;

    public EmpGrenadeItem(World world, Integer gridX, Integer gridY)
    {
        super(world, gridX, gridY);
        if (explosionAnimation == null)
            explosionAnimation = new com.badlogic.gdx.graphics.g2d.Animation(0.08f, ItemType.EMP_GRENADE.getFrames());
    }

    @Override
    public final ItemType getType()
    {
        return ItemType.EMP_GRENADE;
    }

    @Override
    public final void update(float delta)
    {
        // Play the warning sound, then detonate, then finish once the animation is over
        if (!warningPlayed && getWorld().getTime() > getCreationTime() + 0.8)
        {
            warningPlayed = true;
            getWorld().getGame().playEffect(Assets.empSound, 9);
        }
        if (!detonated && getWorld().getTime() > getCreationTime() + 2.08)
        {
            detonated = true;
            // Level data records the detonation before the kill loop runs, so it is recorded even
            // when no monster is in range.
            getWorld().getLevelData().markNoEmp();

            // The loop runs over a set copy of the world's monsters, so kills that change the
            // world's list do not affect it. The copy also collapses duplicate entries.
            HashSet<BaseMonster> monstersClone = new HashSet<BaseMonster>(getWorld().getMonsters());
            int killCount = 0;
            for (BaseMonster monster : monstersClone)
            {
                // Each monster is tested at a point 20 below its center, against the grenade
                // center, with a strict less-than on blastRadius.
                com.badlogic.gdx.math.Vector2 pt = new com.badlogic.gdx.math.Vector2(monster.getCenterX(), monster.getCenterY() - 20);
                if (pt.b(getCenter()) < blastRadius)
                {
                    monster.kill(false);
                    killCount++;
                }
            }

            // The thresholds overlap. Five to nine kills earn the five-kill achievement, and ten
            // or more earn both, each as a new instance.
            if (killCount > 4)
                getWorld().earnAchievement(new EmpGrenadeKillAchievement());

            if (killCount > 9)
                getWorld().earnAchievement(new EmpGrenadeKill2Achievement());
        }
        // The detonated check keeps this from running before the blast. By 2.88 s the non-looping
        // animation has run 36 frame lengths of 0.08 s each.
        if (detonated && getWorld().getTime() > getCreationTime() + 2.88)
        {
            this.markUsedUp();
        }
    }


    @Override
    public final void draw(SpriteBatch batch, float delta)
    {
        // The animation is timed from creation and does not loop, so once its time passes the last
        // frame, that frame stays on screen.
        drawAt(batch, explosionAnimation.getKeyFrame(getWorld().getTime()-getCreationTime(), false));
    }

    @Override
    public final void applyUpgrade(Upgrade upgrade)
    {
        if (upgrade instanceof EmpGrenadeRange1Upgrade)
        {
            // Each range upgrade adds 55 to the base 130, so one upgrade gives 185 and two give
            // 240.
            blastRadius += 55;
        }
    }
}
