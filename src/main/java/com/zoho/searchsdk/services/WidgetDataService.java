/*
 * IntentService that downloads a signed-in account's widget data, people departments and
 * saved-search cards and writes them to the SDK content provider. onHandleIntent starts the
 * widget-data request and the first department page asynchronously. Widget-data success then
 * triggers the saved-search fetch. The callbacks share three volatile flags, and markSynced sends
 * "widget_data_download_completed" once all of them are set. A widget-data error instead sends
 * "widget_data_download_failed". syncMode 0 keeps existing rows, while other modes delete the
 * account's old rows before inserting.
 */
package com.zoho.searchsdk.services;

import app.search.ResponseListener;
import app.search.SearchApiException;
import app.search.SearchRequest;
import app.search.WidgetDataResponse;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.zoho.search.android.client.model.SavedSearch;
import com.zoho.search.android.client.model.widgetdata.people.PeopleDepartment;
import com.zoho.searchsdk.data.SearchContract;
import com.zoho.searchsdk.data.WidgetDataWriter;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.UrlHelper;

import app.prefs.DimenResources;
import app.prefs.SearchSdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import app.search3.ResultCache;
import app.search3.SearchPreferences;

import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.StringCallback;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */

public class WidgetDataService extends IntentService {

    private static final String TAG = WidgetDataService.class.getSimpleName();

    /**
     * Sync mode read from the intent extra; -1 means none given, and only 0, 1 and 2 start a sync.
     */
    private int syncMode = -1;
    private long lastZuid = -1;

    /**
     * Page size for one department request, and the cap on the total number of departments
     * fetched, both read from integer resources.
     */
    int peopleDeptFetchSize, peopleDeptSize;
    /**
     * These are set from the async callbacks. The completion broadcast goes out once, when
     * departments, widget data and saved searches have all finished.
     */
    volatile boolean peopleDeptSynced, widgetDataSynced;
    private volatile boolean savedSearchesSynced;

    /**
     * Clears the shared ResultCache and loads both department sizes once, when the service
     * instance is created.
     */
    public WidgetDataService() {
        super("WidgetDataService");
        ResultCache.clearEntries();
        peopleDeptFetchSize = SearchSdk.getContext().getResources().getInteger(DimenResources.searchsdk_people_department_fetch_size);
        peopleDeptSize = SearchSdk.getContext().getResources().getInteger(DimenResources.searchsdk_people_department_size);
    }

    /**
     * Multiple accounts is decided by more than one entry in the preferred services list.
     */
    private boolean hasMultipleAccounts() {
        SearchPreferences searchPrefs = new SearchPreferences(this.getApplicationContext());
        List<String> preferredServices = searchPrefs.getPreferredServices();
        return preferredServices.size() > 1;
    }

    /**
     * Requests one page of departments starting at offset. Each response or error calls
     * markSynced(true), so the flag is already set after the first page, while later pages may
     * still be loading.
     */
    private void fetchPeopleDepartments(final int offset, final long zuid) {
        SearchRequest request = new SearchRequest.PeopleRequestBuilder()
                .setStart(offset)
                .setLimit(peopleDeptFetchSize)
                .setAction("fetchPeopleDept")
                .build();

        search.sdk.SearchSdk.getDataProvider().execute(request, new ResponseListener() {
            @Override
            public void onSuccess(WidgetDataResponse widgetDataResponse) {
                markSynced(true);
                new DepartmentFetchTask(widgetDataResponse, offset, zuid).execute();
            }

            @Override
            public void onError(SearchApiException e) {
                markSynced(true);
            }
        });

    }

