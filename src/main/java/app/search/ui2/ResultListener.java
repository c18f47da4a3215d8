/*
 * Responds to app-lock events by logging the user out, through the application-wide context, once
 * passcode or fingerprint attempts are exceeded. Every other lock event is ignored.
 */
package app.search.ui2;

import app.resources3.AppLockListener;
import app.search.theme.LogoutTask;

import com.zoho.search.application.ZohoOneSearchApp;

public class ResultListener implements AppLockListener {

    @Override
    public void onLockEnabled() {

    }

    @Override
    public void onLockDisabled() {

    }

    @Override
    public void onPasscodeAttemptsExceeded(int attempts) {
        // Uses the application context because no activity is guaranteed when the limit is hit.
        LogoutTask.logout(ZohoOneSearchApp.appContext);
    }

    @Override
    public void onUnlocked() {

    }

    @Override
    public void onLockCancelled() {

    }

    @Override
    public void onFingerprintAttemptsExceeded(int attempts) {
        LogoutTask.logout(ZohoOneSearchApp.appContext);
    }

    @Override
    public void onPasscodeFailed(int attempts) {

    }

    @Override
    public void onLockShown() {

    }

    @Override
    public void onLockHidden() {

    }

    @Override
    public void onFingerprintFailed(int attempts) {

    }
}
