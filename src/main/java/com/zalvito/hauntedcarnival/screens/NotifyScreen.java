/*
 * Shows a dialog asking for an e-mail address to be notified later, with an input field and OK and
 * Cancel buttons. OK goes to NotifySubmitListener, Cancel goes to NotifyOkListener, and typing
 * Enter goes to SubmitOnEnterListener. The field is prefilled from the host's account name when
 * one exists.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.a.h;

public final class NotifyScreen extends BaseDialog {

	/**
	 * Read by NotifySubmitListener to get the entered address.
	 */
	h emailField;
	
	public NotifyScreen(final BaseScreen screen) {
		super(screen, true);
		
		content.e().c(40).a(Integer.valueOf(2));
		final ac headline = Assets.skin.styledLabel("l1","Notify me when available!","default30");
		content.a(headline);
		content.e().a(Integer.valueOf(2)).c(40);
		
		ac subtitle = Assets.skin.label("l2","Enter your e-mail below:");
		content.a(subtitle);
		content.e().a(Integer.valueOf(2));
		// Starts with the placeholder text "name" unless the account name replaces it below.
		emailField = new EmailField(this, "name", Assets.skin.b("default"));
		content.a(emailField);
		emailField.a(new SubmitOnEnterListener(this));
		content.e().c(70);
		
		LabelledActor okButton = new LabelledActor("okButton", theme.buttonSmall, theme.buttonPressedSmall, Assets.font35, "OK");
		content.a(okButton);
		okButton.c=new NotifySubmitListener(this, screen);
		
		LabelledActor cancelButton = new LabelledActor("cancelButton", theme.buttonSmall, theme.buttonPressedSmall, Assets.font35, "Cancel");
		content.a(cancelButton);
		cancelButton.c = new NotifyOkListener(this);
		
		// A null account name leaves the placeholder in place.
		String optInEmail = screen.getGame().getHost().getAccountName();
		if( optInEmail != null ) {
			this.emailField.a(optInEmail);
		}
	}

	@Override
	protected boolean onBack() {
		// Pops this dialog before calling Gdx.d.a(false), the same call used when submitting.
		parent.popDialog();
		com.badlogic.gdx.Gdx.d.a(false);
		return true;
	}
	

}
