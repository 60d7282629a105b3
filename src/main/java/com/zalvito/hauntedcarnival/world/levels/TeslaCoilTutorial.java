/*
 * Scripts a guided first level. createWaves sets starting energy to 40 and the coil count to 1
 * before adding three ghost waves. On each update, one-shot tutorial messages each check their own
 * boolean flag, pause the world and push a dialog. queueCoilSelect locks the selection to coil 0
 * until a coil exists, and drawForeground starts a pulsing hint whose alpha update advances.
 * Completion sets the player's slot minimum to 2 after the base logic.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.g;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class TeslaCoilTutorial extends IntroStage {

    /**
     * Set in drawForeground once a valid selection sits in slot 0, read by both update and
     * drawForeground, and cleared in update as soon as any coil exists.
     */
    private boolean pulsing;

    private float boltMessageTime;
    private float pulseAlpha = 1f;
    private boolean pulseFadingOut = true;

    boolean coilSelectQueued = false;

    private float reserveTimer = 0;

    /**
     * This flag is not set anywhere in this class; it is package-visible, and the second message
     * waits for it to become true.
     */
    boolean welcomeShown = false;
    private boolean preventMessageShown = false;
    private boolean coilMessageShown = false;
    private boolean pulseTriggered = false;
    private boolean lowEnergyNoted = false;
    private boolean boltMessageShown = false;
    private boolean energyMessageShown = false;

    public TeslaCoilTutorial(){
    }

    // Keeps the coil selection pinned to slot 0 until a coil is placed.
    static boolean queueCoilSelect(TeslaCoilTutorial level) {
        level.coilSelectQueued = true;
        return true;
    }

    @Override
    public void createWaves() {
        // Energy 40 is the same number the budget check later in update uses for the enough-energy
        // message.
        getWorld().setEnergy(40);
        getWorld().setCoilCount(1);

        addWave(MonsterSpawn.create(this, 10, null, MonsterType.GHOST, 2));
        addWave(MonsterSpawn.create(this, 25, null, MonsterType.GHOST, 2));
        addWave(MonsterSpawn.create(this, 18, null, MonsterType.GHOST, 2));
    }

    @Override
    public void onComplete(GameScreen screen){
        super.onComplete(screen);
        getWorld().getPlayer().setSlotsMin(2);
    }

    @Override
    public String getLevelId() {
        return "1";
    }

    @Override
    public void update(float delta, GameScreen screen){
        super.update(delta, screen);

        // This block sets no flag of its own, so while welcomeShown stays false and time exceeds
        // 1, it pauses and pushes a new TextLineDialog on every update.
        if(!welcomeShown && getWorld().getTime() > 1){
            getWorld().pause();
            screen.pushDialog(new TextLineDialog(this,
                    "Welcome " + getWorld().getPlayer().getName() + "!" +
                            "\n" + "As a Ghost Catcher, you've been hired" +
                            "\n" + "to remove the ghosts from the carnival.",
                    screen));
        }

        if(welcomeShown && !preventMessageShown){
            preventMessageShown = true;
            getWorld().pause();
            screen.pushDialog(new IntroScene(this, "Prevent ghosts from" +
                    "\n" + "escaping to the left.", screen));
        }

        // Each message pauses the world before pushing its screen so the game stays paused while the
        // text is read.
        if(!coilMessageShown && getWorld().getTime() > 2){
            coilMessageShown = true;
            getWorld().pause();
            screen.pushDialog(new LightningGunTutorial(this,
                    HauntedCarnival.getInstance().getHost().getTouchLabel(true) + " the Tesla Coil to select it," +
                            "\n" + "then place it on the board.", screen));
        }

        // Coil 0 is forced on each update while the lock is queued, so any other selection made
        // meanwhile lasts only until the next call.
        if(coilSelectQueued) {
            getWorld().setSelectedCoil(0);
        }

        // Records the first update where energy is below elapsed time and schedules the bolt
        // message one unit later; for example, energy 40 at time 40.5 sets boltMessageTime to
        // 41.5.
        if(!lowEnergyNoted && getWorld().getEnergy() < getWorld().getTime()){
            lowEnergyNoted = true;
            boltMessageTime = getWorld().getTime() + 1;
        }

        if(lowEnergyNoted && !boltMessageShown && boltMessageTime < getWorld().getTime()){
            boltMessageShown = true;
            getWorld().pause();

            screen.pushDialog(new IntroAnimation(this,
                    "Collect bolts for energy." +
                            "\n" + "Get enough for another tesla coil.", screen));
        }

        // Needs at least one placed coil and a budget of 40 or more; a budget of exactly 40
        // qualifies.
        if(!energyMessageShown && getWorld().getCoils().size() > 0 && getWorld().getBudget() >= 40){
            energyMessageShown = true;
            getWorld().pause();

            screen.pushDialog(new LightningGunDialog(this,
                    "YOU HAVE ENOUGH ENERGY"+
                            "\n"+"FOR ANOTHER COIL", screen));
        }

        if(pulsing){
        	
            if(pulseFadingOut){
                // With delta 0.1, alpha goes 1, 0.7, 0.4, 0.1, then -0.2, which is clamped to 0,
                // and the direction flips. One fade out and back takes delta totalling about 0.67.
                pulseAlpha -= delta * 3.0f;

                if(pulseAlpha < 0){
                    pulseAlpha = 0;
                    pulseFadingOut = false;
                }
            }
            else{
                pulseAlpha += delta * 3.0f;

                if(pulseAlpha > 1){
                    pulseAlpha = 1;
                    pulseFadingOut = true;
                }
            }

            // Placing any coil ends the hint, releases the slot-0 lock and clears the selection by
            // passing null.
            if(getWorld().getCoils().size() > 0){
                pulsing = false;
                coilSelectQueued = false;
                getWorld().setSelectedCoil(null);
            }
        }
    }

    @Override
    public void drawForeground(SpriteBatch batch) {
        super.drawForeground(batch);

        // pulseTriggered makes this a one-time start: after the hint ends, it is not restarted
        // even if slot 0 is selected again.
        if(coilMessageShown && !pulseTriggered && getWorld().hasValidSelection() &&
                getWorld().getSelectedSlot() == 0){
            pulsing = true;
            pulseTriggered = true;
        }

        if(pulsing){
            batch.setColor(1, 1, 1, pulseAlpha);
            batch.draw(Assets.selectHint, 70, 230);
            // The batch colour is reset to opaque white so later draws with this batch are not
            // faded by pulseAlpha.
            batch.setColor(1, 1, 1, 1);
        }
    }

    @Override
    public int mapSlot(int slot) {
        // Every slot index maps to 2, whatever the argument.
        return 2;
    }

    @Override
    protected void setupActors(g group, c content) {
    	
        ac title = Assets.skin.styledLabel(
                "l2",
                "New Item Unlocked: ",
                "default");
        
        group.b(title);

        title.j_2 = 240f;
        title.k = 280f;

        com.badlogic.gdx.a.a.b.f actor = new com.badlogic.gdx.a.a.b.f("bat", ItemType.GENERATOR.getIcon());
        group.b(actor);

        actor.j_2 = 500;
        actor.k = 270f;

        ac description = Assets.skin.styledLabel(
                "l2",
                "Batteries produced more energy bolts.",
                "default15");

        group.b(description);

        // Centres the second label horizontally by subtracting half its width from half the group
        // width.
        description.j_2 = (group.l_2/2f) - description.c()/2f;
        description.k = 210f;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }
}
