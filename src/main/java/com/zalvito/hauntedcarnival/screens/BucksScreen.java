/*
 * Builds a dialog that sells ghost bucks: a heading and two lines of text, then three pack buttons
 * for 5,000, 12,000 and 20,000 bucks with their prices in the label, and a smaller Exit button.
 * Each pack button gets its own buy action class, built from this dialog, the owning screen and
 * the shop, so the three packs are handled separately.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;

public final class BucksScreen extends BaseDialog {

    public BucksScreen(final BaseScreen screen, final GhostShopScreen shop) {
        super(screen, true);
        content.a(Assets.skin.styledLabel("", "Get More Ghost Bucks!", "default25"));
        content.e().b(5);
        content.a(Assets.skin.styledLabel("", "You can get ghost bucks by catching ghosts.", "default15"));
        content.e();
        content.a(Assets.skin.styledLabel("", "But if you just can't wait, get more right here!", "default15"));
        content.e().b(5);

        final LabelledActor smallPackButton = new LabelledActor("m1", theme.button, theme.buttonPressed, Assets.font35, "5,000 Ghost Bucks   " + "(.99 USD)");
        content.a(smallPackButton);
        smallPackButton.c = new BuyAction(this, screen, shop);
        content.e();

        final LabelledActor midPackButton = new LabelledActor("m5", theme.button, theme.buttonPressed, Assets.font35, "12,000 Ghost Bucks   " + "(1.99 USD)");
        content.a(midPackButton);
        midPackButton.c = new BuyMidAction(this, screen, shop);
        content.e();

        final LabelledActor largePackButton = new LabelledActor("m10", theme.button, theme.buttonPressed, Assets.font35, "20,000 Ghost Bucks   "
                + "(2.99 USD)");
        content.a(largePackButton);
        largePackButton.c = new BuyLargeAction(this, screen, shop);
        content.e().b(10);

        final LabelledActor exit = new LabelledActor("exit", theme.buttonSmall, theme.buttonPressedSmall, Assets.font35, "Exit");
        content.a(exit);
        exit.c = new ExitAction(this, screen);
    }

    @Override
    protected final boolean onBack() {
        // Back only pops the parent screen's top dialog, so the screen itself stays shown.
        parent.popDialog();
        return true;
    }
}
