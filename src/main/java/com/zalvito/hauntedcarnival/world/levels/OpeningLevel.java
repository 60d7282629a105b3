/*
 * Level "1" extends TentBackground and registers no waves.
 */
package com.zalvito.hauntedcarnival.world.levels;

public class OpeningLevel extends TentBackground {
	@Override
	public void createWaves() {}

	@Override
	public String getLevelId() {
		return "1";
	}
}
