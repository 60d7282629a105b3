/*
 * Same pattern for music: after the inherited b(x, y, pointer) handler, a change in e() against
 * the pause screen's musicVolume plays a hover sound at the new value.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.badlogic.gdx.a.a.a.ad;
import com.badlogic.gdx.a.a.a.ah;

final class MusicVolumeSlider extends ad {
    private PauseScreen parent;

    MusicVolumeSlider(final PauseScreen parent, String text, ah style) {
        super(text, style);
        this.parent = parent;
    }

    @Override
    public final boolean b(float x, float y, int pointer) {
        try {
            return super.b(x, y, pointer);
        } finally {
            // This runs in finally, even if super.b throws; the floats are compared exactly, so
            // any tiny change counts and an unchanged value stays silent.
            if (parent.musicVolume != e()) {
                Assets.HoverSounds.play(e());
                parent.musicVolume = e();
            }
        }
    }
}
