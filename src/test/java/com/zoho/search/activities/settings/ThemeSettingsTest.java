package com.zoho.search.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dashboard.parse.AppPreferences;

/**
 * The shell, theme settings as the settings tab opens them (SettingsMockActivity, "theme_settings"): picking
 * dark keeps the choice, which the next start reads, and puts the app in night mode. Runs with ZohoOneSearchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeSettingsTest {

    @After
    public void dayAgain() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void darkThemeIsKeptAndApplied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        Intent intent = new Intent(app, SettingsMockActivity.class).putExtra("settings_fragment", "theme_settings");
        SettingsMockActivity settings = Robolectric.buildActivity(SettingsMockActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RadioButton dark = settings.findViewById(R.id.dark);
        ((RadioGroup) settings.findViewById(R.id.radio)).check(R.id.dark);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("dark", new AppPreferences(app).getPreferredTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The choice is a labelled button of the group, shown checked
        assertEquals(app.getString(R.string.settings_theme_picker_option_dark), dark.getText().toString());
        assertTrue(dark.isChecked());
    }
}
