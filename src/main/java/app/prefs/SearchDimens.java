package app.prefs;

import com.zoho.ask.zia.search.R;

/** The search SDK's dimensions, by the names its code reads (the numbers are the resources' own). */
public final class SearchDimens {
    public static final int searchsdk_bottom_sheet_width = R.dimen.searchsdk_bottom_sheet_width;
    public static final int searchsdk_custom_peek_height = R.dimen.searchsdk_custom_peek_height;

    private SearchDimens() {
    }
}
