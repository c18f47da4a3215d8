/*
 * Holds a flat table of named int constants, one per drawable resource, so other code can name a
 * drawable by a Java identifier instead of a bare number. No method reads or changes them: each
 * field is a public static final int set from a literal. Java treats such a field as a
 * compile-time constant and copies its value into every class that uses it. Names run in
 * alphabetical order and values rise strictly with them from top to bottom, so every ID here is
 * distinct and a name can be found from its value by its position.
 */
package app.res2;

/**
 * Declared final with no constructor written, so Java supplies a default public no-argument
 * constructor; an instance would carry no state, because every member is static. Callers reach the
 * values as DrawableIds.name and never need an object.
 */
public final class DrawableIds {
  /**
   * Smallest value in the class. Because the initializer is a constant expression, a caller
   * compiled against this field holds 2131230887 itself rather than a link to the field. Changing
   * the number here without recompiling those callers leaves them using the old value. The same
   * rule lets any of these fields serve as a case label in a switch on an int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230887;
  public static final int abc_action_bar_item_background_material = 2131230888;
  public static final int abc_btn_borderless_material = 2131230889;
  public static final int abc_btn_check_material = 2131230890;
  public static final int abc_btn_check_material_anim = 2131230891;
  /**
   * These two names differ only in their suffix and hold the consecutive values 2131230892 and
   * 2131230893. Passing the wrong one still compiles and only shows up at runtime, since both are
   * plain ints with no type to tell them apart.
   */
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
  public static final int abc_star_black_48dp = 2131230950;
  public static final int abc_star_half_black_48dp = 2131230951;
  public static final int abc_switch_thumb_material = 2131230952;
  public static final int abc_switch_track_mtrl_alpha = 2131230953;
  public static final int abc_tab_indicator_material = 2131230954;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230955;
  public static final int abc_text_cursor_material = 2131230956;
  public static final int abc_text_select_handle_left_mtrl = 2131230957;
  public static final int abc_text_select_handle_middle_mtrl = 2131230958;
  public static final int abc_text_select_handle_right_mtrl = 2131230959;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230960;
  public static final int abc_textfield_default_mtrl_alpha = 2131230961;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230962;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230963;
  public static final int abc_textfield_search_material = 2131230964;
  /**
   * Last abc_ constant, at 2131230965. The next field jumps to 2131230984, a gap of 19, so one ID
   * cannot be derived from its neighbour by adding an offset. Each one must be read from its own
   * field.
   */
  public static final int abc_vector_test = 2131230965;
  /**
   * Starts an avd_ pair at 2131230984 and 2131230985. It is a separate constant from
   * m3_avd_hide_password further down, which holds 2131231211 despite the similar name.
   */
  public static final int avd_hide_password = 2131230984;
  public static final int avd_show_password = 2131230985;
  public static final int btn_checkbox_checked_mtrl = 2131231012;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231013;
  public static final int btn_checkbox_unchecked_mtrl = 2131231014;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231015;
  public static final int btn_radio_off_mtrl = 2131231016;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231017;
  public static final int btn_radio_on_mtrl = 2131231018;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231019;
  /**
   * Start of the design_ run, five contiguous values from 2131231060 to 2131231064. The step from
   * btn_radio_on_to_off_mtrl_animation at 2131231019 is 41.
   */
  public static final int design_fab_background = 2131231060;
  public static final int design_ic_visibility = 2131231061;
  public static final int design_ic_visibility_off = 2131231062;
  public static final int design_password_eye = 2131231063;
  public static final int design_snackbar_background = 2131231064;
  /**
   * Holds 2131231112, while the next field holds 2131231115. A gap of 3 sits even inside the ic_
   * names, so the values are not contiguous within one name prefix.
   */
  public static final int ic_arrow_back_black_24 = 2131231112;
  public static final int ic_baseline_add_24 = 2131231115;
  public static final int ic_baseline_broken_image_24 = 2131231117;
  /**
   * The _black variant is its own constant, 2131231118, one above ic_baseline_broken_image_24 at
   * 2131231117. Only the chosen name decides which of the two a caller gets.
   */
  public static final int ic_baseline_broken_image_24_black = 2131231118;
  public static final int ic_baseline_check_box_24 = 2131231119;
  public static final int ic_baseline_close_24 = 2131231120;
  public static final int ic_baseline_color_lens_24 = 2131231121;
  public static final int ic_baseline_date_range_24 = 2131231122;
  /**
   * The run skips from 2131231122 to 2131231124 here and then counts up by one for each
   * ic_baseline_format_ name through 2131231135. Ordering by value still matches ordering by name.
   */
  public static final int ic_baseline_format_align_center_24 = 2131231124;
  public static final int ic_baseline_format_align_justify_24 = 2131231125;
  public static final int ic_baseline_format_align_left_24 = 2131231126;
  public static final int ic_baseline_format_align_right_24 = 2131231127;
  public static final int ic_baseline_format_bold_24 = 2131231128;
  public static final int ic_baseline_format_indent_decrease_24 = 2131231129;
  public static final int ic_baseline_format_indent_increase_24 = 2131231130;
  public static final int ic_baseline_format_italic_24 = 2131231131;
  public static final int ic_baseline_format_list_bulleted_24 = 2131231132;
  public static final int ic_baseline_format_list_numbered_24 = 2131231133;
  public static final int ic_baseline_format_quote_24 = 2131231134;
  public static final int ic_baseline_format_underlined_24 = 2131231135;
  public static final int ic_baseline_grid_on_24 = 2131231136;
  public static final int ic_baseline_insert_link_24 = 2131231137;
  public static final int ic_baseline_photo_camera_24 = 2131231138;
  public static final int ic_baseline_redo_24 = 2131231139;
  public static final int ic_baseline_remove_24 = 2131231140;
  public static final int ic_baseline_strikethrough_s_24 = 2131231141;
  public static final int ic_baseline_text_format_24 = 2131231142;
  public static final int ic_baseline_undo_24 = 2131231143;
  /**
   * Six call-related names hold 2131231145 to 2131231150 with no gaps. Each _low name sits exactly
   * one above its partner, for example ic_call_decline at 2131231149 and ic_call_decline_low at
   * 2131231150. That holds only in this block, not as a general rule.
   */
  public static final int ic_call_answer = 2131231145;
  public static final int ic_call_answer_low = 2131231146;
  public static final int ic_call_answer_video = 2131231147;
  public static final int ic_call_answer_video_low = 2131231148;
  public static final int ic_call_decline = 2131231149;
  public static final int ic_call_decline_low = 2131231150;
  public static final int ic_clear_black_24 = 2131231152;
  public static final int ic_clock_black_24dp = 2131231153;
  public static final int ic_code_block_24px = 2131231155;
  public static final int ic_keyboard_black_24dp = 2131231170;
  /**
   * The ic_m3_ names at 2131231176 to 2131231178 sort before the ic_mtrl_ names at 2131231186 to
   * 2131231189, because '3' comes before 't' in character order. The value order follows the same
   * alphabetical order.
   */
  public static final int ic_m3_chip_check = 2131231176;
  public static final int ic_m3_chip_checked_circle = 2131231177;
  public static final int ic_m3_chip_close = 2131231178;
  public static final int ic_mtrl_checked_circle = 2131231186;
  public static final int ic_mtrl_chip_checked_black = 2131231187;
  public static final int ic_mtrl_chip_checked_circle = 2131231188;
  public static final int ic_mtrl_chip_close_circle = 2131231189;
  public static final int ic_remove_formatting_24px = 2131231193;
  public static final int ic_search_black_24 = 2131231194;
  /**
   * The m3_ group begins at 2131231210 and sorts ahead of material_ because the digit 3 precedes
   * the letter a. It skips 2131231213 between m3_avd_show_password and m3_password_eye.
   */
  public static final int m3_appbar_background = 2131231210;
  public static final int m3_avd_hide_password = 2131231211;
  public static final int m3_avd_show_password = 2131231212;
  public static final int m3_password_eye = 2131231214;
  public static final int m3_popupmenu_background_overlay = 2131231215;
  public static final int m3_radiobutton_ripple = 2131231216;
  public static final int m3_selection_control_ripple = 2131231217;
  public static final int m3_tabs_background = 2131231218;
  public static final int m3_tabs_line_indicator = 2131231219;
  public static final int m3_tabs_rounded_line_indicator = 2131231220;
  public static final int m3_tabs_transparent_background = 2131231221;
  public static final int material_cursor_drawable = 2131231222;
  public static final int material_ic_calendar_black_24dp = 2131231223;
  public static final int material_ic_clear_black_24dp = 2131231224;
  public static final int material_ic_edit_black_24dp = 2131231225;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231226;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231227;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231228;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231229;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231230;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231231;
  public static final int material_toggle_icon_bg_selector = 2131231232;
  public static final int mtrl_bottomsheet_drag_handle = 2131231235;
  /**
   * Ten mtrl_checkbox_button names take the contiguous values 2131231236 to 2131231245. Each
   * transition name and each state name is a separate int, so a caller has to pick the exact field
   * for the drawable it wants.
   */
  public static final int mtrl_checkbox_button = 2131231236;
  public static final int mtrl_checkbox_button_checked_unchecked = 2131231237;
  public static final int mtrl_checkbox_button_icon = 2131231238;
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231239;
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231240;
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231241;
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231242;
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231243;
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231244;
  public static final int mtrl_checkbox_button_unchecked_checked = 2131231245;
  public static final int mtrl_dialog_background = 2131231246;
  public static final int mtrl_dropdown_arrow = 2131231247;
  public static final int mtrl_ic_arrow_drop_down = 2131231248;
  public static final int mtrl_ic_arrow_drop_up = 2131231249;
  public static final int mtrl_ic_cancel = 2131231250;
  public static final int mtrl_ic_check_mark = 2131231251;
  public static final int mtrl_ic_checkbox_checked = 2131231252;
  public static final int mtrl_ic_checkbox_unchecked = 2131231253;
  public static final int mtrl_ic_error = 2131231254;
  public static final int mtrl_ic_indeterminate = 2131231255;
  public static final int mtrl_navigation_bar_item_background = 2131231256;
  public static final int mtrl_popupmenu_background = 2131231257;
  public static final int mtrl_popupmenu_background_overlay = 2131231258;
  /**
   * Ten mtrl_switch_thumb names hold 2131231259 to 2131231268 in name order. For example,
   * mtrl_switch_thumb_checked_pressed at 2131231261 comes before
   * mtrl_switch_thumb_checked_unchecked at 2131231262 because p sorts before u.
   */
  public static final int mtrl_switch_thumb = 2131231259;
  public static final int mtrl_switch_thumb_checked = 2131231260;
  public static final int mtrl_switch_thumb_checked_pressed = 2131231261;
  public static final int mtrl_switch_thumb_checked_unchecked = 2131231262;
  public static final int mtrl_switch_thumb_pressed = 2131231263;
  public static final int mtrl_switch_thumb_pressed_checked = 2131231264;
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231265;
  public static final int mtrl_switch_thumb_unchecked = 2131231266;
  public static final int mtrl_switch_thumb_unchecked_checked = 2131231267;
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231268;
  public static final int mtrl_switch_track = 2131231269;
  public static final int mtrl_switch_track_decoration = 2131231270;
  public static final int mtrl_tabs_default_indicator = 2131231271;
  public static final int navigation_empty_icon = 2131231274;
  /**
   * The notification_ names fill 2131231276 to 2131231283, then jump to 2131231286 at
   * notification_template_icon_bg. The order still follows the names, since "icon" sorts before
   * "template".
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
  /**
   * Sorts after every notification_ name because "notifi" precedes "notify". At 2131231289, it
   * holds the last value before the largest jump in the class.
   */
  public static final int notify_panel_notification_icon_bg = 2131231289;
  /**
   * Jumps from 2131231289 to 2131231633, a gap of 344, the widest between neighbouring fields
   * here. Code must not assume a bounded spacing between IDs.
   */
  public static final int table_cell_border = 2131231633;
  public static final int test_level_drawable = 2131231634;
  public static final int tooltip_frame_dark = 2131231637;
  /**
   * Largest value in the class. Every constant lies between 2131230887 and 2131231638, below the
   * int maximum of 2147483647, so each literal fits a signed int without overflow or a long
   * suffix.
   */
  public static final int tooltip_frame_light = 2131231638;
}
