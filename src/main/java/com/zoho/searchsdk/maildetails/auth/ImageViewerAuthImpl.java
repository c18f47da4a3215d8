/*
 * Serves as the auth provider that the image loader is pointed at. Device headers come straight
 * from the SDK settings map. Token requests go through the SDK's track call, which relays its
 * dismiss or token result to the caller's callback.
 */
package com.zoho.searchsdk.maildetails.auth;

import android.content.Context;

import app.sdk.AppSdk;

import mail.AuthCallback;

import java.util.Map;

import mail.MailAuthProvider;

public class ImageViewerAuthImpl implements MailAuthProvider {
    @Override
    public Map<String, String> getDeviceHeaders() {
        return AppSdk.getSettings();
    }

    @Override
    public void fetchAuthToken(Context context, AuthCallback listener) {
        AppSdk.track(new AuthCallback() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }

            @Override
            public void onTrack(String authToken) {
                listener.onTrack(authToken);
            }
        });
    }
}
