package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.c.ErrorLogger;
import com.zalvito.hauntedcarnival.c.FlickScrollPane;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.world.levels.Level;
import com.zalvito.hauntedcarnival.world.levels.StageRegistry;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.p;
import com.badlogic.gdx.a.a.b.f;

public final class LevelSelectScreen extends BaseDialog {

	public LevelSelectScreen(BaseScreen screen, int minLevel, int maxLevel) {
		
		super(screen, true);
		
		content.a(Assets.skin.styledLabel("title", "Choose A Level", "default25"));
		content.e().c(10);
		
		c levels = new c();
		FlickScrollPane levelScroller = new FlickScrollPane("", stage, levels);
		content.a(levelScroller);
		
		Player player = screen.getGame().getSettings().getCurrentPlayer();

		// Caps the list at the player's progress. For example, with maxLevel 10 and player level
		// 4, only indexes up to 4 are listed.
		maxLevel = Math.min(maxLevel, player.getLevel());

		p wrapper;
		Level level;
		// Counts every registry entry, shown or skipped, so it always equals the class's position
		// and can serve as the level number.
		int index = 0;
		for (Class<?> levelClass : StageRegistry.getStageClasses()) {
			// Both bounds are inclusive, so minLevel 2 and maxLevel 4 list indexes 2, 3 and 4.
			// Skipped entries still advance index.
			if (index < minLevel || index > maxLevel) {
				index++;
				continue;
			}
			wrapper = Assets.skin.panel("", stage, 1, 1);
			levels.e();
			levels.a(wrapper);

			c table = new c();
			wrapper.a(table);
			
			try {
				// newInstance needs an accessible no-argument constructor. Any exception it throws
				// is caught just below.
				level = (Level)levelClass.newInstance();
				level.setLevelNumber(index);
			} catch (Exception e) {
				ErrorLogger.logError("can't load level", e);
				// A level that cannot be built leaves its empty panel in the list.
				index++;
				continue;
			}

			table.a(Assets.skin.label("", "Level: " +
					level.getQualifiedName())).a(300);
			
			// Looked up by the level's key. A level with no entry counts as zero stars.
			Integer starCount = player.getLevelsComplete().get(level.getKey());
			if (starCount == null) {
				starCount = 0;
			}
			
			c stars = new c();
			// Stars fill from left to right. For example, a count of 2 gives starOn, starOn,
			// starOff, and any count of 3 or more shows all three on.
			f star1 = new f("", starCount > 0 ? theme.starOn : theme.starOff);
			f star2 = new f("", starCount > 1 ? theme.starOn : theme.starOff);
			f star3 = new f("", starCount > 2 ? theme.starOn : theme.starOff);
			stars.a(star1);
			stars.a(star2);
			stars.a(star3);
			table.a(stars);

			LabelledActor playButton = new LabelledActor("play",
					theme.button, theme.buttonPressed, Assets.font30, "Play!");
			table.a(playButton);
			playButton.c = new ScreenSwitchListener(this, screen, level);

			index++;
		}

		LabelledActor close = new LabelledActor("close",
				theme.button, theme.buttonPressed, Assets.font35, "Close");
		close.c = new GoBackListener(this, screen);
		content.e().c(10);
		content.a(close);
		
	}


	/**
	 * Back pops this dialog and returns true so the event counts as handled.
	 */
	@Override
	protected final boolean onBack() {
		
		parent.popDialog();
		return true;
		
	}	
	
}
