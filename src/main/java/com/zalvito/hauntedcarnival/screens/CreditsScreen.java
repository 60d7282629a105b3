/*
 * Builds a credits dialog with a title, a scroll pane holding a long list of section headings and
 * role-and-name lines, and an Exit button, then starts the pane scrolling. All of this happens in
 * build, which also starts the credits track. The list field must exist before any addCredit call,
 * and the scroll request is issued only after the list is complete. Pressing back pops this dialog
 * from the parent screen.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.c.FlickScrollPane;
import com.badlogic.gdx.a.a.a.a.c;

public final class CreditsScreen extends BaseDialog
{
	/**
	 * Assigned only in build, and addCredit reads it, so calling addCredit before build would
	 * dereference null.
	 */
	private c creditList;

	public CreditsScreen(BaseScreen screen)
	{
		super(screen, true);
	}

	@Override
	protected final void build()
	{
		parent.getGame().playTrack("data/music/credits.mp3", false);

		content.a(Assets.skin.styledLabel("title", "Credits", "default25")).a(2);
		content.e().a(2);

		// The list is created before the scroll pane so the pane can be given it, and every later
		// append to it lands inside the scrolling area rather than in content.
		creditList = new c("creditList", 700, 3000);
		FlickScrollPane scrollPanelFrame = new FlickScrollPane(nextSeqName(), stage, creditList);
		content.a(scrollPanelFrame);

		creditList.e().c(280);

		creditList.a(Assets.skin.label(nextSeqName(), "Development")).a(2);
		creditList.e();

			// Each role is written as one addCredit for the role text and one for a name. A
			// further name under the same role repeats that pattern with an empty role text, as in
			// the Programming entry.
			addCredit("Concept...");
			addCredit("Jordan Vale");

		creditList.e();

			addCredit("Programming...");
			addCredit("Jordan Vale");
			creditList.e();
			addCredit("");
			addCredit("Casey Hart");

		creditList.e().c(20);

		creditList.a(Assets.skin.label(nextSeqName(), "Art")).a(2);
		creditList.e();

			addCredit("Art Direction...");
			addCredit("Morgan Reed");
			creditList.e();
			addCredit("");
			addCredit("Jordan Vale");

		creditList.e();

			addCredit("Illustration...");
			addCredit("Morgan Reed");

		creditList.e().c(20);

		creditList.a(Assets.skin.label(nextSeqName(), "Sound")).a(2);
		creditList.e();

			addCredit("Original Score by...");
			addCredit("Riley Stone");
			creditList.e();
			addCredit("Performed by...");
			addCredit("Riley Stone");
			creditList.e();
			addCredit("Sound...");
			addCredit("Jordan Vale");
			creditList.e();
			addCredit("Voice Acting...");
			addCredit("Quinn Hale");

		creditList.e().c(20);

		creditList.a(Assets.skin.label(nextSeqName(), "Production")).a(2);
		creditList.e();

			addCredit("Quality Assurance...");
			addCredit("Jordan Vale");
			creditList.e();
			addCredit("");
			addCredit("Casey Hart");
			creditList.e();
			addCredit("");
			addCredit("Quinn Hale");
			creditList.e();
			addCredit("");
			addCredit("Avery Lane");
			creditList.e();
			addCredit("");
			addCredit("Drew Marsh");
			creditList.e();
			addCredit("");
			addCredit("Jamie Cole");
			creditList.e();
			addCredit("");
			addCredit("Taylor Brooks");
			creditList.e();
			addCredit("");
			addCredit("Robin Ford");
			creditList.e();
			addCredit("");
			addCredit("Skyler West");
			creditList.e();
			addCredit("Level Design...");
			addCredit("Jordan Vale");

		creditList.e().c(60).a(2);
		creditList.a(Assets.skin.styledLabel(nextSeqName(), "Ghost Catcher: Carnival of Horrors", "default15"));
		creditList.e().a(2);
		creditList.a(Assets.skin.styledLabel(nextSeqName(), "(c) 2011 Example Games Ltd.  All rights reserved", "default15"));

		creditList.e().c(220);
		creditList.a(Assets.skin.label(nextSeqName(), "Ghost Catcher will be back...")).a(2).e(100);

		content.e().a(2);

		LabelledActor exitButton = new LabelledActor("exit", theme.button, theme.buttonPressed, Assets.font30, "Exit");
		exitButton.c = new IntroMusicListener(this);
		content.a(exitButton);

		// Called last so that the scroll request applies to the fully filled list and to a pane
		// already added to content.
		scrollPanelFrame.scrollTo(0, 1, 50000);
	}

	/**
	 * Every credit line gets the default15 style, is passed "left", and takes a fresh name from
	 * nextSeqName.
	 */
	private void addCredit(String text)
	{
		creditList.a(Assets.skin.styledLabel(nextSeqName(), text, "default15")).a("left");
	}

	@Override
	protected final boolean onBack()
	{
		parent.popDialog();

		return true;
	}
}
