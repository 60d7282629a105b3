/*
 * Pre-level picker dialog. The constructor shows an ad banner and builds a row of bobbing monster
 * figures for the level's waves, each over its own aura. It then adds the title with the earned
 * stars, three difficulty buttons and a row of Play, Main Menu and (optionally) Ghost Shop
 * buttons. The difficulty listeners receive all three buttons so they can swap images. The banner
 * is hidden again on onBack or on Play. act pushes an ItemPickScreen when the player holds too
 * many items.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.c.AnimationUtil;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.world.levels.Level;
import com.zalvito.hauntedcarnival.world.levels.MonsterSpawn;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.c.c;
import com.badlogic.gdx.a.a.c.h;
import com.badlogic.gdx.a.a.c.s;
import com.badlogic.gdx.a.a.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class PickerState extends BaseDialog {
	private Level level;
	/**
	 * Set when the player holds more than 6 items and the level is not special. itemPickPushed
	 * then stops act from pushing the item pick screen again.
	 */
	private boolean needsItemPick;
	private boolean itemPickPushed;
	/**
	 * Seeded from the clock, so figure order, positions and bob periods differ on each opening.
	 */
	private Random random = new Random(System.nanoTime());

	public PickerState(GameScreen screen, Level level) {
		super(screen, true);
		this.level = level;
		int difficulty = screen.getPlayer().getDifficulty();
		boolean hasShop = screen.getPlayer().isShop();
		this.needsItemPick = screen.getPlayer().getItems().size() > 6 && !level.isSpecial();
	

		HauntedCarnival.getInstance().getHost().showAdBanner();

			// load montypes
			Map<MonsterType, Integer> monsterTypes = new HashMap<MonsterType, Integer>();
			// Counts how many waves use each monster type. A type found in 3 waves maps to 3.
			for (MonsterSpawn wave : level.getWaves()) {
				Integer count = monsterTypes.get(wave.getMonsterType());
				count = (count == null) ? 1 : (count + 1);
				monsterTypes.put(wave.getMonsterType(), count);
			}

			// The aura group is added to the stage before any figure image.
			j auraGroup = new j();
			this.getStage().a(auraGroup);
	
			// create art
			List<f> figures = new ArrayList<f>();
			List<MonsterType> figureTypes = new ArrayList<MonsterType>();
			for (Map.Entry<MonsterType, Integer> entry : monsterTypes.entrySet()) {
				// A type's share of the waves is scaled to 8 figures, with at least one. With 12
				// waves, a type in 3 of them gives 3/12*8 = 2 figures, and a type in 1 of them
				// gives 0.67, which is raised to 1.
				int count = (int) Math.max(entry.getValue() / (float) level.getWaves().size() * 8,1);
				for (int i = 0; i < count; i++) {
	
					f img = new f("monster" + i, entry.getKey().getFrame());
					this.stage.a(img);
					// The x offset subtracts half the frame's e() value. Because of the double
					// negation, the y offset adds half of its f() value.
					float xOffset = -0.5f * entry.getKey().getFrame().e();
					img.n = entry.getKey().getOffsetX() + xOffset;
					float yOffset = -0.5f * -entry.getKey().getFrame().f();
					img.o_2 = entry.getKey().getOffsetY() + yOffset;
	
					// Inserting at a random index shuffles the figures; the same index is used for
					// figureTypes so both lists stay in step.
					int index = this.random.nextInt(figures.size() + 1);
					figures.add(index, img);
					figureTypes.add(index, entry.getKey());
	
					// Both of these fields are set to half the monster type's size.
					img.p = entry.getKey().getSize() * 0.5f;
					img.q_2 = entry.getKey().getSize() * 0.5f;
	
				}
			}
	
			// Figures are laid out in shuffled order, 70 apart starting at x 210 with 0 to 5
			// jitter. Index 3 lands between 420 and 425. The start y is 340 to 379.
			for (int i = 0; i < figures.size(); i++) {
				f figure = figures.get(i);
				MonsterType type = figureTypes.get(i);
				figure.j_2 = 210 + i * 70 + this.random.nextInt(6);
				figure.k = 340 + this.random.nextInt(40);
				// The figure and its aura share this period, so they bob together.
				float bobPeriod = 1 + this.random.nextFloat() * 0.2f;
				// Each figure first moves to y 380, then bobs between 340 and 380 with a period
				// bobPeriod of 1 to 1.2.
				figure.a(h.a(s.a(figure.j_2, 380, 1 - ((380 - figure.k) / 20)),
						c.a(h.a(s.a(figure.j_2, 340, bobPeriod), s.a(figure.j_2, 380, bobPeriod)))));
				f aura = new f("bg_" + i, Assets.auraSmall);
				aura.p = 0.5f;
				aura.q_2 = 0.5f;
				aura.s_2.e = 0.5f;
				auraGroup.b(aura);
				// Each aura sits 50 left of and 40 below its figure, then bobs between 300 and
				// 340, which is 40 below the figure's range.
				aura.j_2 = figures.get(i).j_2 - 50;
				aura.k = figures.get(i).k + -40;
				// Integer division here gives 1 minus a whole number, so the first move lasts
				// auraRiseTime seconds only as that integer allows.
				float auraRiseTime = 1 - ((340 - aura.k) / 20);
				aura.a(h.a(s.a(aura.j_2, 340, auraRiseTime), c.a(h.a(s.a(aura.j_2, 300, bobPeriod), s.a(aura.j_2, 340, bobPeriod)))));
			}

			// build header
			this.content.e().a(3).c(4);

			// build header star + title
			com.badlogic.gdx.a.a.a.a.c header = new com.badlogic.gdx.a.a.a.a.c();
			this.content.a(header);
			ac title = Assets.skin.styledLabel("l1", "Level: " + level.getQualifiedName(), "default30");
			header.a(title);

			// build stars
			Integer stars = screen.getPlayer().getLevelsComplete().get(level.getKey());
			// A null star count means this player has no completed record for the level, so no
			// star icons are added. A count of 2 shows two stars on and the third off.
			if (stars != null) {
				f icon1 = new f("s1", stars > 0 ? this.theme.starOn : this.theme.starOff);
				f icon2 = new f("s1", stars > 1 ? this.theme.starOn : this.theme.starOff);
				f icon3 = new f("s1", stars > 2 ? this.theme.starOn : this.theme.starOff);
				header.a(icon1).d(20).e(6);
				header.a(icon2).e(6);
				header.a(icon3).e(6);
			}
	
			// fill
			this.content.e().c(140).a(3);
			this.content.a(Assets.skin.label("sp", ""));
			this.content.e();
			
			// choose difficulty
			LabelledActor easy = new LabelledActor("easy", difficulty == 1 ? this.theme.easyOn : this.theme.easyOff,
					this.theme.easyOn, Assets.font35, "");
			LabelledActor normal = new LabelledActor("normal", difficulty == 2 ? this.theme.normalOn
					: this.theme.normalOff, this.theme.normalOn, Assets.font35, "");
			LabelledActor hard = new LabelledActor("hard", difficulty == 3 ? this.theme.hardOn : this.theme.hardOff,
					this.theme.hardOn, Assets.font35, "");
				easy.c = new EasyButtonListener(this, screen, easy, normal, hard);
				this.content.a(easy).b(16);
				normal.c = new NormalButtonListener(this, screen, easy, normal, hard);
				this.content.a(normal).b(16);
				hard.c = new HardButtonListener(this, screen, easy, normal, hard);
				this.content.a(hard).b(16);
			
			// add button row
			this.content.e().c(20).a(3);
			com.badlogic.gdx.a.a.a.a.c buttons = new com.badlogic.gdx.a.a.a.a.c(this.nextSeqName());

			// play
			LabelledActor play = new LabelledActor("continue", this.theme.button, this.theme.buttonPressed,
					Assets.font35, "Play!");
				play.c = new PlayButtonListener(this, screen, level);
				buttons.a(play);
	
			// main
			LabelledActor mainMenu = new LabelledActor("continue", this.theme.button, this.theme.buttonPressed,
					Assets.font30, "Main Menu");
				mainMenu.c = new MainMenuButtonListener(this);
				buttons.a(mainMenu);
			
			// ghost shop
			if (hasShop) {
				LabelledActor shop = new LabelledActor("continue", this.theme.button, this.theme.buttonPressed,
						Assets.font30, "Ghost Shop");
					shop.c = new GameHolder(this, screen);
					buttons.a(shop);
			}
			this.content.a(buttons);
	
	}

	
	@Override
	public void act(float delta) {
		super.act(delta);
		// The item pick dialog is pushed once, on the first frame, rather than in the constructor.
		if (this.needsItemPick && !this.itemPickPushed) {
			// The cast relies on parent being the GameScreen passed to the constructor. Passing
			// this lets the item pick screen refer back to the picker.
			this.parent.pushDialog(new ItemPickScreen((GameScreen) this.parent, this));
			this.itemPickPushed = true;
		}
	}
	
	
	@Override
	protected final boolean onBack() {
		HauntedCarnival.getInstance().getHost().hideAdBanner();
		this.parent.getGame().showStartScreen();
		return true;
	}
}
