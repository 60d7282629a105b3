package com.zalvito.hauntedcarnival.screens;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.zalvito.hauntedcarnival.c.AnimationUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Purchase verification: market notices are checked against the market's public key and the nonces
 * this app sent; stored purchases carry a digest of device and product.
 */
public final class Checksum {
    private static final SecureRandom random = new SecureRandom();
    /**
     * Nonces sent but not yet answered. Both newNonce and verifyPurchase guard them with the class
     * lock.
     */
    private static final HashSet<Long> knownNonces = new HashSet<Long>();

    /**
     * A new nonce for a request whose answer comes as a signed notice.
     */
    public static synchronized long newNonce() {
        long nonce = random.nextLong();
        knownNonces.add(nonce);
        return nonce;
    }

    /**
     * The digest stored with a purchase of the product on this device.
     */
    public static String sign(String androidId, String productName) {
        // The MD5 of the two strings joined: id "abc" with product "m5" gives the digest of
        // "abcm5".
        return AnimationUtil.md5(androidId + productName);
    }

    /**
     * Returns the orders of a PURCHASE_STATE_CHANGED notice, or null when the data is not accepted:
     * no signature or one that doesn't verify, unreadable data or an unknown nonce.
     */
    public static ArrayList<PurchaseData> verifyPurchase(String signedData, String signature) {
        if (signedData == null) {
            Log.e("Checksum", "data is null");
            return null;
        }
        // The signature is checked before any JSON is read, so nothing from unsigned data is used.
        if (TextUtils.isEmpty(signature) || !verify(signedData, signature)) {
            Log.w("Checksum", "signature does not match data.");
            return null;
        }
        ArrayList<PurchaseData> purchases = new ArrayList<PurchaseData>();
        try {
            JSONObject data = new JSONObject(signedData);
            // A missing nonce reads as 0.
            long nonce = data.optLong("nonce");
            synchronized (Checksum.class) {
                // Removed on use, so the same notice is accepted only once.
                if (!knownNonces.remove(nonce)) {
                    Log.w("Checksum", "Nonce not found: " + nonce);
                    return null;
                }
            }
            JSONArray orders = data.optJSONArray("orders");
            // A notice without an orders array gives an empty list, not null.
            int count = orders == null ? 0 : orders.length();
            for (int i = 0; i < count; i++) {
                JSONObject order = orders.getJSONObject(i);
                PurchaseResult state = PurchaseResult.fromIndex(order.getInt("purchaseState"));
                // notificationId, orderId and developerPayload are optional. A missing productId,
                // purchaseState or purchaseTime throws, and the whole notice is rejected.
                purchases.add(new PurchaseData(state,
                        order.has("notificationId") ? order.getString("notificationId") : null,
                        order.getString("productId"), order.optString("orderId", ""),
                        order.getLong("purchaseTime"), order.optString("developerPayload", null)));
            }
        } catch (JSONException e) {
            Log.e("Checksum", "JSON exception: ", e);
            return null;
        }
        return purchases;
    }

    /**
     * Checks the SHA1withRSA signature with the market's public key, which the game keeps hidden
     * (LicenseCodes.decodeKeyB). Without that key data nothing verifies.
     */
    private static boolean verify(String signedData, String signature) {
        try {
            byte[] encodedKey = Base64.decode(LicenseCodes.decodeKeyB(), Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedKey));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            // getBytes uses the platform charset, which is UTF-8 on Android.
            sig.update(signedData.getBytes());
            return sig.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.e("Checksum", "signature not verified", e);
            return false;
        }
    }
}
