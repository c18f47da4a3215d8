/*
 * Holds int constants that the class comment calls string resource ids, one per named string. When
 * one is passed to a lookup such as Context.getString, an id with no string behind it throws
 * Resources.NotFoundException, and a wrong but existing id returns another text without any error.
 * Four constants are set in a static block and the rest by literal initializers, and this changes
 * how other classes pick up their values.
 */
package com.zoho.accounts.zohoaccounts;

/**
 * String resource ids.
 */
public final class StringResources {
    /**
     * These four are blank finals assigned in the static block, so unlike the constants further
     * down they are not compile-time constants: other classes read them at run time, and they
     * cannot serve as case labels in a switch.
     */
    public static final int oneauth_package_name;
    public static final int privacy_policy_url;
    /**
     * privacy_policy_url and privacy_policy_url_cn are separate ids; this class does not choose
     * between them.
     */
    public static final int privacy_policy_url_cn;
    public static final int account_chooser_title;
    static {
        // Each blank final must get exactly one assignment here; a missing or repeated assignment
        // does not compile.
        oneauth_package_name = 2132018373;
        privacy_policy_url = 2132018437;
        privacy_policy_url_cn = 2132018438;
        account_chooser_title = 2132017285;
    }
    /**
     * From here on each field is initialized with a literal, which makes it a compile-time
     * constant. javac copies the value into every class that uses it, so after a value here
     * changes, those classes must be recompiled to see the new id.
     */
    public static final int status_bar_notification_info_overflow = 2132019532;
    public static final int sso_privacy_reject = 2132019531;
    public static final int sso_privacy_policy = 2132019530;
    public static final int sso_privacy_accept_privacy_policy = 2132019529;
    public static final int sso_privacy_accept = 2132019528;
    /**
     * The fields are grouped by name, not sorted by value. Field order has no effect because every
     * field is static final and no initializer reads another field.
     */
    public static final int sign_in_new_account = 2132019506;
    public static final int remove_confirm_message = 2132018469;
    public static final int remove_account = 2132018468;
    public static final int remove = 2132018467;
    public static final int path_password_strike_through = 2132018405;
    public static final int path_password_eye_mask_visible = 2132018404;
    public static final int path_password_eye_mask_strike_through = 2132018403;
    public static final int path_password_eye = 2132018402;
    public static final int password_toggle_content_description = 2132018396;
    public static final int manage = 2132018148;
    public static final int item_view_role_description = 2132018099;
    public static final int icon_content_description = 2132018042;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018004;
    public static final int fab_transformation_sheet_behavior = 2132017845;
    public static final int fab_transformation_scrim_behavior = 2132017844;
    public static final int error_icon_content_description = 2132017775;
    public static final int common_signin_button_text_long = 2132017595;
    public static final int common_signin_button_text = 2132017594;
    public static final int common_open_on_phone = 2132017593;
    public static final int common_google_play_services_wear_update_text = 2132017592;
    public static final int common_google_play_services_updating_text = 2132017591;
    public static final int common_google_play_services_update_title = 2132017590;
    public static final int common_google_play_services_update_text = 2132017589;
    public static final int common_google_play_services_update_button = 2132017588;
    public static final int common_google_play_services_unsupported_text = 2132017587;
    public static final int common_google_play_services_unknown_issue = 2132017586;
    public static final int common_google_play_services_notification_ticker = 2132017585;
    public static final int common_google_play_services_notification_channel_name = 2132017584;
    public static final int common_google_play_services_install_title = 2132017583;
    public static final int common_google_play_services_install_text = 2132017582;
    public static final int common_google_play_services_install_button = 2132017581;
    public static final int common_google_play_services_enable_title = 2132017580;
    public static final int common_google_play_services_enable_text = 2132017579;
    public static final int common_google_play_services_enable_button = 2132017578;
    public static final int clear_text_end_icon_content_description = 2132017552;
    public static final int cancel = 2132017459;
    public static final int bottom_sheet_behavior = 2132017436;
    public static final int appbar_scrolling_view_behavior = 2132017334;
    public static final int add_account_title = 2132017293;
    public static final int abc_toolbar_collapse_description = 2132017280;
    public static final int abc_shareactionprovider_share_with_application = 2132017279;
    public static final int abc_shareactionprovider_share_with = 2132017278;
    public static final int abc_searchview_description_voice = 2132017277;
    public static final int abc_searchview_description_submit = 2132017276;
    public static final int abc_searchview_description_search = 2132017275;
    public static final int abc_searchview_description_query = 2132017274;
    public static final int abc_searchview_description_clear = 2132017273;
    public static final int abc_search_hint = 2132017272;
    public static final int abc_prepend_shortcut_label = 2132017271;
    public static final int abc_menu_sym_shortcut_label = 2132017270;
    public static final int abc_menu_space_shortcut_label = 2132017269;
    public static final int abc_menu_shift_shortcut_label = 2132017268;
    public static final int abc_menu_meta_shortcut_label = 2132017267;
    public static final int abc_menu_function_shortcut_label = 2132017266;
    public static final int abc_menu_enter_shortcut_label = 2132017265;
    public static final int abc_menu_delete_shortcut_label = 2132017264;
    public static final int abc_menu_ctrl_shortcut_label = 2132017263;
    public static final int abc_menu_alt_shortcut_label = 2132017262;
    public static final int abc_capital_on = 2132017261;
    public static final int abc_capital_off = 2132017260;
    public static final int abc_activitychooserview_choose_application = 2132017259;
    public static final int abc_activity_chooser_view_see_all = 2132017258;
    public static final int abc_action_mode_done = 2132017257;
    public static final int abc_action_menu_overflow_description = 2132017256;
    public static final int abc_action_bar_up_description = 2132017255;
    public static final int abc_action_bar_home_description = 2132017254;
    public static final int character_counter_overflowed_content_description = 2132017521;
    public static final int character_counter_content_description = 2132017520;
    public static final int character_counter_pattern = 2132017522;
    public static final int copy_toast_msg = 2132017621;
    public static final int exposed_dropdown_menu_content_description = 2132017843;
    public static final int fallback_menu_item_copy_link = 2132017847;
    public static final int fallback_menu_item_open_in_browser = 2132017848;
    public static final int fallback_menu_item_share_link = 2132017849;
    /**
     * All fields are public and static, so any class can read them without an instance. The class
     * is final, and with no constructor declared it keeps the implicit public one, though an
     * instance holds no state.
     */
    public static final int material_slider_range_end = 2132018165;
    public static final int material_slider_range_start = 2132018166;
    public static final int mtrl_badge_numberless_content_description = 2132018206;
    public static final int mtrl_picker_day_of_week_column_header = 2132018231;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018254;
    public static final int mtrl_picker_toggle_to_year_selection = 2132018257;
    public static final int mtrl_picker_toggle_to_day_selection = 2132018255;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132018256;
    public static final int mtrl_picker_text_input_year_abbr = 2132018252;
    public static final int mtrl_picker_text_input_month_abbr = 2132018251;
    public static final int mtrl_picker_text_input_day_abbr = 2132018250;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018249;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018248;
    public static final int mtrl_picker_text_input_date_hint = 2132018247;
    public static final int mtrl_picker_save = 2132018245;
    public static final int mtrl_picker_range_header_unselected = 2132018244;
    public static final int mtrl_picker_range_header_title = 2132018243;
    public static final int mtrl_picker_range_header_selected = 2132018242;
    public static final int mtrl_picker_range_header_only_start_selected = 2132018241;
    public static final int mtrl_picker_range_header_only_end_selected = 2132018240;
    public static final int mtrl_picker_out_of_range = 2132018239;
    public static final int mtrl_picker_navigate_to_year_description = 2132018238;
    public static final int mtrl_picker_invalid_range = 2132018236;
    public static final int mtrl_picker_invalid_format_use = 2132018235;
    public static final int mtrl_picker_invalid_format_example = 2132018234;
    public static final int mtrl_picker_invalid_format = 2132018233;
    public static final int mtrl_picker_date_header_unselected = 2132018230;
    public static final int mtrl_picker_date_header_title = 2132018229;
    public static final int mtrl_picker_date_header_selected = 2132018228;
    public static final int mtrl_picker_confirm = 2132018227;
    public static final int mtrl_picker_cancel = 2132018226;
    public static final int mtrl_picker_announce_current_selection = 2132018224;
    public static final int mtrl_picker_a11y_prev_month = 2132018222;
    public static final int mtrl_picker_a11y_next_month = 2132018221;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018220;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018219;
    public static final int mtrl_chip_close_icon_content_description = 2132018218;
    /**
     * Adding a string means adding a field with its id. A name that is already used does not
     * compile, while a repeated value compiles and makes both names load the same string.
     */
    public static final int search_menu_title = 2132018521;
}
