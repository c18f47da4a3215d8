/*
 * Exposes SearchSdk's device headers and token fetch through MailAuthProvider, wrapping the given
 * AuthCallback in an AnalyticsCallback that relays onDismiss and onTrack.
 */
package com.zoho.searchsdk.auth;

import android.content.Context;

import mail.AuthCallback;
import mail.MailAuthProvider;

import app.prefs.SearchSdk;

import analytics.provider.AnalyticsCallback;

import java.util.Map;

public class MailDetailsAuthImpl implements MailAuthProvider {
    @Override
    public Map<String, String> getDeviceHeaders() {
        return SearchSdk.getDeviceHeaders();
    }

    @Override
    public void fetchAuthToken(Context context, AuthCallback authCallback) {
        SearchSdk.fetchAuthToken(new AnalyticsCallback() {
            @Override
            public void onDismiss() {
                authCallback.onDismiss();
            }

            @Override
            public void onTrack(String requestType, Long timeMillis) {
                // The millisecond timestamp is not passed on; the callback gets only the request
                // type.
                authCallback.onTrack(requestType);
            }
        });
    }
}
