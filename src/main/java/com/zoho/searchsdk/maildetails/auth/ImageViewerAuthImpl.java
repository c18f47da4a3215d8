package com.zoho.searchsdk.maildetails.auth;

import android.content.Context;

import app.sdk.AppSdk;

import token.AuthCallback;

import java.util.Map;

import ui.AuthProvider;
import ui.AuthResultListener;

public class ImageViewerAuthImpl implements AuthProvider {
    @Override
    public Map<String, String> getHeaders() {
        return AppSdk.getSettings();
    }

    @Override
    public void getAuthToken(Context context, AuthResultListener listener) {
        AppSdk.track(new AuthCallback() {
            @Override
            public void onFailure() {
                listener.onFailure();
            }

            @Override
            public void onTokenReceived(String authToken) {
                listener.onTokenReceived(authToken);
            }
        });
    }
}
