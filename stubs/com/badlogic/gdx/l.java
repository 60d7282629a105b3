// Stand-in for the engine (written from the game's calls): the global services, set by the shell.
package com.badlogic.gdx;

public class l {
    public static Application a;
    public static Audio c;
    public static Input d;
    public static Files e;
    public static com.badlogic.gdx.graphics.e f;
    /** GL extension; may stay null (the game checks). */
    public static com.badlogic.gdx.graphics.e g;
}
