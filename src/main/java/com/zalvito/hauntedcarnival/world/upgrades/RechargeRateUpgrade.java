/*
 * Abstract subtype of Upgrade that adds no members of its own.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

public abstract class RechargeRateUpgrade extends Upgrade {

}
