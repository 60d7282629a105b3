/*
 * Notice dialog with a title, one message line and a single button. With a listener, both the
 * button and the back key call it. Without one, the button gets a DismissListener and the back key
 * pops the parent's top dialog.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.h;

public final class ConfirmDialog extends BaseDialog {
    private h onYes;
    private LabelledActor yesButton;

    public ConfirmDialog(BaseScreen screen, String titleText, String messageLine, String buttonLabel, h onYes) {
        super(screen, false);
        // onYes may be null. It is kept so that onBack can choose between calling it and popping
        // the dialog.
        this.onYes = onYes;

        this.content.e();
        ac titleLabel = Assets.skin.styledLabel("l1", titleText, "default30");
        this.content.a(titleLabel);

        this.content.e().c(20);
        ac messageLabel = Assets.skin.label("l2", messageLine);
        this.content.a(messageLabel);

        this.content.e().c(20);
        this.yesButton = new LabelledActor("yes", this.theme.buttonSmall, this.theme.buttonPressedSmall, Assets.font35, buttonLabel);
        this.content.a(this.yesButton);
        this.yesButton.c = onYes;

        if (onYes != null)
            this.yesButton.c = onYes;
        else
            this.yesButton.c = new DismissListener(this, screen);
    }

    @Override
    protected final boolean onBack() {
        if (this.onYes != null)
            this.onYes.a(this.yesButton);
        else
            this.parent.popDialog();
        return true;
    }
}
