package com.zoho.work.drive.kit.core.helper;

import com.zoho.work.drive.kit.core.CoreModule;

public final class ThemeHelper {
    public static final ThemeHelper INSTANCE;

    private ThemeHelper() {
    }

    public final boolean isNightMode() {
        // Reads the application configuration, not an activity's, so CoreModule must already hold
        // a context.
        int uiMode = CoreModule.INSTANCE.getApplicationContext().getResources().getConfiguration().uiMode;
        boolean nightMode;
        // 48 is the night-mode mask and 32 means night. Any other value, including undefined,
        // counts as day.
        if ((uiMode & 48) == 32) {
            nightMode = true;
        } else {
            nightMode = false;
        }

        return nightMode;
    }

    static {
        INSTANCE = new ThemeHelper();
    }
}
