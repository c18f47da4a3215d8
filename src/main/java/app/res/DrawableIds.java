/*
 * Maps drawable names to int resource ids, declared as public static final fields whose values
 * rise in the same order as the ASCII order of their names. Most fields carry their value in the
 * declaration and are compile-time constants. A smaller set is declared blank and gets its value
 * in the static block at the end, which makes those fields ordinary static finals rather than
 * constants. The class holds no other state and runs no other code, so the one ordering rule is
 * that the static block assigns each blank field exactly once before initialization ends.
 */
package app.res;

/**
 * Drawable resource ids.
 */

public final class DrawableIds {
  /**
   * Every value in this class shares the upper half 0x7f08 and differs only in the lower 16 bits.
   * As a worked number, 0x7f0800a7 is 2131230887 in decimal, which is how this id appears when an
   * int is printed without hex formatting.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f0800a7;

  public static final int abc_action_bar_item_background_material=0x7f0800a8;

  public static final int abc_btn_borderless_material=0x7f0800a9;

  public static final int abc_btn_check_material=0x7f0800aa;

  public static final int abc_btn_check_material_anim=0x7f0800ab;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f0800ac;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f0800ad;

  public static final int abc_btn_colored_material=0x7f0800ae;

  public static final int abc_btn_default_mtrl_shape=0x7f0800af;

  public static final int abc_btn_radio_material=0x7f0800b0;

  public static final int abc_btn_radio_material_anim=0x7f0800b1;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f0800b2;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f0800b3;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f0800b4;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f0800b5;

  public static final int abc_cab_background_internal_bg=0x7f0800b6;

  public static final int abc_cab_background_top_material=0x7f0800b7;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f0800b8;

  public static final int abc_control_background_material=0x7f0800b9;

  public static final int abc_dialog_material_background=0x7f0800ba;

  public static final int abc_edit_text_material=0x7f0800bb;

  public static final int abc_ic_ab_back_material=0x7f0800bc;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f0800bd;

  public static final int abc_ic_clear_material=0x7f0800be;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f0800bf;

  public static final int abc_ic_go_search_api_material=0x7f0800c0;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f0800c1;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f0800c2;

  public static final int abc_ic_menu_overflow_material=0x7f0800c3;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f0800c4;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f0800c5;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f0800c6;

  public static final int abc_ic_search_api_material=0x7f0800c7;

  public static final int abc_ic_voice_search_api_material=0x7f0800c8;

  public static final int abc_item_background_holo_dark=0x7f0800c9;

  public static final int abc_item_background_holo_light=0x7f0800ca;

  public static final int abc_list_divider_material=0x7f0800cb;

  public static final int abc_list_divider_mtrl_alpha=0x7f0800cc;

  public static final int abc_list_focused_holo=0x7f0800cd;

  public static final int abc_list_longpressed_holo=0x7f0800ce;

  public static final int abc_list_pressed_holo_dark=0x7f0800cf;

  public static final int abc_list_pressed_holo_light=0x7f0800d0;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f0800d1;

  public static final int abc_list_selector_background_transition_holo_light=0x7f0800d2;

  public static final int abc_list_selector_disabled_holo_dark=0x7f0800d3;

  public static final int abc_list_selector_disabled_holo_light=0x7f0800d4;

  public static final int abc_list_selector_holo_dark=0x7f0800d5;

  public static final int abc_list_selector_holo_light=0x7f0800d6;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f0800d7;

  public static final int abc_popup_background_mtrl_mult=0x7f0800d8;

  public static final int abc_ratingbar_indicator_material=0x7f0800d9;

  public static final int abc_ratingbar_material=0x7f0800da;

  public static final int abc_ratingbar_small_material=0x7f0800db;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f0800dc;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f0800dd;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f0800de;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f0800df;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f0800e0;

  public static final int abc_seekbar_thumb_material=0x7f0800e1;

  public static final int abc_seekbar_tick_mark_material=0x7f0800e2;

  public static final int abc_seekbar_track_material=0x7f0800e3;

  public static final int abc_spinner_mtrl_am_alpha=0x7f0800e4;

  public static final int abc_spinner_textfield_background_material=0x7f0800e5;

  public static final int abc_star_black_48dp=0x7f0800e6;

  public static final int abc_star_half_black_48dp=0x7f0800e7;

  public static final int abc_switch_thumb_material=0x7f0800e8;

  public static final int abc_switch_track_mtrl_alpha=0x7f0800e9;

  public static final int abc_tab_indicator_material=0x7f0800ea;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f0800eb;

  public static final int abc_text_cursor_material=0x7f0800ec;

  public static final int abc_text_select_handle_left_mtrl=0x7f0800ed;

  public static final int abc_text_select_handle_middle_mtrl=0x7f0800ee;

  public static final int abc_text_select_handle_right_mtrl=0x7f0800ef;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f0800f0;

  public static final int abc_textfield_default_mtrl_alpha=0x7f0800f1;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f0800f2;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f0800f3;

  public static final int abc_textfield_search_material=0x7f0800f4;

  /**
   * This ends an unbroken run of abc_ values: 0xf5 - 0xa7 + 1 = 79 values for 79 fields from
   * 0x7f0800a7 up to here, and the next field jumps to 0x7f080124.
   */
  public static final int abc_vector_test=0x7f0800f5;

