package com.zoho.accounts.zohoaccounts;

public abstract class IAMTokenCallback {

    protected abstract void onTokenFetchComplete(IAMToken token);

    protected abstract void onTokenFetchFailed(IAMErrorCodes errorCode);

    protected abstract void onTokenFetchInitiated();
}
