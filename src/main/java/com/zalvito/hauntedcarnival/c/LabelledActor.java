/*
 * Pairs a com.badlogic.gdx.a.a.b.b with a label named after it plus "_label". Each d call places
 * the label from this actor's j_2, k and m. Draw then gives the font the text field and the
 * label's j_2 and k, so it uses the position the latest d set.
 */
package com.zalvito.hauntedcarnival.c;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class LabelledActor extends com.badlogic.gdx.a.a.b.b {
	private com.badlogic.gdx.a.a.b.a label;
	private String text;
	private com.badlogic.gdx.graphics.g2d.BitmapFont font;
	private com.badlogic.gdx.graphics.g tint;
	
	public LabelledActor(
		String name,
		com.badlogic.gdx.graphics.g2d.TextureRegion upImage,
		com.badlogic.gdx.graphics.g2d.TextureRegion downImage,
		com.badlogic.gdx.graphics.g2d.BitmapFont font,
		String text
	) {
		super(name, upImage, downImage);
		this.label = new com.badlogic.gdx.a.a.b.a(name + "_label", font, text);
		this.text = text;
		this.font = font;
	}
	
	@Override
	public final void d(float delta) {
		super.d(delta);
		
		// With c() 100 and the label's c() 40, j_2 becomes this actor's j_2 + 30.
		this.label.j_2 =
			(j_2 + ((c()/2f) - (this.label.c()/2f)));
		// k adds m, subtracts half of m minus half of the label's d(), then adds 2: with m 40 and
		// d() 10 that is k + 27.
		this.label.k  = 
			(k + m
			         -
			         ((m/2f) - (this.label.d()/2f)))
			         + 2
			         ;
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		com.badlogic.gdx.graphics.g oldColor = font.a();
		if (tint != null) {
			font.a(tint);
		} else {
			font.a(1f, 1f, 1f, s_2.e);
		}
		font.a(batch, text, label.j_2, label.k);
		font.a(oldColor);
	}
	
	public void setTint(com.badlogic.gdx.graphics.g tint) {
		this.tint = tint;
	}
	
	public com.badlogic.gdx.a.a.b.a getLabel() {
		return label;
	}
	
	/**
	 * The field and the label are updated together because draw passes the field, not the label's
	 * text, to the font.
	 */
	public void setText(String text) {
		this.text = text;
		label.a(text);
	}
}
