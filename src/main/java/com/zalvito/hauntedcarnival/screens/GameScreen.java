/*
 * Runs the play screen of one level. The constructor builds a World on the shared stage and starts
 * the level. onUpdate moves world time forward and turns touches into placements, repairs, bolt
 * pickups and HUD mode toggles, then updates the world and the level data. renderGame draws the
 * board rows from back to front and then the HUD on top. The two share the touch fields: onUpdate
 * writes touching, cellSelected, hoverRow and hoverCol, and renderGame reads them for the cell
 * highlight and the drag preview. Board actions only happen on release; while the pointer is held
 * the screen just tracks the cell.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.settings.Settings;
import com.zalvito.hauntedcarnival.c.AnimationUtil;
import com.zalvito.hauntedcarnival.c.RectHelper;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemCooldown;
import com.zalvito.hauntedcarnival.world.items.RechargeableItem;
import com.zalvito.hauntedcarnival.world.levels.MonsterSpawn;
import com.zalvito.hauntedcarnival.world.levels.WaveMarker;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

import java.util.LinkedList;
import java.util.List;

public final class GameScreen extends BaseScreen {

	final World world;

	private Settings settings;
	private Player player;

	/**
	 * Monster spawns typed on the final level, kept in order so that pressing 'q' can print them
	 * as script lines.
	 */
	private List<MonsterSpawn> addedMonsters = new LinkedList<MonsterSpawn>();
	/**
	 * World time of the previous typed spawn, starting at zero; each new spawn's delay is measured
	 * from it, so the printed delays are gaps between spawns.
	 */
	private float lastSpawnTime = 0;

	public GameScreen(HauntedCarnival game, Settings settings, Integer level) {
		super(game);
		game.stopMusic();
		this.settings = settings;
		this.player = settings.getCurrentPlayer();
		// Created once here, then written by the input code and read by both onUpdate and
		// renderGame.
		this.touchPoint = new com.badlogic.gdx.math.h();

		// - Make the actor that draws the game.
		ScreenDrawable rootActor = new ScreenDrawable(this, "rootActor");
		// The level number, when given, is applied before startLevel so that startLevel works on
		// it; a null level skips setLevel.
		this.world = new World(settings, player, game, stage, rootActor);
		if (level != null) {
			this.world.setLevel(level);
		}
		this.world.startLevel();
	}

	public GameScreen(HauntedCarnival game, Settings settings) {
		// Passes a null level, so setLevel is never called.
		this(game, settings, null);
	}

	// //////////////////////////////////
	// Rendering.
	// //////////////////////////////////

	/** Draws the board, the HUD and the slash counter. */
	void renderGame(com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {

		world.getLevelData().drawBackground(batch);

		// - Draw the rows from back to front.
		for (int row = 4; row >= 0; row--) {
			// Row 4 is drawn first, so lower rows cover higher ones. Within a row, items come
			// first, then monsters, then item overlays, so overlays sit above that row's monsters
			// but under the rows drawn after.
			world.getLevelData().drawLane(batch, row);
			for (int i = 0; i < world.getItems().size(); i++) {
				Item item = world.getItems().get(i);
				if (item.getGridY() == row) {
					item.draw(batch, 1.0f);
				}
			}
			for (int i = 0; i < world.getMonsters().size(); i++) {
				BaseMonster monster = world.getMonsters().get(i);
				if (monster.getSlot() == row) {
					monster.draw(batch);
				}
			}
			for (int i = 0; i < world.getItems().size(); i++) {
				Item item = world.getItems().get(i);
				if (item.getGridY() == row) {
					item.renderOverlay(batch);
				}
			}
		}

		// - Hint over the random bolt.
		if (world.getRandomBolt() != null && world.getSpawnHintStart() < world.getTime() && world.getSpawnHintEnd() > world.getTime()) {
			// The hint shows only while world time is strictly between the hint start and end. Its
			// x is gridX * 90 + 80, the extra 90 skipping the inventory strip; a bolt in column 2
			// puts the hint at x 260.
			float hintX = world.getRandomBolt().getGridX() * 90;
			batch.draw(Assets.spawnHint, hintX + 90.0f - 10.0f, world.getRandomBolt().getGridY() * 90 + world.getLevelData().getBoardOffsetY() + 20.0f);
		}
		if (world.getRandomBolt() != null) {
			world.getRandomBolt().draw(batch, 1.0f);
		}

		// - Show the slash counter.
		if (!slashing && world.getOvertimeDelay() > world.getTime()) {
			// The counter is built once, when an overtime window opens; the slashing flag stops
			// later frames from rebuilding it, and slashCount records the deaths at that moment.
			// With slot width w, the three slots sit at 480 - 1.5w - 20, 480 - w/2 and 480 + w/2 +
			// 20, so w = 100 gives 310, 430 and 550.
			slashing = true;
			slashCount = world.getDeathCount();
			slashGroup = new com.badlogic.gdx.a.a.j("slashGroup");
			stage.a(slashGroup);
			// Centres the slots vertically on y 320.
			float slotY = 320 - Assets.slashSlot.f() / 2;
			float slotWidth = Assets.slashSlot.e();
			com.badlogic.gdx.a.a.b.f firstSlot = new com.badlogic.gdx.a.a.b.f("", Assets.slashSlot);
			firstSlot.j_2 = 480.0f - slotWidth - slotWidth / 2.0f - 20.0f;
			firstSlot.k = slotY;
			firstSlot.s_2.e = 0.5f;
			slashGroup.b(firstSlot);
			com.badlogic.gdx.a.a.b.f secondSlot = new com.badlogic.gdx.a.a.b.f("", Assets.slashSlot);
			secondSlot.j_2 = 480.0f - slotWidth / 2.0f;
			secondSlot.k = slotY;
			secondSlot.s_2.e = 0.5f;
			slashGroup.b(secondSlot);
			com.badlogic.gdx.a.a.b.f thirdSlot = new com.badlogic.gdx.a.a.b.f("", Assets.slashSlot);
			thirdSlot.j_2 = 480.0f + slotWidth / 2.0f + 20.0f;
			thirdSlot.k = slotY;
			thirdSlot.s_2.e = 0.5f;
			slashGroup.b(thirdSlot);
			// Marks are drawn for the first and second deaths, 20 above their slots; slashImage
			// keeps the latest one so the hide step below can work on it alone.
			if (world.getDeathCount() > 0) {
				slashImage = new com.badlogic.gdx.a.a.b.f("", Assets.slash);
				slashImage.j_2 = 480.0f - slotWidth - slotWidth / 2.0f;
				slashImage.k = 20.0f + slotY;
				slashGroup.b(slashImage);
			}
			if (world.getDeathCount() > 1) {
				slashImage = new com.badlogic.gdx.a.a.b.f("", Assets.slash);
				slashImage.j_2 = 480.0f - slotWidth / 2.0f + 20.0f;
				slashImage.k = slotY + 20.0f;
				slashGroup.b(slashImage);
			}
			// A third slash resets the world slashes, drops the flag and takes the counter away
			// without showing a third mark.
			if (world.getDeathCount() > 2) {
				slashing = false;
				stage.b(slashGroup);
				world.resetOvertimeDelay();
			}
		}

		// - Hide the slash counter and fly the last mark away.
		if (slashing && (world.getOvertimeDelay() < world.getTime() || slashCount < world.getDeathCount())) {
			// The counter closes when the window has passed or when another death has happened
			// since it opened. The group comes off the stage and only the latest mark gets the two
			// actions below; its target x grows by 20 per death, for example 840 for two deaths.
			slashing = false;
			stage.b(slashGroup);
			stage.a(slashImage);
			float targetX = world.getDeathCount() * 20 + 800;
			slashImage.a(com.badlogic.gdx.a.a.c.s.a(targetX, 500.0f, 0.3f));
			slashImage.a(com.badlogic.gdx.a.a.c.u.a(0.1f, 0.1f, 0.3f));
		}

		// Checked from rendering, so the no-reward dialog is asked for on every frame where both
		// conditions hold.
		if (world.isOverDeathLimit() && world.isLevelLost()) {
			world.getLevelData().showNextDialogWithoutReward(this);
		}

		// Blink counts 1 to 5 hide the panel; 0 and anything above 5 show it.
		if (world.getPanelBlinkCounter() > 5 || world.getPanelBlinkCounter() == 0) {
			batch.draw(Assets.inventoryPanel, world.getSlideOffset() - 2.0f, 0.0f, 100.0f, 450.0f);
		}

		// - Highlight the hovered cell and preview the selected item.
		if (cellSelected && world.hasValidSelection()) {
			batch.setColor(1.0f, 1.0f, 1.0f, 0.75f);
			// The column strip spans 5 rows from the board offset on playable levels; otherwise it
			// spans 3 rows starting one row up. The row strip covers 810 units, nine columns from
			// x 90, with its y taken from mapSlot.
			batch.draw(Assets.cellHighlight, hoverCol * 90 + 90.0f, world.getLevelData().getBoardOffsetY() + (world.getLevelData().isPlayable() ? 0 : 90), 90.0f,
					(world.getLevelData().isPlayable() ? 5 : 3) * 90);
			float offsetY = world.getLevelData().getBoardOffsetY();
			batch.draw(Assets.cellHighlight, 90.0f, world.getLevelData().mapSlot(hoverRow) * 90 + offsetY, 810.0f, 90.0f);
			batch.setColor(1.0f, 1.0f, 1.0f, 0.5f);
			// The preview is drawn only when the selected index lies inside the inventory, at half
			// alpha. Resetting the colour to white afterwards keeps later draws from being tinted.
			if (world.getInventory().size() > world.getSelectedSlot().intValue()) {
				ItemCooldown selected = world.getInventory().get(world.getSelectedSlot());
				com.badlogic.gdx.graphics.g2d.e sprite = selected.getType().getIcon();
				float previewX = hoverCol * 90 + 90.0f + selected.getType().getDrawOffsetX() + AnimationUtil.getOffsetX(selected.getType().getIcon());
				float previewY = world.getLevelData().mapSlot(hoverRow) * 90 + world.getLevelData().getBoardOffsetY() + selected.getType().getDrawOffsetY();
				batch.draw(sprite, previewX, AnimationUtil.getOffsetY(selected.getType().getIcon()) + previewY);
			}
			batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		} else if (!cellSelected && touching && world.hasValidSelection()) {
			// - Dragging the selected item outside the board.
			ItemCooldown selected = world.getInventory().get(world.getSelectedSlot());
			// Outside the board the dragged icon is tinted red and drawn 40 left of and 40 below
			// the touch point.
			batch.setColor(1.0f, 0.0f, 0.0f, 0.75f);
			batch.draw(selected.getType().getIcon(), touchPoint.a - 40.0f, touchPoint.b - 40.0f);
			batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		}

		world.getLevelData().drawForeground(batch);

		// - Repair button.
		if (!(world.getCooldownProgress() > 0.0f) && world.hasBrokenItems() && world.getBudget() >= 0) {
			if (world.isSelectionMode()) {
				batch.draw(Assets.wrenchSel, 120.0f, 566.0f - world.getSlideOffset());
			} else {
				batch.draw(Assets.wrench, 120.0f, 566.0f - world.getSlideOffset());
			}
		} else {
			batch.draw(Assets.wrenchDis, 120.0f, 566.0f - world.getSlideOffset());
		}
		if (world.getCooldownProgress() > 0.0f) {
			// The overlay height is 60 - 60 * progress: a progress of 0.25 covers 15 and leaves an
			// overlay 45 tall.
			int covered = (int) (60.0f * world.getCooldownProgress());
			batch.draw(Assets.cooldownOverlay, 122.0f, 570.0f, 82.0f, 60 - covered);
		}

		// - Item bar button.
		if (world.getLevelData().isRepeatable()) {
			com.badlogic.gdx.graphics.g2d.TextureRegion button;
			// Shows disabled while isInteractionLocked holds, and the selected look while items
			// are locked.
			if (isInteractionLocked()) {
				button = Assets.moveDis;
			} else if (world.isItemsLocked()) {
				button = Assets.moveSel;
			} else {
				button = Assets.move;
			}
			// A pulsing slot of -2 marks the item bar button and -3 the box button; non-negative
			// values mark inventory slots.
			if (world.getPulsingSlot() != null && world.getPulsingSlot().equals(-2)) {
				// grow is the extra size that pulseScale adds; shifting by half of it keeps the
				// button centred. With f() of 60 and a scale of 1.2, grow is 12 and the draw
				// shifts 6 back on both axes.
				float grow = button.f() * pulseScale - button.f();
				batch.draw(button, 220.0f - grow / 2.0f, 566.0f - world.getSlideOffset() - grow / 2.0f, pulseScale * button.e(), pulseScale * button.f());
			} else {
				batch.draw(button, 220.0f, 566.0f - world.getSlideOffset());
			}
			if (world.getRestProgress() > 0.0f) {
				int covered = (int) (60.0f * world.getRestProgress());
				batch.draw(Assets.cooldownOverlay, 222.0f, 570.0f, 82.0f, 60 - covered);
			}
		}

		// - Box button.
		if (world.getPlayer().isBox() && !world.getLevelData().awardsStars()) {
			com.badlogic.gdx.graphics.g2d.TextureRegion button;
			// Shows selected while fast-forward is on, plain when a catchable monster exists, and
			// disabled otherwise.
			if (world.isFastForward()) {
				button = Assets.ghostCatcherSel;
			} else if (world.hasCatchableMonster()) {
				button = Assets.ghostCatcher;
			} else {
				button = Assets.ghostCatcherDis;
			}
			if (world.getPulsingSlot() != null && world.getPulsingSlot().equals(-3)) {
				float grow = button.f() * pulseScale - button.f();
				batch.draw(button, 320.0f - grow / 2.0f, 566.0f - world.getSlideOffset() - grow / 2.0f, pulseScale * button.e(), pulseScale * button.f());
			} else {
				batch.draw(button, 320.0f, 566.0f - world.getSlideOffset());
			}
		}

		// The pause button slides along x with the slide offset, while the top buttons slide along
		// y.
		batch.draw(Assets.pause, 4.0f + world.getSlideOffset(), 4.0f);

		// - Inventory slots.
		if (!world.getLevelData().isSpecial()) {
			for (int i = 0; i < world.getInventory().size(); i++) {
				// Slots stack down from the top at 640 - (i * 90 + 74), so slot 2 lands at y 386.
				// With seven slots the step narrows to 80 so they all fit.
				int slotY = i * 90 + 74;
				if (world.hasSevenSlots()) {
					slotY = i * 80 + 74;
				}
				ItemCooldown slot = world.getInventory().get(i);
				float cooldown = slot.getCooldownFraction(world.getTime());
				// An enabled icon needs the slot to be affordable (or the budget unlimited) and
				// its cooldown fraction to be exactly 1. The selected look wins over the pulse,
				// and the pulse grows the icon only downward from its top.
				if ((world.getBudget() >= slot.getType().getCost() || world.hasUnlimitedBudget()) && cooldown == 1.0f) {
					if (world.getSelectedSlot() != null && i == world.getSelectedSlot().intValue()) {
						batch.draw(slot.getType().getSelectedIcon(), 4.0f + world.getSlideOffset(), 640 - slotY);
					} else if (world.getPulsingSlot() != null && world.getPulsingSlot().equals(i)) {
						com.badlogic.gdx.graphics.g2d.TextureRegion icon = slot.getType().getButtonIcon();
						float grow = icon.f() * pulseScale - icon.f();
						batch.draw(slot.getType().getButtonIcon(), world.getSlideOffset() + 4.0f, 640 - slotY - grow, pulseScale * icon.e(), pulseScale * icon.f());
					} else {
						batch.draw(slot.getType().getButtonIcon(), 4.0f + world.getSlideOffset(), 640 - slotY);
					}
				} else {
					batch.draw(slot.getType().getDisabledIcon(), 4.0f + world.getSlideOffset(), 640 - slotY);
				}
				// Any fraction of 0 or more draws an overlay 64 - 64 * fraction tall: 0.5 gives
				// 32, and 1.0 gives zero height.
				if (cooldown >= 0.0f) {
					batch.draw(Assets.cooldownOverlay, 6.0f, 644 - slotY, 84.0f, 64 - (int) (64.0f * cooldown));
				}
			}
		}

		// - Score, progress bar or level timer.
		if (world.getLevelData().awardsStars()) {
			// Three HUD modes: a score on star-awarding levels, an energy bar on mini-games, and
			// the timer dial otherwise.
			Assets.font30.a(batch, "Score: " + world.getEndlessScore(), 280.0f, 630.0f - world.getSlideOffset());
		} else if (world.getLevelData().isMiniGame()) {
			batch.draw(Assets.progressFrame, 420.0f, 605.0f - world.getSlideOffset(), 270.0f, 30.0f);
			// The cast makes the division fractional; energy 30 of 120 fills 262 * 0.25 = 65.5
			// units.
			float progress = (float) world.getEnergy() / world.getMaxEnergy();
			batch.draw(Assets.progressFill, 424.0f, 609.0f - world.getSlideOffset(), 262.0f * progress, 22.0f);
		} else {
			batch.draw(Assets.timerDial, 468.0f, 560.0f - world.getSlideOffset());
			float startOffset;
			// Level 1 measures the dial from time 0; every other level leaves the first 60 time
			// units off the dial.
			if (world.getLevelData().getLevelNumber() == 1) {
				startOffset = 0.0f;
			} else {
				startOffset = 60.0f;
			}
			float dialX = Assets.timerDial.e() / 2 + 444;
			float dialY = 532.0f - world.getSlideOffset();
			for (int i = 0; i < world.getLevelData().getSegments().size(); i++) {
				WaveMarker marker = world.getLevelData().getSegments().get(i);
				if (marker.isVisible()) {
					com.badlogic.gdx.graphics.g2d.TextureRegion markerImage;
					if (marker.isLarge()) {
						markerImage = Assets.largeWaveMarker;
					} else {
						markerImage = Assets.waveMarker;
					}
					int markerOffset = marker.isLarge() ? -12 : 0;
					// Maps a marker's time onto an angle from +45 down to -45. With startOffset
					// 60, a total span of 300 and a marker at 180, the ratio is 120 / 240, which
					// gives 45 degrees of travel and an angle of 0.
					float angle = -((marker.getTime() - startOffset) / (world.getLevelData().getTotalSpan() - startOffset) * 90.0f) + 45.0f;
					batch.draw(markerImage, dialX, dialY + markerOffset, markerImage.e() / 2, 208.0f, markerImage.e(), markerImage.f(), 1.0f, 1.0f, angle);
				}
			}
			// Elapsed time counts from the end of the total wait, and the hand rests at +45 until
			// startOffset is reached. Elapsed 360 with a span of 300 gives 45 - 112.5 = -67.5,
			// which clampedAngle stops at -45.
			float elapsed = world.getTime() - world.getLevelData().getTotalWait();
			float handAngle = -((elapsed < startOffset ? 0.0f : elapsed - startOffset) / (world.getLevelData().getTotalSpan() - startOffset) * 90.0f) + 45.0f;
			float clampedAngle = handAngle < -45.0f ? -45.0f : handAngle;
			float handY = 570.0f - world.getSlideOffset();
			float handX = Assets.timerDial.e() / 2 + 440;
			batch.draw(Assets.timerHand, handX, handY, Assets.timerHand.e() / 2, 158.0f,
					Assets.timerHand.e(), Assets.timerHand.f(), 1.0f, 1.0f, clampedAngle);
		}

		// - Budget.
		if (!world.getLevelData().hasGenerator()) {
			// Generator levels show no budget.
			batch.draw(Assets.budgetIcon, 790.0f, 580.0f - world.getSlideOffset());
			Assets.font30.a(batch, AnimationUtil.formatInt(world.getBudget()), 856.0f,
					628.0f - world.getSlideOffset());
		}
	}

	// //////////////////////////////////
	// Updates.
	// //////////////////////////////////

	@Override
	protected final void onUpdate(final float delta) {

		// Music restarts whenever none is playing, but only until the death limit is passed.
		if (world.isOverDeathLimit() == false && !game.isMusicPlaying()) {
			game.playMusic(world.getLevelData().getMusicPath());
		}

		if (world.getPulsingSlot() != null) {
			// pulse climbs at half the frame delta and wraps from above 0.2 back to -0.2, so
			// pulseScale runs 1.2 down to 1.0 and back up over about 0.8 seconds. When no slot
			// pulses, pulseScale keeps its last value.
			pulse += delta / 2;
			if (pulse > 0.2) {
				pulse = -0.2f;
			}
			pulseScale = 1 + Math.abs(pulse);
		}

		if (!world.isPaused()) {

			// Only world and level updates are sped up by the level's speed scale; the pulse above
			// uses the raw delta.
			final float scaledDelta = delta * world.getLevelData().getSpeedScale();

			// - Advance the level.
			if (!world.isLevelEnding() && !world.isOverDeathLimit()) {
				// World time stops once the level is ending or the death limit is passed, while
				// world.update below still runs every frame.
				world.advanceTime(scaledDelta);
			}

			// - Input.
			if (com.badlogic.gdx.Gdx.d.c()) {

				// While the pointer is held, this branch only tracks the cell; the else-if branch
				// handles release once, because it clears touching.
				touching = true;
				stage.d().a(touchPoint.a(com.badlogic.gdx.Gdx.d.a(), com.badlogic.gdx.Gdx.d.b(), 0.0f));

				if (RectHelper.contains(world.getBoardBounds(), touchPoint.a, touchPoint.b)) {

					cellSelected = true;

					// Column 0 starts after the 90-wide inventory strip. With a board offset of
					// 40, a touch at x 275, y 220 gives column floor(185 / 90) = 2 and row
					// floor(180 / 90) = 2.
					hoverRow = (int) Math.floor((touchPoint.b - world.getLevelData().getBoardOffsetY()) / 90.0f);
					hoverCol = (int) Math.floor((touchPoint.a - 90.0f) / 90.0f);

				} else {
					cellSelected = false;
				}

			} else if (touching) {

				// - We stop touching.
				touching = false;

				// - See if we can do a special action.
				if (world.isFastForward()) {
					// In fast-forward mode, a release picks the stunned monster within 80 of the
					// touch with the smallest distance value; hitting one flashes it and ends the
					// mode.
					float minDistance = Float.MAX_VALUE;
					BaseMonster closest = null;
					for (int i = 0; i < world.getMonsters().size(); i++) {
						BaseMonster monster = world.getMonsters().get(i);
						if (monster.isStunned()) {
							float distance = monster.getPosition().b(touchPoint.a, touchPoint.b);
							if (distance < minDistance && distance < 80.0f) {
								minDistance = distance;
								closest = monster;
							}
						}
					}

					if (closest != null) {
						closest.startFlash();
						world.setFastForward(false);
					}
				}

				// - Handle the last de-select, this is done on touchUp.
				if (cellSelected) {

					// Cleared first so the board release is handled only once. Priority runs: a
					// bolt on the cell, then moving a held item, then the item on the cell (hold,
					// repair or recharge bolt), then placing onto an empty cell.
					cellSelected = false;

					// - Clicked on something.
					if ((world.getRandomBolt() != null) && (world.getRandomBolt().getGridX() == hoverCol) && (world.getRandomBolt().getGridY() == hoverRow)) {

						// - Update the random bolt.
						world.fadeRandomBolt();
						game.playEffect(Assets.clickSound, 10);

					} else {

						// - Clicked on an item.
						Item item = world.getItemAt(hoverCol, hoverRow);

						// - If we are holding an item, we place this item.
						if (world.isHoldingItem()) {
							world.moveHeldItem(hoverCol, hoverRow);
							game.playEffect(Assets.clickSound, 10);

						} else if (item != null) {

							// - If the items are locked, we hold this one.
							if (world.isItemsLocked()) {
								// Holding an item clears the lock, so the next board release goes
								// to moveHeldItem.
								world.setHeldItem(item);
								world.setItemsLocked(false);
								game.playEffect(Assets.clickSound, 10);

							} else if (item.isBroken() && world.isCooldownOver() && world.isSelectionMode() && world.getBudget() >= 0) {

								// - To fix the item you must be in selection mode,
								// out of a cool down period,
								// and have a non-negative budget.
								item.resetDurability();
								game.playEffect(Assets.clickSound, 10);

							} else {

								if (item instanceof RechargeableItem) {
									RechargeableItem rechargeable = (RechargeableItem) item;
									if (rechargeable.hasBolt()) {
										rechargeable.fadeBolt();
										game.playEffect(Assets.clickSound, 10);
									}
								}
							}

						} else {

							// - Place the selected inventory item.
							if (world.hasValidSelection()) {

								world.tryPlaceItem(hoverCol, hoverRow);
								game.playEffect(Assets.clickSound, 10);

							} else {

								// - Stop holding the item.
								world.setHeldItem(null);
							}
						}
					}
				} else {

					// - We pressed an inventory item.
					if (!world.getLevelData().isSpecial()) {
						// Each finished slot is a 90x90 button at x 0, y 640 - (offset * i + 80);
						// slot 1 with offset 90 sits at y 470. Tapping the selected slot again
						// clears the selection, and break stops at the first hit.
						for (int i = 0; i < world.getMaxSlots(); i++) {
							if (world.getInventory().size() >= i + 1 && world.getInventory().get(i).isFinished(world.getTime())) {

								int offset = world.hasSevenSlots() ? 80 : 90;

								com.badlogic.gdx.math.a_2 button = new com.badlogic.gdx.math.a_2(0.0f, 640 - (offset * i + 80), 90.0f,
										90.0f);
								if (RectHelper.contains(button, touchPoint.a, touchPoint.b)) {

									if (world.hasValidSelection() && i == world.getSelectedSlot()) {
										world.setSelectedSlot(null);
									} else {
										world.setSelectedSlot(i);
									}

									game.playEffect(Assets.tickSound, 10);
									break;
								}
							}
						}
					}

					// - Check if we clicked on the toggle button.
					if (world.hasBrokenItems() && RectHelper.contains(toggleBounds, touchPoint.a, touchPoint.b)) {
						// Each of the three HUD buttons flips its own mode and clears the other
						// modes and the slot selection. Their conditions match the enabled looks
						// drawn in renderGame.
						world.setSelectionMode(!world.isSelectionMode());
						world.setSelectedSlot(null);
						world.setFastForward(false);
						world.setItemsLocked(false);
						game.playEffect(Assets.tickSound, 10);

					} else if (world.getLevelData().isRepeatable() && (!isInteractionLocked() && RectHelper.contains(actionBounds, touchPoint.a, touchPoint.b))) {
						world.setItemsLocked(!world.isItemsLocked());
						world.setSelectedSlot(null);
						world.setSelectionMode(false);
						world.setFastForward(false);
						game.playEffect(Assets.tickSound, 10);

					} else if (player.isBox() && world.hasCatchableMonster() && RectHelper.contains(boxBounds, touchPoint.a, touchPoint.b)) {
						world.setFastForward(!world.isFastForward());
						world.setSelectedSlot(null);
						world.setSelectionMode(false);
						world.setItemsLocked(false);
						game.playEffect(Assets.tickSound, 10);

					} else {

						// - Check if we clicked on the menu.
						if (RectHelper.contains(menuBounds, touchPoint.a, touchPoint.b)) {
							openMenu();
						} else {
							// - If we touched outside the board, we just remove the
							// selection.
							world.setFastForward(false);
							world.setItemsLocked(false);
							world.setSelectionMode(false);
						}
					}
				}
			}

			// - Track the pending placement.
			world.setPending(hoverCol, hoverRow, touchDown);

			// - Update the world and the level.
			world.update(scaledDelta);
			// Level data updates after the world, with the same scaled delta.
			world.getLevelData().update(scaledDelta, this);

			// - A ghost damaged the equipment.
			if (world.isBroken()) {
				// The flag is cleared before pausing so the dialog is pushed once per break.
				world.clearBroken();

				// - If we were broken, we show the dialog.
				world.pause();
				pushDialog(new ArtOverlayScreen(this, "A ghost damaged your equipment. To fix \nit click on the wrench then on\nthe broken item.", this));
			}

			// - We complete the level.
			if (world.isLevelJustCompleted()) {
				// The flag is cleared first so onComplete runs once per completion.
				world.clearLevelJustCompleted();
				world.getLevelData().onComplete(this);
			}
		}
	}

	@Override
	protected final void draw() {
		stage.a();
	}

	// //////////////////////////////////
	// Interaction.
	// //////////////////////////////////

	/** @return Whether the item bar button is locked. */
	final boolean isInteractionLocked() {
		// Resting or having no items on the board locks the button, which disables both its look
		// and its click.
		return world.getRestProgress() > 0 || world.getItems().isEmpty();
	}

	// //////////////////////////////////
	// Lifecycle.
	// //////////////////////////////////

	@Override
	public final void pause() {
		// Pausing the app saves the settings.
		settings.save();
	}

	// //////////////////////////////////
	// Setting interface.
	// //////////////////////////////////

	@Override
	public final void loadSettings() {
		// Only the settings reference is replaced; the player field keeps the player taken at
		// construction.
		this.settings = Settings.load(game);
	}

	// //////////////////////////////////
	// Text entry.
	// //////////////////////////////////

	@Override
	public final boolean a(char character) {
		// Only acts on the final level and always returns true. Characters from '1' up to just
		// before 'p' map to index character - '1', so '3' picks the third monster type; an index
		// past the last type is ignored.
		synchronized (this) {

			// - Handle keys.
			if (world.isFinalLevel()) {

				// - Spawn a monster of the typed type.
				if (character >= '1' && character < 'p') {
					int index = character - '1';

					if (index < 0 || index >= MonsterType.values().length) {
						return true;
					}

					MonsterType type = MonsterType.values()[index];

					// The spawn's delay is the time since the previous typed spawn, and its lane
					// comes from pickLane.
					MonsterSpawn spawn = new MonsterSpawn(world.getLevelData(), (world.getTime() - lastSpawnTime), 1, type, null);

					world.spawnMonster(type, spawn.pickLane(), false, spawn.getTier());

					addedMonsters.add(spawn);
					lastSpawnTime = world.getTime();
				} else if (character == 'q') {
					// 'q' completes the level and prints one addMonsterScript line per typed
					// spawn, separated by newlines with no trailing newline.
					world.completeLevel();
					StringBuilder builder = new StringBuilder();
					for (MonsterSpawn spawn : addedMonsters) {
						if (builder.length() != 0) {
							builder.append('\n');
						}
						builder.append("addMonsterScript(new MonsterScript(this, ").append(spawn.getDelay()).append(", null, ").append("MonsterType.").append(spawn.getMonsterType().name()).append(", null));");

					}

					System.out.print(builder.toString());
				}
			}

			return true;
		}
	}

	// //////////////////////////////////
	// Actions.
	// //////////////////////////////////

	/**
	 * @return The player data associated to this screen.
	 */
	public final Player getPlayer() {
		return player;
	}

	// //////////////////////////////////
	// Setters/getters.
	// //////////////////////////////////

	@Override
	public final Settings getSettings() {
		return settings;
	}

	// //////////////////////////////////
	// Menus.
	// //////////////////////////////////

	public final void openMenu() {
		world.pause();
		pushDialog(new PauseScreen(this));
	}

	@Override
	protected final boolean onBackPressed() {

		// Back opens the menu only while unpaused and always reports the key as handled.
		if (!world.isPaused()) {
			openMenu();
		}

		return true;
	}

	// //////////////////////////////////
	// Action methods.
	// //////////////////////////////////

	public final void restartLevel() {
		// Resumes the paused world and closes the top dialog; startLevel is not called here.
		world.resume();
		popDialog();
	}

	// //////////////////////////////////
	// Generated getters/setters.
	// //////////////////////////////////

	public final World getWorld() {
		return world;
	}

	@Override
	public final boolean a(int x, int y, int pointer, int button) {
		// Recorded before delegating to the base class, and passed to setPending on each frame.
		touchDown = true;
		return super.a(x, y, pointer, button);
	}

	@Override
	public final boolean b(int x, int y, int pointer, int button) {
		touchDown = false;
		return super.b(x, y, pointer, button);
	}

	@Override
	public final void release() {
		super.release();
		if (world != null) {
			// Disposes the world after the base class release.
			world.dispose();
		}
	}

	// //////////////////////////////////
	// Members.
	// //////////////////////////////////

	int hoverRow;
	/**
	 * Together with hoverRow, the board cell last touched; both keep their values after release.
	 */
	int hoverCol;

	// - Whether the current touch is on a board cell.
	boolean cellSelected;

	// - Indicates whether the screen is being touched or not.
	boolean touching;

	// - Animating the pulse.
	private float pulse;
	/**
	 * Ranges from 1.0 to 1.2 while a slot pulses.
	 */
	float pulseScale = 1.0f;
	/**
	 * Set by the press and release callbacks, separately from touching, which onUpdate keeps by
	 * polling.
	 */
	private boolean touchDown;

	// - Slash image.
	boolean slashing;
	com.badlogic.gdx.a.a.b.f slashImage;
	com.badlogic.gdx.a.a.j slashGroup;
	/**
	 * Deaths counted when the counter opened; a higher count closes it early.
	 */
	int slashCount;

	// - Our touch point.
	com.badlogic.gdx.math.h touchPoint;

	// - Bounds of the HUD buttons.
	private com.badlogic.gdx.math.a_2 toggleBounds = new com.badlogic.gdx.math.a_2(120.0f, 550.0f, 90.0f, 100.0f);
	/**
	 * The toggle, action and box areas sit at x 120, 220 and 320, matching where the wrench, item
	 * bar and box buttons are drawn, and each is 90 by 100 from y 550.
	 */
	private com.badlogic.gdx.math.a_2 actionBounds = new com.badlogic.gdx.math.a_2(220.0f, 550.0f, 90.0f, 100.0f);
	private com.badlogic.gdx.math.a_2 boxBounds = new com.badlogic.gdx.math.a_2(320.0f, 550.0f, 90.0f, 100.0f);
	/**
	 * The bottom-left area that holds the pause button drawn at (4, 4).
	 */
	private com.badlogic.gdx.math.a_2 menuBounds = new com.badlogic.gdx.math.a_2(0.0f, 0.0f, 100.0f, 70.0f);

}
