/*
 * Builds a small dialog announcing one completed achievement, showing a title, the achievement's
 * name and description, and a Continue button. The listener passed in is attached to that button
 * and is also called directly from onBack, so the button and the back key run the same code.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.world.achievments.Achievement;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.h;

public final class AchievementCompleteDialog extends BaseDialog {
    private boolean dismissable = true;
    private h onContinue;
    private LabelledActor continueButton;

    public AchievementCompleteDialog(BaseScreen base, Achievement achievement, h onContinue) {
        super(base, false);
        this.onContinue = onContinue;
        this.content.e();
        ac titleLabel = Assets.skin.styledLabel("l1", "Achievement Complete!", "default30");
        this.content.a(titleLabel);
        this.content.e();
        ac nameLabel = Assets.skin.label("l2", achievement.getName());
        this.content.a(nameLabel);
        this.content.e();
        ac descriptionLabel = Assets.skin.styledLabel("l3", achievement.getDescription(), "default15");
        this.content.a(descriptionLabel);
        this.content.e().c(20);
        this.continueButton = new LabelledActor("yes", this.theme.buttonSmall, this.theme.buttonPressedSmall, Assets.font35, "Continue");
        this.content.a(this.continueButton);
        this.continueButton.c = onContinue;
    }

    @Override
    protected final boolean onBack() {
        // onBack does not pop the dialog itself. It hands the listener the Continue button as its
        // argument, so any closing is up to that listener.
        this.onContinue.a(this.continueButton);
        return true;
    }
}
