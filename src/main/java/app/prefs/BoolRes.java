package app.prefs;

import com.zoho.ask.zia.search.R;

/** The search SDK's booleans, by the names its code reads (the numbers are the resources' own). */
public final class BoolRes {
    public static final int searchsdk_can_show_logo = R.bool.searchsdk_can_show_logo;
    public static final int searchsdk_is_voice_search_enabled = R.bool.searchsdk_is_voice_search_enabled;

    private BoolRes() {
    }
}
