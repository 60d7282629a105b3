/*
 * Shows the carnival map as a dialog and moves the player's saved progress along it. The
 * constructor plays the intro music and builds a 960 by 640 group on a cleared stage. The group
 * holds the background, an optional Exit button, five path pieces, two trees, a car and six
 * location stars, and each piece gets 1 or 0 in its e value by comparing the path progress with a
 * threshold. An odd progress value marks a step just earned: that step's pieces get reveal
 * actions, progress is raised to the next even value, and the settings are saved. Stars that have
 * been reached get listener objects, and when no step was pending the stars also get the endless
 * pulse from createPulse.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.assets.MapAssets;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.i;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.b.g;
import com.badlogic.gdx.a.a.c.c;
import com.badlogic.gdx.a.a.c.h;
import com.badlogic.gdx.a.a.c.o;
import com.badlogic.gdx.a.a.c.s;
import com.badlogic.gdx.a.a.c.u;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.a.a.c.w;

public final class IntroScreen extends BaseDialog
{
	private MapAssets           textures;
	/**
	 * Decides both whether an Exit button is built and whether onBack pops the dialog.
	 */
	private boolean             showExit;

	public IntroScreen(BaseScreen screen, boolean showExit)
	{
		super(screen);

		this.showExit = showExit;

		textures = new MapAssets();

		screen.getGame().playMusic("data/music/intro.mp3");

		HauntedCarnival game = screen.getGame();

		stage.e();
		dialogGroup = new g("mapGroup", 960.0F, 640.0F);
		stage.a(dialogGroup);

		dialogGroup.b(new f("bg", textures.map));

		LabelledActor exit;
		if (showExit)
		{
			exit = new LabelledActor("exit", theme.button, theme.buttonPressed, Assets.font30, "Exit");
			exit.j_2 = 960.0F - exit.c() - 4;
			exit.k = 640.0F - exit.d() - 4;
			exit.c = new MapExitListener(this, screen);
			dialogGroup.b(exit);
		}

		Player currentPlayer = screen.getSettings().getCurrentPlayer();
		int level = currentPlayer.getLevel();

		// These checks are not exclusive, so the last passing one wins. Level 25 calls
		// setPathProgressMin with 3 and then 5, level 34 ends with 9, and levels of 15 and below
		// make no call.
		if (level > 15)
		{
			currentPlayer.setPathProgressMin(3);
		}
		if (level > 21)
		{
			currentPlayer.setPathProgressMin(5);
		}
		if (level > 27)
		{
			currentPlayer.setPathProgressMin(7);
		}
		if (level > 33)
		{
			currentPlayer.setPathProgressMin(9);
		}

		int pathProgress = currentPlayer.getPathProgress();

		f path1 = new f("path1", textures.pathOne);
		path1.j_2 = 460;
		path1.k = 24;
		// Path n and star loc(n+1) appear once progress exceeds 2n−1; for example, path2 and loc3
		// need more than 3. The trees and car need more than 6, and the -90 and -140 values of r
		// and the car's 95 need more than 7.
		path1.s_2.e = pathProgress > 1 ? 1 : 0;
		dialogGroup.b(path1);

		f path2 = new f("path2", textures.pathTwo);
		path2.j_2 = 480;
		path2.k = 85;
		path2.s_2.e = pathProgress > 3 ? 1 : 0;
		dialogGroup.b(path2);

		f path3 = new f("path3", textures.pathThree);
		path3.j_2 = 275;
		path3.k = 85;
		path3.s_2.e = pathProgress > 5 ? 1 : 0;
		dialogGroup.b(path3);

		f path4 = new f("path4", textures.pathFour);
		path4.j_2 = 480;
		path4.k = 90;
		path4.s_2.e = pathProgress > 7 ? 1 : 0;
		dialogGroup.b(path4);

		f path5 = new f("path5", textures.pathFive);
		path5.j_2 = 490;
		path5.k = 225;
		path5.r = -5;
		path5.s_2.e = pathProgress > 9 ? 1 : 0;
		dialogGroup.b(path5);

		f tree1 = new f("tree1", textures.tree);
		tree1.j_2 = 220;
		tree1.k = 300;
		tree1.n = tree1.l_2 / 2f;
		tree1.o_2 = 0;
		tree1.r = pathProgress > 7 ? -90 : 0;
		tree1.s_2.e = pathProgress > 6 ? 1 : 0;
		dialogGroup.b(tree1);

		f tree2 = new f("tree2", textures.tree);
		tree2.j_2 = 285;
		tree2.k = 290;
		tree2.n = tree1.l_2 / 2f;
		tree2.o_2 = 0;
		tree2.r = pathProgress > 7 ? -140 : 0;
		tree2.s_2.e = pathProgress > 6 ? 1 : 0;
		dialogGroup.b(tree2);

		f car = new f("car", MonsterType.CAR.getFrames()[2]);
		car.j_2 = pathProgress > 7 ? 95 : 50;
		car.k = 190;
		car.p = -.18f;
		car.q_2 = .18f;
		car.s_2.e = pathProgress > 6 ? 1 : 0;
		dialogGroup.b(car);

		b loc1 = new b("loc1", textures.mapStar);
		loc1.j_2 = 400;
		loc1.k = 4;
		dialogGroup.b(loc1);

		b loc2 = new b("loc2", textures.mapStar);
		loc2.j_2 = 840;
		loc2.k = 24;
		loc2.s_2.e = pathProgress > 1 ? 1 : 0;
		dialogGroup.b(loc2);

		b loc3 = new b("loc3", textures.mapStar);
		loc3.j_2 = 460;
		loc3.k = 80;
		loc3.s_2.e = pathProgress > 3 ? 1 : 0;
		dialogGroup.b(loc3);

		b loc4 = new b("loc4", textures.mapStar);
		loc4.j_2 = 250;
		loc4.k = 230;
		loc4.s_2.e = pathProgress > 5 ? 1 : 0;
		dialogGroup.b(loc4);

		b loc5 = new b("loc5", textures.mapStar);
		loc5.j_2 = 710;
		loc5.k = 200;
		loc5.s_2.e = pathProgress > 7 ? 1 : 0;
		dialogGroup.b(loc5);

		b loc6 = new b("loc6", textures.mapStar);
		loc6.j_2 = 470;
		loc6.k = 250;
		loc6.s_2.e = pathProgress > 9 ? 1 : 0;
		dialogGroup.b(loc6);

		// Computed once from the loaded value, so on a visit that reveals a step only the newly
		// revealed star receives a pulse. For example, progress 3 pulses loc3 alone while path2
		// and loc3 are revealed.
		boolean stepPending = (pathProgress % 2 == 1);
		boolean revealed = false;

		// Progress 0 or 1 always takes this branch, which reveals path1 and loc2 and saves
		// progress 2.
		if (pathProgress < 2)
		{
			path1.a(v.a(o.b(2), 2));
			loc2.a(v.a(o.b(1), 4));
			loc2.a(v.a(createPulse(), 4));

			revealed = true;

			game.getSettings().getCurrentPlayer().setPathProgress(2);
			pathProgress = 2;
			game.getSettings().save();
		}
		else if (!stepPending)
		{
			loc1.a(createPulse());
			loc2.a(createPulse());
		}

		loc1.c = new ShowPanelListener(this, screen);
		// This is true only when the first branch ran on this visit. It is reset before each later
		// step so that each listener sees whether its own star was just revealed.
		loc2.c = new PreviewLevelsListener(this, game, revealed, screen);

		revealed = false;
		if (pathProgress == 3)
		{
			revealed = true;

			path2.a(v.a(o.b(2), 2));
			loc3.a(v.a(o.b(1), 4));
			loc3.a(v.a(createPulse(), 4));

			game.getSettings().getCurrentPlayer().setPathProgress(4);
			pathProgress = 4;
			game.getSettings().save();
		}
		else if (!stepPending)
		{
			loc3.a(createPulse());
		}

		// The local has already been bumped, so a star revealed on this visit gets its listener at
		// once: loaded progress 3 becomes 4, and loc3 gets PlayListener.
		if (pathProgress > 2)
		{
			loc3.c = new PlayListener(this, game, revealed, screen);
		}

		revealed = false;
		if (pathProgress == 5)
		{
			revealed = true;

			path3.a(v.a(o.b(2), 2));
			loc4.a(v.a(o.b(1), 4));
			loc4.a(v.a(createPulse(), 4));

			game.getSettings().getCurrentPlayer().setPathProgress(6);
			pathProgress = 6;
			game.getSettings().save();
		}
		else if (!stepPending)
		{
			loc4.a(createPulse());
		}

		if (pathProgress > 5)
		{
			loc4.c = new ToggleConfirmAltListener(this, revealed, screen, game);
		}

		revealed = false;
		if (pathProgress == 7)
		{
			revealed = true;

			// This step gives actions to the car, both trees, path4 and loc5, using the same 95,
			// -90 and -140 values that later visits set directly through the more-than-7 checks.
			car.a(v.a(s.a(95, 195, 1), 1));
			tree1.a(v.a(w.a(-90, 2), 2));
			tree2.a(v.a(w.a(-140, 2), 3.8f));
			path4.a(v.a(o.b(2), 7));
			loc5.a(v.a(o.b(1), 9));
			loc5.a(v.a(createPulse(), 9));

			game.getSettings().getCurrentPlayer().setPathProgress(8);
			pathProgress = 8;
			game.getSettings().save();
		}
		else if (!stepPending)
		{
			loc5.a(createPulse());
		}

		if (pathProgress > 7)
		{
			loc5.c = new ToggleConfirmListener(this, revealed, screen, game);
		}

		if (pathProgress == 9)
		{
			path5.a(v.a(o.b(2), 2));
			loc6.a(v.a(o.b(1), 4));
			loc6.a(v.a(createPulse(), 4));

			game.getSettings().getCurrentPlayer().setPathProgress(10);
			pathProgress = 10;
			game.getSettings().save();
		}
		else if (!stepPending)
		{
			loc6.a(createPulse());
		}

		if (pathProgress > 9)
		{
			loc6.c = new OpenMenuListener(this, screen);
		}

		dialogGroup.s_2.e = 0;
		dialogGroup.a(o.b(.5f));
	}

	/** Endless grow-and-shrink action for the active locations. */
	private static i createPulse()
	{
		return c.a(h.a(u.a(1.2f, 1.2f, .5f), u.a(1, 1, .5f)));
	}

	@Override
	protected final boolean onBack()
	{
		// Without an Exit button, the dialog stays open but true is still returned.
		if (showExit)
		{
			parent.popDialog();
		}

		return true;
	}

	@Override
	public final void dispose()
	{
		// Textures are reloaded before the base dispose so rebuilt content uses valid textures.
		textures.reload();

		super.dispose();
	}
}