  /**
   * javac inlines a constant like this into each class that reads it, so a caller compiled earlier
   * keeps the old number after this value changes, until that caller is recompiled.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f080124;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080125;

  public static final int btn_checkbox_unchecked_mtrl=0x7f080126;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080127;

  public static final int btn_radio_off_mtrl=0x7f080128;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080129;

  public static final int btn_radio_on_mtrl=0x7f08012a;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f08012b;

  public static final int ic_add_row_to_bottom_48x48=0x7f080186;

  public static final int ic_add_row_to_top_48x48=0x7f080187;

  public static final int ic_chart_edit=0x7f0801af;

  /**
   * Declared without a value, so this is not a constant variable. It cannot serve as a switch case
   * label or an annotation value. A read from another class is resolved at run time and first
   * triggers initialization of this class.
   */
  public static final int ic_close;

  /**
   * Values keep rising across blank and initialized fields alike: ic_chart_edit is 0x7f0801af,
   * ic_close gets 0x7f0801b2 in the static block, and this field continues at 0x7f0801b4.
   */
  public static final int ic_content_copy_black_24dp=0x7f0801b4;

  public static final int ic_content_paste_black_24dp=0x7f0801b5;

  public static final int ic_coulumn_to_left_48x48=0x7f0801b6;

  public static final int ic_coulumn_to_right_48x48=0x7f0801b7;

  public static final int ic_crop=0x7f0801b8;

  public static final int ic_cut=0x7f0801b9;

  public static final int ic_delete=0x7f0801ba;

  public static final int ic_delete_black=0x7f0801bb;

  /**
   * This field, ic_done and ic_edit are blank and take 0x7f0801bc to 0x7f0801be in the static
   * block. That fills the span between ic_delete_black at 0x7f0801bb and ic_format at 0x7f0801bf.
   */
  public static final int ic_delete_row_column_48x48;

  public static final int ic_done;

  public static final int ic_edit;

  public static final int ic_format=0x7f0801bf;

  public static final int ic_format_24=0x7f0801c0;

  public static final int ic_pin;

  public static final int image_placeholder;

  public static final int insertion_anchor;

  public static final int notification_action_background=0x7f08022c;

  public static final int notification_bg=0x7f08022d;

  public static final int notification_bg_low=0x7f08022e;

  public static final int notification_bg_low_normal=0x7f08022f;

  public static final int notification_bg_low_pressed=0x7f080230;

  public static final int notification_bg_normal=0x7f080231;

  public static final int notification_bg_normal_pressed=0x7f080232;

  public static final int notification_icon_background=0x7f080233;

  public static final int notification_template_icon_bg=0x7f080236;

  public static final int notification_template_icon_low_bg=0x7f080237;

  public static final int notification_tile_bg=0x7f080238;

  public static final int notify_panel_notification_icon_bg=0x7f080239;

  public static final int placeholdertype_table_icon_24dp=0x7f080242;

  public static final int placeholdetype_chart_icon_24dp=0x7f080243;

  /**
   * Sits between two initialized neighbours, 0x7f080243 and 0x7f080245, and receives 0x7f080244 in
   * the static block.
   */
  public static final int placeholdetype_image_icon_24dp;

  public static final int placeholdetype_movie_icon_24dp=0x7f080245;

  public static final int rounded_rect;

  /**
   * The order follows the names rather than any pairing: selection_end_anchor gets 0x7f080385 and
   * selection_start_anchor gets 0x7f080386, end before start.
   */
  public static final int selection_end_anchor;

  public static final int selection_start_anchor;

  public static final int tooltip_frame_dark=0x7f080395;

  public static final int tooltip_frame_light=0x7f080396;

  // Assigned at class initialization rather than as constant values.
  static {
    // Each line assigns one blank field declared above, exactly once and in declaration order.
    // Dropping a line leaves that field unassigned and fails compilation. Giving one of these
    // fields an initializer in its declaration while keeping its line here is also a compile
    // error. A read that happens during a circular class initialization, before this block
    // finishes, sees 0.
    ic_close=0x7f0801b2;
    ic_delete_row_column_48x48=0x7f0801bc;
    ic_done=0x7f0801bd;
    ic_edit=0x7f0801be;
    ic_pin=0x7f0801d8;
    image_placeholder=0x7f0801e2;
    insertion_anchor=0x7f0801e4;
    placeholdetype_image_icon_24dp=0x7f080244;
    rounded_rect=0x7f080255;
    selection_end_anchor=0x7f080385;
    selection_start_anchor=0x7f080386;
  }
}
