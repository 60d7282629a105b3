/*
 * Slider whose b(x, y, pointer) handler also plays a hover sound whenever e() moves away from the
 * pause screen's stored fxVolume.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.badlogic.gdx.a.a.a.ad;
import com.badlogic.gdx.a.a.a.ah;

final class FxVolumeSlider extends ad {
    private PauseScreen parent;

    FxVolumeSlider(final PauseScreen parent, String text, ah style) {
        super(text, style);
        this.parent = parent;
    }

    @Override
    public final boolean b(float x, float y, int pointer) {
        try {
            return super.b(x, y, pointer);
        } finally {
            // This runs in finally, so it runs even if super.b throws; e.g. a stored 0.5 with e()
            // at 0.6 plays the sound at 0.6 and stores 0.6, while 0.6 again plays nothing.
            if (parent.fxVolume != e()) {
                Assets.HoverSounds.play(e());
                parent.fxVolume = e();
            }
        }
    }
}
