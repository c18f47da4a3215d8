package com.zoho.applock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.resources3.AppLockConfig;
import app.resources3.AppLockListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The app lock: while a passcode is set ("PASSCODE_STATUS" 1), an activity that comes to the front after the app has
 * been in the background longer than the chosen delay ("WHICH_LOCK_STATUS": at once, 1, 5 or 10 minutes) is covered
 * by the lock screen (PasscodeLockActivity, started from 149). Activities named in setIgnoredActivities are never
 * locked.
 */
public class AppLockManager implements Application.ActivityLifecycleCallbacks {

    private static final long[] DELAYS = {0, 60_000L, 300_000L, 600_000L};
    private static AppLockManager instance;

    private final AppLockListener listener;
    private final AppLockConfig config;
    private final int icon;
    private final List<Class> ignoredActivities = new ArrayList<>();
    private int startedActivities;

    private AppLockManager(AppLockListener listener, AppLockConfig config, int icon) {
        this.listener = listener;
        this.config = config;
        this.icon = icon;
    }

    public static AppLockManager init(Application application, AppLockListener listener, AppLockConfig config, int icon) {
        AppLockPreferences.init(application);
        if (instance != null) {
            application.unregisterActivityLifecycleCallbacks(instance);
        }
        instance = new AppLockManager(listener, config, icon);
        application.registerActivityLifecycleCallbacks(instance);
        return instance;
    }

    public static AppLockManager getInstance() {
        return instance;
    }

    public void setIgnoredActivities(List<Class> activities) {
        ignoredActivities.clear();
        ignoredActivities.addAll(activities);
    }

    /** The lock delay changed: it counts from now. */
    public static void notifyLockStatusChanged() {
        AppLockPreferences.putLong("TIME_STATS", -1L);
    }

    /** 1 while a PIN is set. */
    public int getLockState() {
        return AppLockPreferences.getInt("PASSCODE_STATUS", -1);
    }

    /** Asks the user to set a PIN (EnforceAppLockActivity). */
    public void lockApp(Activity activity) {
        Intent intent = new Intent(activity, PasscodeLockActivity.class);
        intent.putExtra("INTENT_STARTED_FROM", 101);
        activity.startActivity(intent);
    }

    public void openAppLockSettings(Activity activity) {
        activity.startActivity(new Intent(activity, PasscodeSettingsActivity.class));
    }

    public AppLockListener getListener() {
        return listener;
    }

    public AppLockConfig getConfig() {
        return config;
    }

    public int getIcon() {
        return icon;
    }

    boolean isLockDue(long now) {
        if (AppLockPreferences.getInt("PASSCODE_STATUS", -1) != 1) {
            return false;
        }
        long wentAway = AppLockPreferences.getLong("TIME_STATS", -1L);
        int delay = Math.max(0, Math.min(AppLockPreferences.getInt("WHICH_LOCK_STATUS", 0), DELAYS.length - 1));
        return wentAway != -1L && now - wentAway >= DELAYS[delay];
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof PasscodeLockActivity || ignoredActivities.contains(activity.getClass())) {
            return;
        }
        if (isLockDue(System.currentTimeMillis())) {
            Intent intent = new Intent(activity, PasscodeLockActivity.class);
            intent.putExtra("INTENT_STARTED_FROM", 149);
            activity.startActivity(intent);
            listener.onLockShown();
        } else {
            // back within the delay: the app is in use again, and the next absence counts from when it begins
            AppLockPreferences.putLong("TIME_STATS", -1L);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities == 0 && !activity.isChangingConfigurations()
                && AppLockPreferences.getLong("TIME_STATS", -1L) == -1L) {
            AppLockPreferences.putLong("TIME_STATS", System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
