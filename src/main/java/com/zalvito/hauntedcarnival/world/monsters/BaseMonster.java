/*
 * Runs the shared life of a monster that moves left along a slot row, holds and damages items, and
 * plays a death sequence at the end. Damage goes through takeDamage, or through kill and finish,
 * which zero health and start either a shake-and-poof fade or, on a random roll, a stun. update
 * advances those sequences and the charge and slow timers each frame, and draw picks the visuals
 * for the current state. Subclasses hook in through getFrame, getIdleFrame, drawExtras, the x and
 * y offsets, getHoldDelay and onDeath. All timing reads world.getTime(), and isFinished reports
 * when the sequence has fully played.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.AnimationUtil;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.items.BlockingActor;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseMonster extends BlockingActor {
    /**
     * Seeded from System.nanoTime and shared by all monsters for the stun roll and for jitter.
     */
    private static final Random random = new Random(System.nanoTime());

    /**
     * Shared by all instances; each constructor takes the next value, so names end in _1, _2 and
     * so on after the type's name.
     */
    private static final AtomicLong idCounter = new AtomicLong();

    private MonsterType monsterType;

    private int slot;

    /**
     * Has three states: null while undecided, then true or false. update only writes true while it
     * is still null, and isRewardDue reads null as false.
     */
    private Boolean rewardDue;

    private boolean active = true;

    private float halfWidth;

    private float halfHeight;

    private float deathTime;

    /**
     * Counts the shake cycles left in a death or stun sequence; it goes back to 10 when a stun
     * ends.
     */
    private float flickerCount = 10;

    /**
     * Sideways offset of the two ghost copies drawn while dying or stunned; it climbs to a bound
     * and then wraps to the negative bound.
     */
    private float shake;

    /**
     * Set by move from the x position, within -6 to 6, and added to the drawn y.
     */
    protected float wobble;

    private boolean stunned;
    /**
     * Time startCharge was called; getAnimTime and the subclass idle loops freeze on it while
     * charging.
     */
    private float chargeStart;

    /**
     * Null when no charge is pending; otherwise the time the windup ends.
     */
    private Float chargeUntil;

    /**
     * Null when not slowed; otherwise the time the slow from slowDown lapses and speedScale goes
     * back to 1.
     */
    private Float slowUntil;

    /**
     * When set, a lethal hit with effect always stuns instead of rolling.
     */
    private boolean pinned;

    /**
     * Null unless startFlash has run; otherwise the time the flash ends, 2.5 s after flashStart.
     */
    private Float flashUntil;
    private float flashStart;

    /**
     * Null during the shake phase of an ordinary death; after that it is the poof size, starting
     * at 90.
     */
    private Float deathScale = null;
    private boolean shrinking = false;

    // kills in a row that did not stun the monster
    private static int missStreak = 0;
    /**
     * Factor set by slowDown and used in getSpeed; it is 1 when not slowed.
     */
    private float speedScale = 1.0f;

    /**
     * Fade of the poof, falling by 4 per second; reaching 0 marks the monster finished.
     */
    private float alpha = 1.0f;

    /**
     * Alpha of the ghost copies drawn while dead and not poofing; it falls only while flashing.
     */
    private float tintAlpha = 0.5f;
    /**
     * Alpha of the flash overlay; it starts falling in the last half second of the flash.
     */
    private float flashAlpha = 1.0f;

    /**
     * Health and base speed come from the type. x starts at 960 through j_2, and k is the board's
     * y offset plus 90 per slot, so slot 2 lands 180 from slot 0. slot is unboxed here, so it must
     * not be null.
     */
    public BaseMonster(MonsterType monsterType, Integer slot, World world) {
        super(monsterType.name() +"_"+ idCounter.addAndGet(1));
        this.monsterType = monsterType;
        this.slot = slot;
        this.health = monsterType.getMaxHealth();
        this.baseSpeed = monsterType.getSpeed();
        this.j_2 = 960;
        k = world.getLevelData().getBoardOffsetY() + (90*(slot));
        l_2 = monsterType.getFrame().e();
        m = monsterType.getFrame().f();
        this.world = world;
        spawnOffset = world.getTime();

        halfWidth = monsterType.getFrame().e()/2.0f;
        halfHeight = monsterType.getFrame().f()/2.0f;

        // Difficulty 1, 2 and 3 give 0.8, 1.0 and 1.2. Any other value leaves difficultyScale at
        // 0, so getSpeed returns 0.
        if(world.getDifficulty() == 1) {
            difficultyScale = 0.8f;
        } else if(world.getDifficulty() == 2) {
            difficultyScale = 1.0f;
        } else if(world.getDifficulty() == 3) {
            difficultyScale = 1.2F;
        }
    }
    public final MonsterType getMonsterType() {return monsterType;}
    public final int getSlot() { return slot; }

    public final float getX() { return j_2; }

    protected float xOffset() { return 0 ;}

    public final float getCenterX() { return j_2 + halfWidth; }

    /**
     * Twice halfWidth is the full e() of the type's frame, so this is the right edge.
     */
    public final float getMaxX() {return j_2 + (2*halfWidth);}

    public final void setX(float x) { this.j_2 =x; }

    /**
     * Time of creation, lowered by jitter; the idle loops in subclasses are timed from it.
     */
    protected float spawnOffset;

    protected World world;

    /**
     * Time of the last non-lethal hit; draw tints the monster red for 0.1 s after it.
     */
    private float hitTime;

    /**
     * Set when the death, flash or finish sequence is complete.
     */
    private boolean finished;

    private float difficultyScale;

    /**
     * These two animations are created only by startFlash, and draw reads them only while
     * isFlashing is true.
     */
    private Animation hitAnimation;

    private Animation deathAnimation;

    /**
     * When non-null, replaces baseSpeed in getSpeed; startCharge sets it to 0.
     */
    private Float speedOverride;

    private Item attachedItem;

    /**
     * Time the next hit on the held item is due; hitItem sets it to now plus getHoldDelay.
     */
    private float nextHitTime;

    private boolean escaped;

    /**
     * Time the current hold began; hold animations and the bear's stages are measured from it.
     */
    protected float holdStartTime;

    protected int tier;

    private int health;

    private float baseSpeed;

    private float getDrawY() { return k + getWobble(); }

    protected float yOffset() { return 0 ;}

    public final float getCenterY() { return k +halfHeight; }

    public float getWobble() {
        return wobble;
    }

    private boolean flashed;

    /**
     * A lethal hit, where amount is at least health, zeroes health and speed, drops the held item,
     * records deathTime and calls onDeath. A smaller hit subtracts the amount and stamps hitTime
     * for the red tint. A dead monster ignores further damage, and the pop sound plays for either
     * kind of hit when withEffect is set.
     */
    public void takeDamage(int amount, boolean withEffect) {
        if(!isDead()) {
            if(health <= amount) {
                this.health = 0;
                // Setting baseSpeed to 0 stops movement once speedOverride is cleared.
                this.baseSpeed = 0;
                this.speedOverride = null;
                deathTime = world.getTime();
                attachedItem = null;
                onDeath();
                // The stun roll only happens when the player isBox, the hit has an effect and the
                // level does not award stars; otherwise stunned stays false.
                if(!world.getPlayer().isBox() || !withEffect || world.getLevelData().awardsStars()) {
                } else {
                    // A pinned monster always stuns; otherwise nextInt(5)==1 gives a 1 in 5
                    // chance.
                    stunned = pinned || random.nextInt(5)==1;
                    if (!stunned) {
                        missStreak++;
                    } else {
                        missStreak = 0;
                    }
                    // guarantee a stun after too many kills without one
                    if( missStreak > 6) {
                        stunned = true;
                        missStreak = 0;
                    }
                }
            } else {
                health -= amount;
                hitTime = world.getTime();
            }

            if(withEffect) {
                world.getGame().playEffect(Assets.popSound, 3);
            }

        }
    }

    protected void onDeath() {

    }

    public void kill(boolean withEffect) {
        // Passing the full remaining health makes takeDamage take the lethal path.
        takeDamage(health, withEffect);
    }

    public final boolean isDead() {
        return health == 0;
    }

    public final float getSpeed() {
        // Example: a baseSpeed of 40, slowed to 0.7 on difficulty 3, gives 40*0.7*1.2 = 33.6.
        // During a charge the override is 0, so the monster stands still.
        return speedOverride!=null ? speedOverride*speedScale*difficultyScale : this.baseSpeed*speedScale*difficultyScale;
    }

    public final Item getAttachedItem() { return attachedItem; }

    public final float getNextHitTime() { return nextHitTime; }

    public void attachItem(Item attachedItem) {
        // holdStartTime is reset only when going from no item to an item, so swapping items keeps
        // the hold timer. Passing null detaches the item.
        if(this.attachedItem == null) {
            holdStartTime = world.getTime();
        }
        this.attachedItem = attachedItem;
    }

    public final boolean hasAttachedItem() { return attachedItem != null; }

    public final boolean isEscaped() { return escaped; }

    public final void markEscaped() {this.escaped = true;}

    public final Vector2 getPosition() { return new Vector2(getCenterX(), getCenterY());}

    public final boolean isFlashing() {return flashUntil != null;}

    /**
     * The flash lasts 2.5 s. Both overlay animations are built here at 0.06 s a frame, and the
     * beam sound plays.
     */
    public final void startFlash() {
        this.flashStart = world.getTime();
        this.flashUntil = world.getTime()+2.5f;
        hitAnimation = new Animation(0.06f, Assets.ghostBoxBoxOnly);
        deathAnimation = new Animation(0.06f, Assets.ghostBoxBeamOnly);
        world.getGame().playEffect(Assets.beamSound, 9);
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // In an ordinary death, shake grows by 200 per second up to flickerCount*1.5 and then
        // wraps to the negative bound. Each wrap costs one flicker, so the first bound is 15 and
        // the span shrinks as the count drops. After ten wraps the poof sound plays and the poof
        // starts at size 90.
        if(isDead() && !stunned && !isFlashing()) {
            if (deathScale == null) {
                shake += delta * 200;
                if (shake> flickerCount *1.5) {
                    shake = -flickerCount *1.5f;
                    flickerCount--;
                    if (flickerCount<1) {
                        world.getGame().playEffect(Assets.poofSound, 7);
                        deathScale = 90f;
                    }
                }
            } else {
                // The poof grows by 400 per second until it passes 120, then shrinks by 1400 per
                // second. Meanwhile alpha falls by 4 per second, so the poof is finished about
                // 0.25 s after it starts.
                if(!shrinking) {
                    deathScale += delta*400;
                    if(deathScale>120) shrinking = true;
                } else {
                    deathScale -= delta*1400;
                }
                alpha -= delta*4;
                if(alpha < 0) {
                    alpha = 0;
                    finished = true;
                }
            }
        } else if (isDead() && (stunned || isFlashing())) {
            // The phasing sound plays once, guarded by flashed.
            if(!flashed) {
                world.getGame().playEffect(Assets.phasingSound, 9);
                flashed = true;
            }
            if(isFlashing()) {
                tintAlpha -= delta*0.5;
                if(tintAlpha < 0) tintAlpha = 0;
            }

            if (isFlashing()){
                float time = (flashUntil - world.getTime());
                // flashAlpha falls by 2 per second over the last 0.5 s, so it reaches 0 about when
                // time runs out and finished is set.
                if(time < 0.5) {
                    // The flag is only set while it is still null, so a value already set through
                    // setRewardDue is kept.
                    if(rewardDue==null) rewardDue = true;
                    flashAlpha -= 2*delta;
                }

                if(time < 0) {
                    finished = true;
                }
            }
            // The stun shake runs at 60 per second between -20 and 20. The first wrap takes about
            // 0.33 s and each later one about 0.67 s, so ten wraps take about 6.3 s. When the stun
            // ends, markBoxUsed is called, and unless the monster is flashing the next update runs
            // the ordinary death with flickerCount back at 10.
            shake += delta*60;
            if (shake> 20) {
                shake = -20;
                flickerCount--;
                if (flickerCount<1) {
                    stunned=false;
                    flickerCount =10;
                    world.getLevelData().markBoxUsed();
                }
            }
        }
        // When the windup ends, the override is dropped and a 10 s slow at 0.7 begins. Because of
        // the else, an expired slow is only cleared on a frame where no charge ended.
        if (chargeUntil!= null && chargeUntil < world.getTime()) {
            speedOverride = null;
            chargeUntil = null;
            slowDown(0.7f);
        } else if (slowUntil!= null && slowUntil < world.getTime()) {
            this.speedScale = 1;
            slowUntil = null;
        }
    }

    /**
     * Does the same bookkeeping as a lethal takeDamage, but marks the monster finished at once,
     * with no stun roll and no sound.
     */
    protected void finish() {
        this.finished = true;
        this.health = 0;
        this.baseSpeed = 0;
        this.speedOverride = null;
        deathTime = world.getTime();
        attachedItem = null;
        onDeath();
    }

    public void draw(SpriteBatch batch) {
        if(!isDead()) {
            // True for 0.1 s after the last non-lethal hit.
            boolean hit = hitTime + 0.1 > world.getTime();

            // auras for extra health
            if (health> monsterType.getBigAuraHealth()) {
                batch.draw(Assets.auraBig, j_2 -15, getDrawY() -10);
            }
            // The two checks are independent, so health above both thresholds draws both auras,
            // the big one first.
            if (health> monsterType.getSmallAuraHealth()) {
                batch.draw(Assets.auraSmall, j_2 -10, getDrawY() +10);
            }
            TextureRegion frame;
            // Holding an item switches to the type's animation; otherwise the static idle frame is
            // drawn.
            if (hasAttachedItem()) {
                frame = getFrame();
            } else {
                frame = getIdleFrame();
            }
            if(hit) {
                batch.setColor(1f,0.5f,0.5f,1f);
            } else if (isSlowed() || isCharging()){
                batch.setColor(0.7f,1,0.7f,1f);
            }

            float drawX = j_2 + AnimationUtil.getOffsetX(frame);
            drawX += xOffset();
            float drawY = getDrawY() + AnimationUtil.getOffsetY(frame);
            drawY += yOffset();
            batch.draw(frame,drawX, drawY, n, o_2, frame.e(), frame.f(),p, q_2, r);

            drawExtras(batch);

            // The colour is reset only when one of the tints above was applied.
            if(hit || isSlowed() || isCharging()) batch.setColor(1f,1f,1f,1f);
        } else  {
            if(deathScale!=null) {
                // The correction keeps the poof centred as it scales: its centre is
                // j_2+30+correction+deathScale/2, which is j_2+70 for any size. For example, a
                // size of 90 gives a correction of -5 and a draw x of j_2+25.
                float correction = (80-deathScale)/2;
                batch.setColor(1, 1, 1, alpha);
                batch.draw(Assets.poof, j_2+30+correction, getDrawY()+30+correction, deathScale, deathScale);
                batch.setColor(1, 1, 1, 1);
            } else {
                // While stunned or still shaking, two copies of the idle frame are drawn, shake
                // apart in opposite directions, at tintAlpha.
                batch.setColor(1, 1, 1, tintAlpha);
                batch.draw(getIdleFrame(), j_2+shake+AnimationUtil.getOffsetX(getIdleFrame())+xOffset(), getDrawY()+AnimationUtil.getOffsetY(getIdleFrame())+yOffset());
                batch.draw(getIdleFrame(), j_2-shake+AnimationUtil.getOffsetX(getIdleFrame())+xOffset(), getDrawY()+AnimationUtil.getOffsetY(getIdleFrame())+yOffset());
                batch.setColor(1, 1, 1, 1);
            }
        }
        // The shadow is drawn in every state, at k without the wobble.
        batch.draw(Assets.shadow, j_2 +10, k);
        if (isFlashing()) {
            // Both overlays play non-looping from flashStart, shifted by -40 in y.
            float time = world.getTime() - flashStart;
            batch.setColor(1f, 1f, 1f, flashAlpha);
            TextureRegion deathFrame = deathAnimation.getKeyFrame(time, false);
            batch.draw(deathFrame, j_2 +5 + AnimationUtil.getOffsetX(deathFrame), getDrawY() - 40 + AnimationUtil.getOffsetY(deathFrame));
            TextureRegion hitFrame = hitAnimation.getKeyFrame(time, false);
            batch.draw(hitFrame, j_2 + 5 + AnimationUtil.getOffsetX(hitFrame), getDrawY()-40 + AnimationUtil.getOffsetY(hitFrame));
            batch.setColor(1f, 1f, 1f, 1f);
        }
    }

    protected final boolean isCharging() {
        // Goes false as soon as chargeUntil passes, even before update clears it.
        return chargeUntil != null && chargeUntil >world.getTime();
    }

    protected void drawExtras(SpriteBatch batch) {

    }

    private boolean isSlowed() {
        return slowUntil != null && slowUntil >world.getTime();
    }

    protected TextureRegion getFrame() {
        // The type's animation loops from holdStartTime on getAnimTime. Any exception while
        // fetching the frame falls back to the static frame.
        float time = getAnimTime();
        final TextureRegion frame;
        try {
            frame = monsterType.getAnimation()
                    .getKeyFrame(time - holdStartTime, true);
        } catch (Exception ex) {
            return monsterType.getFrame();
        }
        // A sound plays each time the type's hit frame comes up. This needs an attached item,
        // because getFrame is only called from draw when hasAttachedItem() is true.
        if(frame.equals(monsterType.getHitFrame())) {
            attachedItem.playRandomSound();
        }
        return frame;
    }

    protected final float getAnimTime() {
        // While charging, the animation stays frozen at chargeStart, and never before holdStartTime.
        float time = isCharging() ? (chargeStart < holdStartTime ? holdStartTime : chargeStart) : world.getTime();
        if(time < holdStartTime) time = holdStartTime;
        return time;
    }

    protected TextureRegion getIdleFrame() {
        return monsterType.getFrame();
    }

    public final boolean isFinished() {
        return finished;
    }

    public final boolean isRewardDue() {
        // null counts as false.
        return rewardDue!=null && rewardDue;
    }

    public final void setRewardDue(Boolean rewardDue) {
        this.rewardDue = rewardDue;
    }

    public final boolean isStunned() {
        return stunned;
    }

    public final void setSpeedOverride(Float speed) {
        this.speedOverride = speed;
    }
    protected final void setBaseSpeed(float baseSpeed) {this.baseSpeed = baseSpeed;}

    public void move(float delta) {
        // Moves left by speed times delta; for example, a speed of 30 at a delta of 0.1 moves 3
        // units. The wobble is taken from x, so it stops changing when the monster stops.
        float dx = getSpeed()*delta;
        j_2 -= dx;
        wobble = 6*(float)Math.sin(j_2 /6f);
    }

    public void slowDown(float factor) {
        // Each call restarts a 10 s window and replaces the previous factor rather than
        // multiplying it.
        slowUntil = world.getTime()+10f;
        this.speedScale = factor;
    }

    public final void setPinned(boolean pinned) {
        this.pinned = pinned;
    }
    public void hitAttachedItem() {
        // The item is read into a local before the hit. If the hit breaks it, the monster lets go
        // and the item records this monster as its occupant.
        final Item item = attachedItem;
        if (item != null) {
            hitItem(item);
            if (item.isBroken()) {
                attachItem(null);
                item.setOccupant(this);
            }
        }
    }
    public void hitItem(Item item) {
        // A broken item that is not special is reported to the world. An unbroken item schedules
        // the next hit after getHoldDelay, which is 1 s here.
        item.damage(monsterType.getItemDamage());
        if (item.isBroken()) {
            if(!item.isSpecial()) world.markBroken();
        } else {
            nextHitTime = world.getTime()+getHoldDelay();
        }
    }

    protected float getHoldDelay() {
        return 1;
    }

    public void startCharge(float chargeWindup) {
        // Stops movement with a zero override and freezes the animation through getAnimTime until
        // chargeStart plus the windup; update then applies the slow that follows the charge.
        chargeStart = world.getTime();
        chargeUntil = chargeStart + chargeWindup;
        speedOverride = 0f;
    }

    public final float getChargeStart() {
        return chargeStart;
    }

    public final void setTier(int tier) {
        this.tier = tier;
    }

    public final void jitter() {
        // Moves the spawn time back by a random amount under 1 s, so the idle loops of monsters
        // created together fall out of step.
        spawnOffset -= random.nextFloat();
    }
}
