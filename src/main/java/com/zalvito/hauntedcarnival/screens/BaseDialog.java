/*
 * Base for dialogs drawn on their own stage. The constructor picks the large or small background
 * from the game's dialog assets and can crop its border. It puts that background and a content
 * table into a group centred on the point (480, 320), then calls build() so subclasses can fill
 * the content. Every key and touch handler returns true, and only the two back key codes reach
 * onBack. The stage lives until dispose().
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.assets.DialogAssets;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.b.g;
import com.badlogic.gdx.a.a.b_2;
import com.badlogic.gdx.a.a.c.o;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.k;

public abstract class BaseDialog implements k {
	public BaseScreen parent;
	protected b_2 stage;
	protected DialogAssets theme;
	protected g dialogGroup;
	protected c content;
	private boolean cropBorder;
	private int seqCounter = 0;

	public BaseDialog(BaseScreen base) {
		this(base, true);
	}

	public BaseDialog(BaseScreen base, boolean large) {
		this(base, large, false);
	}

	public BaseDialog(BaseScreen base, boolean large,
			boolean cropBorder) {

		this.parent = base;
		this.cropBorder = cropBorder;

		this.stage = new b_2();

		this.theme = base.getGame().getDialogAssets();

		TextureRegion background;
		if (large)
			background = this.theme.largeDialog;
		else {
			background = this.theme.smallDialog;
		}

		// Crop the dialog border off the background region
		if (cropBorder) {
			// With e() = 600 and f() = 400, the new region starts at (33, 34) and is 534 by 332,
			// so 33 is trimmed from each side horizontally and 34 from each side vertically.
			background = new TextureRegion(background, 33, 34, -66 + background.e(),
					-68 + background.f());
		}

		// The group and the content table below are both sized from the possibly cropped region,
		// so cropping shrinks the whole dialog.
		this.dialogGroup = new g("dialogGroup", background.e(), background.f());
		this.dialogGroup.b(new f("", background));
		this.stage.a(this.dialogGroup);

		this.content = new c(background.e(), background.f());
		this.dialogGroup.b(this.content);

		centerDialog();

		this.content.s_2.e = 0.0F;

		// Cropped dialogs use 15 on every side instead of 50, because the border that the larger
		// value would clear has already been trimmed.
		if (this.cropBorder)
			this.content.g().a(15, 15, 15, 15);
		else {
			this.content.g().a(50, 50, 50, 50);
		}
		this.content.g().a(3);

		this.content.a(o.b(0.25F));

		// build() runs inside this constructor, before any subclass constructor body. Overrides
		// therefore see subclass fields still unset, which is why subclasses that need constructor
		// arguments add their content after super() instead.
		build();
	}

	protected void build() {

	}

	public final void centerDialog() {
		// With l_2 = 600, x becomes 480 - 300 = 180, which puts the group's centre at 480. The y
		// value uses 320 and m in the same way.
		this.dialogGroup.j_2 = (480.0F - this.dialogGroup.l_2 / 2.0F);
		this.dialogGroup.k = (320.0F - this.dialogGroup.m / 2.0F);
	}

	public final b_2 getStage() {
		return this.stage;
	}

	public void act(float delta) {
		this.stage.a(delta);
	}

	public final void drawStage() {
		this.stage.a();
	}

	@Override
	public final boolean a(int keyCode) {
		// Only codes 131 and 4 reach onBack. Every other key falls through and is swallowed by
		// returning true.
		switch (keyCode) {
		case 131:
		case 4:
			return onBack();
		}

		return true;
	}

	protected boolean onBack() {
		return true;
	}

	@Override
	public final boolean b(int keyCode) {
		return true;
	}

	@Override
	public final boolean a(char character) {
		return true;
	}

	@Override
	public final boolean a(int x, int y, int pointer,
			int button) {
		return true;
	}

	@Override
	public final boolean b(int x, int y, int pointer,
			int button) {
		return true;
	}

	@Override
	public final boolean a(int x, int y,
			int pointer) {
		return true;
	}

	protected final String nextSeqName() {
		// The counter belongs to each dialog and starts at 0, so its first name is seq_1.
		this.seqCounter = (1 + this.seqCounter);
		return "seq_" + this.seqCounter;
	}

	public void dispose() {
		this.stage.dispose();
	}
}
