package com.zoho.sheet.android.iam;

import com.zoho.sheet.android.httpclient.IAMTokenFetchCallback;
import java.util.Map;

public interface IAMOAuthSDKListener {
    String currentUserBaseDomain();
    String currentUserDisplayName();
    String currentUserLocation();
    String getCurrentUserZuid();
    Map<String, String> getDeviceIDMDMHeader();
    void getToken(IAMTokenFetchCallback callback);
    void getWMSToken(IAMTokenFetchCallback callback);
    boolean isUserSignedIn();
    String transformURL(String url);
}
