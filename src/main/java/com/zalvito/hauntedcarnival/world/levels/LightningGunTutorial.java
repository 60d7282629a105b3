package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.a.a.b.f;

/**
 * Tip screen that frames its text with an arrow above and the lightning gun texture below, then
 * passes control to the owning tutorial.
 */
final class LightningGunTutorial extends TipScreen
{
	private TeslaCoilTutorial tutorial;


	LightningGunTutorial(final TeslaCoilTutorial tutorial, final String text, final BaseScreen parent)
	{
		super(text, parent);
		this.tutorial = tutorial;
		// Runs after the tip content is built (and the field is set), so the tutorial step follows the
		// finished layout.
		TeslaCoilTutorial.queueCoilSelect(tutorial);
	}

	@Override
	protected final void addTipText(final String text)
	{
		this.content.a(new f("ar", Assets.arrowUpLeft)).f(20);
		super.addTipText(text);
		// Lightning gun texture below the tip text
		this.content.a(new f("tc", ItemType.LIGHTNING_GUN.getButtonIcon())).d(20);
	}
}
