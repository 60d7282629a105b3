package com.zalvito.hauntedcarnival.balloon;

import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Just an alias for Scene2D f that is not touchable.
 * 
 */
public final class NonTouchableButton extends f {

	public NonTouchableButton(TextureRegion sprite) {
		super("", sprite);
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		return false;
	}

	@Override
	public boolean b(float x, float y, int pointer) {
		return false;
	}
	
}
