package com.zoho.search.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;
import com.zoho.search.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/**
 * The shell: the settings screen's about dialog opens the privacy policy in the settings page host
 * (SettingsMockActivity, "webview_settings"), which loads the policy under the web server's address (zoho_server_url,
 * as the sign-in resolves it for the user's data centre), and the open-source licences from the app's assets.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutPagesTest {

    @Test
    public void aboutOpensThePrivacyPolicyAndTheLicences() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        settings.findViewById(R.id.about_layout).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        about.findViewById(R.id.privacy_policy).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingsMockActivity.class.getName(), open.getComponent().getClassName());

        SettingsMockActivity page = Robolectric.buildActivity(SettingsMockActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = page.findViewById(R.id.web_view);
        String server = IAMOAuth2SDK.getInstance(app).resolveUrl(app.getString(R.string.zoho_server_url));
        assertEquals(server + "/privacy.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("https", Uri.parse(server).getScheme()); // a web address the page can be loaded from
        assertEquals(app.getString(R.string.settings_about_us_dialog_privacy_policy), page.getSupportActionBar().getTitle().toString());

        // the open-source licences page is the app's own asset, naming the libraries and their licences
        settings.findViewById(R.id.about_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.open_source_license).performClick();
        SettingsMockActivity licences = Robolectric.buildActivity(SettingsMockActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String asset = shadowOf((WebView) licences.findViewById(R.id.web_view)).getLastLoadedUrl().replace("file:///android_asset/", "");
        String text = new String(app.getAssets().open(asset).readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(text.contains("Retrofit") && text.contains("Apache License 2.0"));
    }

    /** The page host started with no page named shows its error message. */
    @Test
    public void noPageNamedShowsTheError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        SettingsMockActivity host = Robolectric.buildActivity(SettingsMockActivity.class).setup().get();
        assertEquals(View.VISIBLE, host.findViewById(R.id.message_layout).getVisibility());
        assertEquals(app.getString(R.string.searchsdk_error_sorry_something_went_wrong),
                ((TextView) host.findViewById(R.id.message)).getText().toString());
    }
}
