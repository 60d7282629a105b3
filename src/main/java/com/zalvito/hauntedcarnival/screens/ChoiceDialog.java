/*
 * Small dialog with a title, a question and yes/no buttons. The positive listener goes straight
 * onto the yes button. A null negative listener is replaced on the no button by a
 * ScreenExitListener, and onBack mirrors the no button by calling the negative listener or, when
 * it is null, popping the parent's top dialog.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.h;

public final class ChoiceDialog extends BaseDialog {
    private h onNegative;
    private LabelledActor noButton;

    public ChoiceDialog(BaseScreen screen, String title, String question, String yesLabel, String noLabel, h onPositive, h onNegative) {
        super(screen, false);
        this.onNegative = onNegative;

        this.content.e().a(Integer.valueOf(2));
        ac titleLabel = Assets.skin.styledLabel("l1", title, "default30");
        this.content.a(titleLabel);

        this.content.e().a(Integer.valueOf(2)).c(20);
        ac questionLabel = Assets.skin.styledLabel("l2", question, "default15");
        this.content.a(questionLabel);

        this.content.e().c(20);
        LabelledActor yesButton = new LabelledActor("yes", this.theme.buttonSmall, this.theme.buttonPressedSmall, Assets.font35, yesLabel);
        this.content.a(yesButton);
        yesButton.c = onPositive;

        this.noButton = new LabelledActor("no", this.theme.buttonSmall, this.theme.buttonPressedSmall, Assets.font35, noLabel);
        this.content.a(this.noButton);
        // The null onNegative is still kept in the field, which is how onBack knows to pop the
        // dialog itself instead of calling a listener.
        this.noButton.c = (onNegative != null ? onNegative : new ScreenExitListener(this, screen));
    }

    public ChoiceDialog(BaseScreen base, String title, String question, String yesLabel, String noLabel, h onPositive) {
        // Convenience form with no negative listener, so the no button and the back key fall back
        // to their default handling.
        this(base, title, question, yesLabel, noLabel, onPositive, null);
    }

    @Override
    protected final boolean onBack() {
        if (this.onNegative != null)
            this.onNegative.a(this.noButton);
        else
            this.parent.popDialog();
        return true;
    }
}
