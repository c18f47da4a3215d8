/*
 * Holds a table of named integer values, one public static final int field per name, each carrying
 * the same one-word doc comment "string". There are no methods and no mutable state: callers read
 * the fields directly by name. Most fields get their value from a constant expression at the
 * declaration. Nineteen are declared blank and are assigned exactly once in the static initializer
 * at the end, which changes how the Java compiler treats them, as noted there.
 */
package app.res2;

/**
 * Declared final, so the class cannot be subclassed. Every member is static, so callers reach each
 * value through the class name and need no instance. A field initialized inline with an int
 * literal is a compile-time constant. The compiler copies its value into each class that refers to
 * it. Changing such a value therefore only reaches callers once they are recompiled too.
 */
public final class StringIds {
    /**
     * string
     */
    public static final int OK;
    /**
     * string
     */
    public static final int abc_action_bar_home_description = 2132017254;
    /**
     * string
     */
    public static final int abc_action_bar_up_description = 2132017255;
    /**
     * string
     */
    public static final int abc_action_menu_overflow_description = 2132017256;
    /**
     * string
     */
    public static final int abc_action_mode_done = 2132017257;
    /**
     * string
     */
    public static final int abc_activity_chooser_view_see_all = 2132017258;
    /**
     * string
     */
    public static final int abc_activitychooserview_choose_application = 2132017259;
    /**
     * string
     */
    public static final int abc_capital_off = 2132017260;
    /**
     * string
     */
    public static final int abc_capital_on = 2132017261;
    /**
     * string
     */
    public static final int abc_menu_alt_shortcut_label = 2132017262;
    /**
     * string
     */
    public static final int abc_menu_ctrl_shortcut_label = 2132017263;
    /**
     * string
     */
    public static final int abc_menu_delete_shortcut_label = 2132017264;
    /**
     * string
     */
    public static final int abc_menu_enter_shortcut_label = 2132017265;
    /**
     * string
     */
    public static final int abc_menu_function_shortcut_label = 2132017266;
    /**
     * string
     */
    public static final int abc_menu_meta_shortcut_label = 2132017267;
    /**
     * string
     */
    public static final int abc_menu_shift_shortcut_label = 2132017268;
    /**
     * string
     */
    public static final int abc_menu_space_shortcut_label = 2132017269;
    /**
     * string
     */
    public static final int abc_menu_sym_shortcut_label = 2132017270;
    /**
     * string
     */
    public static final int abc_prepend_shortcut_label = 2132017271;
    /**
     * string
     */
    public static final int abc_search_hint = 2132017272;
    /**
     * string
     */
    public static final int abc_searchview_description_clear = 2132017273;
    /**
     * string
     */
    public static final int abc_searchview_description_query = 2132017274;
    /**
     * string
     */
    public static final int abc_searchview_description_search = 2132017275;
    /**
     * string
     */
    public static final int abc_searchview_description_submit = 2132017276;
    /**
     * string
     */
    public static final int abc_searchview_description_voice = 2132017277;
    /**
     * string
     */
    public static final int abc_shareactionprovider_share_with = 2132017278;
    /**
     * string
     */
    public static final int abc_shareactionprovider_share_with_application = 2132017279;
    /**
     * string
     */
    public static final int abc_toolbar_collapse_description = 2132017280;
    /**
     * string
     */
    public static final int add_column_to_left;
    /**
     * string
     */
    public static final int add_column_to_right;
    /**
     * string
     */
    public static final int add_row_above;
    /**
     * string
     */
    public static final int add_row_below;
    /**
     * string
     */
    public static final int appbar_scrolling_view_behavior = 2132017334;
    /**
     * string
     */
    public static final int bottom_sheet_behavior = 2132017436;
    /**
     * string
     */
    public static final int bottomsheet_action_collapse = 2132017438;
    /**
     * string
     */
    public static final int bottomsheet_action_expand = 2132017439;
    /**
     * string
     */
    public static final int bottomsheet_action_expand_halfway = 2132017440;
    /**
     * string
     */
    public static final int bottomsheet_drag_handle_clicked = 2132017441;
    /**
     * string
     */
    public static final int bottomsheet_drag_handle_content_description = 2132017442;
    /**
     * string
     */
    public static final int call_notification_answer_action = 2132017445;
    /**
     * string
     */
    public static final int call_notification_answer_video_action = 2132017446;
    /**
     * string
     */
    public static final int call_notification_decline_action = 2132017447;
    /**
     * string
     */
    public static final int call_notification_hang_up_action = 2132017448;
    /**
     * string
     */
    public static final int call_notification_incoming_text = 2132017449;
    /**
     * string
     */
    public static final int call_notification_ongoing_text = 2132017450;
    /**
     * string
     */
    public static final int call_notification_screening_text = 2132017451;
    /**
     * string
     */
    public static final int caption_cancel;
    /**
     * string
     */
    public static final int caption_insert = 2132017472;
    /**
     * string
     */
    public static final int caption_tap_to_select = 2132017473;
    /**
     * string
     */
    public static final int character_counter_content_description = 2132017520;
    /**
     * string
     */
    public static final int character_counter_overflowed_content_description = 2132017521;
    /**
     * string
     */
    public static final int character_counter_pattern = 2132017522;
    /**
     * string
     */
    public static final int choose_color;
    /**
     * string
     */
    public static final int clear_text_end_icon_content_description = 2132017552;
    /**
     * string
     */
    public static final int close_drawer = 2132017556;
    /**
     * string
     */
    public static final int close_sheet = 2132017557;
    /**
     * string
     */
    public static final int colors;
    /**
     * string
     */
    public static final int default_error_message = 2132017670;
    /**
     * string
     */
    public static final int default_popup_window_title = 2132017672;
    /**
     * string
     */
    public static final int delete_column;
    /**
     * string
     */
    public static final int delete_row;
    /**
     * string
     */
    public static final int delete_table;
    /**
     * string
     */
    public static final int done;
    /**
     * string
     */
    public static final int dropdown_menu = 2132017734;
    /**
     * string
     */
    public static final int error_a11y_label = 2132017763;
    /**
     * string
     */
    public static final int error_icon_content_description = 2132017775;
    /**
     * string
     */
    public static final int exposed_dropdown_menu_content_description = 2132017843;
    /**
     * string
     */
    public static final int fab_transformation_scrim_behavior = 2132017844;
    /**
     * string
     */
    public static final int fab_transformation_sheet_behavior = 2132017845;
    /**
     * string
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2132018004;
    /**
     * string
     */
    public static final int icon_content_description = 2132018042;
    /**
     * string
     */
    public static final int in_progress = 2132018065;
    /**
     * string
     */
    public static final int indeterminate = 2132018066;
    /**
     * string
     */
    public static final int invalid_url;
    /**
     * string
     */
    public static final int item_view_role_description = 2132018099;
    /**
     * string
     */
    public static final int link;
    /**
     * string
     */
    public static final int m3_ref_typeface_brand_medium = 2132018132;
    /**
     * string
     */
    public static final int m3_ref_typeface_brand_regular = 2132018133;
    /**
     * string
     */
    public static final int m3_ref_typeface_plain_medium = 2132018134;
    /**
     * string
     */
    public static final int m3_ref_typeface_plain_regular = 2132018135;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_emphasized = 2132018136;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132018137;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132018138;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132018139;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_legacy = 2132018140;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132018141;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132018142;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_linear = 2132018143;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_standard = 2132018144;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_standard_accelerate = 2132018145;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_standard_decelerate = 2132018146;
    /**
     * string
     */
    public static final int material_clock_display_divider = 2132018153;
    /**
     * string
     */
    public static final int material_clock_toggle_content_description = 2132018154;
    /**
     * string
     */
    public static final int material_hour_24h_suffix = 2132018155;
    /**
     * string
     */
    public static final int material_hour_selection = 2132018156;
    /**
     * string
     */
    public static final int material_hour_suffix = 2132018157;
    /**
     * string
     */
    public static final int material_minute_selection = 2132018158;
    /**
     * string
     */
    public static final int material_minute_suffix = 2132018159;
    /**
     * string
     */
    public static final int material_motion_easing_accelerated = 2132018160;
    /**
     * string
     */
    public static final int material_motion_easing_decelerated = 2132018161;
    /**
     * string
     */
    public static final int material_motion_easing_emphasized = 2132018162;
    /**
     * string
     */
    public static final int material_motion_easing_linear = 2132018163;
    /**
     * string
     */
    public static final int material_motion_easing_standard = 2132018164;
    /**
     * string
     */
    public static final int material_slider_range_end = 2132018165;
    /**
     * string
     */
    public static final int material_slider_range_start = 2132018166;
    /**
     * string
     */
    public static final int material_slider_value = 2132018167;
    /**
     * string
     */
    public static final int material_timepicker_am = 2132018168;
    /**
     * string
     */
    public static final int material_timepicker_clock_mode_description = 2132018169;
    /**
     * string
     */
    public static final int material_timepicker_hour = 2132018170;
    /**
     * string
     */
    public static final int material_timepicker_minute = 2132018171;
    /**
     * string
     */
    public static final int material_timepicker_pm = 2132018172;
    /**
     * string
     */
    public static final int material_timepicker_select_time = 2132018173;
    /**
     * string
     */
    public static final int material_timepicker_text_input_mode_description = 2132018174;
    /**
     * string
     */
    public static final int mtrl_badge_numberless_content_description = 2132018206;
    /**
     * string
     */
    public static final int mtrl_checkbox_button_icon_path_checked = 2132018207;
    /**
     * string
     */
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132018208;
    /**
     * string
     */
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132018209;
    /**
     * string
     */
    public static final int mtrl_checkbox_button_icon_path_name = 2132018210;
    /**
     * string
     */
    public static final int mtrl_checkbox_button_path_checked = 2132018211;
    /**
     * string
     */
    public static final int mtrl_checkbox_button_path_group_name = 2132018212;
    /**
     * string
     */
    public static final int mtrl_checkbox_button_path_name = 2132018213;
    /**
     * string
     */
    public static final int mtrl_checkbox_button_path_unchecked = 2132018214;
    /**
     * string
     */
    public static final int mtrl_checkbox_state_description_checked = 2132018215;
    /**
     * string
     */
    public static final int mtrl_checkbox_state_description_indeterminate = 2132018216;
    /**
     * string
     */
    public static final int mtrl_checkbox_state_description_unchecked = 2132018217;
    /**
     * string
     */
    public static final int mtrl_chip_close_icon_content_description = 2132018218;
    /**
     * string
     */
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018219;
    /**
     * string
     */
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018220;
    /**
     * string
     */
    public static final int mtrl_picker_a11y_next_month = 2132018221;
    /**
     * string
     */
    public static final int mtrl_picker_a11y_prev_month = 2132018222;
    /**
     * string
     */
    public static final int mtrl_picker_announce_current_range_selection = 2132018223;
    /**
     * string
     */
    public static final int mtrl_picker_announce_current_selection = 2132018224;
    /**
     * string
     */
    public static final int mtrl_picker_announce_current_selection_none = 2132018225;
    /**
     * string
     */
    public static final int mtrl_picker_cancel = 2132018226;
    /**
     * string
     */
    public static final int mtrl_picker_confirm = 2132018227;
    /**
     * string
     */
    public static final int mtrl_picker_date_header_selected = 2132018228;
    /**
     * string
     */
    public static final int mtrl_picker_date_header_title = 2132018229;
    /**
     * string
     */
    public static final int mtrl_picker_date_header_unselected = 2132018230;
    /**
     * string
     */
    public static final int mtrl_picker_day_of_week_column_header = 2132018231;
    /**
     * string
     */
    public static final int mtrl_picker_end_date_description = 2132018232;
    /**
     * string
     */
    public static final int mtrl_picker_invalid_format = 2132018233;
    /**
     * string
     */
    public static final int mtrl_picker_invalid_format_example = 2132018234;
    /**
     * string
     */
    public static final int mtrl_picker_invalid_format_use = 2132018235;
    /**
     * string
     */
    public static final int mtrl_picker_invalid_range = 2132018236;
    /**
     * string
     */
    public static final int mtrl_picker_navigate_to_current_year_description = 2132018237;
    /**
     * string
     */
    public static final int mtrl_picker_navigate_to_year_description = 2132018238;
    /**
     * string
     */
    public static final int mtrl_picker_out_of_range = 2132018239;
    /**
     * string
     */
    public static final int mtrl_picker_range_header_only_end_selected = 2132018240;
    /**
     * string
     */
    public static final int mtrl_picker_range_header_only_start_selected = 2132018241;
    /**
     * string
     */
    public static final int mtrl_picker_range_header_selected = 2132018242;
    /**
     * string
     */
    public static final int mtrl_picker_range_header_title = 2132018243;
    /**
     * string
     */
    public static final int mtrl_picker_range_header_unselected = 2132018244;
    /**
     * string
     */
    public static final int mtrl_picker_save = 2132018245;
    /**
     * string
     */
    public static final int mtrl_picker_start_date_description = 2132018246;
    /**
     * string
     */
    public static final int mtrl_picker_text_input_date_hint = 2132018247;
    /**
     * string
     */
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018248;
    /**
     * string
     */
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018249;
    /**
     * string
     */
    public static final int mtrl_picker_text_input_day_abbr = 2132018250;
    /**
     * string
     */
    public static final int mtrl_picker_text_input_month_abbr = 2132018251;
    /**
     * string
     */
    public static final int mtrl_picker_text_input_year_abbr = 2132018252;
    /**
     * string
     */
    public static final int mtrl_picker_today_description = 2132018253;
    /**
     * string
     */
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018254;
    /**
     * string
     */
    public static final int mtrl_picker_toggle_to_day_selection = 2132018255;
    /**
     * string
     */
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132018256;
    /**
     * string
     */
    public static final int mtrl_picker_toggle_to_year_selection = 2132018257;
    /**
     * string
     */
    public static final int mtrl_switch_thumb_group_name = 2132018258;
    /**
     * string
     */
    public static final int mtrl_switch_thumb_path_checked = 2132018259;
    /**
     * string
     */
    public static final int mtrl_switch_thumb_path_morphing = 2132018260;
    /**
     * string
     */
    public static final int mtrl_switch_thumb_path_name = 2132018261;
    /**
     * string
     */
    public static final int mtrl_switch_thumb_path_pressed = 2132018262;
    /**
     * string
     */
    public static final int mtrl_switch_thumb_path_unchecked = 2132018263;
    /**
     * string
     */
    public static final int mtrl_switch_track_decoration_path = 2132018264;
    /**
     * string
     */
    public static final int mtrl_switch_track_path = 2132018265;
    /**
     * string
     */
    public static final int mtrl_timepicker_cancel = 2132018266;
    /**
     * string
     */
    public static final int mtrl_timepicker_confirm = 2132018267;
    /**
     * string
     */
    public static final int navigation_menu = 2132018283;
    /**
     * string
     */
    public static final int not_selected = 2132018310;
    /**
     * string
     */
    public static final int off = 2132018348;
    /**
     * string
     */
    public static final int on = 2132018354;
    /**
     * string
     */
    public static final int password_toggle_content_description = 2132018396;
    /**
     * string
     */
    public static final int path_password_eye = 2132018402;
    /**
     * string
     */
    public static final int path_password_eye_mask_strike_through = 2132018403;
    /**
     * string
     */
    public static final int path_password_eye_mask_visible = 2132018404;
    /**
     * string
     */
    public static final int path_password_strike_through = 2132018405;
    /**
     * string
     */
    public static final int picker;
    /**
     * string
     */
    public static final int range_end = 2132018444;
    /**
     * string
     */
    public static final int range_start = 2132018445;
    /**
     * string
     */
    public static final int recent_colors;
    /**
     * string
     */
    public static final int search_menu_title = 2132018521;
    /**
     * string
     */
    public static final int searchbar_scrolling_view_behavior = 2132018525;
    /**
     * string
     */
    public static final int searchview_clear_text_content_description = 2132019412;
    /**
     * string
     */
    public static final int searchview_navigation_content_description = 2132019413;
    /**
     * string
     */
    public static final int selected = 2132019417;
    /**
     * string
     */
    public static final int side_sheet_accessibility_pane_title = 2132019503;
    /**
     * string
     */
    public static final int side_sheet_behavior = 2132019504;
    /**
     * string
     */
    public static final int status_bar_notification_info_overflow = 2132019532;
    /**
     * string
     */
    public static final int switch_role = 2132019545;
    /**
     * string
     */
    public static final int tab = 2132019548;
    /**
     * string
     */
    public static final int table;
    /**
     * string
     */
    public static final int template_percent = 2132019556;
    /**
     * string
     */
    public static final int title;
    /**
     * string
     */
    public static final int url;

