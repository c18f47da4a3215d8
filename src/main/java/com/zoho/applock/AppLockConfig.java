package com.zoho.applock;

/**
 * The app lock's fixed settings and the events it reports (written from its callers). The events go to the
 * AppLockListener the app handed to AppLockManager.init.
 */
public final class AppLockConfig {

    /** Wrong PINs allowed before the lock gives up (the user is signed out by the listener). */
    static final int MAX_ATTEMPTS = 10;

    public static final Analytics analytics = new Analytics();

    private AppLockConfig() {
    }

    public static int getMaxAttempts() {
        return MAX_ATTEMPTS;
    }

    /** Screens stay out of screenshots and the recents preview while a passcode is set. */
    public static boolean isRecentsPreviewAllowed() {
        return AppLockPreferences.getInt("PASSCODE_STATUS", -1) != 1;
    }

    public static class Analytics {

        public void logEnabled() {
            AppLockManager.getInstance().getListener().onLockEnabled();
        }

        public void logDisabled() {
            AppLockManager.getInstance().getListener().onLockDisabled();
        }

        public void logFingerprintDisabled() {
        }

        public void logLockStatusSelected(int position) {
        }
    }
}
