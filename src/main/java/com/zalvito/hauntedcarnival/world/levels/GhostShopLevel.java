/*
 * Defines level "2", which registers its waves like the other sky levels, shows up to three hint
 * dialogs during play that pause the world, and grants the shop on completion. update runs the
 * base update first and then, while the level is not finished, checks three one-shot conditions.
 * Each hint sets its own shown flag before pausing, so it fires once per level instance.
 * onComplete records a pending shop notice only the first time the player gains the shop.
 * setupActors lays out the unlock panel with a header, a coin image and a centred body.
 */
package com.zalvito.hauntedcarnival.world.levels;

import static com.zalvito.hauntedcarnival.world.levels.MonsterSpawn.create;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.ADVANCED_GHOST;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.GHOST;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.b.g;

public class GhostShopLevel extends SkyBackground {

	/**
	 * Each shown flag guards one hint. The two unlocked flags are package-private and this class
	 * only reads them, so those hints wait until something in the package sets them to true.
	 */
	private boolean phaseHintShown = false;
	private boolean catchHintShown = false;
	boolean catchHintUnlocked = false;
	private boolean boxHintShown = false;
	boolean boxHintUnlocked = false;

	@Override
	public void createWaves() {
		// The first wave is pinned; the rest run in the listed order.
		addWave(create(this, 5, GHOST).pin());
		addWave(create(this, 35, GHOST));
		addWave(create(this, 25, GHOST));
		addWave(create(this, 20, GHOST));
		addWave(create(this, 15, GHOST));
		addWave(create(this, 8, GHOST).doubleFrom(3));
		addWave(create(this, 5, ADVANCED_GHOST));
		addWave(create(this, 12, GHOST));
		addWave(create(this, 8, GHOST));
		addWave(create(this, 5, ADVANCED_GHOST));
		addWave(create(this, 8, GHOST).doubleFrom(3));
		addWave(create(this, 8, GHOST));
		addWave(create(this, GHOST).loop());
		addWave(create(this, 5, ADVANCED_GHOST));
		addWave(create(this, 1, GHOST).doubleFrom(3));
		addWave(create(this, 5, ADVANCED_GHOST));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 5, GHOST));
		addWave(create(this, 1, ADVANCED_GHOST));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 1, GHOST).doubleFrom(2));
		addWave(create(this, 10, ADVANCED_GHOST));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 1, ADVANCED_GHOST).doubleFrom(3));
		addWave(create(this, 15, GHOST));
		addWave(create(this, 2, GHOST));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 1, GHOST).doubleFrom(2));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 20, ADVANCED_GHOST));
		// The fractional .1f is passed to create as-is.
		addWave(create(this, .1f, GHOST));
		addWave(create(this, ADVANCED_GHOST).loop());
		addWave(create(this, 1, GHOST).doubleFrom(3));
		addWave(create(this, 1, ADVANCED_GHOST));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 5, GHOST));
		addWave(create(this, 0, ADVANCED_GHOST));
		addWave(create(this, 1, GHOST).doubleFrom(2));
		addWave(create(this, 1, ADVANCED_GHOST));
		addWave(create(this, 1, GHOST));
	}

	@Override
	public String getLevelId() {
		return "2";
	}

	/**
	 * super.update runs first, so world time has already moved on when the checks read it. The
	 * phase hint fires on the first update where getTime() exceeds 1, and the other two wait for
	 * their unlock flags. Nothing runs once isFinished() is true.
	 */
	@Override
	public void update(float delta, GameScreen screen) {
		super.update(delta, screen);
		if (!isFinished()) {
			if (!phaseHintShown && getWorld().getTime() > 1) {
				phaseHintShown = true;
				getWorld().togglePause();
				screen.pushDialog(new ArCompleteDialog(this, "Sometimes when ghosts die they\n phase in and out for a moment.", screen));
			}
			if (catchHintUnlocked && !catchHintShown) {
				catchHintShown = true;
				// Sets the pulsing slot to -3 before pausing, so the box button pulses while the
				// dialog is up.
				getWorld().setPulsingSlot(-3);
				getWorld().togglePause();
				screen.pushDialog(new ArFailDialog(this, "This is your chance to catch them\nwith the ghost box.", screen));
			}
			if (boxHintUnlocked && !boxHintShown) {
				boxHintShown = true;
				getWorld().togglePause();
				// Whatever word getTouchLabel(false) returns is spliced between the two text parts
				// of the sentence.
				screen.pushDialog(new ArResetDialog(this, "Select the ghost box then "
						+ HauntedCarnival.getInstance().getHost().getTouchLabel(false) + " the\n phasing ghost.  You'll earn cash for"
						+ "\n bonus items and upgrades.", screen));
			}
		}
	}


	/**
	 * The isShop check must come before setShop(true); otherwise it would read true and
	 * ghostShopPending would never be set. A player who already owns the shop leaves
	 * ghostShopPending untouched, and super.onComplete runs last with the updated player state.
	 */
	@Override
	public void onComplete(GameScreen screen) {
		if (!getWorld().getPlayer().isShop()) {
			ghostShopPending = true;
		}
		getWorld().getPlayer().setShop(true);
		super.onComplete(screen);
	}
	@Override
	protected void setupActors(g group, c content) {
		ac shopInfoHeader = Assets.skin.styledLabel("l2", "Ghost Shop Unlocked ", "default");
		group.b(shopInfoHeader);
		shopInfoHeader.j_2 = 200;
		shopInfoHeader.k = 280;

		// The coin's j_2 of 520 is fixed, not derived from the header's c(), so a longer header
		// text needs this value changed by hand.
		f coin = new f("coin", Assets.coin);
		group.b(coin);
		coin.j_2 = 520;
		coin.k = 280;

		ac shopInfoBody = Assets.skin.styledLabel("l2", "Get upgrades and ghost hunting gadgets at the Ghost Shop.", "default15");
		group.b(shopInfoBody);
		// Centres the body text across the group's width, using the label's own width from c().
		shopInfoBody.j_2 = group.l_2/2 - shopInfoBody.c()/2;
		shopInfoBody.k = 210;
	}
}
