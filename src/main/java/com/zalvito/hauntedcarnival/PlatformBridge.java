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
  
  public abstract String getTouchLabel(boolean paramBoolean);
  
  public abstract void hideAdBanner();
  
  public abstract boolean isBillingSupported();
  
  public abstract boolean isOwned(String paramString);
  
  public abstract Settings loadSettingsFile();
  
  public abstract OutputStream openOutputFile(String paramString)
    throws FileNotFoundException;
  
  public abstract InputStream openInputFile(String paramString)
    throws FileNotFoundException;
  
  public abstract void purchase(String paramString, StateListener paramStateListener);
  
  public abstract void logEvent(String paramString, Map paramMap);
  
  public abstract void logPurchaseError(String paramString);
  
  public abstract void openStoreUrl(String paramString);
  
  public abstract void openUrl(String paramString);
  
  public abstract void sendEmail(String paramString1, String paramString2);
  
  public abstract void restoreOnUiThread();
  
  public abstract void restoreProducts();
  
  public abstract void runWhenReady(Runnable paramRunnable);
  
  public abstract void showAdBanner();
  
  public abstract void showNewPlayerScreen(BaseScreen paramBaseScreen);
  
  public abstract void saveSettings(Settings paramSettings);
  
  public abstract void drawEffect(a parama, float paramFloat, int paramInt);
  
  public abstract void reportError(String paramString, Object paramObject);
  
  public abstract int applyCode(String paramString);
  
  public abstract void onShopOpened();
}
