/*
 * Plays the opening splash. The logo, eyes, background, title and loading sprites are put on the
 * stage, each starting with 0 in its e value and given timed actions; the loading sprite's
 * sequence ends in a BackAction. When Gdx.d.d() is true in onUpdate, every sprite jumps to its
 * final value and introDone is set. draw turns that flag into transitionPending, and the next
 * onUpdate calls startLoading, so loading begins only after another frame has been drawn.
 * startLoading swaps the preload assets for the full game assets once and hands a ReturnRunnable
 * to the host.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.assets.LevelAssets;
import com.zalvito.hauntedcarnival.assets.PreloadAssets;
import com.zalvito.hauntedcarnival.world.levels.Level;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.a.a.j;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.a.n;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.c.h;
import com.badlogic.gdx.a.a.c.o;
import com.badlogic.gdx.a.a.c.q;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.graphics.g;

import java.util.HashMap;
import java.util.Map;

public final class SplashScreen extends BaseScreen
{
		/**
		 * Package-visible. It is read and cleared in draw, and onUpdate sets it when the intro is
		 * cut short.
		 */
		boolean           introDone;
	private boolean       firstFrame = true;
	private PreloadAssets atlas      = new PreloadAssets();
	private f logoSprite;
	private f backgroundSprite;
	private f eyesSprite;
	private f loadingSprite;
	private f titleSprite;

	private boolean started;
	private boolean transitionPending;
	private j       skipGroup;
	private ac    skipLabel;

	public SplashScreen(HauntedCarnival game)
	{
		super(game);

		game.playMusic("data/music/intro.mp3");

		this.logoSprite = new f("logo", this.atlas.studioLogo);
		this.backgroundSprite = new f("background", this.atlas.mainMenuBackground);
		this.eyesSprite = new f("eyes", this.atlas.clownEyes);
		this.loadingSprite = new f("loading", this.atlas.loadingText);
		this.titleSprite = new f("title", this.atlas.mainMenuTitle);

		this.stage.a(this.logoSprite);
		this.stage.a(this.backgroundSprite);
		this.stage.a(this.eyesSprite);
		this.stage.a(this.titleSprite);
		this.stage.a(this.loadingSprite);

		this.skipGroup = new j();

		// A skip label is shown only after the first load; on a first launch a firstLaunch event
		// is logged with the host's device id instead.
		if (getGame().getSettings().isPastFirstLoad())
		{
			this.skipLabel = new ac("", "" + HauntedCarnival.getInstance().getHost().getTouchLabel(true) + " to skip intro", new n(this.atlas.font,
					g.a));
			this.skipGroup.b(this.skipLabel);
			this.stage.a(this.skipGroup);
			this.skipGroup.s_2.e = 0;

			// Centred on 480 using half of c(), so c() of 200 gives 380. The label is created only
			// on this path, which is why the skipGroup action below is guarded by a null check.
			this.skipLabel.j_2=480.0F-this.skipLabel.c()/2;
			this.skipLabel.k=this.skipLabel.d()+2;
		}
		else
		{
			Map<String, String> params = new HashMap<String, String>();
			params.put("e", getGame().getHost().getAndroidId());
			params.put("type", "Amazon");
			getGame().getHost().logEvent("firstLaunch", params);
		}

		// Skipped when Gdx.g is null; otherwise the single int written into the buffer is logged
		// under maxTexture.
		if (Gdx.g != null)
		{
			int[] buffer = new int[1];
			Gdx.g.a(buffer);
			getGame().getHost().logEvent("maxTexture", java.util.Collections.singletonMap("v", Integer.valueOf(buffer[0])));
		}

		this.logoSprite.j_2=480-this.logoSprite.l_2 / 2;
		this.logoSprite.k=320-this.logoSprite.m / 2;
		this.logoSprite.s_2.e = 0;

        this.logoSprite.a(h.a(v.a(o.b(3), 1),
				v.a(q.b(2), 1)));

      if (this.skipLabel!=null)
        this.skipGroup.a(h.a(v.a(o.b(3), 1),
  				v.a(q.b(2), 1)));

      this.eyesSprite.j_2=270;
      this.eyesSprite.k=255;
      this.eyesSprite.s_2.e = 0;

      this.eyesSprite.a(v.a(o.b(2), 7));

      this.backgroundSprite.s_2.e=0;

      this.backgroundSprite.a(v.a(o.b(4), 9));

		this.titleSprite.s_2.e = 0;
		this.titleSprite.j_2 = 0;
		this.titleSprite.k = 340;

		this.titleSprite.a(v.a(o.b(4), 13));

		this.loadingSprite.s_2.e = 0;
		this.loadingSprite.j_2 = 760;
		this.loadingSprite.k = 640 - this.atlas.loadingText.f() - 20;

		this.loadingSprite.a(h.a(v.a(o.b(1), 14), v.a(new BackAction(this), 2)));
	}

	@Override
	public final void resume()
	{
		super.resume();

		if (this.atlas != null)
		{
			this.atlas.reload();
		}
	}

	/** Starts loading the game. */
	private synchronized void startLoading()
	{
		// Setting started inside this synchronized method makes the asset swap run at most once,
		// however often it is called.
		if (!this.started)
		{
			this.started = true;

			// Old dialog and level assets are released before Assets.load, and new dialog assets
			// are created only after LevelAssets has been set as current.
			if (this.game.getDialogAssets() != null)
			{
				this.game.getDialogAssets().dispose();
			}

			Level.disposeCurrentAssets();
			Assets.load();
			Level.setCurrentAssets(LevelAssets.class);

			this.game.createDialogAssets();

			this.game.getHost().runWhenReady(new ReturnRunnable(this));
		}
	}

	@Override
	protected final void onUpdate(float delta)
	{
		this.stage.a(delta);

		// Calls l() on each sprite, forces the final e values at once, and sets introDone so that
		// loading starts by way of draw.
		if (Gdx.d.d())
		{
			this.logoSprite.l();
			this.eyesSprite.l();
			this.backgroundSprite.l();
			this.titleSprite.l();
			this.loadingSprite.l();

			this.logoSprite.s_2.e = 0;
			this.skipGroup.s_2.e = 0;

			this.eyesSprite.s_2.e = 1;
			this.backgroundSprite.s_2.e = 1;
			this.titleSprite.s_2.e = 1;
			this.loadingSprite.s_2.e = 1;

			this.introDone = true;
		}

		if (this.transitionPending)
		{
			this.transitionPending = false;
			startLoading();
		}
	}

	@Override
	protected final void draw()
	{
		// clear the color buffer
		Gdx.f.glClear(16384);

		this.stage.a();

		if (this.firstFrame)
		{
			this.firstFrame = false;
		}

		if (this.introDone)
		{
			this.introDone = false;
			this.transitionPending = true;
		}
	}
}
