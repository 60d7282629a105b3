/*
 * Hard button on the level picker. It plays the tick sound and stores difficulty 3 on the player.
 * It then swaps the three button images so only hard shows its "on" picture.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class HardButtonListener implements h {
	private PickerState picker;
	private GameScreen gameScreen;
	private LabelledActor easy;
	private LabelledActor normal;
	private LabelledActor hard;
	
	HardButtonListener(PickerState picker, GameScreen gameScreen, LabelledActor easy,
			LabelledActor normal, LabelledActor hard) {
		this.picker = picker;
		this.gameScreen = gameScreen;
		this.easy = easy;
		this.normal = normal;
		this.hard = hard;
	}

	@Override
	public final void a(b actionEvent) {
		this.gameScreen.getGame().playEffect(Assets.tickSound, 10);
		// The value 3 matches the check PickerState uses to draw the hard button as on.
		this.gameScreen.getPlayer().setDifficulty(3);
		// All three images are set, not just hard's, so the button that was on before is switched
		// off whatever it was.
		this.easy.b = picker.theme.easyOff;
		this.normal.b = picker.theme.normalOff;
		this.hard.b = picker.theme.hardOn;
		
	}
}
