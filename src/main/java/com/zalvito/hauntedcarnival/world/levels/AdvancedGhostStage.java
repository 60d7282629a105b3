/*
 * Tip dialog for the ghost trial level that builds its content in order: an empty label named
 * "buffer", the large aura image, the advanced ghost's frame, and then the inherited tip text.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.b.f;

final class AdvancedGhostStage extends TipScreen
{
	private GhostTrialLevel level;


	AdvancedGhostStage(final GhostTrialLevel level, final String text, final BaseScreen parent)
	{
		super(text, parent);
		this.level = level;
	}

	@Override
	protected final void addTipText(final String text)
	{
		this.content.a(Assets.skin.label("buffer", "")).f(140);
		f aura = new f("ar2", Assets.auraBig);
		this.content.b(aura);
		aura.j_2 = 40.0F;
		aura.k = 80.0F;
		f ghost = new f("ar", MonsterType.ADVANCED_GHOST.getFrame());
		this.content.b(ghost);
		ghost.j_2 = 60.0F;
		ghost.k = 120.0F;
		// The parent adds the text last, so the label and both images come before it in the
		// content.
		super.addTipText(text);
	}
}
