/*
 * Lists every registered achievement in a flick-scrollable pane. Each row is an icon panel beside
 * a panel holding the name and description, and rows the current player has not earned are given
 * lower values. build() runs from the BaseDialog constructor, so all rows are created once, when
 * the dialog is constructed. The back key pops the dialog, and the Close button gets an
 * AchievementsCloseListener.
 */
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

public final class AchievementsDialog extends BaseDialog {

	public AchievementsDialog(BaseScreen screen) {
		super(screen, true);
	}

	@Override
	protected final boolean onBack() {
		this.parent.popDialog();
		return true;
	}

	@Override
	protected final void build() {
		this.content.a(Assets.skin.styledLabel("title", "Achievements", "default25"));

		this.content.e();
		p pane = Assets.skin.panel("achPane", this.stage, 680, 1800);

		c list = new c("achList", 680.0F, 1800.0F);

		List earned = this.parent.getGame().getSettings()
				.getCurrentPlayer().getAchievements();

		for (Achievement achievement : AchievementRegistry.getAchievements()) {
			// Earned achievements are stored as class simple names, so an achievement counts as
			// earned only if the player's list holds that exact simple name.
			boolean isEarned = earned.contains(achievement.getClass()
					.getSimpleName());

			// Per-row actors take names from nextSeqName (seq_1, seq_2, ...), so every row gets
			// distinct names, unlike the fixed names used for the pane and the list.
			p iconPanel = Assets.skin.panel(nextSeqName(), this.stage, 64, 64);

			f icon = new f("",
					achievement.getIcon());

			// Scale the icon so its larger side is 60 pixels
			float scale;
			// With l_2 = 120 and m = 80, scale is 60 / 120 = 0.5, which turns them into 60 and 40.
			// The larger value becomes 60 and the ratio between the two is kept.
			if (icon.l_2 > icon.m) {
				scale = 60.0F / icon.l_2;
			} else {
				scale = 60.0F / icon.m;
			}

			icon.m = (scale * icon.m);
			icon.l_2 = (scale * icon.l_2);

			// The four values are (80 - m) / 2 twice and (80 - l_2) / 2 twice, truncated to int.
			// With m = 40 and l_2 = 60 they are 20, 20, 10 and 10.
			iconPanel.a(icon)
					.c((int) ((80.0F - icon.m) / 2.0D))
					.e((int) ((80.0F - icon.m) / 2.0D))
					.d((int) ((80.0F - icon.l_2) / 2.0D))
					.f((int) ((80.0F - icon.l_2) / 2.0D));

			list.a(iconPanel).a(70).a();

			p textPanel = Assets.skin.panel(nextSeqName(), this.stage, 680, 1800);
			c textTable = new c(nextSeqName());

			textTable.e().a("left");

			ac nameLabel = Assets.skin.label(nextSeqName(), achievement.getName());
			textTable.a(nameLabel);

			textTable.e().a("left");
			ac descriptionLabel = Assets.skin.styledLabel(nextSeqName(),
					achievement.getDescription(), "default15");
			textTable.a(descriptionLabel).a(540);

			textPanel.a(textTable);

			list.a(textPanel).d(5).a("left");

			// Dim achievements the player has not earned
			if (!isEarned) {
				// Unearned rows get 0.3 on the icon and 0.5 on the text panel, so the icon is
				// lowered more than the text. Earned rows keep whatever values the actors start
				// with.
				icon.s_2.e = 0.3F;
				textPanel.s_2.e = 0.5F;
			}

			list.e().c(10);
		}

		pane.a(list);

		this.content.a(new FlickScrollPane("achPane", this.stage, pane));

		LabelledActor closeButton = new LabelledActor("close",
				this.theme.buttonSmall, this.theme.buttonPressedSmall,
				Assets.font35, "Close");

		closeButton.c = new AchievementsCloseListener(this);

		this.content.e().c(10);
		this.content.a(closeButton);
	}
}
