package com.zoho.applock;

import android.graphics.Typeface;

import app.resources3.AppLockConfig;

/**
 * The colours, style and typeface of the app lock's screens, read from the AppLockConfig the app handed to
 * AppLockManager.init (written from its callers, PasscodeLockActivity and PasscodeSettingsActivity).
 */
public class AppLockTheme {

    private static final AppLockTheme INSTANCE = new AppLockTheme();

    public static AppLockTheme getInstance() {
        return INSTANCE;
    }

    private AppLockConfig config() {
        return AppLockManager.getInstance().getConfig();
    }

    public int getThemeResId() {
        return config().themeStyle();
    }

    public Typeface getTypeface() {
        return config().regularTypeface();
    }

    public int getBackgroundColor() {
        return config().windowBackgroundColor();
    }

    public int getCardFilterColor() {
        return config().resultsBackgroundColor();
    }

    public int getAccentColor() {
        return config().accentColor();
    }

    public int getButtonColor() {
        return config().accentColor();
    }

    public int getDialogButtonColor() {
        return config().accentColor();
    }

    public int getTextColor() {
        return config().textDarkColor();
    }

    public int getNormalColor() {
        return config().textMediumColor();
    }

    public int getHintColor() {
        return config().hintColor();
    }

    public int getErrorColor() {
        return config().redColor();
    }

    public int getToolbarTextColor() {
        return config().toolbarTitleColor();
    }

    public int getToolbarBackgroundColor() {
        return config().toolbarColor();
    }

    public int getStatusBarColor() {
        return config().primaryColor();
    }
}
