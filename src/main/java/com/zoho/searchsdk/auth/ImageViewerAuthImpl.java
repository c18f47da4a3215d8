/*
 * Adapts the static SearchSdk auth calls to the MailAuthProvider contract. Device headers pass
 * straight through. A token fetch wraps the caller's AuthCallback in an AnalyticsCallback that
 * relays dismiss and track events back to it.
 */
package com.zoho.searchsdk.auth;

import android.content.Context;

import app.prefs.SearchSdk;

import analytics.provider.AnalyticsCallback;

import java.util.Map;

import mail.AuthCallback;
import mail.MailAuthProvider;

/**
 * Bridges the SearchSdk token fetch to the image viewer's auth provider contract (MailAuthProvider).
 */
public class ImageViewerAuthImpl implements MailAuthProvider {
    @Override
    public Map<String, String> getDeviceHeaders() {
        return SearchSdk.getDeviceHeaders();
    }

    @Override
    public void fetchAuthToken(Context context, AuthCallback authResultListener) {

        SearchSdk.fetchAuthToken(new AnalyticsCallback() {
            @Override
            public void onDismiss() {
                authResultListener.onDismiss();
            }

            @Override
            public void onTrack(String eventName, Long timeStamp) {
                // Only the event name reaches the AuthCallback; the timestamp is dropped here.
                authResultListener.onTrack(eventName);
            }
        });
    }
}
