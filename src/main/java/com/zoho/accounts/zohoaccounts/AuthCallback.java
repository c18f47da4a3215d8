package com.zoho.accounts.zohoaccounts;

public interface AuthCallback {

    void onSignInStarted();

    void onSignInFailed(IAMErrorCodes errorCode);

    void onSignInSuccess(IAMToken token);
}
