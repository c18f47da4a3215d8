package com.zoho.accounts.zohoaccounts;

public abstract class EnhanceTokenCallback {

    public abstract void onTokenFetchComplete(IAMToken token);

    protected abstract void onTokenFetchFailed(IAMToken token);

    protected void onTokenFetchInitiated() {
    }
}
