package app.prefs;

import com.zoho.ask.zia.search.R;

/** The search SDK's colours, by the names its code reads (the numbers are the resources' own). */
public final class ColorRes {
    public static final int black = R.color.black;
    public static final int design_dark_default_color_on_surface = R.color.design_dark_default_color_on_surface;
    public static final int searchsdk_callout_background_color = R.color.searchsdk_callout_background_color;
    public static final int searchsdk_clickable_blue = R.color.searchsdk_clickable_blue;
    public static final int searchsdk_clickable_green = R.color.searchsdk_clickable_green;
    public static final int searchsdk_clickable_icon_color = R.color.searchsdk_clickable_icon_color;
    public static final int searchsdk_clickable_red = R.color.searchsdk_clickable_red;
    public static final int searchsdk_clickable_text_color = R.color.searchsdk_clickable_text_color;
    public static final int searchsdk_clickable_yellow = R.color.searchsdk_clickable_yellow;
    public static final int searchsdk_cliq_received_bubble_color = R.color.searchsdk_cliq_received_bubble_color;
    public static final int searchsdk_cliq_received_deleted_message_color = R.color.searchsdk_cliq_received_deleted_message_color;
    public static final int searchsdk_cliq_received_file_bubble_color = R.color.searchsdk_cliq_received_file_bubble_color;
    public static final int searchsdk_cliq_sent_bubble_color = R.color.searchsdk_cliq_sent_bubble_color;
    public static final int searchsdk_cliq_sent_deleted_message_color = R.color.searchsdk_cliq_sent_deleted_message_color;
    public static final int searchsdk_cliq_sent_file_bubble_color = R.color.searchsdk_cliq_sent_file_bubble_color;
    public static final int searchsdk_colorPrimary = R.color.searchsdk_colorPrimary;
    public static final int searchsdk_darkblue = R.color.searchsdk_darkblue;
    public static final int searchsdk_darkgreen = R.color.searchsdk_darkgreen;
    public static final int searchsdk_darkorange = R.color.searchsdk_darkorange;
    public static final int searchsdk_darkred = R.color.searchsdk_darkred;
    public static final int searchsdk_event_status_accepted = R.color.searchsdk_event_status_accepted;
    public static final int searchsdk_event_status_action_required = R.color.searchsdk_event_status_action_required;
    public static final int searchsdk_event_status_declined = R.color.searchsdk_event_status_declined;
    public static final int searchsdk_event_status_maybe = R.color.searchsdk_event_status_maybe;
    public static final int searchsdk_events_completed = R.color.searchsdk_events_completed;
    public static final int searchsdk_events_today = R.color.searchsdk_events_today;
    public static final int searchsdk_events_tomorrow = R.color.searchsdk_events_tomorrow;
    public static final int searchsdk_people_in_border = R.color.searchsdk_people_in_border;
    public static final int searchsdk_people_out_border = R.color.searchsdk_people_out_border;
    public static final int searchsdk_red = R.color.searchsdk_red;
    public static final int searchsdk_result_background_color = R.color.searchsdk_result_background_color;
    public static final int searchsdk_results_background_color = R.color.searchsdk_results_background_color;
    public static final int searchsdk_results_bg_highlight_color = R.color.searchsdk_results_bg_highlight_color;
    public static final int searchsdk_results_color = R.color.searchsdk_results_color;
    public static final int searchsdk_settings_card_background_color = R.color.searchsdk_settings_card_background_color;
    public static final int searchsdk_snackBar_background_color = R.color.searchsdk_snackBar_background_color;
    public static final int searchsdk_snackBar_message_text_color = R.color.searchsdk_snackBar_message_text_color;
    public static final int searchsdk_text_dark_color = R.color.searchsdk_text_dark_color;
    public static final int searchsdk_text_light_color = R.color.searchsdk_text_light_color;
    public static final int searchsdk_text_medium_color = R.color.searchsdk_text_medium_color;
    public static final int searchsdk_upcoming_events = R.color.searchsdk_upcoming_events;
    public static final int white = R.color.white;

    private ColorRes() {
    }
}
