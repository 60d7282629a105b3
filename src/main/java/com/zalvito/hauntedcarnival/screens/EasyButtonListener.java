/*
 * Click listener for the easy difficulty button. It plays the tick sound, sets difficulty 1 on the
 * game screen's player and sets each of the three difficulty buttons from the picker's theme.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class EasyButtonListener implements h {
    private PickerState picker;
    private GameScreen gameScreen;
    private LabelledActor easyButton;
    private LabelledActor normalButton;
    private LabelledActor hardButton;

    EasyButtonListener(PickerState picker, GameScreen gameScreen, LabelledActor easyButton, LabelledActor normalButton, LabelledActor hardButton) {
        this.picker = picker;
        this.gameScreen = gameScreen;
        this.easyButton = easyButton;
        this.normalButton = normalButton;
        this.hardButton = hardButton;
    }

    @Override
    public final void a(b event) {
        this.gameScreen.getGame().playEffect(Assets.tickSound, 10);
        // Difficulty is stored on the player, not on the screen itself.
        this.gameScreen.getPlayer().setDifficulty(1);
        // All three buttons are set on every press, so whichever of normal or hard was on before
        // is switched to its off image.
        this.easyButton.b = this.picker.theme.easyOn;
        this.normalButton.b = this.picker.theme.normalOff;
        this.hardButton.b = this.picker.theme.hardOff;
    }
}
