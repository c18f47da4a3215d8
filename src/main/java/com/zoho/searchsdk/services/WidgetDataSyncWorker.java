/*
 * WorkManager worker that performs a blocking widget-data and saved-search sync with an OAuth
 * token taken from its input data. doWork runs syncWidgetData first and records the last-sync time
 * only when it succeeds, then runs syncSavedSearches either way. Each step deletes the current
 * account's old rows before inserting the parsed data. The worker reports failure only when no
 * token is supplied.
 */
package com.zoho.searchsdk.services;

import app.search.ApiResponseParser;
import app.search.SearchRequest;
import app.search.WidgetDataResponse;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zoho.search.android.client.model.SavedSearch;
import com.zoho.searchsdk.data.SearchContract;
import com.zoho.searchsdk.data.WidgetDataWriter;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.UrlHelper;

import app.prefs.SearchSdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.search3.SearchPreferences;

import app.network2.SyncFetcher;

public class WidgetDataSyncWorker extends Worker {

    public WidgetDataSyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * A null response leaves the stored cards untouched. Otherwise this account's saved cards and
     * zuid links are deleted before parsing, so a malformed JSON response leaves none stored.
     */
    private void syncSavedSearches(String oauth) {
        final String url;
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(0);
        try {
            url = new StringBuilder(UrlHelper.getSearchServerUrl())
                    .append("/api/v1/gscards?action=getallcards&cardtype=")
                    .append(URLEncoder.encode(String.valueOf(jsonArray), "UTF-8"))
                    .toString();
            String response = SyncFetcher.fetchSync(url, oauth);
            if (response == null) {
                return;
            }

            Context context = SearchSdk.getContext();
            String[] selectionArgs = {SearchSdk.getZuid()};
            context.getContentResolver().delete(SearchContract.SavedCards.CONTENT_URI, "account_zuid = ?", selectionArgs);
            context.getContentResolver().delete(SearchContract.CardsZuid.CONTENT_URI, "account_zuid = ?", selectionArgs);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(response);
                List<SavedSearch> savedSearches = WidgetDataWriter.parseSavedSearches(jsonObject);
                for (SavedSearch savedSearch : savedSearches) {
                    WidgetDataWriter.insertSavedSearch(savedSearch);
                }
            } catch (JSONException e) {
                e.toString();
            }
        } catch (UnsupportedEncodingException e) {
        }
    }

    /**
     * Returns false when the fetch yields null or the parser returns null. A JSON syntax error
     * leaves jsonObject null, and that null is what gets passed to the parser.
     */
    private static boolean syncWidgetData(String oauth) {
        SearchRequest request = new SearchRequest.SearchRequestBuilder()
                .setAction("widgetdata")
                .addServiceNames(SearchSdk.getDefaultServices())
                .build();
        long time = System.currentTimeMillis();
        String response = SyncFetcher.fetchSync(request.getRequestUrl(), oauth);
        long time2 = System.currentTimeMillis();
        if (response == null) {
            return false;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (JSONException e) {
            e.toString();
        }

        WidgetDataResponse widgetDataResponse = ApiResponseParser.parse(jsonObject);
        long time3 = System.currentTimeMillis();
        if (widgetDataResponse != null) {
            Context context = SearchSdk.getContext();

            // The profile is inserted only when this account has never recorded a widget sync.
            if (new SearchPreferences().getLastWidgetSync(SearchSdk.getZuid()) == -1) {
                WidgetDataWriter.insertUserProfile(SearchSdk.getAuthUser());
            }
            String[] whereArgs = {SearchSdk.getZuid()};
            context.getContentResolver().delete(SearchContract.UserApps.CONTENT_URI, "account_zuid = ?", whereArgs);
            WidgetDataWriter.insertServiceSettings(widgetDataResponse.getServiceInfoMap(), SearchSdk.getZuid());
            // Unlike the service, the old account data is always cleared before the full insert.
            WidgetDataWriter.deleteAccountData(context);
            WidgetDataWriter.insertAllWidgetData(widgetDataResponse);

            List<String> widgetIds = widgetDataResponse.getWidgetIds();
            List<String> selectedAppIds = new ArrayList<>();
            // Keeps only widget ids that also have service info, e.g. ids [a, b] with map key a
            // saves [a], regardless of how many accounts are preferred.
            for (String id : widgetIds) {
                if (widgetDataResponse.getServiceInfoMap().containsKey(id))
                    selectedAppIds.add(id);
            }
            SearchServiceUtils.saveSelectedServices(context, selectedAppIds);
            new SearchPreferences().setDashboardEnabled(widgetDataResponse.getAvailable());
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    public Result doWork() {
        long time = System.currentTimeMillis();
        String oauth = getInputData().getString("oauth");
        if (oauth == null) {
            return Result.failure();
        }
        boolean success = syncWidgetData(oauth);
        if (success) {
            new SearchPreferences().setLastWidgetSync(SearchSdk.getZuid(), System.currentTimeMillis());
            long time3 = System.currentTimeMillis();
        }
        syncSavedSearches(oauth);
        return Result.success();
    }
}
