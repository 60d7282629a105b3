/*
 * Achievement subtype whose name, description and icon stand for completing every level on Hard;
 * it keeps no state of its own.
 */
package com.zalvito.hauntedcarnival.world.achievments;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AllHardDemoAchievement extends Achievement {

    @Override
    public final String getName() {
        return "Hardly Possible";
    }

    @Override
    public final String getDescription() {
        return "Complete all levels at Hard difficulty";
    }

    @Override
    public final TextureRegion getIcon() {
        // Looked up through the game singleton's dialog assets on each call.
        return HauntedCarnival.getInstance().getDialogAssets().hardLevelPackIcon;
    }
}