    /**
     * Fetches widget data for the default services. On success it rewrites the profile, app
     * settings and widget rows, then chains the saved-search fetch and updates the sync
     * preferences.
     */
    private void syncWidgetData(final long zuid) {
        final SearchPreferences searchPrefs = new SearchPreferences(getApplicationContext());
        SearchRequest request = new SearchRequest.SearchRequestBuilder()
                .setAction("widgetdata")
                .addServiceNames(SearchSdk.getDefaultServices())
                .build();
        search.sdk.SearchSdk.getDataProvider().execute(request, new ResponseListener() {
            @Override
            public void onSuccess(WidgetDataResponse widgetDataResponse) {
                Context context = SearchSdk.getContext();
                // The user profile is inserted on a mode-0 sync or when this account has never
                // recorded a widget sync.
                if (syncMode == 0 ||
                        new SearchPreferences().getLastWidgetSync(SearchSdk.getZuid()) == -1) {
                    WidgetDataWriter.insertUserProfile(SearchSdk.getAuthUser());

                }
                // Removes this account's user-app rows before the fresh service settings are
                // inserted.
                String[] whereArgs = {SearchSdk.getZuid()};
                context.getContentResolver().delete(SearchContract.UserApps.CONTENT_URI, "account_zuid = ?", whereArgs);
                WidgetDataWriter.insertServiceSettings(widgetDataResponse.getServiceInfoMap(), SearchSdk.getZuid());
                // With one preferred service the filter list is reloaded. Otherwise only widget
                // ids that also appear in the service map are saved, e.g. widget ids [a, b, c]
                // with map keys {a, c} saves [a, c].
                if (!hasMultipleAccounts()) {
                    SearchUtils.loadFilterList();
                } else {
                    List<String> widgetIds = widgetDataResponse.getWidgetIds();
                    List<String> selectedAppIds = new ArrayList<>();
                    for (String id : widgetIds) {
                        if (widgetDataResponse.getServiceInfoMap().containsKey(id))
                            selectedAppIds.add(id);
                    }
                    SearchServiceUtils.saveSelectedServices(context, selectedAppIds);
                }

                // Mode 0 keeps existing account data; other modes clear it before the full insert.
                if (syncMode != 0) {
                    WidgetDataWriter.deleteAccountData(context);
                }
                WidgetDataWriter.insertAllWidgetData(widgetDataResponse);

                // Widget data sync is finished here
                widgetDataSynced = true;
                fetchSavedSearches();
                searchPrefs.setWidgetDataInProgress(SearchSdk.getZuid(), false);
                searchPrefs.setForceSyncOnUpdate(SearchSdk.getZuid(), false);
                // The last-sync time is what decides, on the next run, whether the profile is
                // inserted again.
                searchPrefs.setLastWidgetSync(SearchSdk.getZuid(), System.currentTimeMillis());
                searchPrefs.setDashboardEnabled(widgetDataResponse.getAvailable());
            }

            @Override
            public void onError(SearchApiException e) {
                new StringBuilder("Widget Data Sync Error, Mode = ").append(syncMode)
                        .append("Error Message = ").append(e);
                searchPrefs.setWidgetDataInProgress(SearchSdk.getZuid(), false);
                searchPrefs.setForceSyncOnUpdate(SearchSdk.getZuid(), false);
                // On failure widgetDataSynced stays false and saved searches are never fetched, so
                // the completion broadcast cannot be sent for this intent.
                Intent intent = new Intent();
                intent.setAction("widget_data_download_failed");
                sendBroadcast(intent);
            }
        });
    }

