/*
 * Moves a sprite piece between grid cells (columns 0 to 9, rows 0 to 5) in response to swipes, and
 * plays a timed frame sequence once started. hopTo sets moving and attaches a MoveFinishedAction.
 * While moving, later hopTo calls only overwrite the queued column, row and duration, which
 * MoveFinishedAction replays and clears. After start(), each d tick reports a miss to the board
 * once 0.5 seconds of board time have passed.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.zalvito.hauntedcarnival.c.AnimationUtil;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.a.a.c.x;
import com.badlogic.gdx.a.a.j;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

public final class Frogger extends j {
	
	private static final Random random = new Random(System.currentTimeMillis());
	
	BalloonCrossScreen board;
	boolean moving;
	
	private com.badlogic.gdx.a.a.b.f frogSprite;
	private Animation animation;
	
	private boolean started;
	private float startTime;
	private TextureRegion lastFrame;
	
	private float touchStartX;
	private float touchStartY;
	private boolean touchActive;
	
	Integer queuedColumn;
	Integer queuedRow;
	Float queuedDuration;
	
	private float phase;
	
	private float originX;
	private float originY;
	
	private int column;
	private int row;
	
	boolean touchEnabled;
	
	public Frogger(final int col, final BalloonCrossScreen board, final TextureRegion[] frames) {
		this.board = board;
		
		frogSprite = new com.badlogic.gdx.a.a.b.f("", frames[0]);
		s_2.e = 0.80f;
		
		originX = AnimationUtil.getOffsetX(frames[0]);
		originY = AnimationUtil.getOffsetY(frames[0]);
		
		animation = new Animation(0.10f, frames);
		attachSprite(); 
		
		// Random value in [0, 2), passed with the swivel below, so each piece gets its own.
		phase = random.nextFloat() * 2;
		
		// create a swivel
		frogSprite.a(
				v.a(com.badlogic.gdx.a.a.c.c.a(
				com.badlogic.gdx.a.a.c.h.a(
				x.a(4, 10, 1), x.a(6, -8, 1), x.a(-4, 8, 1), x.a(-6, -10, 1))), phase)
		); 
		
		j_2 = 96 * col;
		k = -200;
		
		// Registered in lane 0 before the first hop because the MoveFinishedAction it creates
		// removes the piece from lane this.row, still 0, before adding it to the target lane.
		board.getLanes()[0].b(this);
		this.hopTo(col, 0, 2f);	
		
		touchEnabled = true;
	}
	
	public void hopTo(final int col, final int row, final float duration) {
		if (moving) {
			// A hop asked for mid-move replaces any earlier queued one, and is range-checked only
			// when MoveFinishedAction replays it.
			queuedColumn = col;
			queuedRow = row;
			queuedDuration = duration;
		}
		else if (col >= 0 && col <= 9 && row >= 0 && row <= 5) {
			// determine destination x/y
			final float destX = col * 96;
			final float destY;
			// Rows 0 and 5 have fixed heights; rows 1 to 4 sit at row*100+15, so row 3 gives 315,
			// and column 9 gives x 864.
			if (row == 0) {
				destY = 10;
			}
			else if (row == 5) {
				destY = 565;
			}
			else {
				destY = (row * 100) + 15;
			}
			
			// hop to the new position
			final int previousRow = this.row;
			
			moving = true;
			a(com.badlogic.gdx.a.a.c.h.a(com.badlogic.gdx.a.a.c.s.a(destX, destY, duration), new MoveFinishedAction(this, previousRow, row)));
		
			// Column and row change as the hop starts, so a swipe during the hop is worked out
			// from the destination cell.
			this.column = col;
			this.row = row;
		}
	}
	
	@Override
	public void d(float delta) {
		super.d(delta);
		
		if (started) {
			float duration = board.getElapsed() - startTime;
			if (duration > 0.5f) {
				board.onBalloonMissed(this);
				b(true);
			}
			else {
				// Non-looping lookup; lastFrame starts null, so the first tick after start()
				// always installs a sprite, and later ticks rebuild it only when the frame
				// changes.
				final TextureRegion currentFrame = animation.getKeyFrame(duration, false);
				if (!currentFrame.equals(lastFrame)) {
					c(frogSprite);
					frogSprite = new com.badlogic.gdx.a.a.b.f("", new TextureRegion(currentFrame));
					frogSprite.j_2 = AnimationUtil.getOffsetX(currentFrame) - originX + 3;
					frogSprite.k = 3;
					attachSprite();
					lastFrame = currentFrame;
				}
			}
		}
	}
	
	private void attachSprite() {
		b(frogSprite);
	}
	
	public void start() {
		startTime = board.getElapsed();
		started = true;
	}

	public boolean isStarted() {
		return started;
	}
	
	@Override
	public boolean a(float x, float y, int pointer) {
		final boolean ret = super.a(x, y, pointer);
		
		if (touchEnabled) {
			touchStartX = x;
			touchStartY = y; 
			touchActive = true;
			
			// A fresh touch cancels any hop queued during the current move.
			queuedColumn = null;
			queuedRow = null;
			queuedDuration = null;
		}
		
		return ret;
	}
	
	@Override
	public boolean b(float x, float y, int pointer) {
		if (touchActive) {
			touchActive = false;
			// swipe distance since the touch went down
			final float dx = x - touchStartX;
			final float dy = y - touchStartY;
			
			// Drags of 10 units or less on both axes are ignored; otherwise the larger axis wins
			// and a tie counts as vertical, so dx -30, dy 12 gives a left hop.
			if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
				if (Math.abs(dx) > Math.abs(dy)) {
					if (dx < 0) {
						// swipe left
						if (row <= 5) {
							if (column <= 0) {
								a(
									com.badlogic.gdx.a.a.c.h.a(
									com.badlogic.gdx.a.a.c.x.a(-20, 0, 0.15f), com.badlogic.gdx.a.a.c.x.a(20, 0, 0.15f))
								);
							}
							else {
								hopTo(column - 1, row, 0.15f);
							}
						}
					}
					else {
						// swipe right
						if (row <= 5) {
							if (column > 8) {
								a(
									com.badlogic.gdx.a.a.c.h.a(
									com.badlogic.gdx.a.a.c.x.a(20, 0, 0.15f), com.badlogic.gdx.a.a.c.x.a(-20, 0, 0.15f))
								);
							}
							else {
								hopTo(column + 1, row, 0.15f);
							}
						}
					}
				}
				else {
					if (dy < 0) {
						// swipe down
						if (row <= 5 && row != 0) {
							// From row 1, columns 2, 3, 6 and 7 can't step down to row 0; the
							// piece nudges instead.
							if (row == 1 && (column == 2 || column == 3 || column == 6 || column == 7)) {
								a(
									com.badlogic.gdx.a.a.c.h.a(
									com.badlogic.gdx.a.a.c.x.a(0, -20, 0.10f), com.badlogic.gdx.a.a.c.x.a(0, 20, 0.10f))
								);
							}
							else {
								hopTo(column, row - 1, 0.15f);
							}
						}
					}
					else {
						// swipe up
						if (row <= 5) {
							// Upward moves into row 5 are blocked except from columns 2, 3, 6 and
							// 7, and moves out of row 0 are blocked from those same columns.
							if (row == 4 && (column == 0 || column == 1 || column == 4 || column == 5 || column == 8 || column == 9)) {
								bounce();
							}
							else if (row == 0 && (column == 2 || column == 3 || column == 6 || column == 7)) {
								bounce();
							}
							else {
								hopTo(column, row + 1, 0.15f);
							}
						}
					}
				}
			}
		}
		
		return super.b(x, y, pointer);
	}

	private void bounce() {
		a(com.badlogic.gdx.a.a.c.h.a(x.a(0, 20, 0.1f), x.a(0, -20, 0.1f)));
	}
	
	@Override
	public boolean c(float x, float y, int pointer) {
		return super.c(x, y, pointer);
	}
	
	public boolean isMoving() {
		return moving;
	}
	
}
