/*
 * Runs a timed whack-a-mole round in which nine Balloon targets sit in three row groups layered
 * between four backdrop rows, and onUpdate drives play frame by frame. While paused is false, it
 * adds delta to elapsedTime, redraws the countdown from digit sprites, pops the first raised
 * target under a touch, and at intervals picks idle targets to rise as ghosts or balloons, with
 * wave size and speed growing over time. addScore and addStrike update the score label and the
 * strike marks. A third strike pushes LevelFailedDialog, and the first wave after 99 seconds
 * pushes ResultsScreen. The paused flag is shared with the pause, resume and welcome listeners,
 * which set or clear it around their dialogs.
 */
package com.zalvito.hauntedcarnival.minigame;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.assets.BalloonAssets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.ConfirmDialog;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.c.q;
import com.badlogic.gdx.a.a.c.u;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.a.a.c.y;
import com.badlogic.gdx.a.a.d_2;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class WhackAMoleScreen
  extends BaseScreen
{
  /**
   * Seeded from the clock, so each screen gets a different spawn pattern; it drives wave sizes,
   * target picks, the ghost-or-balloon choice, frames, flips and rise delays.
   */
  private final Random random = new Random(System.currentTimeMillis());
  
  /**
   * Ten regions loaded from the "board" entries 0 to 9 and indexed by digit value; digitImage
   * turns each character of the timer and score text into an image of one of them.
   */
  private com.badlogic.gdx.graphics.g2d.TextureRegion[] digits = new com.badlogic.gdx.graphics.g2d.TextureRegion[10];
  
  /**
   * One mark per allowed strike. Each starts with i_2 false, and addStrike sets i_2 true on the
   * mark whose index is the strike count minus one.
   */
  private com.badlogic.gdx.a.a.b.f[] strikeMarks = new com.badlogic.gdx.a.a.b.f[3];
  
  private int score;
  
  /**
   * Counts up from 0 to at most 3; addStrike stops counting once it reaches 3.
   */
  private int strikes;
  
  /**
   * Counts ghosts spawned during the round, not ghosts hit; the spawn loop raises it each time a
   * target is dressed as a ghost.
   */
  private int ghostCount;
  
  private com.badlogic.gdx.a.a.a.a.c scoreLabel;
  private com.badlogic.gdx.a.a.a.a.c timerLabel;
  /**
   * The last countdown text shown. onUpdate rebuilds timerLabel only when the whole-second text
   * differs from it, not on every frame.
   */
  private String timerText;
  /**
   * Seconds of unpaused play. It grows only inside the paused check in onUpdate, so time spent
   * under any dialog is not counted.
   */
  private float elapsedTime;
  private boolean lost;
  private BalloonAssets sprites;
  /**
   * Indexed [column][row]: the first index follows x (left, centre, right) and the second follows
   * the row group (top, middle, bottom).
   */
  private Balloon[][] monsterGrid = (Balloon[][])Array.newInstance(Balloon.class, new int[] { 3, 3 });
  
  /**
   * Holds the same nine targets in creation order, top row first. The spawn loop picks from it
   * with nextInt(9), so it must hold exactly nine entries.
   */
  private List<Balloon> monsters = new ArrayList<>(9);
  
  /**
   * The elapsed time at which the next spawn wave fires. Starting at 1.0 means the first wave
   * comes just after one second of play, and each wave pushes it forward by its tier's interval.
   */
  private float nextDifficultyStep = 1.0F;
  
  /**
   * Package-visible so the pause, resume and unpause listeners can set it. While it is true,
   * onUpdate neither advances time nor calls stage.a(delta).
   */
  boolean paused;
  
  /**
   * Set when the round ends, either by time or by a third strike.
   */
  private boolean finished;
  
  /**
   * Makes the welcome dialog appear on the first onUpdate call only.
   */
  private boolean welcomeShown;
  
  /**
   * Reused for every touch test rather than allocated each frame.
   */
  private final com.badlogic.gdx.math.h touchPoint = new com.badlogic.gdx.math.h();
  
  /**
   * Holds the top row of targets. It is added to the stage between the row-four and row-three
   * backdrop groups, so these targets sit between those backdrops in the stage's child order.
   */
  private com.badlogic.gdx.a.a.j topRowGroup;
  
  /**
   * Holds the middle row of targets and is added between the row-three and row-two backdrop
   * groups.
   */
  private com.badlogic.gdx.a.a.j middleRowGroup;
  
  /**
   * Holds the bottom row of targets and is added between the row-two and row-one groups.
   */
  private com.badlogic.gdx.a.a.j bottomRowGroup;
  
  /**
   * Holds the strike marks and the timer and score labels; it is added to the stage after every
   * row and the pause button.
   */
  private com.badlogic.gdx.a.a.j foreground;
  private com.badlogic.gdx.graphics.g2d.TextureAtlas spriteSheet;
  private com.badlogic.gdx.graphics.g2d.TextureAtlas backgroundSheet;
  /**
   * One frame each from GHOST, ADVANCED_GHOST and CLOWN; a ghost spawn picks one of the three at
   * random.
   */
  private com.badlogic.gdx.graphics.g2d.TextureRegion[] ghostFrames = new com.badlogic.gdx.graphics.g2d.TextureRegion[3];
  
  /**
   * The first frame of the grey, black and clown sprite sets. Index i here matches
   * hitAnimations[i], so a balloon spawn uses one frameIndex for both.
   */
  private com.badlogic.gdx.graphics.g2d.TextureRegion[] targetFrames = new com.badlogic.gdx.graphics.g2d.TextureRegion[3];
  
  private com.badlogic.gdx.graphics.g2d.Animation[] hitAnimations = new com.badlogic.gdx.graphics.g2d.Animation[3];
  
  private boolean hardMode;
  
  /**
   * Loads both atlases and fills the frame tables, then adds to the stage in order: row-four
   * backdrop, top targets group, row three, middle group, row two, bottom group, row one, and the
   * pause button. The nine targets go into their groups, and the foreground comes last.
   */
  public WhackAMoleScreen(HauntedCarnival game, boolean hardMode)
  {
    super(game);
    this.hardMode = hardMode;
    game.playMusic("data/music/march.mp3");
    
    this.spriteSheet = new com.badlogic.gdx.graphics.g2d.TextureAtlas(com.badlogic.gdx.Gdx.files.b("data/spritesheets/duckhunt.txt"));
    this.backgroundSheet = new com.badlogic.gdx.graphics.g2d.TextureAtlas(com.badlogic.gdx.Gdx.files.b("data/spritesheets/wam.txt"));
    this.sprites = new BalloonAssets(this.spriteSheet);
    
    // One backdrop region shared by the row-four, row-three and row-two backdrops.
    com.badlogic.gdx.graphics.g2d.j backdropRegion = this.backgroundSheet.a("wamBackground");
    
    this.ghostFrames[0] = MonsterType.GHOST.getFrame();
    this.ghostFrames[1] = MonsterType.ADVANCED_GHOST.getFrame();
    this.ghostFrames[2] = MonsterType.CLOWN.getFrame();
    
    this.targetFrames[0] = this.sprites.getGreyFrames()[0];
    this.targetFrames[1] = this.sprites.getBlackFrames()[0];
    this.targetFrames[2] = this.sprites.getClownFrames()[0];
    
    this.hitAnimations[0] = this.sprites.getGreyAnimation();
    this.hitAnimations[1] = this.sprites.getBlackAnimation();
    this.hitAnimations[2] = this.sprites.getClownAnimation();
    
    this.foreground = new com.badlogic.gdx.a.a.j();
    
    com.badlogic.gdx.a.a.j rowFourGroup = new com.badlogic.gdx.a.a.j("bg4");
    com.badlogic.gdx.a.a.b.f rowFourBackdrop = new com.badlogic.gdx.a.a.b.f("", backdropRegion);
    com.badlogic.gdx.a.a.b.f rowFourImage = new com.badlogic.gdx.a.a.b.f("", this.backgroundSheet.a("wamRowFour"));
    
    // The row-four backdrop's k is taken from rowFourImage's m, not its own, and placed 100 below
    // the image's k.
    rowFourBackdrop.k = (640.0F - rowFourImage.m - 100.0F);
    rowFourGroup.b(rowFourBackdrop);
    // Each row image's k is the previous row's k minus its own m, starting from 640 minus the top
    // image's m; for example, if every m were 150, the rows would get k of 490, 340, 190 and 40.
    rowFourImage.k = (640.0F - rowFourImage.m);
    rowFourGroup.b(rowFourImage);
    float rowFourY = rowFourImage.k;
    this.stage.a(rowFourGroup);
    
    this.topRowGroup = new com.badlogic.gdx.a.a.j();
    this.stage.a(this.topRowGroup);
    
    com.badlogic.gdx.a.a.j rowThreeGroup = new com.badlogic.gdx.a.a.j("bg3");
    com.badlogic.gdx.a.a.b.f rowThreeBackdrop = new com.badlogic.gdx.a.a.b.f("", backdropRegion);
    com.badlogic.gdx.a.a.b.f rowThreeImage = new com.badlogic.gdx.a.a.b.f("", this.backgroundSheet.a("wamRowThree"));
    
    rowThreeImage.k = (rowFourY - rowThreeImage.m);
    float rowThreeY = rowThreeImage.k;
    
    // The row-three and row-two backdrops end 50 above their row image's k: their k is the row's k
    // plus 50 minus the backdrop's own m.
    rowThreeBackdrop.k = (rowThreeY + 50.0F - rowThreeBackdrop.m);
    rowThreeGroup.b(rowThreeBackdrop);
    rowThreeGroup.b(rowThreeImage);
    this.stage.a(rowThreeGroup);
    
    this.middleRowGroup = new com.badlogic.gdx.a.a.j();
    this.stage.a(this.middleRowGroup);
    
    com.badlogic.gdx.a.a.j rowTwoGroup = new com.badlogic.gdx.a.a.j("bg2");
    com.badlogic.gdx.a.a.b.f rowTwoBackdrop = new com.badlogic.gdx.a.a.b.f("", backdropRegion);
    com.badlogic.gdx.a.a.b.f rowTwoImage = new com.badlogic.gdx.a.a.b.f("", this.backgroundSheet.a("wamRowTwo"));
    
    rowTwoImage.k = (rowThreeY - rowTwoImage.m);
    float rowTwoY = rowTwoImage.k;
    
    rowTwoBackdrop.k = (rowTwoY + 50.0F - rowTwoBackdrop.m);
    rowTwoGroup.b(rowTwoBackdrop);
    rowTwoGroup.b(rowTwoImage);
    this.stage.a(rowTwoGroup);
    
    this.bottomRowGroup = new com.badlogic.gdx.a.a.j();
    this.stage.a(this.bottomRowGroup);
    
    com.badlogic.gdx.a.a.j rowOneGroup = new com.badlogic.gdx.a.a.j("bg1");
    com.badlogic.gdx.a.a.b.f rowOneImage = new com.badlogic.gdx.a.a.b.f("", this.backgroundSheet.a("wamRowOne"));
    
    rowOneImage.k = (rowTwoY - rowOneImage.m);
    rowOneGroup.b(rowOneImage);
    this.stage.a(rowOneGroup);
    // Loads the "board" regions 0 to 9 in order, so digits[i] is the sprite for digit i.
    for (int i = 0; i < 10; i++) {
      this.digits[i] = this.spriteSheet.a("board", i);
    }
    com.badlogic.gdx.graphics.g2d.j strikeRegion = this.spriteSheet.a("boardx");
    for (int j = 0; j < 3; j++)
    {
      this.strikeMarks[j] = new com.badlogic.gdx.a.a.b.f("slash", strikeRegion);
      // The marks start at 140 and are spaced by strikeRegion.e() plus 5; for example, with e() of
      // 30 they sit at 140, 175 and 210.
      this.strikeMarks[j].j_2 = (140 + (strikeRegion.e() + 5) * j);
      this.strikeMarks[j].k = 477.0F;
      this.strikeMarks[j].i_2 = false;
      this.foreground.b(this.strikeMarks[j]);
    }
    com.badlogic.gdx.a.a.b.b pauseButton = new com.badlogic.gdx.a.a.b.b("pause", Assets.pause, Assets.pauseSel);
    
    pauseButton.j_2 = 2.0F;
    // The pause button's k is 640 minus Assets.pause.f() minus 2, keeping 2 off the top value just
    // as j_2 keeps 2 off zero.
    pauseButton.k = (640 - Assets.pause.f() - 2);
    pauseButton.c = new PauseListener(this, game);
    
    this.stage.a(pauseButton);
    
    // Each row shares raisedY, raisedFromY, hiddenY and scale: the top row uses 340, 240, 200 at
    // 0.85, the middle 200, 90, 50 at 0.9, and the bottom 40, -70, -110 at 1.0. Only x differs
    // within a row.
    this.monsterGrid[0][0] = addMonster(135.0F, 340.0F, 240.0F, 200.0F, this.topRowGroup, 0.85F);
    this.monsterGrid[1][0] = addMonster(410.0F, 340.0F, 240.0F, 200.0F, this.topRowGroup, 0.85F);
    this.monsterGrid[2][0] = addMonster(680.0F, 340.0F, 240.0F, 200.0F, this.topRowGroup, 0.85F);
    
    this.monsterGrid[0][1] = addMonster(103.0F, 200.0F, 90.0F, 50.0F, this.middleRowGroup, 0.9F);
    this.monsterGrid[1][1] = addMonster(410.0F, 200.0F, 90.0F, 50.0F, this.middleRowGroup, 0.9F);
    this.monsterGrid[2][1] = addMonster(712.0F, 200.0F, 90.0F, 50.0F, this.middleRowGroup, 0.9F);
    
    this.monsterGrid[0][2] = addMonster(63.0F, 40.0F, -70.0F, -110.0F, this.bottomRowGroup, 1.0F);
    this.monsterGrid[1][2] = addMonster(407.0F, 40.0F, -70.0F, -110.0F, this.bottomRowGroup, 1.0F);
    this.monsterGrid[2][2] = addMonster(740.0F, 40.0F, -70.0F, -110.0F, this.bottomRowGroup, 1.0F);
    
    this.stage.a(this.foreground);
  }
  
  /**
   * Creates a target showing the plain ghost frame, sets its j_2 to x, and adds it to both its row
   * group and the monsters list; the returned Balloon is stored in monsterGrid.
   */
  private Balloon addMonster(float x, float raisedY, float raisedFromY, float hiddenY, com.badlogic.gdx.a.a.j rowGroup, float scale)
  {
    Balloon balloon = new Balloon(this, MonsterType.GHOST.getFrame(), raisedY, raisedFromY, hiddenY, scale);
    balloon.j_2 = x;
    rowGroup.b(balloon);
    this.monsters.add(balloon);
    return balloon;
  }
  
  @Override
  protected final void onUpdate(float delta)
  {
    // On the first call this pauses before the paused check below, so no time passes and nothing
    // spawns until UnpauseListener clears paused.
    if (!this.welcomeShown)
    {
      this.paused = true;
      this.welcomeShown = true;
      pushDialog(new ConfirmDialog(this, "Welcome to Whack a Mole!", "Whack as many ghosts as you can.\nBut don't hit the balloons!", "Continue", new UnpauseListener(this)));
    }
    if (!this.paused)
    {
      this.elapsedTime += delta;
      
      // The cast truncates toward zero: at elapsedTime 0.4 the text is "99" (from 99.6), and it
      // turns "98" once elapsedTime passes 1.0.
      String timeText = Integer.toString((int)(100.0F - this.elapsedTime));
      if (!timeText.equals(this.timerText))
      {
        this.timerText = timeText;
        // The old label is removed before a new one is added, so the foreground holds one
        // countdown label at a time.
        if (this.timerLabel != null) {
          this.foreground.c(this.timerLabel);
        }
        this.timerLabel = new com.badlogic.gdx.a.a.a.a.c(200.0F, 200.0F);
        this.timerLabel.j_2 = 380.0F;
        this.timerLabel.k = 407.0F;
        this.foreground.b(this.timerLabel);
        for (int i = 0; i < timeText.length(); i++) {
          this.timerLabel.a(digitImage(timeText.charAt(i)));
        }
      }
      if (com.badlogic.gdx.Gdx.d.d())
      {
        this.stage.d().a(this.touchPoint.a(com.badlogic.gdx.Gdx.d.a(), com.badlogic.gdx.Gdx.d.b(), 0.0F));
        
        // whack the first raised monster whose upper part is under the touch point
        Iterator<Balloon> iterator = this.monsters.iterator();
        // Targets are tested in list order, top row first, so where rows overlap the earlier one
        // wins.
        while (iterator.hasNext())
        {
          Balloon balloon = iterator.next();
          // A hit also needs the touch to be above the balloon's raisedFromY plus its height minus
          // 10, so only the raised part counts. Only the first match is popped per frame.
          if ((balloon.isMoving()) && (balloon.isRaised()) && (!balloon.isPopped()) && (this.touchPoint.a > balloon.j_2) && (this.touchPoint.a < balloon.j_2 + balloon.l_2) && (this.touchPoint.b > balloon.k) && (this.touchPoint.b < balloon.k + balloon.m) && (this.touchPoint.b > balloon.getRaisedFromY() - 10.0F + balloon.m))
          {
            balloon.pop();
            break;
          }
        }
      }
      // A wave fires only once elapsedTime is strictly past nextDifficultyStep. The tier below is
      // chosen from elapsedTime, and each branch also sets when the next wave comes.
      if (this.nextDifficultyStep < this.elapsedTime)
      {
        // riseDuration and holdTime are passed to moveTo as its second and third values; ghostChance
        // is the chance a spawn is a ghost rather than a balloon.
        float riseDuration = 0.4F;
        float ghostChance = 1.0F;
        float holdTime = 1.5F;
        int spawnCount;
        // Under 10s a wave has one spawn every 2s, all ghosts. Under 20s it has two, with
        // ghostChance 0.8. Under 40s it has two or three, with holdTime 1.2; for example, at 25s
        // nextInt(2) gives 0 or 1, so 2 or 3 spawns, and the next wave comes at 27s.
        if (this.elapsedTime < 10.0F)
        {
          spawnCount = 1;
          this.nextDifficultyStep = (this.elapsedTime + 2.0F);
        }
        else if (this.elapsedTime < 20.0F)
        {
          spawnCount = 2;
          this.nextDifficultyStep = (this.elapsedTime + 2.0F);
          ghostChance = 0.8F;
        }
        else if (this.elapsedTime < 40.0F)
        {
          spawnCount = 2 + this.random.nextInt(2);
          this.nextDifficultyStep = (this.elapsedTime + 2.0F);
          holdTime = 1.2F;
          ghostChance = 0.8F;
        }
        else
        {
          // From 40s on, waves come every 1.5s with 2 to 5 spawns, and the sub-tiers shorten
          // riseDuration and holdTime. For example, at 85s the 80-90 branch overrides this to 3 to
          // 5 spawns every 1.2s, with holdTime 0.6.
          spawnCount = 2 + this.random.nextInt(4);
          this.nextDifficultyStep = (this.elapsedTime + 1.5F);
          if (this.elapsedTime < 60.0F)
          {
            riseDuration = 0.3F;
            ghostChance = 0.7F;
            holdTime = 1.0F;
          }
          else if (this.elapsedTime < 80.0F)
          {
            riseDuration = 0.3F;
            ghostChance = 0.7F;
            holdTime = 0.8F;
          }
          else if (this.elapsedTime < 90.0F)
          {
            spawnCount = 3 + this.random.nextInt(3);
            this.nextDifficultyStep = (this.elapsedTime + 1.2F);
            riseDuration = 0.25F;
            ghostChance = 0.7F;
            holdTime = 0.6F;
          }
          else
          {
            // Past 90s, a wave brings 4 or 5 spawns each second with holdTime 0.4.
            spawnCount = 4 + this.random.nextInt(2);
            this.nextDifficultyStep = (this.elapsedTime + 1.0F);
            riseDuration = 0.25F;
            ghostChance = 0.7F;
            holdTime = 0.4F;
          }
        }
        // The round ends at the first wave after 99s. This frame still spawns that wave and runs
        // stage.a(delta); the paused flag stops later frames.
        if (this.elapsedTime > 99.0F)
        {
          this.finished = true;
          this.paused = true;
          pushDialog(new ResultsScreen(this, this.hardMode));
        }
        for (int k = 0; k < spawnCount; k++)
        {
          float riseDelay = 0.2F * this.random.nextFloat();
          
          // Checked first so that the random pick below terminates: with all nine targets moving,
          // the do-while would never find an idle one, so the spawn is skipped instead.
          boolean idleFound = false;
          Iterator<Balloon> idleCheck = this.monsters.iterator();
          while (idleCheck.hasNext()) {
            if (!idleCheck.next().isMoving())
            {
              idleFound = true;
              
              break;
            }
          }
          if (idleFound) {
            Balloon balloon;
            do
            {
              // Keeps drawing random indices 0 to 8 until one lands on an idle target, which gives
              // each idle target an equal chance.
              balloon = this.monsters.get(this.random.nextInt(9));
            } while (balloon.isMoving());
            // nextFloat is in [0, 1), so a ghostChance of 1.0 always gives a ghost, while 0.7
            // gives one about 70% of the time.
            if (ghostChance > this.random.nextFloat())
            {
              balloon.replaceSprite(this.ghostFrames[this.random.nextInt(3)], true);
              this.ghostCount += 1;
            }
            else
            {
              // One frameIndex selects both the sprite and its matching hit animation.
              int frameIndex = this.random.nextInt(3);
              balloon.replaceSprite(this.targetFrames[frameIndex], false);
              balloon.setAnimation(this.hitAnimations[frameIndex]);
            }
            // riseDelay gives a random start delay of 0 to 0.2s so a wave doesn't rise all at once.
            balloon.setFlipped(this.random.nextBoolean());balloon.moveTo(riseDelay, riseDuration, holdTime);
          }
        }
      }
      this.stage.a(delta);
      if (this.finished) {}
    }
  }
  
  /**
   * Returns the seconds of unpaused play, the same clock the countdown and the difficulty tiers
   * use.
   */
  public final float getElapsedTime()
  {
    return this.elapsedTime;
  }
  
  /**
   * Counts a strike and marks it. The guard ignores calls once strikes is 3, which also keeps
   * strikes minus 1 within the three strikeMarks. For example, going from 2 to 3 ends the round,
   * pauses, pushes LevelFailedDialog and sets i_2 on strikeMarks[2].
   */
  public final void addStrike()
  {
    if (this.strikes <= 2)
    {
      this.strikes += 1;
      if (this.strikes > 2)
      {
        this.finished = true;
        this.lost = true;
        this.paused = true;
        pushDialog(new LevelFailedDialog(this, this.hardMode));
      }
      // Runs after the dialog push on the third strike too, so the last mark is set as well.
      this.strikeMarks[(this.strikes - 1)].i_2 = true;
    }
  }
  
  @Override
  protected final void draw()
  {
    this.stage.a();
  }
  
  /**
   * Adds one point, removes the old scoreLabel and builds a new one at 660, 407; for example,
   * going from 9 to 10 yields two digit images, '1' then '0'.
   */
  public final void addScore()
  {
    this.score += 1;
    if (this.scoreLabel != null) {
      this.foreground.c(this.scoreLabel);
    }
    this.scoreLabel = new com.badlogic.gdx.a.a.a.a.c(200.0F, 200.0F);
    this.scoreLabel.j_2 = 660.0F;
    this.scoreLabel.k = 407.0F;
    this.foreground.b(this.scoreLabel);
    String scoreText = Integer.toString(this.score);
    for (int i = 0; i < scoreText.length(); i++) {
      this.scoreLabel.a(digitImage(scoreText.charAt(i)));
    }
  }
  
  /**
   * Calls the base release, then disposes both atlases loaded in the constructor.
   */
  @Override
  public final void release()
  {
    super.release();
    
    this.spriteSheet.dispose();
    this.backgroundSheet.dispose();
  }
  
  /**
   * Returns a new image of digits[n] for a character '0' to '9', and null for any other character.
   */
  private d_2 digitImage(char digit)
  {
    if (digit == '0') {
      return new com.badlogic.gdx.a.a.b.f("", this.digits[0]);
    }
    if (digit == '1') {
      return new com.badlogic.gdx.a.a.b.f("", this.digits[1]);
    }
    if (digit == '2') {
      return new com.badlogic.gdx.a.a.b.f("", this.digits[2]);
    }
    if (digit == '3') {
      return new com.badlogic.gdx.a.a.b.f("", this.digits[3]);
    }
    if (digit == '4') {
      return new com.badlogic.gdx.a.a.b.f("", this.digits[4]);
    }
    if (digit == '5') {
      return new com.badlogic.gdx.a.a.b.f("", this.digits[5]);
    }
    if (digit == '6') {
      return new com.badlogic.gdx.a.a.b.f("", this.digits[6]);
    }
    if (digit == '7') {
      return new com.badlogic.gdx.a.a.b.f("", this.digits[7]);
    }
    if (digit == '8') {
      return new com.badlogic.gdx.a.a.b.f("", this.digits[8]);
    }
    if (digit == '9') {
      return new com.badlogic.gdx.a.a.b.f("", this.digits[9]);
    }
    return null;
  }
  
  /**
   * Adds a "pow" image from frame 25 of EMP_GRENADE's frames at popX, popY directly on the stage,
   * after the foreground in the stage's child order. It then attaches one action chain built from
   * v, h, y, q, u and d.
   */
  public final void showPowAnimation(float popX, float popY)
  {
    com.badlogic.gdx.a.a.b.f pow = new com.badlogic.gdx.a.a.b.f("pow", ItemType.EMP_GRENADE.getFrames()[25]);
    this.stage.a(pow);
    
    pow.j_2 = popX;
    pow.k = popY;
    
    pow.a(v.a(com.badlogic.gdx.a.a.c.h.a(y.a(v.a(q.b(0.5F), 0.25F), u.a(2.0F, 2.0F, 0.75F)), com.badlogic.gdx.a.a.c.d.d()), 0.0F));
  }
  
  /**
   * Returns the points added by addScore, one per call.
   */
  public final int getScore()
  {
    return this.score;
  }
  
  /**
   * Returns the number of ghosts spawned so far, not the number hit.
   */
  public final int getGhostCount()
  {
    return this.ghostCount;
  }
}
