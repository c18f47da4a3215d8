package com.zoho.search.activities.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;
import com.zoho.search.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.search3.SearchPreferences;
import stubs.searchserver.SearchServer;

/**
 * The shell (issue 4), dashboards tab: the list comes from the search server (stubs/servers/searchserver) and the
 * pinned dashboard opens with its cards. Runs with ZohoOneSearchApp, so it waits in src/test/pending until the start
 * compiles.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardsTest {

    private SearchServer server;

    @Before
    public void serverAndUser() throws Exception {
        server = new SearchServer(0).start();
        System.setProperty("searchsdk.server.url", server.getBaseUrl());
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        new SearchPreferences().setDashboardEnabled(true);
    }

    @After
    public void stop() {
        // the search SDK keeps its preferences on the first test's Application while tests share a JVM
        new SearchPreferences().setDashboardEnabled(false);
        System.clearProperty("searchsdk.server.url");
        server.stop();
    }

    @Test
    public void dashboardListOpensThePinnedDashboard() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.dashboard_recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        Fragment dashboards = main.getSupportFragmentManager().findFragmentByTag("dashboards");
        await(() -> dashboards.getChildFragmentManager().findFragmentByTag("dashboard") != null);
        assertNotNull(dashboards.getChildFragmentManager().findFragmentByTag("dashboard"));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
