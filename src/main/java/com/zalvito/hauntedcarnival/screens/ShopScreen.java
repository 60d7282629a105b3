/*
 * Dialog shown when a purchase cannot be made. It has a title and three message lines, then OK,
 * More Info and Email Support buttons. OK and the back key both pop the parent's top dialog. The
 * other two buttons hand off to the host and leave the dialog open.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.a.ac;

public final class ShopScreen extends BaseDialog {
	
	public ShopScreen(BaseScreen parent) {
		super(parent, true);
		
		// title
		this.content.e().a(3);
		ac title = Assets.skin.styledLabel("l1", "Cannot Purchase!", "default30");
		this.content.a(title);

		// message
		this.content.e().c(20).a(3);
		// The message is split over three labels, one per row.
		this.content.a(Assets.skin.styledLabel("l2", "You cannot make purchases from the Android Marketplace at this time.", "default15"));
		this.content.e().a(3);
		this.content.a(Assets.skin.styledLabel("l2", "Please be sure you are connected to the internet, have the latest version", "default15"));
		this.content.e().a(3);
		this.content.a(Assets.skin.styledLabel("l2", "of the Android Marketplace App and have a valid credit cards set up.", "default15"));

		// buttons
		this.content.e().c(20);
		LabelledActor ok = new LabelledActor("yes", this.theme.button, this.theme.buttonPressed, Assets.font35, "OK");
		this.content.a(ok);
		// OK receives the parent, so closing goes through the same popDialog call as onBack.
		ok.c = new ShopOkListener(this, parent);
		
		LabelledActor moreInfo = new LabelledActor("yes", this.theme.button, this.theme.buttonPressed, Assets.font35, "More Info");
		this.content.a(moreInfo);
		moreInfo.c = new ShopMoreInfoListener(this);
		
		LabelledActor emailSupport = new LabelledActor("yes", this.theme.button, this.theme.buttonPressed, Assets.font35, "Email Support");
		this.content.a(emailSupport);
		emailSupport.c = new ShopEmailSupportListener(this);
	}
	
	
	@Override
	protected final boolean onBack() {
		// The back key closes this dialog the same way as the OK button.
		this.parent.popDialog();
		return true;
	}
}
