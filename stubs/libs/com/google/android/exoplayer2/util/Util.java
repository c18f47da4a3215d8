package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Stand-in for ExoPlayer's Util (see com.google.android.exoplayer2.SimpleExoPlayer). */
public final class Util {

    private Util() {
    }

    /** "applicationName/versionName (Linux;Android release) ExoPlayerLib", as ExoPlayer makes it. */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
