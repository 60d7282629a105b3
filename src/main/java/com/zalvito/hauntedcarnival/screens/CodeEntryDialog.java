/*
 * Large dialog for typing a code. The field is built as a SoundButton with an EnterKeyListener
 * attached, the OK button gets a CodeApplyListener and the Cancel button a HideLoadingListener.
 * When the host reports a device identifier, its tail is shown on an extra row at the bottom.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.a.h;

public final class CodeEntryDialog extends BaseDialog {
	h nameField;

	public CodeEntryDialog(BaseScreen screen) {
		super(screen, true);
		this.content.e().c(40).a(Integer.valueOf(2));
		ac titleLabel = Assets.skin.styledLabel("l1", "Code Screen!", "default30");
		this.content.a(titleLabel);

		this.content.e().a(Integer.valueOf(2)).c(40);
		ac promptLabel = Assets.skin.label("l2", "Enter a code below:");
		this.content.a(promptLabel);

		this.content.e().a(Integer.valueOf(2));
		this.nameField = new SoundButton(this, "name", Assets.skin.b("default"));
		this.content.a(this.nameField);

		this.nameField.a(new EnterKeyListener(this));
		this.content.e().c(70);

		LabelledActor okButton = new LabelledActor("okButton", this.theme.buttonSmall, this.theme.buttonPressedSmall, Assets.font35, "OK");
		this.content.a(okButton);

		okButton.c = new CodeApplyListener(this, screen);

		LabelledActor cancelButton = new LabelledActor("cancelButton", this.theme.buttonSmall, this.theme.buttonPressedSmall, Assets.font35, "Cancel");
		this.content.a(cancelButton);

		cancelButton.c = new HideLoadingListener(this, screen);
		String androidId = screen.getGame().getHost().getAndroidId();

		// Shows the last five characters of the identifier
		if ((androidId != null) && (androidId.length() > 4)) {
			this.content.e().a(Integer.valueOf(2)).c(5);

			ac idLabel = Assets.skin.label("l2", androidId.substring(-5 + androidId.length()));
			this.content.a(idLabel);
		}
	}
}
