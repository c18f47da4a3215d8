/*
 * Short-lived activity that hands its starting intent to the WeChat SDK, with itself as the event
 * handler, then finishes at once; subclasses supply the handler callbacks.
 */
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class IAMWeChatLoginHandlerActivity extends  Activity implements IWXAPIEventHandler  {
    static String appId;

    static AuthCallback loginCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appId must be set before this activity starts, because the API is built from it here.
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId, false);
        api.handleIntent(getIntent(), this);
        finish();
    }
}
