package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class CallbackListener implements h {
    private TipScreen tipScreen;

    CallbackListener(TipScreen paramTipScreen) {
        this.tipScreen = paramTipScreen;
    }

    @Override
    public final void a(b paramb) {
        this.tipScreen.onBack();
    }
}
