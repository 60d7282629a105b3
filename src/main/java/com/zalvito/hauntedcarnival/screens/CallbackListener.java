/*
 * Click listener that ignores its argument and calls onBack on the TipScreen it was built with.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class CallbackListener implements h {
    private TipScreen tipScreen;

    CallbackListener(TipScreen tipScreen) {
        this.tipScreen = tipScreen;
    }

    @Override
    public final void a(b button) {
        this.tipScreen.onBack();
    }
}
