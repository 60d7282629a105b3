package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler that selects difficulty 1 and swaps the three buttons' textures to match.
 */
final class NormalDifficultyListener2 implements h {
    private PickerState state;
    private GameScreen world;
    private LabelledActor easyButton;
    private LabelledActor normalButton;
    private LabelledActor helpButton;

    NormalDifficultyListener2(PickerState paramPickerState, GameScreen paramGameScreen, LabelledActor paramLabelledActor1, LabelledActor paramLabelledActor2, LabelledActor paramLabelledActor3) {
        this.state = paramPickerState;
        this.world = paramGameScreen;
        this.easyButton = paramLabelledActor1;
        this.normalButton = paramLabelledActor2;
        this.helpButton = paramLabelledActor3;
    }

    @Override
    public final void a(b paramb) {
        this.world.getGame().playEffect(Assets.tickSound, 10);
        // Difficulty is stored on the player, not on the screen itself.
        this.world.getPlayer().setDifficulty(1);
        this.easyButton.b = this.state.theme.easyOn;
        this.normalButton.b = this.state.theme.normalOff;
        this.helpButton.b = this.state.theme.hardOff;
    }
}
