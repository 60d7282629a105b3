/*
 * Tip dialog for the turnstile tutorial that adds frame 0 of the turnstile spin animation to the
 * content, then lets the parent add the text.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.badlogic.gdx.a.a.b.f;

final class SecondArmoryGrantStage extends TipScreen
{
	private TurnstileTutorial tutorial;


	SecondArmoryGrantStage(final TurnstileTutorial tutorial, final String text, final BaseScreen parent)
	{
		super(text, parent);
		this.tutorial = tutorial;
	}

	@Override
	protected final void addTipText(final String text)
	{
		this.content.a(new f("ar", Assets.turnstyleSpin[0])).f(20);
		// The parent adds the text after the image, so the image comes first.
		super.addTipText(text);
	}
}
