/*
 * Sets up the bumper-car stage of park pack "3". createWaves lifts the world's time and count
 * limits and then fills the stage's wave list, and the other overrides fix its level id, music,
 * speed scale, generator flag and intro actors. ParkStage declares update, drawBackground and
 * drawForeground final, so the falling-board hazard and layered drawing run here unchanged. On
 * completion the player's minimum path progress is raised and settings are saved before the
 * inherited completion flow takes over.
 */
package com.zalvito.hauntedcarnival.world.levels;

import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.ADVANCED_GHOST;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.BARKER;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.BEAR;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.CAR;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.CLOWN;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.GHOST;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.UNICYCLE;

import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.Assets;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.b.g;

public class BumperCarsStage extends ParkStage {

	@Override
	public final void createWaves() {
		
		// Both limits are set to the largest value their types can hold, and this happens before
		// any wave is added; SpeedWaveStage sets neither and keeps whatever the world already
		// holds.
		getWorld().setTimeLimit(Float.MAX_VALUE);
		getWorld().setCountLimit(Integer.MAX_VALUE);
		
		// Waves are appended in source order through addWave, 73 entries in all. The blank lines
		// only group them visually, so moving a line moves that wave's place in the list.
		addWave(MonsterSpawn.create(this, 1.0f, GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 15.0f, GHOST).doubleFrom(3));
		addWave(MonsterSpawn.create(this, 5.0f, CLOWN));
		addWave(MonsterSpawn.create(this, 5.0f, BARKER));
		addWave(MonsterSpawn.create(this, 5.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 8.0f, GHOST).doubleFrom(2));
		
		addWave(MonsterSpawn.create(this, 10.0f, UNICYCLE));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST));
		addWave(MonsterSpawn.create(this, 5.0f, BARKER));
		addWave(MonsterSpawn.create(this, 5.0f, BEAR));
		addWave(MonsterSpawn.create(this, 5.0f, GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST).doubleFrom(3));
		// Loop entries use the create overload that takes no float argument. This entry and the
		// CLOWN one further down are the only two loop() entries in this list.
		addWave(MonsterSpawn.create(this, GHOST).loop());

		addWave(MonsterSpawn.create(this, 1.0f, UNICYCLE));
		addWave(MonsterSpawn.create(this, 5.0f, BEAR));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 5.0f, BARKER));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST).doubleFrom(2));
		
		addWave(MonsterSpawn.create(this, 6.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 5.0f, BARKER));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST));
		addWave(MonsterSpawn.create(this, 5.0f, BEAR));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST).doubleFrom(3));

		addWave(MonsterSpawn.create(this, 6.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST));
		
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 6.0f, GHOST));
		addWave(MonsterSpawn.create(this, 5.0f, BARKER));
		addWave(MonsterSpawn.create(this, 5.0f, BEAR));
		
		addWave(MonsterSpawn.create(this, 2.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, UNICYCLE).doubleFrom(3));
		addWave(MonsterSpawn.create(this, 3.0f, ADVANCED_GHOST));
		// The float arguments drop to 0.1 in this section and to 0.0 in the last one (two CLOWN
		// entries and one GHOST). The largest value in the list is 15.0, on the fourth entry.
		addWave(MonsterSpawn.create(this, 0.1f, GHOST));
		addWave(MonsterSpawn.create(this, 3.0f, CLOWN));
		addWave(MonsterSpawn.create(this, 0.1f, GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 5.0f, BARKER));
		addWave(MonsterSpawn.create(this, 5.0f, BEAR));
		addWave(MonsterSpawn.create(this, 3.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 0.1f, GHOST));
		addWave(MonsterSpawn.create(this, 3.0f, ADVANCED_GHOST).doubleFrom(3));
		addWave(MonsterSpawn.create(this, 0.1f, GHOST));
		addWave(MonsterSpawn.create(this, 5.0f, BARKER));
		addWave(MonsterSpawn.create(this, 5.0f, BEAR));
		
		addWave(MonsterSpawn.create(this, CLOWN).loop());
		
		// The final section has 24 entries and no loop() entry after it, so the list ends on a
		// plain GHOST wave.
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 1.0f, BARKER));
		addWave(MonsterSpawn.create(this, 1.0f, UNICYCLE));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST).doubleFrom(3));
		addWave(MonsterSpawn.create(this, 1.0f, BEAR));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 3.0f, GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 0.0f, CLOWN));
		addWave(MonsterSpawn.create(this, 1.0f, UNICYCLE).doubleFrom(3));
		addWave(MonsterSpawn.create(this, 1.0f, BARKER));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 3.0f, GHOST));
		addWave(MonsterSpawn.create(this, 0.0f, CLOWN));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 1.0f, BEAR));
		addWave(MonsterSpawn.create(this, 1.0f, BARKER));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 4.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 0.0f, GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, UNICYCLE).doubleFrom(3));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST));
	}
	
	@Override
	public final void onComplete(GameScreen screen) {
		// The progress floor of 5 is set before save() is called, and both steps finish before
		// super.onComplete runs.
		getWorld().getPlayer().setPathProgressMin(5);
		getWorld().getSettings().save();
		
		super.onComplete(screen);
	}
	
	@Override
	public final String getPackName() {
		// This is the same pack id that ParkStage already returns. The override is final, so
		// subclasses of this stage cannot change it.
		return "3";
	}
	
	@Override
	public final String getLevelId() {
		return "6";
	}

	@Override
	public final String getMusicPath() {
		// This replaces ParkStage's carousel track; SpeedWaveStage does not override it and keeps
		// the carousel.
		return "data/music/march.mp3";
	}
	
	@Override
	public final float getSpeedScale() {
		return 1.6f;
	}
	
    @Override
    public final boolean hasGenerator() {
    	return true;
    }
    
    @Override
    protected final boolean opensParkMapNext() {
    	return true;
    }
    
    @Override
    protected final void setupActors(g group, c content) {
		// Add a label for the car.
		ac title = Assets.skin.styledLabel("l2", "Bumper Cars are coming!", "default");
		group.b(title);
		// The title and the car are placed with fixed numbers (200/280 and 520/220). The hint is
		// the only actor placed by a formula.
		title.j_2 = 200.0f;
		title.k = 280.0f;
		
		// Add a car.
		f car = new f("car", CAR.getFrame());
		group.b(car);
		car.p = 0.5f;
		car.q_2 = 0.5f;
		car.j_2 = 520.0f;
		car.k = 220.0f;
		
		// Add a label for the car.
		ac hint = Assets.skin.styledLabel("l2", "Don't let them travel too far.", "default15");
		// This is half of group.l_2 minus half of hint.c(), which centres c() within l_2. For
		// example, an l_2 of 960 and a c() of 400 give j_2 = 480 - 200 = 280. SpeedWaveStage
		// places its label the same way.
		hint.j_2 = group.l_2 / 2.0f - hint.c() / 2.0f;
		hint.k = 230.0f;
		group.b(hint);
    }
}
