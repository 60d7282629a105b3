/*
 * Base grid item: the constructor places it on a 90-pixel grid, copies size and durability from
 * its ItemType, and records the world time as the creation time that subclasses time themselves
 * from. place records the grid cell and either sets the pixel position and calls onPlaced at once,
 * or queues a move action followed by DelayedOnPlaced. Durability falls through damage and
 * destroy, returns through resetDurability and rises with toughness upgrades; isBroken and
 * isActive read it. Drawing picks the broken frame or getFrameSprite and tints the held item.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.AnimationUtil;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;
import com.zalvito.hauntedcarnival.world.upgrades.SpeedUpgrade;
import com.zalvito.hauntedcarnival.world.upgrades.StickynessUpgrade;
import com.zalvito.hauntedcarnival.world.upgrades.ToughnessUpgrade;
import com.zalvito.hauntedcarnival.world.upgrades.Upgrade;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base for anything placed on the level grid. Durability starts at the type's max durability, 0 means
 * broken and -1 means inactive, so damage is ignored.
 */
public abstract class Item extends BlockingActor {

    /**
     * Shared by all items to give each a distinct actor name: item_1, item_2 and so on.
     */
    private static final AtomicLong idCounter = new AtomicLong();
    private final World world;
    private final float creationTime;

    private int gridX;
    private int gridY;

    private float halfWidth;
    private float halfHeight;

    private boolean usedUp;

    private int durability;
    /**
     * Ceiling that resetDurability restores; applyUpgrade sets it to the current durability after
     * any upgrade, toughness or not.
     */
    private int maxDurability;

    private BaseMonster occupant;

    private Random random = new Random();

    private List<SpeedUpgrade> speedUpgrades = new ArrayList<>();
    private List<ToughnessUpgrade> toughnessUpgrades = new ArrayList<>();
    private List<StickynessUpgrade> stickinessUpgrades = new ArrayList<>();

    protected Item(World world, Integer gridX, Integer gridY) {
        super("item_" + idCounter.addAndGet(1));

        this.world = world;
        // Runs before subclass fields are initialized and before creationTime is set, yet it calls
        // getType and onPlaced, so overrides of those must not rely on either.
        place(gridX, gridY, false);
        l_2 = getType().getIcon().e();
        m = getType().getIcon().f();
        durability = getType().getMaxDurability();
        maxDurability = durability;

        creationTime = world.getTime();

        halfWidth = getType().getIcon().e() / 2f;
        halfHeight = getType().getIcon().f() / 2f;
    }

    public abstract ItemType getType();

    public final int getGridX() {
        return gridX;
    }

    public final int getGridY() {
        return gridY;
    }

    public final float getPixelX() {
        return j_2;
    }


    public final float getRightX() {
        // The cell's right edge, one 90-pixel cell right of the pixel x.
        return j_2 + 90;
    }
    public final float getPixelY() {
        return k;
    }

    public final com.badlogic.gdx.math.Vector2 getCenter() {
        // Half-sizes are taken from the icon's e() and f() at construction.
        return new com.badlogic.gdx.math.Vector2(j_2 + halfWidth, k + halfHeight);
    }

    public final World getWorld() {
        return world;
    }

    public final boolean isBroken() {
        // Only exactly 0 counts as broken; an inactive item at -1 is not broken.
        return durability == 0;
    }

    public final int getDurability() {
        return durability;
    }

