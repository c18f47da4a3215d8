package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.searchsdk.data.SearchContract;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.services.WidgetDataService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.prefs.SearchSdk;
import app.search3.SearchPreferences;
import stubs.searchserver.SearchServer;

/**
 * Widget data sync: a signed-in user with no synced data opens the suggestions, which (SDK 34 and up) run
 * WidgetDataSyncWorker; the services' data and the saved searches reach ZOSContentProvider's tables and the
 * "downloading" dialog closes when the work is done. The search settings' sync button then downloads the data again.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetDataSyncTest {

    private SearchServer server;

    @After
    public void stopServer() {
        System.clearProperty("searchsdk.server.url");
        server.stop();
    }

    @Test
    public void theSuggestionsOfANewUserSyncTheWidgetDataIntoTheProvider() throws Exception {
        server = new SearchServer(0).start();
        System.setProperty("searchsdk.server.url", server.getBaseUrl());
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        assertEquals(-1, new SearchPreferences(app).getLastWidgetSync(SearchSdk.getZuid()));

        SearchSdk.openSuggestions();
        Intent open = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(SuggestionActivity.class, open).setup();
        ProgressDialog downloading = await(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog ? (ProgressDialog) ShadowDialog.getLatestDialog() : null);
        await(() -> new SearchPreferences(app).getLastWidgetSync(SearchSdk.getZuid()) == -1 ? null : true);
        try (Cursor apps = app.getContentResolver().query(SearchContract.UserApps.CONTENT_URI, null, "account_zuid = ?", new String[]{SearchSdk.getZuid()}, null)) {
            assertTrue("the services are stored", apps.getCount() > 0);
        }
        await(() -> SearchDataQuery.searchSavedSearches("", 25).isEmpty() ? null : true);
        await(() -> downloading.isShowing() ? null : true);

        // the search settings' sync button downloads it again (WidgetDataService, mode 2); its dialog closes on the
        // service's "completed" broadcast and the time of the last sync moves on
        long firstSync = new SearchPreferences(app).getLastWidgetSync(SearchSdk.getZuid());
        SearchSdk.openSearchSettings();
        SearchSettings settings = Robolectric.buildActivity(SearchSettings.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(5);
        settings.findViewById(R.id.sync_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog's buttons are wired when it shows
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ProgressDialog syncing = (ProgressDialog) ShadowDialog.getLatestDialog();
        Intent sync = shadowOf(app).getNextStartedService();
        while (!WidgetDataService.class.getName().equals(sync.getComponent().getClassName())) {
            sync = shadowOf(app).getNextStartedService();
        }
        assertEquals(2, sync.getIntExtra("widget_data_sync_mode", -1));
        Robolectric.buildService(WidgetDataService.class, sync).create().startCommand(0, 1);
        await(() -> syncing.isShowing() ? null : true);
        assertTrue(new SearchPreferences(app).getLastWidgetSync(SearchSdk.getZuid()) > firstSync);
        // the people's departments (their names were dropped, and the provider's insert threw)
        await(() -> SearchDataQuery.searchPeopleDepartments("", 25).isEmpty() ? null : true);
        // A desk portal's modules as its filter lists them, those the app supports (searchsdk_supported_desk_modules)
        List<String> modules = new ArrayList<>();
        for (ChildFilterObject module : SearchDataQuery.getDeskModules(SearchDataQuery.getPortal(8002))) modules.add(module.getDisplayName());
        assertEquals(List.of("Tickets", "Contacts"), modules);
    }
}
