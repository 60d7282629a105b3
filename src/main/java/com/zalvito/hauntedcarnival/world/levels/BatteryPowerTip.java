/*
 * Tip dialog pushed by BatteryLevel just after one unit of world time; its addTipText hands a
 * generator button icon to content before the superclass's own handling of the message.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.zalvito.hauntedcarnival.world.items.ItemType;

final class BatteryPowerTip extends TipScreen {

    private BatteryLevel level;

    BatteryPowerTip(BatteryLevel level, String text, BaseScreen parent) {
        super(text, parent);
        this.level = level;
    }

   @Override
    protected final void addTipText(String message) {
        content.a(new com.badlogic.gdx.a.a.b.f("ar", ItemType.GENERATOR.getButtonIcon())).f(20);

        super.addTipText(message);
    }
}
