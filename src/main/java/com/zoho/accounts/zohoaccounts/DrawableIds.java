/*
 * Holds int drawable resource ids as static final fields, one per drawable, read by other classes
 * such as the account adapter, which passes ic_selected to setImageResource. Most fields get their
 * number in the declaration and so are compile-time constants that javac copies into each class
 * using them. Six are blank finals that the static block at the end assigns, so their values are
 * read from this class at run time once it has been initialized. Every number must match a
 * drawable in the app's resources, or the view using it gets no image or a different one.
 */
package com.zoho.accounts.zohoaccounts;

public final class DrawableIds {
    /**
     * The constants from here down each carry their number inline, so a class that reads one keeps
     * its own copy of that number.
     */
    public static final int notification_action_background = 2131231276;

    public static final int notification_bg = 2131231277;

    public static final int notification_bg_low = 2131231278;

    public static final int notification_bg_low_normal = 2131231279;

    public static final int notification_bg_low_pressed = 2131231280;

    public static final int notification_bg_normal = 2131231281;

    public static final int notification_bg_normal_pressed = 2131231282;

    public static final int notification_icon_background = 2131231283;

    public static final int notification_template_icon_bg = 2131231286;

    public static final int notification_template_icon_low_bg = 2131231287;

    public static final int notification_tile_bg = 2131231288;

    public static final int notify_panel_notification_icon_bg = 2131231289;

    public static final int tooltip_frame_dark = 2131231637;

    public static final int tooltip_frame_light = 2131231638;

    /**
     * Same pattern: an inline number per field, with the resource name kept as the field name.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231033;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231034;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231035;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231036;

    public static final int common_google_signin_btn_icon_disabled = 2131231037;

    public static final int common_google_signin_btn_icon_light = 2131231038;

    public static final int common_google_signin_btn_icon_light_focused = 2131231039;

    public static final int common_google_signin_btn_icon_light_normal = 2131231040;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231041;

    public static final int common_google_signin_btn_text_dark = 2131231042;

    public static final int common_google_signin_btn_text_dark_focused = 2131231043;

    public static final int common_google_signin_btn_text_dark_normal = 2131231044;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231045;

    public static final int common_google_signin_btn_text_disabled = 2131231046;

    public static final int common_google_signin_btn_text_light = 2131231047;

    public static final int common_google_signin_btn_text_light_focused = 2131231048;

    public static final int common_google_signin_btn_text_light_normal = 2131231049;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231050;

    public static final int googleg_disabled_color_18 = 2131231104;

    public static final int googleg_standard_color_18 = 2131231105;

    /**
     * Inline constants continue; the order of the fields does not follow their numeric order, and
     * nothing in the code depends on that order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230887;

    public static final int abc_action_bar_item_background_material = 2131230888;

    public static final int abc_btn_borderless_material = 2131230889;

    public static final int abc_btn_check_material = 2131230890;

    public static final int abc_btn_check_material_anim = 2131230891;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230892;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230893;

    public static final int abc_btn_colored_material = 2131230894;

    public static final int abc_btn_default_mtrl_shape = 2131230895;

    public static final int abc_btn_radio_material = 2131230896;

    public static final int abc_btn_radio_material_anim = 2131230897;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230898;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230899;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230900;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230901;

    public static final int abc_cab_background_internal_bg = 2131230902;

    public static final int abc_cab_background_top_material = 2131230903;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230904;

    public static final int abc_control_background_material = 2131230905;

    public static final int abc_dialog_material_background = 2131230906;

    public static final int abc_edit_text_material = 2131230907;

    public static final int abc_ic_ab_back_material = 2131230908;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230909;

    public static final int abc_ic_clear_material = 2131230910;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230911;

    public static final int abc_ic_go_search_api_material = 2131230912;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230913;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230914;

    public static final int abc_ic_menu_overflow_material = 2131230915;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230916;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230917;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230918;

    public static final int abc_ic_search_api_material = 2131230919;

    public static final int abc_ic_voice_search_api_material = 2131230920;

    public static final int abc_item_background_holo_dark = 2131230921;

    public static final int abc_item_background_holo_light = 2131230922;

    public static final int abc_list_divider_material = 2131230923;

    public static final int abc_list_divider_mtrl_alpha = 2131230924;

    public static final int abc_list_focused_holo = 2131230925;

    public static final int abc_list_longpressed_holo = 2131230926;

    public static final int abc_list_pressed_holo_dark = 2131230927;

    public static final int abc_list_pressed_holo_light = 2131230928;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230929;

    public static final int abc_list_selector_background_transition_holo_light = 2131230930;

    public static final int abc_list_selector_disabled_holo_dark = 2131230931;

    public static final int abc_list_selector_disabled_holo_light = 2131230932;

    public static final int abc_list_selector_holo_dark = 2131230933;

    public static final int abc_list_selector_holo_light = 2131230934;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230935;

    public static final int abc_popup_background_mtrl_mult = 2131230936;

    public static final int abc_ratingbar_indicator_material = 2131230937;

    public static final int abc_ratingbar_material = 2131230938;

    public static final int abc_ratingbar_small_material = 2131230939;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230940;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230941;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230942;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230943;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230944;

    public static final int abc_seekbar_thumb_material = 2131230945;

    public static final int abc_seekbar_tick_mark_material = 2131230946;

    public static final int abc_seekbar_track_material = 2131230947;

    public static final int abc_spinner_mtrl_am_alpha = 2131230948;

    public static final int abc_spinner_textfield_background_material = 2131230949;

    public static final int abc_switch_thumb_material = 2131230952;

    public static final int abc_switch_track_mtrl_alpha = 2131230953;

    public static final int abc_tab_indicator_material = 2131230954;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230955;

    public static final int abc_text_cursor_material = 2131230956;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230960;

    public static final int abc_textfield_default_mtrl_alpha = 2131230961;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230962;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230963;

    public static final int abc_textfield_search_material = 2131230964;

    public static final int abc_vector_test = 2131230965;

    /**
     * Inline constants, each read only by the name it is declared under.
     */
    public static final int avd_hide_password = 2131230984;

