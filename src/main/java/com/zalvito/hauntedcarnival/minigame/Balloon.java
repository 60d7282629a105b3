package com.zalvito.hauntedcarnival.minigame;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.c.s;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.a.a.j;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A pooled balloon that is reused through replaceSprite. scored decides whether pop() adds to the
 * score or records a strike.
 */
public final class Balloon extends j {
	private boolean scored;
	private boolean flipped;
	private float raisedFromY, raisedY, hiddenY, scale, popTime, moveStartTime;
	private f sprite;
	private WhackAMoleScreen screen;
	private boolean popped;
	boolean moving;
	private Animation animation;
	
	public Balloon(WhackAMoleScreen screen, TextureRegion sprite, float raisedY, float raisedFromY, float hiddenY, float scale) {
		super("");
		this.sprite = new f("", sprite);
		this.screen = screen;
		this.raisedY = raisedY;
		this.raisedFromY = raisedFromY;
		this.hiddenY = hiddenY;
		this.scale = scale;
		k = hiddenY;
		// New balloons always score. Only replaceSprite can make one that costs a strike.
		scored = true;
		b(this.sprite);
		l_2 = this.sprite.l_2;
		m = this.sprite.m;
		updateSpriteScale();
	}
	
	/**
	 * Resets all per-use state (popped, popTime, animation) so a reused balloon behaves like
	 * a new one. The old sprite is removed before the new one is added, so only one is ever
	 * attached.
	 */
	public void replaceSprite(TextureRegion sprite, boolean scored) {
		k = hiddenY;
		c(this.sprite);
		this.sprite = new f("", sprite);
		if (!scored) {
			this.sprite.j_2 = 5;
		}
		updateSpriteScale();
		b(this.sprite);
		this.scored = scored;
		l_2 = this.sprite.l_2;
		m = this.sprite.m;
		popped = false;
		popTime = 0;
		animation = null;
	}

	// A negative horizontal scale mirrors the sprite.
	private void updateSpriteScale() {
		sprite.p = flipped ? -scale : scale;
		sprite.q_2 = scale;
	}
	
	public void setFlipped(boolean flipped) {
		this.flipped = flipped;
		updateSpriteScale();
	}

	/**
	 * moving is set here and cleared by finishAction once the queued move ends. moveStartTime takes
	 * the elapsed time at the moment the move is queued.
	 */
	public void moveTo(float riseDelay, float duration, float holdTime) {
		moving = true;
		a(com.badlogic.gdx.a.a.c.h.a(v.a(s.a(j_2, raisedY, duration), riseDelay), v.a(s.a(j_2, hiddenY, duration), holdTime), new MonsterTapAction(this)));
		moveStartTime = screen.getElapsedTime();
	}
	
	/**
	 * Strictly more than 1 past raisedFromY. For example, with raisedFromY 100, k must exceed 101.
	 */
	public boolean isRaised() {
		return k > raisedFromY + 1;
	}
	
	/**
	 * Both branches queue the same return move and effect. Only the scored flag decides between
	 * adding to the score and adding a strike. popped is set whichever branch runs.
	 */
	public void pop() {
		l();
		if (scored) {
			screen.addScore();
			screen.getGame().playEffect(Assets.whackSound, 10);
			screen.showPowAnimation(j_2, k);
			a(com.badlogic.gdx.a.a.c.h.a(s.a(j_2, hiddenY, 0.2f), new MonsterTapAction(this)));
		} else {
			popTime = screen.getElapsedTime();
			HauntedCarnival.getInstance().playEffect(Assets.balloonSound, 10);
			screen.showPowAnimation(j_2, k);
			a(com.badlogic.gdx.a.a.c.h.a(s.a(j_2, hiddenY, 0.2f), new MonsterTapAction(this)));
			screen.addStrike();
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

	public float getRaisedFromY() {
		return raisedFromY;
	}
	
	public void setAnimation(Animation animation) {
		this.animation = animation;
	}

	public boolean isMoving() {
		return moving;
	}

	/**
	 * Run by MoveFinishedAction at the end of a queued move: the balloon is back down and free for
	 * the next spawn.
	 */
	void finishAction() {
		moving = false;
	}
}
