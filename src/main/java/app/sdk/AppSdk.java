package app.sdk;

import android.content.Context;

import mail.AuthCallback;
import mail.MailAuthProvider;

import java.util.Map;

public class AppSdk {

    private static boolean enabled = true;
    private static Context context;
    private static MailAuthProvider backend;

    public static Context getContext() {
        return context;
    }

    /**
     * Needs init to have loaded a backend first; track also passes the context stored by init.
     */
    public static Map<String, String> getSettings() {
        return backend.getDeviceHeaders();
    }

    public static void track(AuthCallback callback) {
        backend.fetchAuthToken(context, callback);
    }

    /**
     * A null context or name returns with no state changed. An empty name updates the context but
     * keeps any backend loaded earlier.
     */
    public static synchronized void init(Context context, String backendName) {

        if (context == null || backendName == null) {
            return;
        }

        AppSdk.context = context;

        try {

            if (!backendName.isEmpty()) {
                // Requires a public no-argument constructor and an MailAuthProvider type; failures are
                // swallowed below.
                Class<?> o = Class.forName(backendName);
                backend = (MailAuthProvider) o.newInstance();
            }

        } catch (Exception e) {
            // the backend stays unset when the class cannot be loaded
        }

        setEnabled(enabled);
    }


    /**
     * Determines whether this <code>AppSdk</code> is enabled or not.
     *
     * @return {@code true} if enabled, otherwise {@code false}
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Changes the status of this <code>AppSdk</code> to enabled or disabled.
     *
     * @param enable {@code true} to enable the <code>AppSdk</code>; {@code false} to disable it
     */
    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    private AppSdk() {
    }
}
