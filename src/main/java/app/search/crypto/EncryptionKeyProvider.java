/*
 * Chooses between two key sources using the isNewPassword preference. The AES path checks the
 * value held by SearchSdk.getCachedAccount first, then the stored DB passkey, and only then
 * generates a new key. A new key is written to both places, so later calls return the same string.
 */
package app.search.crypto;

import android.util.Base64;

import com.zoho.searchsdk.util.StringUtils;

import app.prefs.SearchSdk;
import app.search3.SearchPreferences;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;

import logging.ErrorLogger;

/**
 * Provides the encryption key: a stored (or newly generated) AES key when the new password is in
 * use, otherwise the MD5-based fallback key.
 */
public class EncryptionKeyProvider {

    public static String getEncryptionKey() {
        SearchPreferences pref = new SearchPreferences(SearchSdk.getContext());
        // Without the new-password flag, the fallback key is returned and no AES key is read or
        // created.
        if(!pref.isNewPassword()) return getFallbackKey();
        return loadOrCreateAesKey();
    }

    public static String loadOrCreateAesKey() {
        if(StringUtils.isNotEmpty(SearchSdk.getCachedAccount())){
            return SearchSdk.getCachedAccount();
        }
        try {
            SearchPreferences pref = new SearchPreferences(SearchSdk.getContext());
            if(pref.hasDbPasskey()){
                String key = pref.getDbPasskey();
                // An empty stored key counts as absent and is replaced by a newly generated one.
                if(StringUtils.isNotEmpty(key)) {
                    SearchSdk.setCachedAccount(key);
                    return key;
                }
            }
            SecureRandom sr = new SecureRandom();
            KeyGenerator kg = KeyGenerator.getInstance("AES");
            kg.init(256, sr);
            // Encodes 32 random key bytes as Base64 without line breaks, which gives 44
            // characters.
            String key = Base64.encodeToString(kg.generateKey().getEncoded(), Base64.NO_WRAP);
            pref.setDbPasskey(key);
            SearchSdk.setCachedAccount(key);
            return key;
        } catch (NoSuchAlgorithmException e) {
            ErrorLogger.logException(e);
        }
        // Reached only when AES is unavailable; nothing is stored or cached in that case.
        return "";
    }

    public static String getFallbackKey() {
        String fallback;
        try{
            // Hex MD5 of a fixed string; if hashing fails, a fixed literal is used instead.
            fallback = HashUtil.md5("SearchSDK@BreakMe@");
        }catch (HashException e){
            ErrorLogger.logException(e);
            fallback = "SearchSDK-@BreakMe@";
        }
        return fallback;
    }
}
