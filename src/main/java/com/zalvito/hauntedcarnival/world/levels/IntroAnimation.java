/*
 * A TipScreen built from a TeslaCoilTutorial, the tip text and a parent screen, which puts a power
 * bolt image into content before the text.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.badlogic.gdx.a.a.b.f;

/**
 * Tip screen with the power bolt image above its text.
 */
final class IntroAnimation extends TipScreen {

	private TeslaCoilTutorial owner;
	IntroAnimation(TeslaCoilTutorial tutorial, String text, BaseScreen parent){
		super(text, parent);
		owner = tutorial;
	}
	
	@Override
	protected void addTipText(String text) {

		// The image goes into content before super.addTipText runs; swapping the two calls
		// reverses their order.
		f bolt = new f("ar", Assets.powerBolt);
		content.a(bolt).f(40);
		super.addTipText(text);	
	}

	
}
