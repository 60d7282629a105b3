/*
 * Keeps the list of Level subclasses. Four static initializers fill it in source order when the
 * class is initialized, after the field initializer has created the list. The list ends with 35
 * entries in the order written here, from EndlessScene first to OpeningLevel last.
 */
package com.zalvito.hauntedcarnival.world.levels;

import java.util.ArrayList;
import java.util.List;

/** Simple registry of Levels. */
public final class StageRegistry
{
	/**
	 * This comes before the static blocks in the text, so the list exists before any of them call
	 * add.
	 */
	private static List<Class<? extends Level>> stageClasses = new ArrayList<>();

	static
	{
		stageClasses.add(EndlessScene.class);
		stageClasses.add(TeslaCoilTutorial.class);
		stageClasses.add(BatteryLevel.class);
		stageClasses.add(GhostTrialLevel.class);
		stageClasses.add(ReflexLevel.class);
		stageClasses.add(SpeedWaveLevel3.class);
		stageClasses.add(FirstLevel.class);
		stageClasses.add(GhostShopLevel.class);
		stageClasses.add(ClownIntroLevel.class);
		stageClasses.add(SpeedWaveLevel.class);
		stageClasses.add(ParkMapLevel.class);
		stageClasses.add(TurnstileTutorial.class);
		stageClasses.add(UnicycleTutorial.class);
		stageClasses.add(GlueCoilTutorial.class);
		stageClasses.add(SpeedWaveLevel4.class);
	}

	static
	{
		stageClasses.add(ParkTicketLevel.class);
		stageClasses.add(GhostGlueStage.class);
		stageClasses.add(DuckHuntStage.class);
		stageClasses.add(JacobsLadderLevel.class);
		stageClasses.add(BearLevel.class);
		stageClasses.add(SpeedWaveStage.class);
		stageClasses.add(BumperCarsStage.class);
		stageClasses.add(SpikeStripLevel.class);
		stageClasses.add(BalloonLevel.class);
		stageClasses.add(KidBalloonLevel.class);
		stageClasses.add(UltraCoilLevel.class);
		stageClasses.add(FairgroundSpeedWaveLevel.class);
		stageClasses.add(CarouselLevel.class);
		stageClasses.add(PlasmaBombLevel.class);
		stageClasses.add(WhackAMoleLevel.class);
	}

	static
	{
		stageClasses.add(HorsemenLevel.class);
		stageClasses.add(GlueGrenadeLevel.class);
		stageClasses.add(WaveLevel.class);
		stageClasses.add(ClownBossLevel.class);
	}

	static
	{
		stageClasses.add(OpeningLevel.class);
	}

	/**
	 * Returns the same list object, not a copy, so changes a caller makes are seen by every later
	 * caller. Nothing here checks for duplicates.
	 */
	public static List<Class<? extends Level>> getStageClasses()
	{
		return stageClasses;
	}
}
