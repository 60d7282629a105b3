package com.zalvito.hauntedcarnival.world.levels;

/**
 * A mark on the level's timer dial: the scripted time of an instant wave, drawn large for a ghost
 * attack. Level.Segment is the one kind of marker.
 */
public interface WaveMarker {

    boolean isVisible();

    boolean isLarge();

    float getTime();
}
