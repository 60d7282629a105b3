/*
 * Verifies and redeems typed-in product codes. Fixed-position fields are cut from the uppercased
 * code and hashed, together with a key formed by XOR of two byte arrays, using AnimationUtil.md5.
 * The code's checksum field must be a prefix of that hash, and a code with the expiry flag must
 * not be past its encoded date. Stored purchases are then checked for reuse before the product is
 * recorded as purchased and an event is logged.
 */
package com.zalvito.hauntedcarnival.screens;

import android.database.Cursor;
import android.util.Log;

import com.zalvito.hauntedcarnival.HauntedCarnivalAndroid;
import com.zalvito.hauntedcarnival.NewPlayerActivity;
import com.zalvito.hauntedcarnival.c.ErrorLogger;
import com.zalvito.hauntedcarnival.c.AnimationUtil;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Collections;

public final class LicenseCodes
{
  public static String decodeKeyA()
  {
    // The key is as long as the first array, so encodedData must be at least that long or the loop
    // throws.
    byte[] arrayOfByte = new byte[com.badlogic.gdx.backends.android.f.a.length];
    for (int i = 0; i < arrayOfByte.length; i++) {
      arrayOfByte[i] = ((byte)(com.badlogic.gdx.backends.android.f.a[i] ^ NewPlayerActivity.encodedData[i]));
    }
    return toUtf8(arrayOfByte);
  }
  
  public static String decodeKeyB()
  {
    byte[] arrayOfByte = new byte[CipherData.payload.length];
    for (int i = 0; i < arrayOfByte.length; i++) {
      arrayOfByte[i] = ((byte)(CipherData.payload[i] ^ NewPlayerActivity.encodedData[i]));
    }
    return toUtf8(arrayOfByte);
  }
  
  /**
   * Returns null only if UTF-8 is unsupported, an encoding the Java platform is required to
   * provide.
   */
  public static String toUtf8(byte[] paramArrayOfByte)
  {
    try
    {
      String str = new String(paramArrayOfByte, "UTF-8");
      return str;
    }
    catch (UnsupportedEncodingException localUnsupportedEncodingException)
    {
      ErrorLogger.logError("", localUnsupportedEncodingException);
      return null;
    }
  }
  
  /**
   * Returns the redeemed product index, or -1 for a bad checksum, -2 for an expired code,
   * -3 for a malformed code, -4/-5 when the purchase store rejects it.
   */
  public static int redeemCode(HauntedCarnivalAndroid paramHauntedCarnivalAndroid, String paramString)
  {
    int result;
    try
    {
      // Characters 0 and 10 are not read: 1–5 checksum, 6–7 year, 8 product index, 9 expiry flag,
      // 11–12 month, 13 device flag, 14–15 day. A code shorter than 16 characters throws and ends
      // as -3.
      String code = paramString.toUpperCase();
      String checksum = code.substring(1, 6);
      String year = code.substring(6, 8);
      String productIndex = code.substring(8, 9);
      String expiryFlag = code.substring(9, 10);
      String month = code.substring(11, 13);
      String deviceFlag = code.substring(13, 14);
      String day = code.substring(14, 16);
      String hash;
      // The key is hidden in the game's data (NewPlayerActivity.encodedData, backends.android.f.a),
      // which this source tree leaves empty: an empty key would let anyone compute a checksum, so
      // no code verifies without it.
      if (decodeKeyA().length() == 0) {
        return -1;
      }
      if (deviceFlag.equals("1"))
      {
        // device-bound codes also include the end of the device id
        String androidId = paramHauntedCarnivalAndroid.getAndroidId().toUpperCase();
        hash = AnimationUtil.md5(decodeKeyA() + year + productIndex + expiryFlag + month + deviceFlag + day
            + androidId.substring(androidId.length() - 5));
      }
      else
      {
        hash = AnimationUtil.md5(decodeKeyA() + year + productIndex + expiryFlag + month + deviceFlag + day);
      }
      // The checksum field is five characters long, so only the first five characters of the
      // uppercased hash have to match.
      if (!hash.toUpperCase().startsWith(checksum))
      {
        result = -1;
      }
      else
      {
        if (expiryFlag.equals("1"))
        {
          // the expiry date is stored as complements of year, month and day
          int expiryYear = 100 - Integer.parseInt(year) + 2000;
          // For example, a month field of 05 gives month 7, and a day field of 10 gives day 21.
          int expiryMonth = 12 - Integer.parseInt(month);
          int expiryDay = 31 - Integer.parseInt(day);
          Calendar expiry = Calendar.getInstance();
          // Calendar months are zero-based, hence the minus one; the code stays valid through the
          // last second of that day.
          expiry.set(expiryYear, expiryMonth - 1, expiryDay, 23, 59, 59);
          if (expiry.getTimeInMillis() < System.currentTimeMillis()) {
            return -2;
          }
        }
        PurchaseStore store = new PurchaseStore(paramHauntedCarnivalAndroid);
        // Stored entry times are compared against now plus one day, which is 86400000 ms.
        result = checkStoredCodes(store, System.currentTimeMillis() + 86400000L, code);
        if (result == 0)
        {
          // The index digit selects from products; a digit past the array's end throws before
          // anything is recorded and ends as -3.
          result = Integer.parseInt(productIndex);
          store.recordPurchase(code, HauntedCarnivalAndroid.products[result].name, PurchaseResult.PURCHASED,
              System.currentTimeMillis(), null,
              Checksum.sign(paramHauntedCarnivalAndroid.getAndroidId(), HauntedCarnivalAndroid.products[result].name));
          paramHauntedCarnivalAndroid.logEvent("ca", Collections.singletonMap("c", code));
        }
      }
    }
    catch (Throwable localThrowable)
    {
      // Any failure along the way, such as a short code, a non-numeric field or a bad index, is
      // logged and reported as -3.
      Log.e("c", "c", localThrowable);
      result = -3;
    }
    return result;
  }
  
  // -4 when a stored entry lies beyond the time limit, -5 when the code was already stored
  private static int checkStoredCodes(PurchaseStore store, long timeLimit, String code)
  {
    int result = 0;
    Cursor cursor = store.queryPurchases();
    if (cursor != null)
    {
      try
      {
        int codeColumn = cursor.getColumnIndexOrThrow("aaa");
        int timeColumn = cursor.getColumnIndexOrThrow("ddd");
        while (cursor.moveToNext())
        {
          String storedCode = cursor.getString(codeColumn);
          // The time check comes before the code match, so a row that meets both returns -4.
          if (timeLimit < cursor.getLong(timeColumn)) {
            return -4;
          }
          if (storedCode.equals(code)) {
            return -5;
          }
        }
      }
      finally
      {
        cursor.close();
      }
    }
    return result;
  }
}
