/*
 * Describes a fixed-text achievement whose icon is looked up at call time from the game
 * singleton's dialog assets, so that instance and its assets must exist before getIcon is called.
 */
package com.zalvito.hauntedcarnival.world.achievments;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AllHardLP1Achievement extends Achievement
{
    @Override
    public final String getName()
    {
        return "Hardly Possible";
    }

    @Override
    public final String getDescription()
    {
        return "Finish Level Pack One at Hard difficulty";
    }

    @Override
    public final TextureRegion getIcon()
    {
        return HauntedCarnival.getInstance().getDialogAssets().hardLevelPackIcon;
    }
}
