package com.zalvito.hauntedcarnival;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalvito.hauntedcarnival.billing.BillingService;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.LicenseCodes;
import com.zalvito.hauntedcarnival.screens.PurchaseStore;
import com.zalvito.hauntedcarnival.screens.ResultCallback;
import com.zalvito.hauntedcarnival.screens.UiBridge;
import com.zalvito.hauntedcarnival.settings.Settings;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.AdView;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The launcher activity: runs the game and is its host on Android (settings file, device id,
 * intents, analytics log, the new-player form, billing and owned products, the ad banner, codes).
 */
public class HauntedCarnivalAndroid extends AndroidApplication implements PlatformBridge
{
  private static final String TAG = "HauntedCarnival";

  /**
   * The products of the store, by the index a redeem code names.
   */
  public static ProductEntry[] products = new ProductEntry[] {
    new ProductEntry("lpo", 1, StorageMode.MANAGED),
    new ProductEntry("m5", 5000, StorageMode.UNMANAGED),
    new ProductEntry("m_12", 12000, StorageMode.UNMANAGED),
    new ProductEntry("m20", 20000, StorageMode.UNMANAGED),
    new ProductEntry("pg", 1, StorageMode.MANAGED)
  };

  /** Guards the ad view. */
  static final Object lock = new Object();
  /**
   * Created under lock in onCreate.
   */
  View adView;

  /** Product ids owned on this device (stored purchases and redeemed codes). */
  final Set<String> ownedProducts = Collections.synchronizedSet(new HashSet<String>());
  /** Told about the outcome of the purchase started last. */
  StateListener purchaseObserver;
  /** Owned quantity per product (PurchaseStore.queryQuantities), requeried after each purchase. */
  Cursor cursor;
  boolean billingSupported;

  /** Guards productsReady and pendingRunnable. */
  final Object readyLock = new Object();
  /** Waits for the owned products to be loaded (runWhenReady). */
  Runnable pendingRunnable;
  private boolean productsReady;

  private PurchaseStore purchaseStore;
  private BillingService billingService;
  /** Result of the code the activity was started with, or null when it had none. */
  private Integer referralCode;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.purchaseStore = new PurchaseStore(this);
    // This cursor stays open for the activity's life. getPurchaseState scans it, applyCode
    // requeries it, and onDestroy closes it.
    this.cursor = this.purchaseStore.queryQuantities();
    this.billingService = new BillingService();
    this.billingService.attachContext(this);
    UiBridge.setListener(new BillingObserver(this, new Handler(Looper.getMainLooper())));

    // A code in the start intent is redeemed before the game is created, so its product already
    // counts as owned when the game first asks.
    String code = getIntent().getStringExtra("code");
    if (code != null) {
      // Kept even when negative, meaning the code was not redeemed.
      this.referralCode = Integer.valueOf(applyCode(code));
    }

    // Starts the game with this activity as its host.
    initialize(new HauntedCarnival(this));

