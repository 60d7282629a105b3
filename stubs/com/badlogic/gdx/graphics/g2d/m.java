// Stand-in for the engine (written from the game's calls): an atlas sprite that knows its atlas region.
package com.badlogic.gdx.graphics.g2d;

public class m extends e {
    private final j region;

    public m(j region) {
        super(region);
        this.region = region;
    }

    public j g() { return region; }
}
