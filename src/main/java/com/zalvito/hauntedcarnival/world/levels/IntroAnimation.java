package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.badlogic.gdx.a.a.b.f;

/**
 * IntroAnimation is package-private and final, so only classes in this package create it and none
 * extend it.
 */
final class IntroAnimation extends TipScreen {

	private TeslaCoilTutorial owner;
	IntroAnimation(TeslaCoilTutorial s, String r, BaseScreen b){
		super(r, b);
		// The owner is stored here but is not read in this class.
		owner = s;
	}
	
	@Override
	protected void addTipText(String txt) {

		f bolt = new f("ar", Assets.powerBolt);
		// Runs before super.addTipText, so the image is added to content ahead of the text.
		content.a(bolt).f(40);
		super.addTipText(txt);	
	}

	
}
