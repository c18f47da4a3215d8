/*
 * Stores user settings and first-run flags in a private SharedPreferences file. Typed getters read
 * each fixed key with a fixed default, and setters write it back. Reads go straight to the
 * preferences instance. Writes all go through one editor created in the constructor, and each
 * setter commits right away, so the value is persisted before the setter returns. clearPreferences
 * removes the listed setting keys in a single commit and leaves the stored app version number in
 * place.
 */
package app.dashboard.parse;

import android.content.Context;
import android.content.SharedPreferences;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;

public class AppPreferences {
    private SharedPreferences prefs;
    /**
     * Created once and shared by every write. Each put is followed by a commit, so no staged
     * change is left pending between calls.
     */
    private SharedPreferences.Editor editor;
    private IAMOAuth2SDK accounts;
    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("ZiaSearch_Pref.properties", Context.MODE_PRIVATE);
        accounts = IAMOAuth2SDK.getInstance(context);
        editor = prefs.edit();
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    private int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    private void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread. Its boolean result is ignored, so a
        // failed write is not reported to the caller.
        editor.commit();
    }

    private void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    private void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Each removal is only staged on the shared editor until the one commit at the end.
     * AppVersionNumber is not in the list, so after clearing, getAppVersionNumber still returns
     * the last stored value while isScreenCaptureAllowed falls back to true.
     */
    public void clearPreferences() {
        editor.remove("IsFirstTimeLaunch");
        editor.remove("IsShakeForFeedbackEnabled");
        editor.remove("IsRedirecToRespectiveAppEnabled");
        editor.remove("IsScreenCaptureAllowed");
        editor.remove("IsTextCopyAllowed");
        editor.remove("IsPrivacyAlertDialogShown");
        editor.remove("IsAnalyticsAlertDialogShown");
        editor.remove("PreferredFontName");
        editor.remove("PreferredTheme");
        editor.remove("PreferredColor");
        editor.remove("IsScopeEnhanced");
        editor.commit();
    }

    public String getPreferredFontName() {
        return getString("PreferredFontName", "lato");
    }

    public boolean isPrivacyAlertDialogShown() {
        return getBoolean("IsPrivacyAlertDialogShown", false);
    }

    public boolean isScreenCaptureAllowed() {
        // Returns true when the key is absent, so capture stays permitted until
        // setScreenCaptureAllowed(false) has been called.
        return getBoolean("IsScreenCaptureAllowed", true);
    }

    public boolean isShakeForFeedbackEnabled() {
        return getBoolean("IsShakeForFeedbackEnabled", false);
    }

    public boolean isTextCopyAllowed() {
        return getBoolean("IsTextCopyAllowed", true);
    }

    public int getAppVersionNumber() {
        // Returns 0 when no version number has ever been stored.
        return getInt("AppVersionNumber", 0);
    }

    /**
     * Public, unlike the other raw accessors, so callers can read any key. It returns defValue
     * when the key is absent and throws ClassCastException if the key holds a non-String value.
     */
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public String getPreferredTheme() {
        return getString("PreferredTheme", "system");
    }

    public boolean isRedirecToRespectiveAppEnabled() {
        return getBoolean("IsRedirecToRespectiveAppEnabled", true);
    }

    public void setAppVersionNumber(int appVersionNumber) {
        putInt("AppVersionNumber", appVersionNumber);
    }

    public void setFirstTimeLaunch(boolean value) {
        putBoolean("IsFirstTimeLaunch", value);
    }

    public void setPreferredFontName(String font){
        putString("PreferredFontName", font);
    }

    public void setPrivacyAlertDialogShown(boolean value) {
        putBoolean("IsPrivacyAlertDialogShown", value);
    }

    public void setScreenCaptureAllowed(boolean value) {
        putBoolean("IsScreenCaptureAllowed", value);
    }

    public void setTextCopyAllowed(boolean value) {
        putBoolean("IsTextCopyAllowed", value);
    }

    public void setScopeEnhanced(boolean value) {
        putBoolean("IsScopeEnhanced", value);
    }

    public void setShakeForFeedbackEnabled(boolean value) {
        putBoolean("IsShakeForFeedbackEnabled", value);
    }

    public void setPreferredTheme(String value) {
        putString("PreferredTheme", value);
    }
}
