package com.zoho.search.onboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.search.PhoneHost;
import com.zoho.search.activities.MainActivity;
import com.zoho.search.activities.ui.DashboardsUser;
import com.zoho.searchsdk.services.WidgetDataService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.SearchSdk;
import app.search3.SearchPreferences;
import stubs.searchserver.SearchServer;

/**
 * The start: the sign-in's widget data sync keeps what the search server says of the user's dashboards,
 * and the next start of a user who has them opens MainActivity (bottom tabs, dashboards).
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardsStartTest {

    @Test
    public void theSyncOfAUserWithDashboardsMakesTheStartOpenMainActivity() throws Exception {
        SearchServer server = new SearchServer(0).start();
        System.setProperty("searchsdk.server.url", server.getBaseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            PhoneHost.install(app);
            // the sign-in and its sync (OnBoardActivity.onSignInSuccess), whose service a phone runs
            IAMOAuth2SDK.getInstance(app).signIn(null, null);
            SearchSdk.syncWidgetData();
            Robolectric.buildService(WidgetDataService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            DashboardsUser.await(() -> new SearchPreferences().getLastWidgetSync(SearchSdk.getZuid()) != -1);
            OnBoardActivity start = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
            assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.clearProperty("searchsdk.server.url");
            server.stop();
        }
    }
}
