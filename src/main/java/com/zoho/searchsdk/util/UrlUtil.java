package com.zoho.searchsdk.util;

import urls.ServerConfig;

/** Photo URLs of users and the server's base URL, all from the one server setting (urls.ServerConfig). */
public final class UrlUtil {
    private UrlUtil() {
    }

    public static String getBaseUrl() {
        return ServerConfig.getBaseUrl();
    }

    public static String getProfileImageUrl(String zuid) {
        return UrlHelper.getProfileImageUrl(zuid);
    }

    public static String getPhotoUrl(String zuid) {
        return UrlHelper.getProfileImageUrl(zuid);
    }

    public static String getUserImageUrl(String zuid) {
        return UrlHelper.getThumbnailUrl(zuid);
    }
}
