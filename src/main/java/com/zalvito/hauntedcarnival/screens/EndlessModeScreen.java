package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.world.levels.EndlessScene;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;

public final class EndlessModeScreen extends BaseDialog {
	
	private ac scoreLabel;

	public EndlessModeScreen(GameScreen screen, EndlessScene level) {
		
		super(screen, true);
		
		// Read once, so each difficulty button starts with the on or off entry that matches the
		// player's saved difficulty. A value other than 1, 2 or 3 starts all three buttons with
		// their off entries.
		int difficulty = screen.getPlayer().getDifficulty();

		content.e().a(3).c(4);
		c title = new c();
		content.a(title);
		title.a(Assets.skin.styledLabel("l1", "Endless Mode", "default30"));

		content.e().c(30).a(3);
		content.a(Assets.skin.styledLabel("sp", 
				"In endless mode, the ghosts never stop until you do.", "default15"));

		content.e().c(5).a(3);
		content.a(Assets.skin.styledLabel("sp", 
				"Watch out for items disappearing to the left.  You've been warned!", "default15"));

		content.e().c(5).a(3);
		content.a(Assets.skin.styledLabel("sp", 
				"Get past level 8 to earn the star!", "default15"));

		content.e().c(20).a(3);
		// Must be assigned before the showHighScore call below, which uses this label.
		scoreLabel = Assets.skin.label("score", "");
		content.a(scoreLabel);
		showHighScore(screen.getPlayer());
		
		content.e();
		LabelledActor easy = new LabelledActor("easy",
				difficulty == 1 ? theme.easyOn : theme.easyOff,
				theme.easyOn, Assets.font35, "");
		LabelledActor normal = new LabelledActor("normal",
				difficulty == 2 ? theme.normalOn : theme.normalOff,
				theme.normalOn, Assets.font35, "");
		LabelledActor hard = new LabelledActor("hard",
				difficulty == 3 ? theme.hardOn : theme.hardOff,
				theme.hardOn, Assets.font35, "");

		// All three buttons go to every difficulty listener, because each click has to update the
		// theme entries of its siblings as well as its own.
		easy.c = new EasyDifficultyListener(this, screen, easy, normal, hard);
		content.a(easy).b(16);
		normal.c = new NormalDifficultyListener(this, screen, easy, normal, hard);
		content.a(normal).b(16);
		hard.c = new HardDifficultyListener(this, screen, easy, normal, hard);
		content.a(hard).b(16);

		content.e().c(20).a(3);

		c buttons = new c();

		LabelledActor playButton = new LabelledActor("continue",
				theme.button, theme.buttonPressed, Assets.font35, "Play!");
		playButton.c = new StartLevelListener(this, screen, level);
		buttons.a(playButton);

		LabelledActor mainMenu = new LabelledActor("mm",
				theme.button, theme.buttonPressed, Assets.font30, "Main Menu");
		mainMenu.c = new MainMenuListener(this, screen);
		buttons.a(mainMenu);

		content.a(buttons);

	}

	/**
	 * Chooses the score by the player's difficulty. For example, difficulty 2 with a normal
	 * endless score of 1200 gives "Normal High Score: 1200".
	 */
	void showHighScore(Player player) {
		
		// Each branch below passes text only when its score is positive. The single space given
		// here is therefore what remains when no score applies, for example difficulty 3 with a
		// hard endless score of 0, or a difficulty outside 1 to 3.
		scoreLabel.a(" ");
		if (player.getDifficulty() == 1) {
			if (player.getEasyEndless() > 0) {
				scoreLabel.a("Easy High Score: " + player.getEasyEndless());
			}
		} else if (player.getDifficulty() == 2) {
			if (player.getNormalEndless() > 0) {
				scoreLabel.a("Normal High Score: " + player.getNormalEndless());
			}
		} else if (player.getDifficulty() == 3) {
			if (player.getHardEndless() > 0) {
				scoreLabel.a("Hard High Score: " + player.getHardEndless());
			}
		}

	}

}
