/*
 * Abstract subtype of Upgrade that declares no members of its own.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

public abstract class StickynessUpgrade extends Upgrade {

}
