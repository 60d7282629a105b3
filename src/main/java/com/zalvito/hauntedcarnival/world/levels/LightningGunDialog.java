/*
 * A TipScreen whose tip text comes after the lightning gun's button icon. It also keeps the
 * TeslaCoilTutorial it was given, alongside the usual text and parent.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.a.a.b.f;

final class LightningGunDialog extends TipScreen {

	private TeslaCoilTutorial tutorial;
	
	LightningGunDialog(TeslaCoilTutorial tutorial, String text,
			BaseScreen parent) {
		super(text, parent);
		this.tutorial = tutorial;
	}
	
	@Override
	protected final void addTipText(String text) {
		// The icon is added to content first; super.addTipText then adds the text.
		content.a(
				new f("tc", ItemType.LIGHTNING_GUN.getButtonIcon())).f(20);
		
		super.addTipText(text);
	}
}
