/*
 * Implements ZSClientAuthProvider by delegating every call to the static SearchSdk methods: device
 * headers, clearing stored auth data, URL resolution and token fetch. The token fetch wraps the
 * caller's ZSClientAuthCallback in an AnalyticsCallback that relays dismiss and track events,
 * dropping the timestamp.
 */
package com.zoho.searchsdk.auth;

import android.content.Context;

import app.prefs.SearchSdk;

import analytics.provider.AnalyticsCallback;

import java.util.Map;

import client.ZSClientAuthCallback;
import client.ZSClientAuthProvider;


public class ZSClientAuthImpl implements ZSClientAuthProvider {

    @Override
    public Map<String, String> getDeviceHeaders() {
        return SearchSdk.getDeviceHeaders();
    }

    @Override
    public void clearAuthData(Context context) {
        SearchSdk.clearAuthData();
    }

    @Override
    public String resolveUrl(String s) {
        // Returns SearchSdk's resolution of the given string unchanged.
        return SearchSdk.resolveUrl(s);
    }

    @Override
    public void fetchAuthToken(ZSClientAuthCallback zsClientAuthCallback) {

        SearchSdk.fetchAuthToken(new AnalyticsCallback() {
            @Override
            public void onDismiss() {
                zsClientAuthCallback.onDismiss();
            }

            @Override
            public void onTrack(String requestType, Long timeMillis) {
                zsClientAuthCallback.onTrack(requestType);
            }
        });
    }
}
