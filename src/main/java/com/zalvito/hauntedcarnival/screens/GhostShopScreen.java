/*
 * Builds the Ghost Shop dialog, which lists every upgrade from UpgradeRegistry as a row of icon,
 * text and a state button, followed by a divider. build lays out the whole dialog once: title,
 * scrolling list, Close and Get More $ buttons, and a balance label. buildUpgradeList fills
 * storeList from the current player's level, money and owned upgrades. Only affordable, unlocked
 * rows get an UpgradePurchaseHandler. refreshList clears and refills the rows after the balance
 * changes. onBack pops the dialog and then runs the optional onClose callback.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.c.FlickScrollPane;
import com.zalvito.hauntedcarnival.world.upgrades.Upgrade;
import com.zalvito.hauntedcarnival.world.upgrades.UpgradeRegistry;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.a.n;
import com.badlogic.gdx.a.a.a.p;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.LinkedList;
import java.util.List;

public final class GhostShopScreen extends BaseDialog {

	private FlickScrollPane storePane;
	private c storeList;
	ac balanceLabel;
	/**
	 * Created in build; buildUpgradeList appends one entry per buyable row, and refreshList adds
	 * to it without replacing it.
	 */
	private List<UpgradeEntry> items;
	/**
	 * May be null; onBack checks before running it.
	 */
	private Runnable onClose;
	
	public GhostShopScreen(BaseScreen previousScreen, Runnable onClose) {
		super(previousScreen, true);
		this.onClose =onClose;
	}

	@Override
	protected void build() {
		// Tells the host the shop opened before any widget is created.
		parent.getGame().getHost().onShopOpened();
		items = new LinkedList<UpgradeEntry>();
		content.a(Assets.skin.styledLabel("title","Ghost Shop","default25"));
		content.e();
		p view = Assets.skin.panel("storePane",stage,680,1800);

		storeList = new c("storeList", 680f, 1800f);
		// The rows are filled before the pane exists, and the returned fraction is applied only
		// after the pane is added to content.
		float scrollStart = buildUpgradeList();
		view.a(storeList);
		storePane = new FlickScrollPane("storePane", stage, view);
		content.a(storePane);
		storePane.setScrollPercentY(scrollStart);
		
		c buttonLine = new c("");
		LabelledActor closeButton = new LabelledActor("close", theme.buttonSmall, theme.buttonPressedSmall, Assets.font35, "Close");
		closeButton.c = new ClickRelay(this);
		buttonLine.a(closeButton);
		
		LabelledActor buyMoreButton = new LabelledActor("buyMoney", theme.button, theme.buttonPressed, Assets.font30, "Get More $");
		buttonLine.a(buyMoreButton);
		buyMoreButton.c = new PostPurchaseHandler(this);
		
		content.e().c(10);
		content.a(buttonLine);
		
		balanceLabel = Assets.skin.styledLabel("balance", getBucksText(), "default15");
		balanceLabel.j_2=600;
		balanceLabel.k=420;
		content.b(balanceLabel);
	}

	/**
	 * The scroll fraction is the index of the first unowned upgrade divided by the number of
	 * upgrades. For example, with 10 upgrades where the first three are owned, it returns 3/10 =
	 * 0.3. It returns 0 when every upgrade is owned or the registry is empty, which also avoids
	 * dividing by zero.
	 */
	private float buildUpgradeList() {
		int level = parent.getGame().getSettings().getCurrentPlayer().getLevel();
		int cash = parent.getGame().getSettings().getCurrentPlayer().getMoney();
		List<String> owned = parent.getGame().getSettings().getCurrentPlayer().getUpgrades();
		Integer firstUnowned = null;
		int i=0;
		for (Upgrade upgrade : UpgradeRegistry.getUpgrades()) {
			// Ownership is keyed by the upgrade's fully qualified class name, the same string
			// PurchaseListener adds after a purchase.
			final boolean isOwned = owned.contains(upgrade.getClass().getName());
			boolean isAvailable = true;
			if( upgrade.getPrerequisite()!=null && !owned.contains(upgrade.getPrerequisite().getName())) {
				isAvailable=false;
			}
			// i is the upgrade's position in the registry order, so firstUnowned holds the index
			// of the first unowned upgrade.
			if( !isOwned && firstUnowned==null) {
				firstUnowned=i;
			}
			i++;
			final f icon;
			// The level gate hides the icon behind Assets.lock only for unowned upgrades; owned
			// upgrades show their own icon even above the player's level.
			if( upgrade.getUnlockLevel()>level && !isOwned ) {
				icon = new f(nextSeqName(), Assets.lock);
			} else {
				icon = new f(nextSeqName(), upgrade.getIcon());
			}
			float scaleFactor;
			// The larger of l_2 and m is scaled to 60 and the other keeps its ratio; for example,
			// 120 and 80 give a factor of 0.5, which yields 60 and 40.
			if(icon.l_2>icon.m) {
				scaleFactor=60f/icon.l_2;
			} else {
				scaleFactor=60f/icon.m;
			}
			icon.m *= scaleFactor;
			icon.l_2 *= scaleFactor;
			if( isOwned ) {
				icon.s_2.e=0.5f;
			}
			
			storeList.a(icon);
			// Button state is chosen in this order: level lock, owned, missing prerequisite, too
			// expensive, then buyable.
			if( upgrade.getUnlockLevel()>level && !isOwned ) {
				icon.s_2.e=0.3f;
				ac notUnlocked=Assets.skin.label(nextSeqName(), "Not Available Yet");
				notUnlocked.s_2.c=0.5f;
				notUnlocked.s_2.e=0.3f;
				storeList.a(notUnlocked).d(20).a(440);
				LabelledActor button = new LabelledActor(nextSeqName(), theme.button, theme.button, Assets.font35, "Locked");
				button.s_2.e=0.3f;
				storeList.a(button);
			} else {
				c descr = new c();
				descr.e().a("left").a(440);
				descr.a(new ac("", upgrade.getName(), new n(Assets.font35, new g(1f,1f,1f,isOwned?0.3f:1f))));
				descr.e().a("left");
				ac descriptionLabel=new ac("", upgrade.getDescription(), new n(Assets.font30, new g(1f,1f,1f,isOwned?0.3f:1f)));
				descriptionLabel.s_2.e=0.3f;
				descr.a(descriptionLabel);
				storeList.a(descr).d(20).a(440);
				if( isOwned ) {
					LabelledActor button = new LabelledActor(nextSeqName(), theme.button, theme.button, Assets.font35, "Owned");
					button.s_2.e=0.3f;
					storeList.a(button);
				} else if( !isAvailable ) {
					LabelledActor button = new LabelledActor(nextSeqName(), theme.button, theme.button, Assets.font35, "Locked");
					button.s_2.e=0.3f;
					storeList.a(button);
				} else if( upgrade.getCost() > cash ) {
					LabelledActor button = new LabelledActor(nextSeqName(), theme.button, theme.button, Assets.font35, "$"+upgrade.getCost());
					button.s_2.e=0.5f;
					button.setTint(new g(1f, 0.2f, 0.2f, 0.7f));
					storeList.a(button);
				} else {
					LabelledActor button = new LabelledActor(nextSeqName(), theme.button, theme.buttonPressed, Assets.font35, "$"+upgrade.getCost() );
					// The handler gets the player's own owned list, so a confirmed purchase adds
					// to it directly.
					button.c = new UpgradePurchaseHandler(this, upgrade, owned, button);
					storeList.a(button);
					items.add(new UpgradeEntry(upgrade, button));
				}
			}
			storeList.e().a(Integer.valueOf(3)).c(5);
			// add divider
			TextureRegion texture = HauntedCarnival.getInstance().getDialogAssets().dividerRegion;
			TextureRegion division = new TextureRegion(texture,10,1,50,2);
			f spacer = new f("", division);
			spacer.l_2=650;
			spacer.s_2.e=0.5f;
			storeList.a(spacer);
			storeList.e().c(5);
		}
		// Reached with firstUnowned still null when every upgrade is owned or none exist.
		if( firstUnowned==null) {
			return 0;
		} else {
			return (float)firstUnowned/i;
		}
	}

	/**
	 * The balance text is updated, then the rows are cleared and rebuilt; the returned scroll
	 * fraction is ignored here, so the pane is not re-scrolled.
	 */
	public void refreshList() {
		balanceLabel.a(getBucksText());
		storeList.f();
		buildUpgradeList();
	}

	final String getBucksText() {
		return "Bucks: "+ parent.getGame().getSettings().getCurrentPlayer().getMoney();
	}

	@Override
	protected boolean onBack() {
		// The dialog is popped before onClose runs, so the callback sees the previous screen on
		// top.
		parent.popDialog();
		if( onClose!=null) {
			onClose.run();
		}
		return true;
	}
}
