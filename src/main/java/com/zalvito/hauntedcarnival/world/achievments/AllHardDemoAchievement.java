package com.zalvito.hauntedcarnival.world.achievments;

import com.zalvito.hauntedcarnival.Assets;
import com.badlogic.gdx.graphics.g2d.n;

/**
 * Fixed achievement for finishing every level on Hard; all three members are final, so subclasses
 * cannot change its text or icon.
 */
public class AllHardDemoAchievement extends Achievement {

    @Override
    public final String getTitle() {
        return "Hardly Possible";
    }

    @Override
    public final String getDescription() {
        return "Complete all levels at Hard difficulty";
    }

    @Override
    public final n getIcon() {
        return Assets.allHardAchievementIcon;
    }
}
