package app.prefs;

import com.zoho.ask.zia.search.R;

/** The search SDK's styles, by the names its code reads (the numbers are the resources' own). */
public final class StyleRes {
    public static final int searchsdk_BlueTheme = R.style.searchsdk_BlueTheme;
    public static final int searchsdk_DialogStyle = R.style.searchsdk_DialogStyle;
    public static final int searchsdk_GreenTheme = R.style.searchsdk_GreenTheme;
    public static final int searchsdk_RedTheme = R.style.searchsdk_RedTheme;
    public static final int searchsdk_YellowTheme = R.style.searchsdk_YellowTheme;
    public static final int searchsdk_custom_time_spinner = R.style.searchsdk_custom_time_spinner;
    public static final int searchsdk_desk_ticket = R.style.searchsdk_desk_ticket;
    public static final int searchsdk_progressDialogTheme = R.style.searchsdk_progressDialogTheme;

    private StyleRes() {
    }
}
