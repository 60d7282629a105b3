/*
 * Holds one shared static long, NONE, whose starting value is -1.
 */
package com.zalvito.hauntedcarnival.screens;

public final class Defaults {
    public static long NONE = -1;
}
