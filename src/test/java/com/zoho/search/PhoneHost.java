package com.zoho.search;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * What a phone does for an installed app that Robolectric leaves out, for the start runner and the tests that start
 * the app's screens: the app's install source is known (installed by hand: no installer), and the content providers
 * the manifest names are created (WorkManager starts through its startup provider).
 */
public final class PhoneHost {

    private PhoneHost() {
    }

    @SuppressWarnings("unchecked")
    public static void install(Application app) throws Exception {
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
        }
    }
}