    // The banner lies over the game's view, hidden until a menu shows it.
    synchronized (lock)
    {
      // Built after initialize, so the banner's layout is added over the game's view.
      this.adView = new AdView(this);
      this.adView.setVisibility(View.INVISIBLE);
      RelativeLayout adLayout = new RelativeLayout(this);
      adLayout.addView(this.adView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
      addContentView(adLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    this.billingService.isBillingSupported();
    new Thread(new StepRunnable(this)).start();
  }

  @Override
  protected void onDestroy()
  {
    // The billing listener is cleared first, so no result reaches this activity while it is torn
    // down. The cursor is closed before the store that made it.
    UiBridge.clearListener();
    this.billingService.unbindFromMarket();
    this.cursor.close();
    this.purchaseStore.close();
    super.onDestroy();
  }

  // ////////////////////////////////// Owned products.

  /**
   * Reads the owned products from the purchase store (on a worker thread) and hands them to the
   * game's thread.
   */
  final void loadOwnedProducts()
  {
    Set<String> owned = new HashSet<String>();
    // Uses its own store and cursor rather than this.cursor, so this worker thread shares no
    // cursor with the game's thread.
    PurchaseStore store = new PurchaseStore(this);
    Cursor quantities = store.queryQuantities();
    try
    {
      while (quantities.moveToNext()) {
        // Column 0 is the product id. Every stored row counts as owned, whatever its quantity.
        owned.add(quantities.getString(0));
      }
    }
    finally
    {
      quantities.close();
      store.close();
    }
    com.badlogic.gdx.Gdx.app.b(new MergeSetRunnable(this, owned));
  }

  /** Called under readyLock once the owned products are loaded. */
  final void markProductsReady()
  {
    // runWhenReady reads this under readyLock. Once it is true, actions run straight away instead
    // of waiting.
    this.productsReady = true;
  }

  /** Once billing is supported: asks the market for past purchases unless that has succeeded before. */
  final void restoreDatabase()
  {
    // Until the db_initialized preference is set, a restore is asked for on every start.
    if (!getPreferences(MODE_PRIVATE).getBoolean("db_initialized", false)) {
      restoreProducts();
    }
  }

  /** Runs the runnable on the game's thread once the owned products are loaded. */
  public void runWhenReady(Runnable action)
  {
    synchronized (this.readyLock)
    {
      if (this.productsReady) {
        com.badlogic.gdx.Gdx.app.b(action);
      } else {
        // Only one action waits: a second call made before loading finishes replaces the first.
        this.pendingRunnable = action;
      }
    }
  }

  public boolean isOwned(String paramString)
  {
    return this.ownedProducts.contains(paramString);
  }

  /** The stored quantity of the product (purchases and refunds counted by PurchaseStore), 0 if none. */
  public int getPurchaseState(String paramString)
  {
    int quantity = 0;
    // Scans the whole cursor and moves its position. When several rows match, the last one wins.
    if (this.cursor.moveToFirst())
    {
      do
      {
        if (paramString.equals(this.cursor.getString(0))) {
          quantity = this.cursor.getInt(1);
        }
      } while (this.cursor.moveToNext());
    }
    return quantity;
  }

  // ////////////////////////////////// Billing.

  public boolean isBillingSupported()
  {
    return this.billingSupported;
  }

  public void purchase(String productId, StateListener listener)
  {
    // Each purchase replaces the listener of the previous one.
    this.purchaseObserver = listener;
    // When the request can't be sent or bound, the listener hears RESULT_SERVICE_UNAVAILABLE at
    // once. A null listener hears nothing.
    if (!this.billingService.requestPurchase(productId) && listener != null) {
      listener.onError(ResultCallback.RESULT_SERVICE_UNAVAILABLE.toString());
    }
  }

  public void restoreProducts()
  {
    this.billingService.restoreTransactions();
  }

  public void restoreOnUiThread()
  {
    // Posted to the UI thread, so this can be called from the game's thread.
    runOnUiThread(new Runnable()
    {
      public void run()
      {
        restoreProducts();
      }
    });
  }

  public void logPurchaseError(String message)
  {
    Log.e(TAG, "purchase error: " + message);
  }

  public int applyCode(String paramString)
  {
    int result = LicenseCodes.redeemCode(this, paramString);
    // A non-negative result is an index into products. The product becomes owned, and the cursor
    // is requeried so getPurchaseState reads fresh rows.
    if (result >= 0)
    {
      this.ownedProducts.add(products[result].name);
      this.cursor.requery();
    }
    return result;
  }

  public Integer getReferralCode()
  {
    return this.referralCode;
  }

  // ////////////////////////////////// Device and account.

  public String getAndroidId()
  {
    return android.provider.Settings.Secure.getString(getContentResolver(),
        android.provider.Settings.Secure.ANDROID_ID);
  }

  public String getAccountName()
  {
    Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
    // The first account of type com.google, or null when the device has none.
    return accounts.length > 0 ? accounts[0].name : null;
  }

  public String getOsVersion()
  {
    return Build.VERSION.RELEASE;
  }

  public String getPlayerName()
  {
    return getString(R.string.default_player_name);
  }

  public String getTouchLabel(boolean capitalized)
  {
    return capitalized ? "Tap" : "tap";
  }

  // ////////////////////////////////// Settings file.

  public Settings loadSettingsFile()
  {
    Settings settings = Settings.loadFileSystem(this);
    // With no stored file the game gets fresh default settings, never null.
    return settings != null ? settings : new Settings();
  }

  public void saveSettings(Settings settings)
  {
    Settings.saveToDisk(settings);
  }

  public InputStream openInputFile(String fileName)
    throws FileNotFoundException
  {
    return openFileInput(fileName);
  }

  public OutputStream openOutputFile(String fileName)
    throws FileNotFoundException
  {
    // A private app file. MODE_PRIVATE replaces an existing file of that name.
    return openFileOutput(fileName, MODE_PRIVATE);
  }

  // ////////////////////////////////// Intents and screens.

  public void openUrl(String url)
  {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  /** Asks first, then opens the store page. */
  public void openStoreUrl(final String url)
  {
    // The dialog is built on the UI thread because callers may be on the game's thread.
    runOnUiThread(new Runnable()
    {
      public void run()
      {
        new AlertDialog.Builder(HauntedCarnivalAndroid.this)
            .setMessage(R.string.open_store)
            .setPositiveButton(R.string.ok, new UriOpenClickListener(HauntedCarnivalAndroid.this, Uri.parse(url)))
            .setNegativeButton(R.string.cancel, null)
            .show();
      }
    });
  }

  public void sendEmail(String subject, String body)
  {
    // A bare mailto: leaves the recipient to the user and lets only mail apps answer
    // ACTION_SENDTO.
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
    intent.putExtra(Intent.EXTRA_TEXT, body);
    startActivity(intent);
  }

  public void showNewPlayerScreen(BaseScreen screen)
  {
    startActivity(new Intent(this, NewPlayerActivity.class));
  }

  // ////////////////////////////////// Ad banner.

  /** Top centre, over the menus. */
  public void showAdBanner()
  {
    // View changes must run on the UI thread.
    runOnUiThread(new TopCenterShowRunnable(this));
  }

  /** Top right, out of the shop's list. */
  public void onShopOpened()
  {
    runOnUiThread(new TopRightShowRunnable(this));
  }

  public void hideAdBanner()
  {
    runOnUiThread(new HideViewRunnable(this));
  }

  // ////////////////////////////////// Analytics, logs, effects.

  /** Analytics go to the log. */
  public void logEvent(String event, Map params)
  {
    Log.i(TAG, "event " + event + (params != null ? " " + params : ""));
  }

  public void reportError(String message, Object error)
  {
    if (error instanceof Throwable) {
      Log.e(TAG, message, (Throwable) error);
    } else {
      Log.e(TAG, message + ": " + error);
    }
  }

  /** Plays the sound effect unless its volume is zero. */
  public void playEffect(com.badlogic.gdx.c.a sound, float volume, int priority)
  {
    // A volume of zero or less plays nothing.
    if (volume > 0f) {
      sound.play(volume);
    }
  }
}
