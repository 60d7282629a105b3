/*
 * Builds the level-pack upsell dialog and handles presses on its purchase area. The constructor
 * logs a purchaseShown event and tries to fetch an UpsellConfig as JSON. If that config reports it
 * is available, its image is downloaded to a local file and used as the background; otherwise the
 * background comes from the comingSoon atlas. It then adds the buy, Purchase or Notify Me, exit
 * and code buttons, plus an owned stamp when level pack one is owned. When d.c() is true, act
 * tests touchPoint against a fixed rectangle and either starts the purchase or opens ShopScreen
 * when billing is unsupported.
 */
package com.zalvito.hauntedcarnival.screens;

import static com.badlogic.gdx.Gdx.d;
import static com.badlogic.gdx.Gdx.files;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.c.ErrorLogger;
import com.zalvito.hauntedcarnival.c.RectHelper;
import com.zalvito.hauntedcarnival.util.UpsellConfig;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.b.g;
import com.badlogic.gdx.a.a.c.o;
import com.badlogic.gdx.a.a.c.u;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.d.a;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.a_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * This class is the upsell dialog, attempting to talk players into buy level pack one.
 */
public final class UpsellScreen extends BaseDialog {

  /**
   * Set only when the downloaded image is used and null otherwise, which is why dispose checks it.
   */
  private b              upsellTexture;

  private TextureAtlas       atlas;
  private j   ownedStampRegion;
  private com.badlogic.gdx.math.h                 touchPoint;
  /**
   * Package-visible flag taken from the constructor argument; within this class only
   * cancelPurchase changes it afterwards.
   */
  boolean                                         purchaseInProgress;

  public UpsellScreen(BaseScreen game, boolean purchaseInProgress) {
    super(game);
    touchPoint = new com.badlogic.gdx.math.h();
    this.purchaseInProgress = purchaseInProgress;
    game.getGame().getHost().logEvent("purchaseShown", java.util.Collections.emptyMap());
    HauntedCarnival hc = game.getGame();
    UpsellConfig upsellConfig = null;
    stage.e();

    dialogGroup = new g("mapGroup", 960, 640);
    stage.a(dialogGroup);
    atlas = new TextureAtlas(files.b("data/spritesheets/comingSoon.txt"));
    ownedStampRegion = atlas.a("ownedStamp");
    try {
      try {

        URL url =
            new URL("http://www.upsell-host.example/hcUpsell2.json");
        URLConnection urlConnection = url.openConnection();
        // Connect and read timeouts are one millisecond each, so a slow server makes this fetch
        // fail quickly instead of delaying the dialog.
        urlConnection.setConnectTimeout(1);
        urlConnection.setReadTimeout(1);
        InputStream conStream = urlConnection.getInputStream();
        BufferedReader reader =
            new BufferedReader(new InputStreamReader(conStream));
        upsellConfig = new com.google.gson.Gson().fromJson(reader, UpsellConfig.class);
      } catch (Throwable ex) {
      }
      // Any Throwable from the fetch or the JSON parse is swallowed above, which leaves
      // upsellConfig null, so upsell is false and the atlas background is used.
      TextureRegion background;
      boolean upsell =
          upsellConfig !=
              null && upsellConfig.isAvailable();
      if (upsell) {

        URL urlImage = new URL(upsellConfig.getUrl());
        InputStream input = urlImage.openStream();
        a imageFile = files.c("upsellImage.png");
        OutputStream output = imageFile.h();
        // Copies in chunks of up to 1000 bytes until read returns -1; writing only len bytes
        // handles a short last chunk, so a 2500-byte image is written as 1000, 1000, then 500.
        byte[] buffer = new byte[1000];
        int len;
        while ((len = input.read(buffer)) >= 0) {
          output.write(buffer, 0, len);
        }
        // Closed before imageFile is read back on the next line, so all written bytes are in the
        // file.
        output.close();
        upsellTexture = new b(imageFile, (byte) 0);
        // The region covers 960 by 640 from the origin, the same size given to dialogGroup.
        background = new TextureRegion(upsellTexture, 0, 0, 960, 640);
      } else {
        background = atlas.a("upgrade");
      }
      dialogGroup.b(new f("bg", background));

      LabelledActor buy =
          new LabelledActor("buy", theme.button, theme.buttonPressed, Assets.font35, "Get Level Pack One");
      buy.k = 3;
      buy.j_2 = 93;
      // When the pack is already owned, the button is relabelled and given no listener; only the
      // not-owned branch attaches UpsellBuyListener.
      if (hc.isLevelPackOneOwned()) {
        buy.s_2.e = 0.7f;
        buy.setText("Already Purchased");
        buy.a = buy.b;
      } else {
        buy.c = new UpsellBuyListener(this, game);
      }
      dialogGroup.b(buy);

      LabelledActor toggle =
          new LabelledActor("buy", theme.button, theme.buttonPressed, Assets.font35, upsell ? "Purchase" : "Notify Me");
      toggle.k = 3;
      toggle.j_2 = 573;
      toggle.c = new UpsellItemListener(this, upsell, game, hc, upsellConfig);
      dialogGroup.b(toggle);

      LabelledActor exit =
          new LabelledActor("exit", theme.buttonSmall, theme.buttonPressedSmall, Assets.font35, "Exit");
      exit.k = 580;
      // 960 matches dialogGroup's first size argument, so with an exit.c() of 120 this gives 960 -
      // 120 - 2 = 838.
      exit.j_2 = 960 - exit.c() - 2;
      exit.c = new UpsellCloseListener(this, game);
      dialogGroup.b(exit);

      com.badlogic.gdx.a.a.b.b code;

      code = new com.badlogic.gdx.a.a.b.b("code", Assets.gear);
      // 640 matches dialogGroup's second size argument, offset by the gear's f() and a margin of
      // 2, the same margin the exit button uses.
      code.k = 640 - Assets.gear.f() - 2;
      code.j_2 = 2;
      code.c = new UpsellCodeListener(this, game);
      dialogGroup.b(code);

      dialogGroup.s_2.e = 0;
      dialogGroup.a(o.b(1.0f));
      // The stamp is added only for owners; its action sequence ends with an
      // UpsellParkClosedAction for this screen.
      if (hc.isLevelPackOneOwned()) {
        f stamp = new f("", ownedStampRegion);
        stamp.j_2 = 200;
        stamp.k = 30;
        stamp.s_2.e = 0;
        stamp.q_2 = 5;
        stamp.p = 5;
        dialogGroup.b(stamp);
        stamp.a(v.a(com.badlogic.gdx.a.a.c.h.a(o.b(0f), u.a(1, 1, 0.8f),
            new UpsellParkClosedAction(this, game)), 0.5f));
      }
    } catch (IOException ex) {
      // An IOException from the image URL or download lands here; any widgets after the failing
      // step are not added, and the error is only logged.
      ErrorLogger.logError("Unable to get upsell file", ex);
    }

  }

