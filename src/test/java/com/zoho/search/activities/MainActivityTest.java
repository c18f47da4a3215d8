package com.zoho.search.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;
import com.zoho.search.activities.ui.cards.CardsFragment;
import com.zoho.search.activities.ui.dashboard.DashboardListFragment;
import com.zoho.search.activities.ui.home.HomeFragment;
import com.zoho.search.activities.ui.settings.SettingsFragment;
import com.zoho.search.onboard.OnBoardActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.search3.SearchPreferences;

/**
 * The shell: a signed-in user with dashboards is forwarded from the onboarding screen to MainActivity,
 * whose bottom tabs switch between home, dashboards, cards and settings; the search tab keeps the selection.
 * Runs with ZohoOneSearchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;

    @Before
    public void signedInWithDashboards() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        // what the widget data sync keeps when the server offers dashboards
        new SearchPreferences().setDashboardEnabled(true);
    }

    @After
    public void dashboardsOff() {
        // the search SDK keeps its preferences on the first test's Application while tests share a JVM
        new SearchPreferences().setDashboardEnabled(false);
    }

    @Test
    public void tabsSwitchTheShownFragment() {
        OnBoardActivity onBoard = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        Intent forward = shadowOf(onBoard).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), forward.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, forward).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.nav_view);
        assertTrue(shown(main) instanceof HomeFragment);

        tabs.setSelectedItemId(R.id.navigation_dashboard);
        assertTrue(shown(main) instanceof DashboardListFragment);
        tabs.setSelectedItemId(R.id.navigation_cards);
        assertTrue(shown(main) instanceof CardsFragment);
        tabs.setSelectedItemId(R.id.navigation_settings);
        assertTrue(shown(main) instanceof SettingsFragment);
        assertEquals(R.id.navigation_settings, tabs.getSelectedItemId());

        // search opens the suggestions screen elsewhere and leaves the selected tab as it was
        tabs.setSelectedItemId(R.id.navigation_search);
        assertEquals(R.id.navigation_settings, tabs.getSelectedItemId());

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);
    }

    /**
     * The start asks for the services the app added since the user signed in (scope enhancement): not asked of a
     * user signed in with today's services; LATER closes the question, which comes back at the next start; SIGN IN
     * grants them, and the next start asks no more.
     */
    @Test
    public void aUserSignedInForFewerServicesIsAskedToGrantTheNewOnes() {
        IAMOAuth2SDK sdk = IAMOAuth2SDK.getInstance(app);
        assertNull(scopePromptOfNextStart());

        String services = sdk.getScopes();
        sdk.logout(null);
        sdk.init(services.substring(0, services.lastIndexOf(',')));
        sdk.signIn(null, null);
        sdk.init(services);
        AlertDialog prompt = scopePromptOfNextStart();
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(prompt.isShowing());
        scopePromptOfNextStart().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(scopePromptOfNextStart());
    }

    private AlertDialog scopePromptOfNextStart() {
        int before = ShadowDialog.getShownDialogs().size();
        OnBoardActivity onBoard = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        Robolectric.buildActivity(MainActivity.class, shadowOf(onBoard).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (Dialog dialog : shown.subList(before, shown.size())) {
            TextView title = dialog.findViewById(R.id.alertTitle);
            if (dialog.isShowing() && title != null && title.getText().toString().equals(app.getString(R.string.scope_enhancement_dialog_title))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }
}
