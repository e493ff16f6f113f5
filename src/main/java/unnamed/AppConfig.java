package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.soltafen.merchant.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * App settings in the default preferences: session, store and the backend domains. A domain saved
 * in preferences (e.g. by the version check) wins over the built-in string resource.
 */
public final class AppConfig {
    private static final String PASSWORD_KEY_ALIAS = "AccountPd";
    private static final int GCM_IV_LENGTH = 12;
    public static Context context;

    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPreferences() {
        return getPrefs();
    }

    public static SharedPreferences preferences() {
        return getPrefs();
    }

    private static String pref(String key, int defaultRes) {
        return getPrefs().getString(key, context.getString(defaultRes));
    }

    private static String pref(String key) {
        return getPrefs().getString(key, "");
    }

    private static void put(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    /** Legacy "Merchant.WebApi" base (B1): HttpDomain from the version check, else api_url. */
    public static String getApiBaseUrl() {
        return pref("HttpDomain", StringResources.api_url);
    }

    public static String getBaseUrl() {
        return getApiBaseUrl();
    }

    public static String getServerUrl() {
        return getApiBaseUrl();
    }

    public static String getPayBaseUrl() {
        return getJkopayDomain();
    }

    public static String getJkopayDomain() {
        return pref("JKOPayDomain", R.string.jkopay_domain);
    }

    public static String getJkoPayDomain() {
        return getJkopayDomain();
    }

    /** Wallet domain of the Retrofit clients (no trailing slash; callers add "/"). */
    public static String getJkosDomain() {
        return pref("JkosDomain", R.string.jkos_domain);
    }

    public static String getMerchantAppDomain() {
        return pref("MPosPaymentDomain", StringResources.mpos_payment);
    }

    public static String getToken() {
        return pref("Token");
    }

    public static void setToken(String token) {
        put("Token", token);
    }

    public static String getAccessToken() {
        return getToken();
    }

    /** Key of the signed legacy calls: the session token. */
    public static String getSecretKey() {
        return getToken();
    }

    public static String getDeviceToken() {
        return pref("DeviceToken");
    }

    public static String getAccount() {
        return pref("Account");
    }

    public static String getPassword() {
        return pref("AccountPd");
    }

    public static String getSavedAccount() {
        return getAccount();
    }

    public static String getSavedPassword() {
        return getPassword();
    }

    /** Encrypts the password for "AccountPd" (AES/GCM, key in the Android Keystore): IV then ciphertext, Base64. */
    public static String sealPassword(String password) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, passwordKey());
        byte[] iv = cipher.getIV();
        byte[] encrypted = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
        byte[] sealed = Arrays.copyOf(iv, iv.length + encrypted.length);
        System.arraycopy(encrypted, 0, sealed, iv.length, encrypted.length);
        return Base64.encodeToString(sealed, Base64.NO_WRAP);
    }

    /** The password that sealPassword encrypted; throws if the value cannot be opened. */
    public static String openPassword(String sealed) throws GeneralSecurityException {
        byte[] bytes = Base64.decode(sealed, Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, passwordKey(), new GCMParameterSpec(128, bytes, 0, GCM_IV_LENGTH));
        return new String(cipher.doFinal(bytes, GCM_IV_LENGTH, bytes.length - GCM_IV_LENGTH), StandardCharsets.UTF_8);
    }

    /** The Keystore's AES key of the saved password, made at first use. */
    private static SecretKey passwordKey() throws GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        try {
            keyStore.load(null);
        } catch (IOException e) {
            throw new KeyStoreException(e);
        }
        if (keyStore.containsAlias(PASSWORD_KEY_ALIAS)) {
            return (SecretKey) keyStore.getKey(PASSWORD_KEY_ALIAS, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(PASSWORD_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    public static String getMerchantId() {
        return pref("MerchantID");
    }

    public static String getStoreId() {
        return pref("StoreId");
    }

    public static void setStoreId(String storeId) {
        put("StoreId", storeId);
    }

    public static void saveStoreId(String storeId) {
        setStoreId(storeId);
        put("LastUseStoreId", storeId);
    }

    public static void setStoreList(String storeList) {
        put("StoreList", storeList);
    }

    public static void setFuncs(String funcs) {
        put("Funcs", funcs);
    }

    public static void setOwnerId(String ownerId) {
        put("OwnerId", ownerId);
    }

    public static void setMposEnabled(boolean enabled) {
        getPrefs().edit().putBoolean("MposEnabled", enabled).apply();
    }

    public static void setMPosPartner(boolean partner) {
        getPrefs().edit().putBoolean("IsMPosPartner", partner).apply();
    }

    public static void saveMPosPartner(boolean partner) {
        setMPosPartner(partner);
    }

    /** Polling interval in ms (AutoRefresh from login), 30 s by default. */
    public static int getRefreshInterval() {
        return getPrefs().getInt("AutoRefresh", 30000);
    }

    public static void setPerWaitingTime(int seconds) {
        getPrefs().edit().putInt("PerWaitingTime", seconds).apply();
    }

    public static void savePerWaitingTime(int seconds) {
        setPerWaitingTime(seconds);
    }

    /** The home replies keep the waiting time as the server's text; only digits are saved. */
    public static void savePerWaitingTime(String seconds) {
        setPerWaitingTime(seconds);
    }

    /** True when the command runs and prints something (e.g. "which su" finds su). */
    public static boolean canRunCommand(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            return reader.readLine() != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    public static Intent getGoogleIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    // mPOS part: account-state polling (legacy base + merchant_getFuncInfo + store id)
    public static String getAccountStatusDomain() {
        return getBaseUrl();
    }

    public static String getApiPath() {
        return getStoreId();
    }

    public static void setPerWaitingTime(String seconds) {
        if (seconds != null && seconds.matches("\\d+")) {
            setPerWaitingTime(Integer.parseInt(seconds));
        }
    }

    // coupon part: the merchant key of the coupon calls (Authenticate, and the CheckCode key)
    public static String getMerchantKey() {
        return getToken();
    }

    // feed part: the ad-feed preload's Authenticate header is the session token
    public static String adFeedParam() {
        return getToken();
    }

    // photos part: the store id the image URLs take
    public static String getDeviceId() {
        return getStoreId();
    }
}
