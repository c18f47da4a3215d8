package com.zoho.search.activities.ui.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;
import com.zoho.search.activities.MainActivity;
import com.zoho.search.activities.ui.dashboard.CardSearchResultsActivity;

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
 * The shell (issue 4), cards tab: the saved cards come from the search server (stubs/servers/searchserver), the filter
 * opens the service filter, and a card opens its full results. Runs with ZohoOneSearchApp, so it waits in
 * src/test/pending until the start compiles.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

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
    public void savedCardsFilterAndResults() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_cards);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment cards = main.getSupportFragmentManager().findFragmentByTag("cards");
        RecyclerView saved = cards.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        await(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() > 0);
        assertEquals(1, saved.getAdapter().getItemCount());

        Toolbar toolbar = cards.getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.filter, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cards.getChildFragmentManager().findFragmentByTag("show") instanceof ServiceFilterFragment);
        ((ServiceFilterFragment) cards.getChildFragmentManager().findFragmentByTag("show")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        saved.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        saved.layout(0, 0, 480, 800);
        saved.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CardSearchResultsActivity.class.getName(), open.getComponent().getClassName());
        CardSearchResultsActivity results = Robolectric.buildActivity(CardSearchResultsActivity.class, open).setup().get();
        RecyclerView rows = results.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertTrue(rows.getAdapter().getItemCount() > 0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
