package app.search.theme;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;

/** Network state and whether the device is rooted. */
public class ConnectivityChecker {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** A device counts as rooted when its build is signed with test keys or an su binary is present. */
    public static boolean isDeviceRooted() {
        String tags = android.os.Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
