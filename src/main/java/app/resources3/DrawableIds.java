/*
 * Holds named int identifiers, one public static final field per name, for other code to read
 * directly; there are no methods. Most fields get their value from a constant initializer, and
 * five are blank finals set by the static block at the end when the class is first initialized.
 * Every value is distinct, and the values rise in the same order as the fields are declared, which
 * is sorted by name. A new field placed by name should therefore also take a value between its
 * neighbours to keep that pattern.
 */
package app.resources3;

/**
 * Final, so it cannot be subclassed; the values are reached only through static field access such
 * as DrawableIds.error.
 */
public final class DrawableIds {
  /**
   * A field with a constant initializer like this one is a compile-time constant, so javac copies
   * its value into the code of the classes that read it; changing it here takes effect there only
   * after those classes are recompiled.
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

  /**
   * The values are not contiguous: the field above is 2131230949 and this one is 2131230952, so an
   * id cannot be found by adding one to its neighbour's value.
   */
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
   * Another gap, from 2131230965 above to 2131230982 here; nothing in this class depends on the
   * spacing between values, only on each name keeping its own value.
   */
  public static final int artboard = 2131230982;

  public static final int avd_hide_password = 2131230984;

  public static final int avd_show_password = 2131230985;

  /**
   * A blank final with no initializer here; the static block below gives it 2131231003, which
   * still falls between its neighbours 2131230985 and 2131231012, so the name order of values
   * holds.
   */
  public static final int bg_curved;

  public static final int btn_checkbox_checked_mtrl = 2131231012;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231013;

  public static final int btn_checkbox_unchecked_mtrl = 2131231014;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231015;

  public static final int btn_radio_off_mtrl = 2131231016;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231017;

  public static final int btn_radio_on_mtrl = 2131231018;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231019;

  /**
   * Also assigned in the static block, to 2131231024; because it is not a constant expression, it
   * cannot be used as a case label in a switch, unlike fields such as error.
   */
  public static final int circle_filled;

  /**
   * A separate name from circle_filled above, with its own value 2131231028; the two names differ
   * only by the letter d and the underscore position, so they are easy to mix up.
   */
  public static final int circled_unfilled;

  /**
   * Constant-initialized again, to 2131231051, which is above circled_unfilled's 2131231028.
   */
  public static final int crmappicon = 2131231051;

  public static final int design_fab_background = 2131231060;

  public static final int design_ic_visibility = 2131231061;

  public static final int design_ic_visibility_off = 2131231062;

  public static final int design_password_eye = 2131231063;

  public static final int design_snackbar_background = 2131231064;

  public static final int error = 2131231068;

  public static final int fingerprint_dialog_error_to_fp = 2131231100;

  public static final int fingerprint_dialog_fp_to_error = 2131231101;

  /**
   * A blank final set in the static block to 2131231113; reading it triggers initialization of
   * this class if that has not happened yet, whereas reading a constant field such as error does
   * not.
   */
  public static final int ic_arrow_back_white_24dp;

  public static final int ic_mtrl_checked_circle = 2131231186;

  public static final int ic_mtrl_chip_checked_black = 2131231187;

  public static final int ic_mtrl_chip_checked_circle = 2131231188;

  public static final int ic_mtrl_chip_close_circle = 2131231189;

  public static final int mtrl_dialog_background = 2131231246;

  public static final int mtrl_dropdown_arrow = 2131231247;

  public static final int mtrl_ic_arrow_drop_down = 2131231248;

  public static final int mtrl_ic_arrow_drop_up = 2131231249;

  public static final int mtrl_ic_cancel = 2131231250;

  public static final int mtrl_ic_error = 2131231254;

  public static final int mtrl_popupmenu_background = 2131231257;

  public static final int mtrl_tabs_default_indicator = 2131231271;

  public static final int navigation_empty_icon = 2131231274;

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

  /**
   * The last of the five blank finals; the static block sets it to 2131231311, which falls between
   * notify_panel_notification_icon_bg at 2131231289 and success at 2131231632.
   */
  public static final int redcircle;

  /**
   * The widest gap in the class, from 2131231311 for redcircle to 2131231632 here.
   */
  public static final int success = 2131231632;

  public static final int tooltip_frame_dark = 2131231637;

  public static final int tooltip_frame_light = 2131231638;

  /**
   * The highest value in the class, 2131231639, since the fields are in ascending order of value.
   */
  public static final int touch_sensor = 2131231639;

  // Assigned at class initialisation, so these are not compile-time constants.
  static {
    // Each blank final above must be assigned exactly once in this block, or the class fails to
    // compile; deleting or duplicating a line here is therefore a compile error, not a runtime
    // one.
    bg_curved = 2131231003;
    circle_filled = 2131231024;
    circled_unfilled = 2131231028;
    ic_arrow_back_white_24dp = 2131231113;
    // The block only assigns literals, so it cannot throw, and the order of these five assignments
    // does not affect the results.
    redcircle = 2131231311;
  }
}
