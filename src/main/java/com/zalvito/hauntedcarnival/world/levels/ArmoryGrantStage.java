/*
 * Tip dialog for the turnstile tutorial that puts index 0 of the turnstile spin frames into the
 * content before the parent adds the tip text.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.badlogic.gdx.a.a.b.f;

final class ArmoryGrantStage extends TipScreen
{
	private TurnstileTutorial tutorial;


	/**
	 * The text and parent go unchanged to the TipScreen constructor.
	 */
	ArmoryGrantStage(final TurnstileTutorial tutorial, final String text, final BaseScreen parent)
	{
		super(text, parent);
		this.tutorial = tutorial;
	}

	/** Inserts the first turnstile frame above the tip text. */
	@Override
	protected final void addTipText(final String text)
	{
		this.content.a(new f("ar", Assets.turnstyleSpin[0])).f(20);
		super.addTipText(text);
	}
}
