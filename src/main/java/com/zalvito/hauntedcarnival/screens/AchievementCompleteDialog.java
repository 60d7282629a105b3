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

    public AchievementCompleteDialog(BaseScreen base, Achievement achievement, h paramh) {
        super(base, false);
        this.onContinue = paramh;
        this.content.e();
        ac localac1 = Assets.skin.a("l1", "Achievement Complete!", "default30");
        this.content.a(localac1);
        this.content.e();
        ac localac2 = Assets.skin.b("l2", achievement.getName());
        this.content.a(localac2);
        this.content.e();
        ac localac3 = Assets.skin.a("l3", achievement.getDescription(), "default15");
        this.content.a(localac3);
        this.content.e().c(20);
        this.continueButton = new LabelledActor("yes", this.theme.buttonSmall, this.theme.buttonPressedSmall, Assets.font35, "Continue");
        this.content.a(this.continueButton);
        this.continueButton.c = paramh;
    }

    @Override
    protected final boolean onBack() {
        this.onContinue.a(this.continueButton);
        return true;
    }
}
