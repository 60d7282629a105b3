// Stand-in for the engine (written from the game's calls): a region type the game names as an icon type.
package com.badlogic.gdx.graphics.g2d;

public class n extends TextureRegion {
    public n(TextureRegion src) { super(src); }
}