    public abstract void update(float delta);

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.SpriteBatch batch, float delta) {
        // The held item is drawn tinted and translucent, then the batch color is reset to opaque
        // white for later draws.
        boolean highlight = this == world.getHeldItem();
        if (highlight) {
            batch.setColor(0.9f, 0.9f, 0.9f, 0.6f);
        }
        // A broken item shows its broken frame in place of its normal frame.
        drawAt(batch, isBroken() ? getType().getBrokenFrame() : getFrameSprite());
        if (highlight) {
            batch.setColor(1f, 1f, 1f, 1f);
        }
    }

    protected final void drawAt(com.badlogic.gdx.graphics.g2d.SpriteBatch batch, com.badlogic.gdx.graphics.g2d.TextureRegion texture) {
        // Adds the frame's own offset from AnimationUtil and the type's fixed draw offset to the
        // pixel position.
        batch.draw(texture, j_2 + AnimationUtil.getOffsetX(texture) + getType().getDrawOffsetX(),
                k + AnimationUtil.getOffsetY(texture) + getType().getDrawOffsetY());
    }

    public com.badlogic.gdx.graphics.g2d.e getFrameSprite() {
        return getType().getIcon();
    }

    public void renderOverlay(com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {

    }

    public final float getCreationTime() {
        return creationTime;
    }

    public boolean isBlocking() {
        return false;
    }

    public boolean isSpecial() {
        return false;
    }

    public void place(int gridX, int gridY, boolean animate) {
        this.gridX = gridX;
        this.gridY = gridY;
        // Grid cells are 90 pixels square
        if (animate) {
            com.badlogic.gdx.a.a.i[] actions = new com.badlogic.gdx.a.a.i[2];
            // Target x is gridX * 90 + 90, so column 2 lands at 270; y adds the level's board
            // offset to gridY * 90. The unanimated branch uses the same formulas.
            actions[0] = com.badlogic.gdx.a.a.c.s.a(gridX * 90 + 90f, gridY * 90 + getWorld().getLevelData().getBoardOffsetY(), 0.25f);
            // Listed after the move action so onPlaced is called once the move completes.
            actions[1] = new DelayedOnPlaced(this);
            a(com.badlogic.gdx.a.a.c.h.a(actions));
        } else {
            j_2 = gridX * 90 + 90f;
            k = gridY * 90 + getWorld().getLevelData().getBoardOffsetY();
            // Unanimated placement calls onPlaced at once, including during construction.
            onPlaced();
        }
    }

    public final boolean isUsedUp() {
        return usedUp;
    }

    public final void markUsedUp() {
        usedUp = true;
    }

    public final void resetDurability() {
        // Restores the ceiling from construction or the last upgrade, then notifies the world.
        durability = maxDurability;
        getWorld().repair();
    }

    public void damage(int amount) {
        if (isActive()) {
            // Clamped at 0 so a broken item stays exactly 0: durability 3 taking 5 becomes 0. An
            // inactive item at -1 ignores damage.
            durability = Math.max(0, durability - amount);
        }
    }

    public boolean isActive() {
        return durability != -1;
    }

    protected void onPlaced() {

    }

    public void applyUpgrade(Upgrade upgrade) {
        if (upgrade instanceof ToughnessUpgrade) {
            // Durability 10 with a bonus of 5 becomes 15, which also becomes the new maximum;
            // damage taken before the upgrade carries into that maximum.
            durability = durability + ((ToughnessUpgrade) upgrade).getDurabilityBonus();
        }
        maxDurability = durability;
    }

    /**
     * After a move: detaches this item from every monster holding it before the occupant is cleared.
     */
    public void onMoved() {
        for (BaseMonster monster : getWorld().getMonsters()) {
            if (this.equals(monster.getAttachedItem())) {
                monster.attachItem(null);
            }
        }
        occupant = null;
    }

    public final void playRandomSound() {
        // Plays one of the first three hit sounds, chosen at random.
        getWorld().getGame().playEffect(Assets.hitSounds[random.nextInt(3)], 2);
    }

    public final void destroy() {
        // Damage equal to current durability drops it to 0; does nothing while inactive.
        damage(durability);
    }

    public final void setOccupant(BaseMonster monster) {
        occupant = monster;
    }

    public final BaseMonster getOccupant() {
        return occupant;
    }

    public final void clearOccupant() {
        occupant = null;
    }
}
