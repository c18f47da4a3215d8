package com.zoho.search.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;
import com.zoho.search.activities.ui.DashboardsUser;
import com.zoho.search.fonts.FontManager;
import com.zoho.search.onboard.OnBoardActivity;
import com.zoho.searchsdk.activities.search.SearchActivity;
import com.zoho.searchsdk.activities.search.SuggestionActivity;
import com.zoho.searchsdk.model.SearchQueryObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;

import app.dashboard.parse.AppPreferences;
import app.prefs.SearchSdk;

/**
 * The shell, home screen: a signed-in user without dashboards is forwarded to HomeActivity; its search bar
 * opens the suggestions, its voice button listens and searches what was said, and its menu opens the settings screen
 * (SettingsActivity), whose font picker and sign-out are its own code (not the settings tab's).
 * Runs with ZohoOneSearchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void searchBarAndVoiceSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        OnBoardActivity onBoard = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        Intent forward = shadowOf(onBoard).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), forward.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, forward).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        home.findViewById(R.id.searchBar).performClick();
        assertEquals(SuggestionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // a phone with a speech recognizer, and the microphone allowed
        ComponentName recognizer = new ComponentName("com.example.speech", "com.example.speech.Recognizer");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(recognizer);
        shadowOf(app.getPackageManager()).addIntentFilterForService(recognizer, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        home.findViewById(R.id.mike_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<String> said = new ArrayList<>();
        said.add("quarterly report");
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, said);
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        shadowOf(Looper.getMainLooper()).idle();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("quarterly report", ((SearchQueryObject) search.getParcelableExtra("query_object")).getQuery());

        // the menu's settings open the settings screen, which shows the user and opens privacy
        shadowOf(home).clickMenuItem(R.id.action_settings);
        Intent settingsIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IAMOAuth2SDK.getInstance(app).getCurrentUser().getDisplayName(),
                ((android.widget.TextView) settings.findViewById(R.id.name)).getText().toString());
        settings.findViewById(R.id.privacy_settings_layout).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // this screen's own font picker: the font is kept and handed to the search SDK, and the screen restarts (its
        // finish opens the home screen, then the settings screen opens again)
        settings.findViewById(R.id.font_layout).performClick();
        AlertDialog fonts = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioGroup) fonts.findViewById(R.id.fontSelectorRadioGroup)).check(R.id.ubuntuFont);
        fonts.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ubuntu", new AppPreferences(app).getPreferredFontName());
        assertEquals("ubuntu", FontManager.getCurrentProviderName());
        assertEquals(FontManager.createProvider("ubuntu").getFontPath(FontManager.Font.BOLD),
                SearchSdk.getConfig().getApiEndpoint().getApiKey());
        assertTrue(settings.isFinishing());
        Intent restart = shadowOf(app).getNextStartedActivity(); // the latest first
        assertEquals(SettingsActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // sign out there: the session ends and the onboarding screen opens
        settings = Robolectric.buildActivity(SettingsActivity.class, restart).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.signout_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog's show listener sets the button's action
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DashboardsUser.await(() -> shadowOf(app).peekNextStartedActivity() != null && OnBoardActivity.class.getName()
                .equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
        assertFalse(IAMOAuth2SDK.getInstance(app).isUserSignedIn());
    }
}
