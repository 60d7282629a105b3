/*
 * Handles a tap on the normal difficulty button. It plays the tick sound, sets the player's
 * difficulty to 2, and sets the b field of all three buttons from the picker's theme, so only
 * normal gets its on value.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class NormalButtonListener implements h {
    private PickerState picker;
    private GameScreen gameScreen;
    private LabelledActor easyButton;
    private LabelledActor normalButton;
    private LabelledActor hardButton;

    NormalButtonListener(PickerState picker, GameScreen gameScreen, LabelledActor easyButton, LabelledActor normalButton, LabelledActor hardButton) {
        this.picker = picker;
        this.gameScreen = gameScreen;
        this.easyButton = easyButton;
        this.normalButton = normalButton;
        this.hardButton = hardButton;
    }

    @Override
    public final void a(b button) {
        // Priority 10 goes to the host. playEffect skips the sound when effects are off.
        this.gameScreen.getGame().playEffect(Assets.tickSound, 10);
        this.gameScreen.getPlayer().setDifficulty(2);
        // All three buttons are set, so whichever one was on before is switched off.
        this.easyButton.b = this.picker.theme.easyOff;
        this.normalButton.b = this.picker.theme.normalOn;
        this.hardButton.b = this.picker.theme.hardOff;
    }
}
