/*
 * Tip dialog for SpeedWaveLevel3 whose back action only calls the level's showSpeedWave, without
 * calling the parent's goBack.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;

final class ResumeStage extends TipScreen
{
	private SpeedWaveLevel3 level;


	ResumeStage(final SpeedWaveLevel3 level, final String text, final BaseScreen parent)
	{
		super(text, parent);
		this.level = level;
	}

	@Override
	protected final void goBack()
	{
		level.showSpeedWave();
	}
}
