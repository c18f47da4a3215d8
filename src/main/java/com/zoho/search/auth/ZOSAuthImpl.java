package com.zoho.search.auth;

import android.content.Context;
import android.content.Intent;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.UserData;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.IAMTokenCallback;
import com.zoho.search.onboard.OnBoardActivity;
import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.util.SearchServiceUtils;

import app.search.theme.LogoutTask;
import app.model.AccountCallback;
import app.crash.NonFatalReporter;
import analytics.events.AnalyticsEvents;
import analytics.provider.AnalyticsCallback;
import analytics.provider.AnalyticsProvider;
import analytics.provider.AuthUser;

import java.util.Map;

/**
 * Every method reads state from the IAMOAuth2SDK.getInstance(context) instance. No state is held in this object.
 */
public class ZOSAuthImpl implements AnalyticsProvider {

    @Override
    public void initialize(Context context) {
        IAMOAuth2SDK zohoAuthManager = IAMOAuth2SDK.getInstance(context);
        // Runs only when getCurrentUser() is non-null. Success does nothing. Failure clears the session,
        // records an automatic sign-out and navigates to onboarding.
        if (zohoAuthManager.getCurrentUser() != null) {
            zohoAuthManager.checkAndLogout(zohoAuthManager.getCurrentUser(), new AccountCallback() {
                @Override
                public void onSuccess(IAMToken authToken) {

                }

                @Override
                public void onFailure() {
                    LogoutTask.clearSession();
                    AnalyticsEvents.getInstance().trackUserAutoSignedOut();
                    LogoutTask.navigateToOnBoard(context);
                }
            });
        }
    }

    @Override
    public String getSessionId(Context context) {
        // Returns null when getCurrentUser() is null.
        UserData userData = IAMOAuth2SDK.getInstance(context).getCurrentUser();
        if(userData != null) {
            return userData.getDCLData().a();
        }
        return null;
    }

    @Override
    public void setCallback(Context context, AnalyticsCallback callback) {
        IAMTokenCallback authCallback = new IAMTokenCallback() {
            @Override
            public void onTokenFetchComplete(IAMToken authToken) {
                // Only an OK status forwards getToken() and getExpiresIn() to onTrack. Any other status dismisses
                // the callback instead.
                if(authToken.getStatus() == IAMErrorCodes.OK) {
                    callback.onTrack(authToken.getToken(), authToken.getExpiresIn());
                } else {
                    callback.onDismiss();
                }
            }

            @Override
            public void onTokenFetchFailed(IAMErrorCodes iamErrorCodes) {
                callback.onDismiss();
                // These three codes re-run initialize, which signs the user out if its check
                // fails. Other codes only dismiss the callback.
                if(iamErrorCodes==IAMErrorCodes.invalid_mobile_code || iamErrorCodes==IAMErrorCodes.no_user || iamErrorCodes==IAMErrorCodes.inactive_refreshtoken) {
                    initialize(context);
                    Logger2.debug(this.getClass().getSimpleName(), "Token fetch error - with IMC/NU/IRT error - Check and logout happens");
                }
                // Reported only while the network is connected, so errors raised offline are not
                // reported.
                if(SearchServiceUtils.isNetworkConnected(context))
                    NonFatalReporter.INSTANCE.report(new Exception("IAM Token fetch error - "+iamErrorCodes.getDescription()));
            }

            @Override
            public void onTokenFetchInitiated() {

            }
        };

        IAMOAuth2SDK zohoAuthManager = IAMOAuth2SDK.getInstance(context);
        // A null callback passes null to getToken instead of wrapping it.
        if (callback != null) {
            zohoAuthManager.getToken(authCallback);
        } else {
            zohoAuthManager.getToken(null);
        }
    }

    @Override
    public String getPropertyValue(Context context, String param) {
        // Falls back to returning param itself when resolveUrl returns null.
        String value = IAMOAuth2SDK.getInstance(context).resolveUrl(param);
        if (value != null) {
            return value;
        }
        return param;
    }

    @Override
    public boolean isEnabled(Context context) {
        return IAMOAuth2SDK.getInstance(context).isUserSignedIn();
    }

    @Override
    public AuthUser getTracker(Context context) {
        AuthUser authUserTracker = new AuthUser();

        // Three outcomes are possible. The first is a populated user. The second is null when isUserSignedIn()
        // is true but getCurrentUser() is null. The third, when isUserSignedIn() is false, starts onboarding and returns an
        // empty AuthUser, not null.
        if (IAMOAuth2SDK.getInstance(context).isUserSignedIn()) {
            UserData userData = IAMOAuth2SDK.getInstance(context).getCurrentUser();
            if (userData != null) {
                authUserTracker.setZuid(userData.getZuid());
                authUserTracker.setDisplayName(userData.getDisplayName());
                authUserTracker.setEmail(userData.getEmail());
            } else {
                authUserTracker = null;
            }
        } else {
            Intent oauthIntent = new Intent(context, OnBoardActivity.class);
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK.
            // NEW_TASK is also required when the context is not an activity.
            oauthIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            oauthIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(oauthIntent);
        }
        return authUserTracker;
    }

    @Override
    public String getVersionName(Context context) {
        UserData userData = IAMOAuth2SDK.getInstance(context).getCurrentUser();
        if(userData != null) {
            return userData.getDCLData().e();
        }
        return null;
    }

    @Override
    public Map<String, String> getDefaultParams() {
        // Returns null rather than an empty map, so callers must handle null.
        return null;
    }

}
