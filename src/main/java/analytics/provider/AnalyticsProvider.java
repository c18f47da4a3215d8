/*
 * Contract for an analytics backend that is initialized with an Android Context and then answers
 * enabled state, session id, version name and property lookups, supplies default parameters and a
 * tracker, and accepts a callback.
 */
package analytics.provider;

import android.content.Context;

import java.util.Map;

public interface AnalyticsProvider {

    void initialize(Context context);

    boolean isEnabled(Context context);

    String getSessionId(Context context);

    String getVersionName(Context context);

    String getPropertyValue(Context context, String key);

    Map<String, String> getDefaultParams();

    AuthUser getTracker(Context context);

    void setCallback(Context context, AnalyticsCallback callback);
}
