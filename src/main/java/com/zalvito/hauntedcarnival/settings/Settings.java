/*
 * Holds every player plus audio settings and one-time flags, and is loaded and saved as a whole.
 * Loading goes through PlatformBridge.loadSettingsFile. loadFileSystem and createFromString turn
 * Gson JSON into a Settings and pass it through convertSettings, which brings each player up from
 * older save layouts. Saving goes through the host's saveSettings, and saveToDisk writes the Gson
 * JSON to FILE.
 */
package com.zalvito.hauntedcarnival.settings;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.PlatformBridge;
import com.zalvito.hauntedcarnival.world.levels.BatteryLevel;
import com.zalvito.hauntedcarnival.world.levels.BearLevel;
import com.zalvito.hauntedcarnival.world.levels.ClownIntroLevel;
import com.zalvito.hauntedcarnival.world.levels.DuckHuntStage;
import com.zalvito.hauntedcarnival.world.levels.FirstLevel;
import com.zalvito.hauntedcarnival.world.levels.GhostGlueStage;
import com.zalvito.hauntedcarnival.world.levels.GhostShopLevel;
import com.zalvito.hauntedcarnival.world.levels.GhostTrialLevel;
import com.zalvito.hauntedcarnival.world.levels.GlueCoilTutorial;
import com.zalvito.hauntedcarnival.world.levels.JacobsLadderLevel;
import com.zalvito.hauntedcarnival.world.levels.ParkMapLevel;
import com.zalvito.hauntedcarnival.world.levels.ParkTicketLevel;
import com.zalvito.hauntedcarnival.world.levels.ReflexLevel;
import com.zalvito.hauntedcarnival.world.levels.SpeedWaveLevel;
import com.zalvito.hauntedcarnival.world.levels.SpeedWaveLevel3;
import com.zalvito.hauntedcarnival.world.levels.SpeedWaveLevel4;
import com.zalvito.hauntedcarnival.world.levels.SpeedWaveStage;
import com.zalvito.hauntedcarnival.world.levels.TeslaCoilTutorial;
import com.zalvito.hauntedcarnival.world.levels.TurnstileTutorial;
import com.zalvito.hauntedcarnival.world.levels.UnicycleTutorial;
import com.badlogic.gdx.Gdx;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Settings {
	/**
	 * loadFileSystem and saveToDisk both pass this name to the host's file calls, so reads and
	 * writes use one file.
	 */
	public static final String FILE = ".hauntedCarnival";
	private List<Player> players = new LinkedList<Player>();
	private float fxVol = .7f;
	private float mVol = .7f;
	private boolean pastFirstLoad;
	private boolean showedUpsell;
	private int appliedM5;
	private int appliedM12;
	private int appliedM20;
	private boolean fxOff;
	private boolean musicOff;
	/**
	 * Matched against Player ids in getCurrentPlayer; it can name no player, and then the first
	 * player is picked.
	 */
	private String currentPlayerID;
	private boolean hadLockup;
	private boolean disableSoundAsked;

	public static Settings load(HauntedCarnival parent) {
		return load(parent.getHost());
	}
	
	/**
	 * Which storage is used depends on the PlatformBridge implementation; this method only
	 * delegates.
	 */
	public static Settings load(PlatformBridge parent) {
		return parent.loadSettingsFile();
	}

	/**
	 * Returns null when the file is missing or when reading, parsing or converting fails, so
	 * callers must handle null. An empty file makes Gson return null, convertSettings then throws,
	 * and the catch yields null too.
	 */
	public static Settings loadFileSystem(PlatformBridge parent) {
		Settings s = null;
		BufferedReader r = null;
		InputStream in;
		try {
			try {
				in = parent.openInputFile(FILE);
			} catch (FileNotFoundException fnfe) {
				return s;
			}

			r = new BufferedReader(new InputStreamReader(in));
			s = convertSettings(new Gson().fromJson(r, Settings.class));
		} catch (Exception e) {
			Gdx.app.a("ERROR", "Unable to read settings", e);
			s = null;
		} finally {
			// Closing the BufferedReader also closes the wrapped reader and stream; a close
			// failure is only logged.
			if (r != null) {
				try {
					r.close();
				} catch (IOException e) {
					Gdx.app.b("ERROR", e.toString());
				}
			}
		}

		return s;
	}

	/**
	 * Unlike loadFileSystem this has no catch, so a JSON error, or a null from Gson reaching
	 * convertSettings, reaches the caller as an exception.
	 */
	public static Settings createFromString(String string) {
		return convertSettings(new Gson().fromJson(
				string, Settings.class));
	}

	// Migrates older saves: unlocks modes by level and remaps old level keys to the current names.
	private static Settings convertSettings(Settings st) {
		// Unlock flags are only set, never cleared: a level 6 player gets endless, and a level 18
		// player gets endless, duck hunt, frogger and wam.
		for(Player p:st.getPlayers()){
			if(p.getLevel() >5)p.setEndless(true);
			if(p.getLevel() >17)p.setDuckHunt(true);
			if(p.getLevel() >17)p.setFrogger(true);
			if(p.getLevel() >17)p.setWam(true);
			// Puts back the values a new Player starts with when the save holds 0 or null.
			if(p.getSpeedMult()==0)p.setSpeedMult(1);
			if(p.getDifficulty()==0)p.setDifficulty(2);
			if(p.getLevelsComplete()==null) p.setLevelsComplete(new HashMap<>());
			try{
			// The remap runs only while the map still holds one of these four keys, so a map
			// already keyed like Intro-1 is left as it is.
			if(p.getLevelsComplete().containsKey("av")||p.getLevelsComplete().containsKey("aw")
					|| p.getLevelsComplete().containsKey("ba")||p.getLevelsComplete().containsKey(TeslaCoilTutorial.class.getSimpleName())){
				Map<String, Integer> lc = new HashMap<>();
				// Each call names the level the player must have reached, the new key, and the old
				// keys whose best count it takes. All calls read the untouched stored map, so one
				// old key can feed two new keys, as av does for Intro-1 and Intro-2.
				fillLevel(1,p,lc,"Intro-1","av","aw","ba",TeslaCoilTutorial.class.getSimpleName());
				fillLevel(2,p,lc,"Intro-2","aq","ar","av",BatteryLevel.class.getSimpleName());
				fillLevel(3,p,lc,"Intro-3","ap","aq","au",GhostTrialLevel.class.getSimpleName());
				fillLevel(4,p,lc,"Intro-4","as","at","ax",ReflexLevel.class.getSimpleName());
				fillLevel(5,p,lc,"Intro-5","ar","as","aw",SpeedWaveLevel3.class.getSimpleName());
				fillLevel(6,p,lc,"1-1","af","ag","ak",FirstLevel.class.getSimpleName());
				fillLevel(7,p,lc,"1-2","ag","ah","al",GhostShopLevel.class.getSimpleName());
				fillLevel(8,p,lc,"1-3","ah","ai","am",ClownIntroLevel.class.getSimpleName());
				fillLevel(9,p,lc,"1-4","ai","aj","an",SpeedWaveLevel.class.getSimpleName());
				fillLevel(10,p,lc,"1-5","aj","ak","ao",ParkMapLevel.class.getSimpleName());
				fillLevel(11,p,lc,"2-1","p","p","s",TurnstileTutorial.class.getSimpleName());
				
				fillLevel(12,p,lc,"2-2","n","n","o",UnicycleTutorial.class.getSimpleName());
				
				fillLevel(13,p,lc,"2-3","o","o","p",GlueCoilTutorial.class.getSimpleName());
				fillLevel(14,p,lc,"2-4","r","r","v",SpeedWaveLevel4.class.getSimpleName());
				fillLevel(15,p,lc,"2-5","s","s","w",ParkTicketLevel.class.getSimpleName());
				// From level 16 on, only the class-name key carries over.
				fillLevel(16,p,lc,"3-1",GhostGlueStage.class.getSimpleName());
				
				fillLevel(17,p,lc,"3-2",DuckHuntStage.class.getSimpleName());
				
				fillLevel(18,p,lc,"3-3",JacobsLadderLevel.class.getSimpleName());
				
				fillLevel(19,p,lc,"3-4",BearLevel.class.getSimpleName());
				
				fillLevel(20,p,lc,"3-5",SpeedWaveStage.class.getSimpleName());
				// The whole map is replaced, so old keys not listed above, and levels beyond the
				// player's level, are dropped.
				p.setLevelsComplete(lc);
			}
			}catch(Exception e){}
					
		}
		return st;
	}

	/**
	 * Takes the highest star count among the old keys present. A level 3 player with av 2 and ba 3
	 * gets Intro-1 3, while the level 4 call is skipped. With no old key present, nothing is
	 * written.
	 */
	private static void fillLevel(int level,Player p, Map<String, Integer> lc, String newName, String... old) {
		if (p.getLevel() >= level) {
			Map<String, Integer> stored = p.getLevelsComplete();
			Integer max = null;
			for(String o:old){
				Integer stars = stored.get(o);
				if(stars != null && (max == null || stars > max)){
					max=stars;
				}
			}
			if(max != null){
				lc.put(newName, max);
			}
		}
	}

	/**
	 * Hands this object to the host's saveSettings rather than writing a file itself.
	 */
	public void save() {
		final HauntedCarnival parent = HauntedCarnival.getInstance();
		parent.getHost().saveSettings(this);
	}

	/**
	 * Static synchronized, so concurrent calls write one at a time. Any Throwable, including one
	 * from opening the file, is only logged.
	 */
	public static synchronized void saveToDisk(Settings settings){
		
		BufferedWriter out = null;
		try {

			out = new BufferedWriter(
					new OutputStreamWriter(
					 HauntedCarnival.getInstance().getHost().openOutputFile(FILE)));
	
			new Gson().toJson(settings, out);
		} catch (Throwable e) {
			Gdx.app.b("ERROR", e.toString());
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					Gdx.app.b("ERROR", e.toString());
				}
			}
		}
	}

	public List<Player> getPlayers() {
		if (players == null) {
			players = new LinkedList<Player>();
		}
		return players;
	}

	public void setPlayers(List<Player> players) {
		this.players = players;
	}

	public String getCurrentPlayerID() {
		return currentPlayerID;
	}

	public void setCurrentPlayerID(String currentPlayerID) {
		this.currentPlayerID = currentPlayerID;
	}

	/**
	 * The new player becomes current at once; equal names are allowed because each player gets its
	 * own id.
	 */
	public void addPlayer(String name) {
		Player p = new Player(name);
		getPlayers().add(p);
		currentPlayerID = p.getId();
	}

	/**
	 * When currentPlayerID matches no one, falls back to the first player and stores its id, so
	 * this getter can change state. It returns null only when there are no players.
	 */
	public Player getCurrentPlayer() {
		for (Player p : getPlayers()) {
			if (p.getId().equals(currentPlayerID)) {
				return p;
			}
		}
		if (!getPlayers().isEmpty()) {
			currentPlayerID = getPlayers().get(0).getId();
			return getPlayers().get(0);
		}
		return null;
	}

	public float getFxVol() {
		return fxVol;
	}

	public void setFxVol(float fxVol) {
		this.fxVol = fxVol;
	}

	public float getmVol() {
		return mVol;
	}

	public void setmVol(float mVol) {
		this.mVol = mVol;
	}

	public boolean isPastFirstLoad() {
		return pastFirstLoad;
	}

	public void setPastFirstLoad(boolean pastFirstLoad) {
		this.pastFirstLoad = pastFirstLoad;
	}

	public boolean isShowedUpsell() {
		return showedUpsell;
	}

	public void setShowedUpsell(boolean showedUpsell) {
		this.showedUpsell = showedUpsell;
	}

	public int getAppliedM5() {
		return appliedM5;
	}

	public void setAppliedM5(int appliedM5) {
		this.appliedM5 = appliedM5;
	}

	public int getAppliedM12() {
		return appliedM12;
	}

	public void setAppliedM12(int appliedM12) {
		this.appliedM12 = appliedM12;
	}

	public int getAppliedM20() {
		return appliedM20;
	}

	public void setAppliedM20(int appliedM20) {
		this.appliedM20 = appliedM20;
	}

	public void addAppliedM5() {
		appliedM5++;
	}

	public void addAppliedM12() {
		appliedM12++;
	}

	public void addAppliedM20() {
		appliedM20++;
	}

	public boolean isFxOff() {
		return fxOff;
	}

	public void setFxOff(boolean fxOff) {
		this.fxOff = fxOff;
	}

	public boolean isMusicOff() {
		return musicOff;
	}

	public void setMusicOff(boolean musicOff) {
		this.musicOff = musicOff;
	}

	public void setHadLockup(boolean hadLockup) {
		this.hadLockup = hadLockup;
	}

	public boolean isHadLockup() {
		return hadLockup;
	}

	public boolean isDisableSoundAsked() {
		return disableSoundAsked;
	}

	public void setDisableSoundAsked(boolean disableSoundAsked) {
		this.disableSoundAsked = disableSoundAsked;
	}

}
