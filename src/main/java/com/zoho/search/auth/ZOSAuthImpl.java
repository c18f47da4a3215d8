package com.zoho.search.auth;

import android.content.Context;
import android.content.Intent;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.UserData;
import com.zoho.accounts.zohoaccounts.u_2;
import com.zoho.accounts.zohoaccounts.w_2;
import com.zoho.accounts.zohoaccounts.x_2;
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
 * Every method reads state from the u_2.i(context) instance. No state is held in this object.
 */
public class ZOSAuthImpl implements AnalyticsProvider {

    @Override
    public void initialize(Context context) {
        u_2 zohoAuthManager = u_2.i(context);
        // Runs only when h() is non-null. Success does nothing. Failure clears the session,
        // records an automatic sign-out and navigates to onboarding.
        if (zohoAuthManager.h() != null) {
            zohoAuthManager.e(zohoAuthManager.h(), new AccountCallback() {
                @Override
                public void onSuccess(w_2 authToken) {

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
        // Returns null when h() is null.
        UserData userData = u_2.i(context).h();
        if(userData != null) {
            return userData.getDCLData().a();
        }
        return null;
    }

    @Override
    public void setCallback(Context context, AnalyticsCallback callback) {
        x_2 authCallback = new x_2() {
            @Override
            public void a(w_2 authToken) {
                // Only an OK status forwards c() and a() to onTrack. Any other status dismisses
                // the callback instead.
                if(authToken.b() == IAMErrorCodes.OK) {
                    callback.onTrack(authToken.c(), authToken.a());
                } else {
                    callback.onDismiss();
                }
            }

            @Override
            public void b(IAMErrorCodes iamErrorCodes) {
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
            public void c() {

            }
        };

        u_2 zohoAuthManager = u_2.i(context);
        // A null callback passes null to l instead of wrapping it.
        if (callback != null) {
            zohoAuthManager.l(authCallback);
        } else {
            zohoAuthManager.l(null);
        }
    }

    @Override
    public String getPropertyValue(Context context, String param) {
        // Falls back to returning param itself when F returns null.
        String value = u_2.i(context).F(param);
        if (value != null) {
            return value;
        }
        return param;
    }

    @Override
    public boolean isEnabled(Context context) {
        return u_2.i(context).t();
    }

    @Override
    public AuthUser getTracker(Context context) {
        AuthUser authUserTracker = new AuthUser();

        // Three outcomes are possible. The first is a populated user. The second is null when t()
        // is true but h() is null. The third, when t() is false, starts onboarding and returns an
        // empty AuthUser, not null.
        if (u_2.i(context).t()) {
            UserData userData = u_2.i(context).h();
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
        UserData userData = u_2.i(context).h();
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
