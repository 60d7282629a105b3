/*
 * Declares the services the game asks of its host platform: device and account details, billing
 * state and owned products, ad banner visibility, settings and file storage, analytics and error
 * reporting, links and email, sound playback and the new-player form. Screens and game logic call
 * these methods on the host object and never touch platform types directly.
 */
package com.zalvito.hauntedcarnival;

import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.settings.Settings;
import com.badlogic.gdx.c.a;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public abstract interface PlatformBridge
{
  public abstract String getAccountName();
  
  public abstract String getAndroidId();
  
  public abstract Integer getReferralCode();
  
  public abstract int getPurchaseState(String paramString);
  
  public abstract String getOsVersion();
  
  public abstract String getPlayerName();
  
  public abstract String getTouchLabel(boolean capitalized);
  
  public abstract void hideAdBanner();
  
  public abstract boolean isBillingSupported();
  
  public abstract boolean isOwned(String paramString);
  
  public abstract Settings loadSettingsFile();
  
  /**
   * Throws FileNotFoundException when the named file can't be opened for writing.
   */
  public abstract OutputStream openOutputFile(String fileName)
    throws FileNotFoundException;
  
  /**
   * Throws FileNotFoundException when the named file can't be opened for reading.
   */
  public abstract InputStream openInputFile(String fileName)
    throws FileNotFoundException;
  
  public abstract void purchase(String productId, StateListener listener);
  
  public abstract void logEvent(String event, Map params);
  
  public abstract void logPurchaseError(String message);
  
  public abstract void openStoreUrl(String url);
  
  public abstract void openUrl(String url);
  
  public abstract void sendEmail(String subject, String body);
  
  public abstract void restoreOnUiThread();
  
  public abstract void restoreProducts();
  
  public abstract void runWhenReady(Runnable action);
  
  public abstract void showAdBanner();
  
  public abstract void showNewPlayerScreen(BaseScreen screen);
  
  public abstract void saveSettings(Settings settings);
  
  public abstract void playEffect(a sound, float volume, int priority);
  
  public abstract void reportError(String message, Object error);
  
  public abstract int applyCode(String paramString);
  
  public abstract void onShopOpened();
}