    /**
     * Fetches all saved cards of card type [0], sent URL-encoded as a JSON array. An error still
     * marks saved searches as synced.
     */
    private void fetchSavedSearches() {
        final String url;
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(0);
        try {
            url = new StringBuilder(UrlHelper.getSearchServerUrl() + "/api/v1")
                    .append("/gscards?action=getallcards&cardtype=")
                    .append(URLEncoder.encode(String.valueOf(jsonArray), "UTF-8"))
                    .toString();
            AuthFetcher fetcher = new AuthFetcher();
            fetcher.fetch(url, "saved_search", new StringCallback() {
                @Override
                public void onError(AuthError error) {
                    markSynced(false);
                }

                @Override
                public void onSuccess(String response) {
                    // Outside mode 0, this account's saved cards and their zuid links are deleted
                    // before the new ones are inserted.
                    if (syncMode != 0) {
                        String[] selectionArgs = {SearchSdk.getZuid()};
                        SearchSdk.getContext().getContentResolver().delete(SearchContract.SavedCards.CONTENT_URI, "account_zuid = ?", selectionArgs);
                        SearchSdk.getContext().getContentResolver().delete(SearchContract.CardsZuid.CONTENT_URI, "account_zuid = ?", selectionArgs);
                    }
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response);
                        for (SavedSearch savedSearch : WidgetDataWriter.parseSavedSearches(jsonObject)) {
                            WidgetDataWriter.insertSavedSearch(savedSearch);
                        }
                    } catch (JSONException e) {
                        e.toString();
                    }
                    markSynced(false);
                }
            });

        } catch (UnsupportedEncodingException e) {
        }
    }

    /**
     * Synchronized because the network callbacks and the department task can call it concurrently.
     * wasDone captures the state before this update, so the broadcast goes out only on the call
     * that first completes the set. For example, departments finishing first leaves saved false.
     * The saved-search call then sees wasDone false and all three flags true, and broadcasts.
     */
    private synchronized void markSynced(boolean peopleDept) {
        boolean wasDone = peopleDeptSynced && savedSearchesSynced;
        if (peopleDept) {
            peopleDeptSynced = true;
        } else {
            savedSearchesSynced = true;
        }
        if (!wasDone && peopleDeptSynced && widgetDataSynced && savedSearchesSynced) {
            Intent intent = new Intent();
            intent.setAction("widget_data_download_completed");
            sendBroadcast(intent);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        syncMode = intent.getIntExtra("widget_data_sync_mode", -1);
        // Flags are reset for every intent so that one run's completion does not carry over into
        // the next.
        peopleDeptSynced = widgetDataSynced = savedSearchesSynced = false;
        long zuid = intent.getLongExtra("zuid", -1);
        // Both requests are asynchronous, so this method returns before their callbacks run.
        if (syncMode == 0 || syncMode == 2 || syncMode == 1) {
            syncWidgetData(zuid);
            fetchPeopleDepartments(0, zuid);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Stores one department page through the content resolver off the main thread and, if needed,
     * requests the next page.
     */
    public class DepartmentFetchTask extends AsyncTask {

        WidgetDataResponse responseData;
        int offset;
        long zuid;

        DepartmentFetchTask(WidgetDataResponse widgetDataResponse, int offset, long zuid) {
            responseData = widgetDataResponse;
            this.offset = offset;
            this.zuid = zuid;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            if (responseData != null && responseData.getSearchResponse() != null) {
                // Only the first page clears existing departments for this zuid, so later pages
                // append to it.
                if (offset == 0) {
                    String[] delSel = {String.valueOf(zuid)};
                    SearchSdk.getContext().getContentResolver().delete(SearchContract.PeopleDepartments.CONTENT_URI, "account_zuid = ?", delSel);
                }
                List<PeopleDepartment> fetchedDepartments = responseData.getSearchResponse().getPeopleDepartments();
                List<ContentValues> contentValuesList = new ArrayList<>();
                for (PeopleDepartment department : fetchedDepartments) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("account_zuid", zuid);
                    contentValues.put("department_id", department.getDepartmentId());
                    contentValues.put("department_name", department.getDepartmentName());
                    contentValuesList.add(contentValues);
                }
                SearchSdk.getContext().getContentResolver().bulkInsert(SearchContract.PeopleDepartments.CONTENT_URI, contentValuesList.toArray(new ContentValues[contentValuesList.size()]));
                // Another page is requested only after a full page and while the total stays under
                // the cap. For example, with page size 50 and cap 200, offset 150 returning 50
                // stops because 200 is not below 200; a 30-row page also stops.
                if (fetchedDepartments.size() >= peopleDeptFetchSize &&
                        ((offset + fetchedDepartments.size()) < peopleDeptSize)) {
                    fetchPeopleDepartments(offset + fetchedDepartments.size(), zuid);
                }
            }

            return null;
        }
    }
}
