/*
 * Tip dialog pushed by BatteryLevel at the one-minute check: it reuses TipScreen and, in
 * addTipText, hands a generator button icon to content before the superclass handles the message
 * text.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.zalvito.hauntedcarnival.world.items.ItemType;

final class BatteryImportantTip extends TipScreen {

    private BatteryLevel level;

    BatteryImportantTip(BatteryLevel level, String text, BaseScreen parent) {
        super(text, parent);
        this.level = level;
    }

    @Override
    protected final void addTipText(String message) {
        content.a(new com.badlogic.gdx.a.a.b.f("ar", ItemType.GENERATOR.getButtonIcon())).f(20);

        super.addTipText(message);
    }
}
