package com.zalvito.hauntedcarnival.world.achievments;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Base class for an achievement: name, description and icon.
 */
public abstract class Achievement
{
    /**
     * Each achievement supplies a display name, a description and an icon region.
     */
    public abstract String getName();
    public abstract String getDescription();
    public abstract TextureRegion getIcon();
}
