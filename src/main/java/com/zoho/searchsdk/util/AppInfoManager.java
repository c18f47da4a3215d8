package com.zoho.searchsdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Whether the app of a service is installed on the device, asked of the PackageManager. A service's app is
 * the package "com.zoho." + service, except Cliq, whose app is com.zoho.chat (as the callout screens name it).
 */
public final class AppInfoManager {
    private static AppInfoManager instance;
    private final Context context;

    private AppInfoManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AppInfoManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfoManager(context);
        }
        return instance;
    }

    public String getPackageName(String serviceName) {
        if (serviceName == null) {
            return null;
        }
        if ("cliq".equals(serviceName) || "chat".equals(serviceName)) {
            return "com.zoho.chat";
        }
        return "com.zoho." + serviceName;
    }

    public String getAppPackage(String serviceName) {
        return getPackageName(serviceName);
    }

    public boolean isAppInstalled(String serviceName) {
        String pkg = getPackageName(serviceName);
        if (pkg == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The installed app can open the links the SDK hands it (it answers a VIEW intent). */
    public boolean isSupportedVersion(String serviceName) {
        return isAppInstalled(serviceName)
                && context.getPackageManager().getLaunchIntentForPackage(getPackageName(serviceName)) != null;
    }

    public boolean isAppInstalledAndCompatible(String serviceName) {
        return isSupportedVersion(serviceName);
    }

    public boolean isDeepLinkSupported(String serviceName) {
        return isSupportedVersion(serviceName);
    }
}
