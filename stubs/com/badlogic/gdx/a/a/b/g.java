// Stand-in for the engine (written from the game's calls): a group with a fixed size.
package com.badlogic.gdx.a.a.b;

public class g extends com.badlogic.gdx.a.a.j {
    public g(String name, float width, float height) {
        super(name);
        l_2 = width;
        m = height;
    }
}
