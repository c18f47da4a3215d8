package com.zoho.applock;

/**
 * The lock's session: when the app was last unlocked or left (written from its callers in PasscodeLockActivity).
 * "TIME_STATS" is the moment the app went to the background (-1 while it is in use); AppLockManager locks when the
 * chosen delay has passed since then.
 */
public final class AppLockSession {

    private AppLockSession() {
    }

    /** A PIN was set: the app is in use, unlocked. */
    public static void completeSetup() {
        AppLockPreferences.putLong("TIME_STATS", -1L);
        AppLockPreferences.putInt("ATTEMPTS", 0);
    }

    /** Unlocked. */
    public static void clearSession() {
        AppLockPreferences.putLong("TIME_STATS", -1L);
    }

    /** The PIN screen was left half way: the app is kept as it was, unlocked. */
    public static void pauseSession() {
        AppLockPreferences.putLong("TIME_STATS", -1L);
    }

    /** The PIN screen was closed: a PIN that was not confirmed is not kept. */
    public static void exitSession() {
        if (AppLockPreferences.getInt("PASSCODE_STATUS", -1) != 1) {
            AppLockPreferences.putInt("INITIAL_SET", 0);
        }
    }
}
