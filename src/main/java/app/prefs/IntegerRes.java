package app.prefs;

import com.zoho.ask.zia.search.R;

/** The search SDK's integers, by the names its code reads (the numbers are the resources' own). */
public final class IntegerRes {
    public static final int searchsdk_callout_call_delay = R.integer.searchsdk_callout_call_delay;
    public static final int searchsdk_contacts_autosuggestion_starting_limit = R.integer.searchsdk_contacts_autosuggestion_starting_limit;
    public static final int searchsdk_history_settings_limit = R.integer.searchsdk_history_settings_limit;
    public static final int searchsdk_search_results_count_limit = R.integer.searchsdk_search_results_count_limit;

    private IntegerRes() {
    }
}
