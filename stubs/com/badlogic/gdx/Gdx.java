// Stand-in for the engine (written from the game's calls): the same globals as l, under readable names.
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static Audio audio;
    public static Files files;
}
