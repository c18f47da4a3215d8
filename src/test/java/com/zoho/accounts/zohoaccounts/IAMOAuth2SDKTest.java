package com.zoho.accounts.zohoaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.model.AccountCallback;

/** The sign-in stand-in as the app drives it: sign in, tokens, session check, sign out (scope enhancement: MainActivityTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IAMOAuth2SDKTest {

    private IAMOAuth2SDK sdk;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        sdk = IAMOAuth2SDK.getInstance(context);
        sdk.logout(null);
    }

    private IAMTokenCallback recorder() {
        return new IAMTokenCallback() {
            @Override
            protected void onTokenFetchComplete(IAMToken token) {
                events.add("token " + token.getToken());
            }

            @Override
            protected void onTokenFetchFailed(IAMErrorCodes errorCode) {
                events.add("failed " + errorCode);
            }

            @Override
            protected void onTokenFetchInitiated() {
                events.add("initiated");
            }
        };
    }

    @Test
    public void signInTellsTheCallbackAndSignsTheUserIn() {
        sdk.signIn(null, new AuthCallback() {
            @Override
            public void onSignInStarted() {
                events.add("started");
            }

            @Override
            public void onSignInFailed(IAMErrorCodes errorCode) {
                events.add("failed");
            }

            @Override
            public void onSignInSuccess(IAMToken token) {
                events.add("success " + token.getStatus());
            }
        });
        assertEquals(List.of("started", "success OK"), events);
        assertTrue(sdk.isUserSignedIn());
        assertEquals("user@localhost", sdk.getCurrentUser().getEmail());
    }

    @Test
    public void noTokenWithoutAUser() {
        sdk.getToken(recorder());
        assertEquals(List.of("initiated", "failed no_user"), events);
        assertNull(sdk.getCurrentUser());
    }

    @Test
    public void aLapsedTokenIsRenewed() {
        sdk.signIn(null, null);
        sdk.getToken(recorder());
        String first = events.get(1);
        RuntimeEnvironment.getApplication().getSharedPreferences("iam_standin", Context.MODE_PRIVATE)
                .edit().putLong("expiry", System.currentTimeMillis() - 1).commit();
        sdk.getToken(recorder());
        assertNotEquals(first, events.get(3));
        sdk.getToken(recorder());
        assertEquals(events.get(3), events.get(5));
    }

    @Test
    public void sessionCheckFailsForAnotherUserAndAfterSignOut() {
        sdk.signIn(null, null);
        AccountCallback callback = new AccountCallback() {
            @Override
            public void onSuccess(IAMToken authToken) {
                events.add("valid");
            }

            @Override
            public void onFailure() {
                events.add("invalid");
            }
        };
        UserData user = sdk.getCurrentUser();
        sdk.checkAndLogout(user, callback);
        sdk.checkAndLogout(new UserData("other", "o@localhost", "O", false), callback);
        sdk.logout(null);
        sdk.checkAndLogout(user, callback);
        assertEquals(List.of("valid", "invalid", "invalid"), events);
        assertNotNull(user.getDCLData().a());
    }
}
