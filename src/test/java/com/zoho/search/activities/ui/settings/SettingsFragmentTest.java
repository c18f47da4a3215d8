package com.zoho.search.activities.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.RadioGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.apptics.feedback.ui.ZennonixFeedbackActivity;
import com.zoho.search.PhoneHost;
import com.zoho.search.activities.MainActivity;
import com.zoho.search.activities.PrivacyActivity;
import com.zoho.search.activities.settings.SettingsMockActivity;
import com.zoho.search.fonts.FontManager;
import com.zoho.search.onboard.OnBoardActivity;
import com.zoho.searchsdk.activities.search.SearchSettings;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.work.drive.kit.DriveKitTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.zoho.search.activities.ui.DashboardsUser;

import app.dashboard.parse.AppPreferences;
import app.search3.SearchPreferences;

/**
 * The shell, settings tab of MainActivity: search settings, feedback, privacy and theme open their screens, the shake switch is kept, help opens the onboarding pages without sign-in, about shows its dialog, and sign-out ends the session
 * and returns to the onboarding screen. Runs with ZohoOneSearchApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsFragmentTest {

    @After
    public void dashboardsOff() {
        // the search SDK keeps its preferences on the first test's Application while tests share a JVM
        new SearchPreferences().setDashboardEnabled(false);
    }

    @Test
    public void settingsEntries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        new SearchPreferences().setDashboardEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.search_settings_layout).performClick();
        Intent searchSettings = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchSettings.class.getName(), searchSettings.getComponent().getClassName());
        SearchSettings search = Robolectric.buildActivity(SearchSettings.class, searchSettings).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // each search setting reads on screen: the switches carry their names, each row its title
        assertEquals("Highlights", ((CompoundButton) search.findViewById(R.id.highlights_switch)).getText().toString());
        for (int row : new int[] {R.id.app_settings, R.id.saved_search_layout, R.id.search_history_layout, R.id.service_reorder_layout,
                R.id.service_selection_layout, R.id.sync_contacts_layout, R.id.sync_layout}) {
            View title = ((ViewGroup) search.findViewById(row)).getChildAt(0);
            assertTrue(title instanceof TextView && ((TextView) title).length() > 0 && DriveKitTestSupport.onScreen(title));
        }

        main.findViewById(R.id.submit_feedback_layout).performClick();
        assertEquals(ZennonixFeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ((android.widget.CompoundButton) main.findViewById(R.id.shake_for_feedback_switch)).setChecked(true);
        assertTrue(new AppPreferences(app).isShakeForFeedbackEnabled());

        main.findViewById(R.id.privacy_settings_layout).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.theme_layout).performClick();
        Intent theme = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsMockActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals("theme_settings", theme.getStringExtra("settings_fragment"));

        main.findViewById(R.id.help_layout).performClick();
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(OnBoardActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(0, help.getIntExtra("type", 1));

        main.findViewById(R.id.about_layout).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // the font picker shows each font in itself (assets/fonts); the one picked is kept and used by the search SDK
        main.findViewById(R.id.font_layout).performClick();
        AlertDialog fonts = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioGroup) fonts.findViewById(R.id.fontSelectorRadioGroup)).check(R.id.robotoSlabFont);
        fonts.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("robotoslab", new AppPreferences(app).getPreferredFontName());
        assertEquals("robotoslab", FontManager.getCurrentProviderName());
        assertNotNull(SearchUtils.getCurrentTypeface());

        main.findViewById(R.id.signout_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent[] onBoard = new Intent[1];
        // signed out in the background, then the onboarding screen opens on the main thread
        DashboardsUser.await(() -> (onBoard[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertFalse(IAMOAuth2SDK.getInstance(app).isUserSignedIn());
        assertEquals(OnBoardActivity.class.getName(), onBoard[0].getComponent().getClassName());
    }
}