  /**
   * Opens with no purchase in progress.
   */
  public UpsellScreen(BaseScreen game) {
	  this(game, false);
  }

  /**
   * Does nothing if level pack one is owned; otherwise it pops the top dialog and asks the host to
   * buy the lpo item, passing an UpsellPurchaseListener for this screen and game.
   */
  void handlePurchase(BaseScreen game) {
    if (!game.getGame().isLevelPackOneOwned()) {
      game.popDialog();
      game.getGame().getHost()
          .purchase("lpo", new UpsellPurchaseListener(this, game));
    }
  }

  /**
   * Ends the purchase this screen was opened for.
   */
  void cancelPurchase() {
    purchaseInProgress = false;
  }

  @Override
  public void dispose() {
    if (upsellTexture != null) {
      upsellTexture.dispose();
    }
    if (atlas != null) {
      atlas.dispose();
    }
    // The base dispose runs only after this screen's own resources have been released.
    super.dispose();
  }

  @Override
  public void act(float delta) {
    super.act(delta);
    // When d.c() is true, touchPoint is refreshed from d.a() and d.b() through the stage, then
    // tested with RectHelper.contains against the fixed rectangle 82, 90, 338, 550.
    if (d.c()) {
      stage.d()
          .a(touchPoint.a(d.a(), d.b(), 0));
      a_2 bounds = new a_2(82, 90, 338, 550);
      if (RectHelper.contains(bounds, touchPoint.a, touchPoint.b)) {
        // Billing support picks the path: handlePurchase, which does nothing for owners, or a
        // pushed ShopScreen.
        if (parent.game.getHost().isBillingSupported()) {
          handlePurchase(parent);
        } else {
          parent.pushDialog(new ShopScreen(parent));
        }
      }

    }

  }

  @Override
  protected boolean onBack() {
    parent.popDialog();
    return true;
  }

}
