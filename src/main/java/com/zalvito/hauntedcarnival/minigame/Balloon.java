package com.zalvito.hauntedcarnival.minigame;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.c.s;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.a.a.j;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.h;

/**
 * A pooled balloon that is reused through replaceSprite. scored decides whether pop() adds to the
 * score or records a strike.
 */
public final class Balloon extends j {
	private boolean scored;
	private boolean flipped;
	private float targetY, homeX, homeY, offset, savedPosition, returnX;
	private f sprite;
	private WhackAMoleScreen game;
	private boolean popped;
	boolean moving;
	private a animation;
	
	public Balloon(WhackAMoleScreen game, h sprite, float x, float targetY, float startY, float offset) {
		super("");
		this.sprite = new f("", sprite);
		this.game = game;
		homeX = x;
		this.targetY = targetY;
		homeY = startY;
		this.offset = offset;
		k = startY;
		// New balloons always score. Only replaceSprite can make one that costs a strike.
		scored = true;
		b(this.sprite);
		l_2 = this.sprite.l_2;
		m = this.sprite.m;
		updateSpriteOffset();
	}
	
	/**
	 * Resets all per-use state (popped, savedPosition, animation) so a reused balloon behaves like
	 * a new one. The old sprite is removed before the new one is added, so only one is ever
	 * attached.
	 */
	public void replaceSprite(h sprite, boolean scored) {
		k = homeY;
		c(this.sprite);
		this.sprite = new f("", sprite);
		if (!scored) {
			this.sprite.j_2 = 5;
		}
		updateSpriteOffset();
		b(this.sprite);
		this.scored = scored;
		l_2 = this.sprite.l_2;
		m = this.sprite.m;
		popped = false;
		savedPosition = 0;
		animation = null;
	}

	// A negative horizontal scale mirrors the sprite.
	private void updateSpriteOffset() {
		sprite.p = flipped ? -offset : offset;
		sprite.q_2 = offset;
	}
	
	public void setFlipped(boolean flipped) {
		this.flipped = flipped;
		updateSpriteOffset();
	}

	/**
	 * moving is set here and cleared by finishAction once the queued move ends. returnX takes
	 * the elapsed time at the moment the move is queued.
	 */
	public void moveTo(float x, float duration, float y) {
		moving = true;
		a(com.badlogic.gdx.a.a.c.h.a(v.a(s.a(j_2, homeX, duration), x), v.a(s.a(j_2, homeY, duration), y), new MonsterTapAction(this)));
		returnX = game.getElapsedTime();
	}
	
	/**
	 * Strictly more than 1 past targetY. For example, with targetY 100, k must exceed 101.
	 */
	public boolean isOffScreen() {
		return k > targetY + 1;
	}
	
	/**
	 * Both branches queue the same return move and effect. Only the scored flag decides between
	 * adding to the score and adding a strike. popped is set whichever branch runs.
	 */
	public void pop() {
		l();
		if (scored) {
			game.addScore();
			game.getGame().playEffect(Assets.whackSound, 10);
			game.showPowAnimation(j_2, k);
			a(com.badlogic.gdx.a.a.c.h.a(s.a(j_2, homeY, 0.2f), new MonsterTapAction(this)));
		} else {
			savedPosition = game.getElapsedTime();
			HauntedCarnival.getInstance().playEffect(Assets.balloonSound, 10);
			game.showPowAnimation(j_2, k);
			a(com.badlogic.gdx.a.a.c.h.a(s.a(j_2, homeY, 0.2f), new MonsterTapAction(this)));
			game.addStrike();
		}
		popped = true;
	}

	@Override
	public void d(float delta) {
		super.d(delta);
	}

	public boolean isPopped() {
		return popped;
	}

	public float getTargetY() {
		return targetY;
	}
	
	public void setAnimation(a animation) {
		this.animation = animation;
	}

	public boolean isMoving() {
		return moving;
	}

	/**
	 * Run by MonsterTapAction at the end of a queued move: the balloon is back down and free for
	 * the next spawn.
	 */
	void finishAction() {
		moving = false;
	}
}
