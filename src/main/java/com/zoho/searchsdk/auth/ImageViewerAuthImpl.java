package com.zoho.searchsdk.auth;

import android.content.Context;

import app.prefs.SearchSdk;

import analytics.provider.AnalyticsCallback;

import java.util.Map;

import ui.AuthResultListener;
import ui.AuthProvider;

/**
 * Bridges the SearchSdk token fetch to the image viewer's AuthProvider contract.
 */
public class ImageViewerAuthImpl implements AuthProvider {
    @Override
    public Map<String, String> getDeviceHeaders() {
        return SearchSdk.getDeviceHeaders();
    }

    @Override
    public void fetchAuthToken(Context context, AuthResultListener authResultListener) {

        // Only the event name reaches the listener. The timestamp from onTrack is dropped.
        SearchSdk.fetchAuthToken(new AnalyticsCallback() {
            @Override
            public void onDismiss() {
                authResultListener.onDismiss();
            }

            @Override
            public void onTrack(String eventName, Long timeStamp) {
                authResultListener.onTrack(eventName);
            }
        });
    }
}
