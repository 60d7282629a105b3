package com.zalvito.hauntedcarnival;

import com.zalvito.hauntedcarnival.assets.DialogAssets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.MainMenuScreen;
import com.zalvito.hauntedcarnival.screens.SplashScreen;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.settings.Settings;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

/**
 * The game: the engine's application listener and the single place that owns the settings, the
 * host, the dialog theme, the current screen and the music.
 */
public class HauntedCarnival implements ApplicationListener {
	/**
	 * The last game constructed; NewPlayerActivity reaches the settings through it, so it is set
	 * before the engine calls create.
	 */
	private static HauntedCarnival instance;

	private final PlatformBridge host;
	private Settings settings;
	private DialogAssets dialogAssets;
	private BaseScreen screen;
	/**
	 * Handed over from another thread; run on the game's thread at the start of the next frame.
	 */
	private volatile Runnable pendingAction;
	private Music music;
	private String musicPath;
	/**
	 * Set by pauseMusic: a paused track still counts as playing until it is resumed or stopped.
	 */
	private boolean musicPaused;
	/**
	 * True only when pause itself stopped a playing track, so resume restarts just the music the
	 * app paused.
	 */
	private boolean musicPausedByApp;

	public HauntedCarnival(PlatformBridge host) {
		this.host = host;
		instance = this;
	}

	public static HauntedCarnival getInstance() {
		return instance;
	}

	@Override
	public void create() {
		settings = Settings.load(this);
		setScreen(new SplashScreen(this));
	}

	@Override
	public void render(float delta) {
		// Read once into a local and cleared before running, so an action that sets a new pending
		// action keeps it for the next frame.
		Runnable action = pendingAction;
		if (action != null) {
			pendingAction = null;
			action.run();
		}
		// Update runs before render on every frame; create sets the splash screen first, so screen
		// is not null from then on.
		screen.update(delta);
		screen.render();
	}

	@Override
	public void pause() {
		screen.pause();
		// A running track is paused with the app and picked up again on resume.
		musicPausedByApp = music != null && music.isPlaying();
		if (musicPausedByApp) {
			music.pause();
		}
	}

	@Override
	public void resume() {
		screen.resume();
		if (musicPausedByApp) {
			musicPausedByApp = false;
			// Not restarted when the game paused the track itself (pauseMusic) or music was turned
			// off while the app was paused.
			if (!musicPaused && !settings.isMusicOff()) {
				music.play();
			}
		}
	}

	@Override
	public void dispose() {
		screen.release();
		if (music != null) {
			music.stop();
			music.dispose();
			music = null;
		}
	}

	// //////////////////////////////////
	// Screens.
	// //////////////////////////////////

	/**
	 * Shows the given screen; the previous one is released.
	 */
	public void setScreen(BaseScreen next) {
		BaseScreen previous = screen;
		screen = next;
		// Setting the screen already shown keeps it alive instead of releasing the screen now in
		// use.
		if (previous != null && previous != next) {
			previous.release();
		}
	}

	public void showStartScreen() {
		setScreen(new MainMenuScreen(this));
	}

	/**
	 * Runs the action on the game's thread before the next frame.
	 */
	public void setPendingAction(Runnable action) {
		pendingAction = action;
	}

	// //////////////////////////////////
	// Owned parts.
	// //////////////////////////////////

	public Settings getSettings() {
		return settings;
	}

	public PlatformBridge getHost() {
		return host;
	}

	public DialogAssets getDialogAssets() {
		return dialogAssets;
	}

	public void createDialogAssets() {
		dialogAssets = new DialogAssets();
	}

	// //////////////////////////////////
	// Products.
	// //////////////////////////////////

	public boolean isLevelPackOneOwned() {
		return host.isOwned("lpo");
	}

	public boolean isPreviewGraceOwned() {
		return host.isOwned("pg");
	}

	/**
	 * Credits the current player with every bucks pack bought but not yet applied, and counts it as
	 * applied.
	 */
	public void refreshBalance() {
		Player player = settings.getCurrentPlayer();
		// Bought minus applied is the number still owed. With 3 m5 packs bought and 1 applied, two
		// passes add 5000 each and the applied count reaches 3. A zero or negative difference adds
		// nothing.
		for (int i = host.getPurchaseState("m5") - settings.getAppliedM5(); i > 0; i--) {
			player.addMoney(5000);
			settings.addAppliedM5();
		}
		for (int i = host.getPurchaseState("m_12") - settings.getAppliedM12(); i > 0; i--) {
			player.addMoney(12000);
			settings.addAppliedM12();
		}
		for (int i = host.getPurchaseState("m20") - settings.getAppliedM20(); i > 0; i--) {
			player.addMoney(20000);
			settings.addAppliedM20();
		}
		// Saved once, after all three loops, so the credits and the applied counts are stored
		// together.
		settings.save();
	}

	// //////////////////////////////////
	// Music and sound effects.
	// //////////////////////////////////

	/**
	 * Plays the track in a loop. The track already playing is left running.
	 */
	public void playMusic(String path) {
		playTrack(path, true);
	}

	public void playTrack(String path, boolean loop) {
		// Same track: nothing is reloaded; only looping and the paused state change, and playback
		// restarts if it had stopped.
		if (music != null && path.equals(musicPath)) {
			music.setLooping(loop);
			musicPaused = false;
			if (!music.isPlaying() && !settings.isMusicOff()) {
				music.play();
			}
			return;
		}
		// The old track is stopped and disposed before the new one is created.
		if (music != null) {
			music.stop();
			music.dispose();
		}
		musicPath = path;
		musicPaused = false;
		music = Gdx.audio.newMusic(Gdx.files.b(path));
		music.setLooping(loop);
		// A new track takes the stored music volume. With music off it is loaded but not started,
		// so isMusicPlaying stays false.
		music.setVolume(settings.getmVol());
		if (!settings.isMusicOff()) {
			music.play();
		}
	}

	public void stopMusic() {
		musicPaused = false;
		if (music != null) {
			music.stop();
		}
	}

	public void pauseMusic() {
		if (music != null && music.isPlaying()) {
			musicPaused = true;
			music.pause();
		}
	}

	public void resumeMusic() {
		musicPaused = false;
		if (music != null && !music.isPlaying() && !settings.isMusicOff()) {
			music.play();
		}
	}

	public boolean isMusicPlaying() {
		return music != null && (music.isPlaying() || musicPaused);
	}

	public void setMusicVolume(float volume) {
		settings.setmVol(volume);
		if (music != null) {
			music.setVolume(volume);
		}
	}

	public void setFxVolume(float volume) {
		settings.setFxVol(volume);
	}

	/**
	 * Plays a sound effect, unless effects are off, through the host at the effects volume; returns the
	 * sound, so a caller can stop it later.
	 */
	public com.badlogic.gdx.c.a playEffect(com.badlogic.gdx.c.a sound, int priority) {
		// With effects off nothing plays, but the sound is still returned to the caller.
		if (!settings.isFxOff()) {
			host.playEffect(sound, settings.getFxVol(), priority);
		}
		return sound;
	}
}