    static {
        // The fields assigned in this block are blank finals, not constant variables, so the
        // compiler does not inline them. Code that reads them loads the field at run time, which
        // first runs this initializer. Code compiled against this class picks up a changed value
        // here without being recompiled. Unlike the inline fields, these cannot serve as switch
        // case labels or annotation element values. Java requires each blank final to be assigned
        // exactly once here: deleting a line or repeating one is a compile error.
        OK = 2132017226;
        // Along with the next line, this gives two adjacent values, 2132017297 and 2132017298.
        // Nothing in the code ties the pair together beyond their names, so either may be changed
        // on its own.
        add_column_to_left = 2132017297;
        add_column_to_right = 2132017298;
        // Like the column pair above, the row pair takes adjacent values, 2132017304 and
        // 2132017305. It sits a few numbers above that pair and below the inline
        // appbar_scrolling_view_behavior at 2132017334.
        add_row_above = 2132017304;
        add_row_below = 2132017305;
        // Set to 2132017471, one below the inline caption_insert (2132017472) and two below
        // caption_tap_to_select (2132017473). The three caption fields therefore form a run of
        // consecutive values, split between this block and the declarations.
        caption_cancel = 2132017471;
        // No assignment in this block reads another field. The nineteen assignments can therefore
        // be reordered without changing any result, and no field is ever seen holding its default
        // 0 once the class is initialized.
        choose_color = 2132017538;
        colors = 2132017570;
        // This line and the next two hold values three apart: 2132017679, 2132017682 and
        // 2132017685. They are independent literals, so changing one does not shift the others.
        delete_column = 2132017679;
        delete_row = 2132017682;
        delete_table = 2132017685;
        // Set to 2132017729, which is below the inline dropdown_menu at 2132017734. Across this
        // block the values rise in the same order as the field names run, from 2132017226 for OK
        // up to 2132019622 for url.
        done = 2132017729;
        // Set to 2132018089, ten below the inline item_view_role_description at 2132018099. The
        // value is a plain literal, and no check here keeps it distinct from the inline fields.
        invalid_url = 2132018089;
        link = 2132018113;
        // Set to 2132018412, between the inline path_password_strike_through (2132018405) and
        // range_end (2132018444). Nothing enforces that any value is unique across the class, so a
        // duplicate would compile without complaint.
        picker = 2132018412;
        recent_colors = 2132018455;
        // The last three assignments have the largest values in this block: 2132019552, 2132019579
        // and 2132019622. table at 2132019552 falls between the inline tab (2132019548) and
        // template_percent (2132019556).
        table = 2132019552;
        title = 2132019579;
        // This is the final assignment before the block closes. Any new field declared without an
        // initializer must also get its single assignment inside this block, or the class will not
        // compile.
        url = 2132019622;
    }
}
