/*
 * Achievement subtype whose name, description and icon stand for completing every level on Normal
 * or a harder difficulty; it keeps no state.
 */
package com.zalvito.hauntedcarnival.world.achievments;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AllNormalDemoAchievement extends Achievement {

    @Override
    public final String getName() {
        return "Totally (ab)Normal";
    }

    @Override
    public final String getDescription() {
        return "Complete all levels at Normal difficulty or harder";
    }

    @Override
    public final TextureRegion getIcon() {
        // Read from the shared dialog assets each time rather than stored in a field.
        return HauntedCarnival.getInstance().getDialogAssets().normalLevelPackIcon;
    }
}
