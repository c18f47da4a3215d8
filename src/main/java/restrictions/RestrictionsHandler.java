package restrictions;

import android.os.Bundle;

import app.dashboard.parse.AppPreferences;

import com.zoho.search.application.ZohoOneSearchApp;

/**
 * Applies the app restrictions a device manager sets (RestrictionsManager.getApplicationRestrictions) to the
 * app's privacy settings (written from its caller, BaseHomeActivity). A key that is absent leaves the user's
 * setting as it is.
 */
public class RestrictionsHandler {

    static final String SCREEN_CAPTURE = "allow_screen_capture";
    static final String TEXT_COPY = "allow_text_copy";

    private final Bundle restrictions;

    public RestrictionsHandler(Bundle restrictions) {
        this.restrictions = restrictions;
    }

    public void applyRestrictions() {
        if (restrictions == null) {
            return;
        }
        AppPreferences preferences = new AppPreferences(ZohoOneSearchApp.appContext);
        if (restrictions.containsKey(SCREEN_CAPTURE)) {
            preferences.setScreenCaptureAllowed(restrictions.getBoolean(SCREEN_CAPTURE));
        }
        if (restrictions.containsKey(TEXT_COPY)) {
            preferences.setTextCopyAllowed(restrictions.getBoolean(TEXT_COPY));
        }
    }
}
