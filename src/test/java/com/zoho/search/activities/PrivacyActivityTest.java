package com.zoho.search.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.applock.PasscodeSettingsActivity;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;
import com.zoho.searchsdk.activities.search.SearchSettings;
import com.zoho.zennonix.ui.ZennonixAnalyticsSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dashboard.parse.AppPreferences;
import app.prefs.SearchSdk;

/**
 * The shell, privacy screen: the screen-capture switch is kept and secures the window (and the search SDK's
 * screens), the text-copy switch
 * is kept, and the app-lock and analytics rows open their settings. Runs with ZohoOneSearchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void switchesAndEntries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        AppPreferences preferences = new AppPreferences(app);
        boolean captureAllowed = preferences.isScreenCaptureAllowed();
        boolean copyAllowed = preferences.isTextCopyAllowed();

        privacy.findViewById(R.id.screen_capture_switch).performClick();
        assertEquals(!captureAllowed, preferences.isScreenCaptureAllowed());
        boolean secure = (privacy.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        assertEquals(captureAllowed, secure);
        // the search SDK's screens follow the switch too (its search settings, as the settings tab opens them)
        SearchSdk.openSearchSettings();
        SearchSettings sdkScreen = Robolectric.buildActivity(SearchSettings.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(captureAllowed, (sdkScreen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        privacy.findViewById(R.id.text_copy_switch).performClick();
        assertEquals(!copyAllowed, preferences.isTextCopyAllowed());

        privacy.findViewById(R.id.app_lock_layout).performClick();
        assertEquals(PasscodeSettingsActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        privacy.findViewById(R.id.analytics_layout).performClick();
        Intent analytics = shadowOf(privacy).getNextStartedActivity();
        assertEquals(ZennonixAnalyticsSettingsActivity.class.getName(), analytics.getComponent().getClassName());
        // the analytics screen under the app's analytics theme has the action bar its code titles, above the switches
        ZennonixAnalyticsSettingsActivity screen = Robolectric.buildActivity(ZennonixAnalyticsSettingsActivity.class, analytics).setup().get();
        assertEquals(app.getString(R.string.settings_title), screen.getSupportActionBar().getTitle().toString());
    }
}
