package com.zoho.search.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;
import com.zoho.search.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.search.ui.PrivacyFragment;
import app.search.ui.ZAnalyticsFragment;

/**
 * The shell: the home screen's first-start privacy prompt opens the privacy settings (SettingsMockActivity,
 * "privacy_settings"), whose analytics entry opens the analytics settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPromptTest {

    @Test
    public void thePromptOpensThePrivacySettingsAndTheirAnalyticsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue("the privacy prompt shows", prompt.isShowing());
        prompt.findViewById(R.id.privacy_settings_button).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsMockActivity.class.getName(), open.getComponent().getClassName());

        SettingsMockActivity settings = Robolectric.buildActivity(SettingsMockActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.placeholder_container) instanceof PrivacyFragment);
        settings.findViewById(R.id.analytics_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.detail_pane) instanceof ZAnalyticsFragment);
    }
}
