package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.a.h;

/**
 * Dialog with a text field where the player types a code, with OK and Cancel buttons.
 */
public final class CodeEntryDialog extends BaseDialog {
	h nameField;

	public CodeEntryDialog(BaseScreen paramBaseScreen) {
		super(paramBaseScreen, true);
		// Each e() starts a new row; a(2) makes the row span both button columns.
		this.content.e().c(40).a(Integer.valueOf(2));
		ac localac1 = Assets.skin.a("l1", "Code Screen!", "default30");
		this.content.a(localac1);

		this.content.e().a(Integer.valueOf(2)).c(40);
		ac localac2 = Assets.skin.b("l2", "Enter a code below:");
		this.content.a(localac2);

		this.content.e().a(Integer.valueOf(2));
		this.nameField = new SoundButton(this, "name", Assets.skin.b("default"));
		this.content.a(this.nameField);

		// Pressing Enter in the field is handled by EnterKeyListener.
		this.nameField.a(new EnterKeyListener(this));
		this.content.e().c(70);

		LabelledActor localLabelledActor1 = new LabelledActor("okButton", this.theme.buttonSmall, this.theme.buttonPressedSmall, Assets.font35, "OK");
		this.content.a(localLabelledActor1);

		localLabelledActor1.c = new CodeApplyListener(this, paramBaseScreen);

		LabelledActor localLabelledActor2 = new LabelledActor("cancelButton", this.theme.buttonSmall, this.theme.buttonPressedSmall, Assets.font35, "Cancel");
		this.content.a(localLabelledActor2);

		localLabelledActor2.c = new HideLoadingListener(this, paramBaseScreen);
		String str = paramBaseScreen.getGame().getHost().getAndroidId();

		// Shows the last five characters of the identifier
		if ((str != null) && (str.length() > 4)) {
			this.content.e().a(Integer.valueOf(2)).c(5);

			ac localac3 = Assets.skin.b("l2", str.substring(-5 + str.length()));
			this.content.a(localac3);
		}
	}
}
