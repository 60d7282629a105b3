/*
 * Abstract subtype with no members, extended by all three Tesla Coil speed tiers.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

public abstract class SpeedUpgrade extends Upgrade {

}
