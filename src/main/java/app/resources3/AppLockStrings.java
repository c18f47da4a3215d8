/*
 * Defines a fixed table of named int identifiers, one for each text entry, that other code passes
 * around in place of the text itself. Every member is a public static final int set from a
 * literal, so each is a compile-time constant that Java copies into the classes that use it;
 * changing a value here does not reach an already compiled caller until that caller is rebuilt.
 * The names run in alphabetical order and the values rise strictly in the same order, from
 * 0x7f140066 at the top to 0x7f14098d at the bottom, so no two members share a value. Nothing here
 * holds state, reads input or calls anything.
 */
package app.resources3;

/**
 * Declared final so it cannot be subclassed; with no constructor written, the compiler supplies a
 * public no-argument one, but an instance carries nothing because every field is static.
 */
public final class AppLockStrings {

    /**
     * The first 27 constants form an unbroken run from 0x7f140066 to 0x7f140080, each one higher
     * than the last; code should still name each constant rather than add an offset to this first
     * value, because the run stops at abc_toolbar_collapse_description and the next value jumps to
     * 0x7f140084.
     */
    public final static int abc_action_bar_home_description = 0x7f140066;
    public final static int abc_action_bar_up_description = 0x7f140067;
    public final static int abc_action_menu_overflow_description = 0x7f140068;
    public final static int abc_action_mode_done = 0x7f140069;
    public final static int abc_activity_chooser_view_see_all = 0x7f14006a;
    public final static int abc_activitychooserview_choose_application = 0x7f14006b;
    public final static int abc_capital_off = 0x7f14006c;
    public final static int abc_capital_on = 0x7f14006d;
    public final static int abc_menu_alt_shortcut_label = 0x7f14006e;
    public final static int abc_menu_ctrl_shortcut_label = 0x7f14006f;
    public final static int abc_menu_delete_shortcut_label = 0x7f140070;
    public final static int abc_menu_enter_shortcut_label = 0x7f140071;
    public final static int abc_menu_function_shortcut_label = 0x7f140072;
    public final static int abc_menu_meta_shortcut_label = 0x7f140073;
    public final static int abc_menu_shift_shortcut_label = 0x7f140074;
    public final static int abc_menu_space_shortcut_label = 0x7f140075;
    public final static int abc_menu_sym_shortcut_label = 0x7f140076;
    public final static int abc_prepend_shortcut_label = 0x7f140077;
    public final static int abc_search_hint = 0x7f140078;
    public final static int abc_searchview_description_clear = 0x7f140079;
    public final static int abc_searchview_description_query = 0x7f14007a;
    public final static int abc_searchview_description_search = 0x7f14007b;
    public final static int abc_searchview_description_submit = 0x7f14007c;
    public final static int abc_searchview_description_voice = 0x7f14007d;
    public final static int abc_shareactionprovider_share_with = 0x7f14007e;
    public final static int abc_shareactionprovider_share_with_application = 0x7f14007f;
    public final static int abc_toolbar_collapse_description = 0x7f140080;
    /**
     * The sequence skips from 0x7f140080 to 0x7f140084 here, and no member of this class holds
     * 0x7f140081 through 0x7f140083, so a lookup that maps a value back to a name has to treat
     * such values as having no member.
     */
    public final static int accessibility_fingerprint_dialog_help_area = 0x7f140084;
    /**
     * app_lock (0x7f1400b2) sorts before appbar_scrolling_view_behavior (0x7f1400b6) because the
     * underscore, character code 95, is lower than 'b' at 98, and the values follow that same
     * order; keeping the rising pattern when adding a member means placing it by this character
     * order.
     */
    public final static int app_lock = 0x7f1400b2;
    public final static int appbar_scrolling_view_behavior = 0x7f1400b6;
    /**
     * The eight applock_ members fill 0x7f1400b8 through 0x7f1400bf with no gaps; biometric
     * entries sort ahead of fingerprint entries by name, and the values follow.
     */
    public final static int applock_biometric_consent_message = 0x7f1400b8;
    public final static int applock_biometric_oem_error_message = 0x7f1400b9;
    public final static int applock_fingerprint_consent_message = 0x7f1400ba;
    public final static int applock_fingerprint_consent_no = 0x7f1400bb;
    public final static int applock_fingerprint_consent_yes = 0x7f1400bc;
    public final static int applock_fingerprint_oem_error_message = 0x7f1400bd;
    /**
     * The singular and plural forms of this message are two distinct members with adjacent values,
     * 0x7f1400be and 0x7f1400bf; nothing in this class chooses between them, so the code that
     * shows the count must pick one.
     */
    public final static int applock_pin_attempt_remaining = 0x7f1400be;
    public final static int applock_pin_attempts_remaining = 0x7f1400bf;
    public final static int bottom_sheet_behavior = 0x7f14011c;
    /**
     * change_PIN keeps its upper-case letters, and Java names are case-sensitive, so a reference
     * spelled change_pin would not compile against this class; it sorts before
     * character_counter_content_description because at the fourth letter 'n' (110) comes before
     * 'r' (114).
     */
    public final static int change_PIN = 0x7f14016f;
    public final static int character_counter_content_description = 0x7f140170;
    public final static int character_counter_overflowed_content_description = 0x7f140171;
    public final static int character_counter_pattern = 0x7f140172;
    public final static int clear_text_end_icon_content_description = 0x7f140190;
    public final static int confirm_device_credential_password = 0x7f1401c2;
    public final static int default_error_msg = 0x7f140207;
    public final static int error_icon_content_description = 0x7f14026f;
    public final static int exposed_dropdown_menu_content_description = 0x7f1402b3;
    public final static int fab_transformation_scrim_behavior = 0x7f1402b4;
    public final static int fab_transformation_sheet_behavior = 0x7f1402b5;
    /**
     * The fingerprint_ members run from 0x7f1402dc to 0x7f1402e2, seven consecutive values.
     */
    public final static int fingerprint_dialog_touch_sensor = 0x7f1402dc;
    public final static int fingerprint_error_hw_not_available = 0x7f1402dd;
    public final static int fingerprint_error_hw_not_present = 0x7f1402de;
    public final static int fingerprint_error_lockout = 0x7f1402df;
    public final static int fingerprint_error_no_fingerprints = 0x7f1402e0;
    public final static int fingerprint_error_user_canceled = 0x7f1402e1;
    public final static int fingerprint_not_recognized = 0x7f1402e2;
    /**
     * The generalsettings_ members form the longest unbroken stretch, starting at 0x7f140304;
     * spellings such as generalsettings_applock_biometric_diaog_title are the actual identifiers
     * and must be referenced exactly as written.
     */
    public final static int generalsettings_applock_attempts_warning_message = 0x7f140304;
    public final static int generalsettings_applock_biometric_diaog_title = 0x7f140305;
    public final static int generalsettings_applock_biometric_label_unlockText = 0x7f140306;
    public final static int generalsettings_applock_biometric_unlock_button = 0x7f140307;
    public final static int generalsettings_applock_cancel = 0x7f140308;
    public final static int generalsettings_applock_changePin_button = 0x7f140309;
    public final static int generalsettings_applock_confirm_pin = 0x7f14030a;
    public final static int generalsettings_applock_confirm_pin_error_message = 0x7f14030b;
    public final static int generalsettings_applock_disable_button = 0x7f14030c;
    public final static int generalsettings_applock_enable_button = 0x7f14030d;
    public final static int generalsettings_applock_enter_new_pin = 0x7f14030e;
    public final static int generalsettings_applock_enter_pin = 0x7f14030f;
    public final static int generalsettings_applock_enter_your_pin = 0x7f140310;
    public final static int generalsettings_applock_feature_title = 0x7f140311;
    public final static int generalsettings_applock_fingerprint_alert_enableDescription = 0x7f140312;
    public final static int generalsettings_applock_fingerprint_diaog_failure_message = 0x7f140313;
    public final static int generalsettings_applock_fingerprint_diaog_success_message = 0x7f140314;
    public final static int generalsettings_applock_fingerprint_diaog_title = 0x7f140315;
    public final static int generalsettings_applock_fingerprint_diaog_touchSensor = 0x7f140316;
    public final static int generalsettings_applock_fingerprint_diaog_usePin = 0x7f140317;
    public final static int generalsettings_applock_fingerprint_inlock_label = 0x7f140318;
    public final static int generalsettings_applock_fingerprint_oncancelled_message = 0x7f140319;
    public final static int generalsettings_applock_fingerprint_unlock_button = 0x7f14031a;
    public final static int generalsettings_applock_forgotpin_dialog_message = 0x7f14031b;
    public final static int generalsettings_applock_forgotpin_dialog_title = 0x7f14031c;
    public final static int generalsettings_applock_lock_information = 0x7f14031d;
    public final static int generalsettings_applock_lockscreen_enter_pin = 0x7f14031e;
    public final static int generalsettings_applock_lockscreen_forgot = 0x7f14031f;
    public final static int generalsettings_applock_lockscreen_wrong_pin_message = 0x7f140320;
    public final static int generalsettings_applock_max_attempts_dialog_message = 0x7f140321;
    public final static int generalsettings_applock_max_attempts_dialog_title = 0x7f140322;
    public final static int generalsettings_applock_max_attempts_message = 0x7f140323;
    public final static int generalsettings_applock_notification_title_alert = 0x7f140324;
    public final static int generalsettings_applock_ok = 0x7f140325;
    public final static int generalsettings_applock_onboard_button = 0x7f140326;
    public final static int generalsettings_applock_onboard_cancelled_snackbar_message = 0x7f140327;
    public final static int generalsettings_applock_onboard_message = 0x7f140328;
    public final static int generalsettings_applock_pin_changes_success_message = 0x7f140329;
    public final static int generalsettings_applock_pin_set_success_message = 0x7f14032a;
    public final static int generalsettings_applock_pin_strength_alert_message = 0x7f14032b;
    public final static int generalsettings_applock_pin_strength_choose_newpin = 0x7f14032c;
    public final static int generalsettings_applock_pin_strength_use_anyway = 0x7f14032d;
    /**
     * These three members sit consecutively at 0x7f14032e, 0x7f14032f and 0x7f140330, ordered by
     * name, not by timing: afterMoreMinutes comes before afteroneMinute because upper-case 'M'
     * (77) sorts ahead of lower-case 'o' (111).
     */
    public final static int generalsettings_applock_requirepasscode_afterMoreMinutes = 0x7f14032e;
    public final static int generalsettings_applock_requirepasscode_afteroneMinute = 0x7f14032f;
    public final static int generalsettings_applock_requirepasscode_immediately = 0x7f140330;
    public final static int generalsettings_applock_same_pin_error_message = 0x7f140331;
    public final static int generalsettings_applock_state_off = 0x7f140332;
    public final static int generalsettings_applock_state_on = 0x7f140333;
    public final static int generalsettings_applock_title = 0x7f140334;
    public final static int generalsettings_applock_touchid_label_unlockText = 0x7f140335;
    public final static int generalsettings_applock_turn_off_button = 0x7f140336;
    public final static int generalsettings_applock_turn_on_button = 0x7f140337;
    public final static int generalsettings_applock_turned_off_message = 0x7f140338;
    /**
     * generalsettings_biometric_ sorts after every generalsettings_applock_ member because 'b'
     * follows 'a', and its value 0x7f140339 continues the run directly after 0x7f140338.
     */
    public final static int generalsettings_biometric_perma_lock = 0x7f140339;
    public final static int generalsettings_biometric_temp_lock = 0x7f14033a;
    public final static int generalsettings_hide_title = 0x7f14033b;
    public final static int generalsettings_hide_warning = 0x7f14033c;
    public final static int generalsettings_relaunch_later = 0x7f14033d;
    public final static int generalsettings_relaunch_message = 0x7f14033e;
    public final static int generalsettings_relaunch_now = 0x7f14033f;
    /**
     * At 0x7f140340 this is one past the last generalsettings_ value, so the unbroken run that
     * began at 0x7f140304 ends here: 0x340 minus 0x304 is 0x3c, or 60, and adding one for the
     * first gives 61 values.
     */
    public final static int generic_error_user_canceled = 0x7f140340;
    public final static int hide_bottom_view_on_scroll_behavior = 0x7f140354;
    public final static int icon_content_description = 0x7f14037a;
    /**
     * The mtrl_ group spans 0x7f14041e to 0x7f140451 but has skipped values, for example
     * 0x7f140431 between mtrl_picker_announce_current_selection and mtrl_picker_cancel, so its
     * members cannot be reached by counting up from the first.
     */
    public final static int mtrl_badge_numberless_content_description = 0x7f14041e;
    public final static int mtrl_chip_close_icon_content_description = 0x7f14042a;
    public final static int mtrl_exceed_max_badge_number_suffix = 0x7f14042c;
    public final static int mtrl_picker_a11y_next_month = 0x7f14042d;
    public final static int mtrl_picker_a11y_prev_month = 0x7f14042e;
    public final static int mtrl_picker_announce_current_selection = 0x7f140430;
    public final static int mtrl_picker_cancel = 0x7f140432;
    public final static int mtrl_picker_confirm = 0x7f140433;
    public final static int mtrl_picker_date_header_selected = 0x7f140434;
    public final static int mtrl_picker_date_header_title = 0x7f140435;
    public final static int mtrl_picker_date_header_unselected = 0x7f140436;
    public final static int mtrl_picker_day_of_week_column_header = 0x7f140437;
    public final static int mtrl_picker_invalid_format = 0x7f140439;
    public final static int mtrl_picker_invalid_format_example = 0x7f14043a;
    public final static int mtrl_picker_invalid_format_use = 0x7f14043b;
    public final static int mtrl_picker_invalid_range = 0x7f14043c;
    public final static int mtrl_picker_navigate_to_year_description = 0x7f14043e;
    public final static int mtrl_picker_out_of_range = 0x7f14043f;
    public final static int mtrl_picker_range_header_only_end_selected = 0x7f140440;
    public final static int mtrl_picker_range_header_only_start_selected = 0x7f140441;
    public final static int mtrl_picker_range_header_selected = 0x7f140442;
    public final static int mtrl_picker_range_header_title = 0x7f140443;
    public final static int mtrl_picker_range_header_unselected = 0x7f140444;
    public final static int mtrl_picker_save = 0x7f140445;
    public final static int mtrl_picker_text_input_date_hint = 0x7f140447;
    public final static int mtrl_picker_text_input_date_range_end_hint = 0x7f140448;
    public final static int mtrl_picker_text_input_date_range_start_hint = 0x7f140449;
    public final static int mtrl_picker_text_input_day_abbr = 0x7f14044a;
    public final static int mtrl_picker_text_input_month_abbr = 0x7f14044b;
    public final static int mtrl_picker_text_input_year_abbr = 0x7f14044c;
    public final static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f14044e;
    public final static int mtrl_picker_toggle_to_day_selection = 0x7f14044f;
    public final static int mtrl_picker_toggle_to_text_input_mode = 0x7f140450;
    public final static int mtrl_picker_toggle_to_year_selection = 0x7f140451;
    public final static int password_toggle_content_description = 0x7f1404dc;
    /**
     * The four path_password_ members occupy 0x7f1404e2 to 0x7f1404e5 and follow
     * password_toggle_content_description at 0x7f1404dc, with the five values 0x7f1404dd through
     * 0x7f1404e1 held by no member.
     */
    public final static int path_password_eye = 0x7f1404e2;
    public final static int path_password_eye_mask_strike_through = 0x7f1404e3;
    public final static int path_password_eye_mask_visible = 0x7f1404e4;
    public final static int path_password_strike_through = 0x7f1404e5;
    public final static int search_menu_title = 0x7f140559;
    /**
     * The widest gap in the table falls here: after search_menu_title at 0x7f140559 the next value
     * is 0x7f14094c, which is 0x3f3, or 1011, higher.
     */
    public final static int status_bar_notification_info_overflow = 0x7f14094c;
    /**
     * The last member holds the highest value, 0x7f14098d, and its name places it after
     * status_bar_notification_info_overflow; a member appended below it with a lower value would
     * break the otherwise strictly rising order.
     */
    public final static int turn_applock_on = 0x7f14098d;

}
