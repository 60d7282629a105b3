package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.c.FlickScrollPane;
import com.zalvito.hauntedcarnival.world.achievments.Achievement;
import com.zalvito.hauntedcarnival.world.achievments.AchievementRegistry;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.a.p;
import com.badlogic.gdx.a.a.b.f;

import java.util.List;

/**
 * Lists every registered achievement with icon, name and description, dimming the ones the player
 * has not earned.
 */
public final class AchievementsDialog extends BaseDialog {

	public AchievementsDialog(BaseScreen paramBaseScreen) {
		super(paramBaseScreen, true);
	}

	@Override
	protected final boolean onBack() {
		this.game.popScreen();
		return true;
	}

	@Override
	protected final void build() {
		this.content.a(Assets.skin.a("title", "Achievements", "default25"));

		this.content.e();
		p localp = Assets.skin.a("achPane", this.stage, 680, 1800);

		c localc1 = new c("achList", 680.0F, 1800.0F);

		List localList = this.game.getGame().getSettings()
				.getCurrentPlayer().getAchievements();

		// Earned status is matched by the achievement's simple class name, so renaming a class
		// drops it from saved progress.
		for (Achievement localAchievement : AchievementRegistry.getAchievements()) {
			boolean bool = localList.contains(localAchievement.getClass()
					.getSimpleName());

			p localp2 = Assets.skin.a(nextSeqName(), this.stage, 64, 64);

			f localf = new f("",
					localAchievement.getIcon());

			// Scale the icon so its larger side is 60 pixels
			float f1;
			// The scale puts the longer side at 60; a 120x60 icon becomes 60x30.
			if (localf.l_2 > localf.m) {
				f1 = 60.0F / localf.l_2;
			} else {
				f1 = 60.0F / localf.m;
			}

			localf.m = (f1 * localf.m);
			localf.l_2 = (f1 * localf.l_2);

			// Pads the icon evenly inside an 80-pixel cell; the 60x30 icon gets 10 on one axis and
			// 25 on the other.
			localp2.a(localf)
					.c((int) ((80.0F - localf.m) / 2.0D))
					.e((int) ((80.0F - localf.m) / 2.0D))
					.d((int) ((80.0F - localf.l_2) / 2.0D))
					.f((int) ((80.0F - localf.l_2) / 2.0D));

			localc1.a(localp2).a(70).a();

			p localp1 = Assets.skin.a(nextSeqName(), this.stage, 680, 1800);
			// nextSeqName gives every row actor its own name, so names never collide.
			c localc2 = new c(nextSeqName());

			localc2.e().a("left");

			ac localac1 = Assets.skin.b(nextSeqName(), localAchievement.getName());
			localc2.a(localac1);

			localc2.e().a("left");
			ac localac2 = Assets.skin.a(nextSeqName(),
					localAchievement.getDescription(), "default15");
			localc2.a(localac2).a(540);

			localp1.a(localc2);

			localc1.a(localp1).d(5).a("left");

			// Dim achievements the player has not earned
			if (!bool) {
				localf.s_2.e = 0.3F;
				localp1.s_2.e = 0.5F;
			}

			localc1.e().c(10);
		}

		localp.a(localc1);

		this.content.a(new FlickScrollPane("achPane", this.stage, localp));

		LabelledActor localLabelledActor = new LabelledActor("close",
				this.theme.buttonSmall, this.theme.buttonPressedSmall,
				Assets.font35, "Close");

		localLabelledActor.c = new AchievementsCloseListener(this);

		this.content.e().c(10);
		this.content.a(localLabelledActor);
	}
}
