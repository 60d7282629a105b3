package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler that selects difficulty 2 and swaps the three buttons' textures to match, playing
 * the tick sound at level 10.
 */
final class HardDifficultyListener2 implements h {
    private PickerState state;
    private GameScreen world;
    private LabelledActor easyButton;
    private LabelledActor normalButton;
    private LabelledActor helpButton;

    HardDifficultyListener2(PickerState paramPickerState, GameScreen paramGameScreen, LabelledActor paramLabelledActor1, LabelledActor paramLabelledActor2, LabelledActor paramLabelledActor3) {
        this.state = paramPickerState;
        this.world = paramGameScreen;
        this.easyButton = paramLabelledActor1;
        this.normalButton = paramLabelledActor2;
        this.helpButton = paramLabelledActor3;
    }

    @Override
    public final void a(b paramb) {
        this.world.getGame().playEffect(Assets.tickSound, 10);
        // The transition is reset before the difficulty is set, so the new value goes onto the
        // fresh transition object.
        this.world.getPlayer().setDifficulty(2);
        // Each button's texture is reassigned on every click, so no earlier state carries over.
        this.easyButton.b = this.state.theme.easyOff;
        this.normalButton.b = this.state.theme.normalOn;
        this.helpButton.b = this.state.theme.hardOff;
    }
}