    public static final int avd_show_password = 2131230985;

    public static final int borderless_material_custom = 2131231009;

    public static final int btn_checkbox_checked_mtrl = 2131231012;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231013;

    public static final int btn_checkbox_unchecked_mtrl = 2131231014;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231015;

    public static final int btn_radio_off_mtrl = 2131231016;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231017;

    public static final int btn_radio_on_mtrl = 2131231018;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231019;

    public static final int design_fab_background = 2131231060;

    public static final int design_ic_visibility = 2131231061;

    public static final int design_ic_visibility_off = 2131231062;

    public static final int design_password_eye = 2131231063;

    public static final int design_snackbar_background = 2131231064;

    /**
     * Inline constants, same rule as above.
     */
    public static final int ic_mtrl_checked_circle = 2131231186;

    public static final int ic_mtrl_chip_checked_black = 2131231187;

    public static final int ic_mtrl_chip_checked_circle = 2131231188;

    public static final int ic_mtrl_chip_close_circle = 2131231189;

    public static final int material_ic_calendar_black_24dp = 2131231223;

    public static final int material_ic_clear_black_24dp = 2131231224;

    public static final int material_ic_edit_black_24dp = 2131231225;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231226;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231229;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231230;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231231;

    /**
     * Inline constants, same rule as above.
     */
    public static final int mtrl_dialog_background = 2131231246;

    public static final int mtrl_dropdown_arrow = 2131231247;

    public static final int mtrl_ic_arrow_drop_down = 2131231248;

    public static final int mtrl_ic_arrow_drop_up = 2131231249;

    public static final int mtrl_ic_cancel = 2131231250;

    public static final int mtrl_ic_error = 2131231254;

    public static final int mtrl_popupmenu_background = 2131231257;

    public static final int mtrl_tabs_default_indicator = 2131231271;

    public static final int navigation_empty_icon = 2131231274;

    public static final int on_press_button = 2131231291;

    public static final int rounded_left_right_top = 2131231316;

    /**
     * Blank final: it gets its value in the static block, not here, so it is not a compile-time
     * constant and could not serve as a switch case label.
     */
    public static final int cn;

    /**
     * Blank final, assigned in the static block like cn.
     */
    public static final int com;

    public static final int close = 2131231029;

    public static final int oneauth_logo = 2131231296;

    public static final int cb_selector = 2131231023;

    /**
     * Blank final, assigned in the static block; read at run time rather than copied into callers.
     */
    public static final int data_center_cn;

    /**
     * Blank final, assigned in the static block next to data_center_cn.
     */
    public static final int data_center_com;

    public static final int ic_close = 2131231154;

    public static final int ic_baseline_check_box_24 = 2131231119;

    /**
     * Blank final read by AccountAdapter when it binds the current account's row; that first read
     * initializes this class and runs the static block, so the field holds 2131231195 by the time
     * it is used.
     */
    public static final int ic_selected;

    public static final int empty_check = 2131231067;

    public static final int rounded_rect = 2131231317;

    public static final int privacy_rect = 2131231303;

    public static final int feedback = 2131231097;

    public static final int ic_left_arrow = 2131231175;

    public static final int ic_person_add_white_24dp = 2131231191;

    public static final int ic_100tb = 2131231108;

    public static final int ic_stat_name = 2131231197;

    public static final int circle_line_view = 2131231026;

    public static final int circle_view = 2131231027;

    public static final int sso_circle = 2131231631;

    /**
     * Blank final, assigned in the static block; code that reads it sees its value only after this
     * class has been initialized.
     */
    public static final int profile_avatar;

    public static final int profile_bg_circle = 2131231307;

    public static final int profile_bg_circle_sso = 2131231308;

    public static final int profile_sso_bg_circle = 2131231309;

    static {
        // Runs once when the class is initialized and gives each of the six blank finals its
        // single value; Java requires every blank static final to be assigned exactly once here,
        // or the class does not compile.
        cn = 2131231030;
        com = 2131231031;
        data_center_cn = 2131231054;
        data_center_com = 2131231055;
        // This is the number AccountAdapter passes to setImageResource to mark the current
        // account.
        ic_selected = 2131231195;
        profile_avatar = 2131231306;
    }
}
