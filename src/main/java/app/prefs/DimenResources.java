/*
 * Assigns fixed int IDs in the 0x7f0b block to named values. Every one is a hex literal, and the
 * low half grows down the file. Only static final constants live here, so there is no state, no
 * method and no call order. The compiler folds each value into whatever class reads it, and those
 * classes need recompiling after a change. The names speak of durations, delays, counts and
 * limits, but each field holds only its ID: searchsdk_one_second is 0x7f0b005a, not a count of
 * milliseconds.
 */
package app.prefs;

/**
 * Declares nothing but constants, so reading a field is the only use.
 */
public final class DimenResources {
  /**
   * Starts the block at 0x7f0b0000; abc_config_activityShortDur follows at 0x7f0b0001.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0b0000;
  
  public static final int abc_config_activityShortDur = 0x7f0b0001;
  
  public static final int add_member_chip_green = 0x7f0b0002;
  
  public static final int add_member_chip_grey = 0x7f0b0003;
  
  public static final int app_bar_elevation_anim_duration = 0x7f0b0004;
  
  /**
   * At 0x7f0b0006 this is one past a skipped value, since app_bar_elevation_anim_duration is
   * 0x7f0b0004.
   */
  public static final int bottom_sheet_slide_duration = 0x7f0b0006;
  
  public static final int cancel_button_image_alpha = 0x7f0b0007;
  
  public static final int card_flip_time_full = 0x7f0b0008;
  
  public static final int card_flip_time_half = 0x7f0b0009;
  
  /**
   * At 0x7f0b000c this follows card_flip_time_half at 0x7f0b0009, so two values are skipped.
   */
  public static final int config_navAnimTime = 0x7f0b000c;
  
  public static final int config_tooltipAnimTime = 0x7f0b000d;
  
  public static final int design_snackbar_text_max_lines = 0x7f0b000e;
  
  public static final int design_tab_indicator_anim_duration_ms = 0x7f0b000f;
  
  /**
   * google_play_services_version holds the ID 0x7f0b0010, not a version number. Comparing the
   * field itself against a version would compare against this ID.
   */
  public static final int google_play_services_version = 0x7f0b0010;
  
  public static final int hide_password_duration = 0x7f0b0011;
  
  public static final int m3_badge_max_number = 0x7f0b0012;
  
  public static final int m3_btn_anim_delay_ms = 0x7f0b0013;
  
  public static final int m3_btn_anim_duration_ms = 0x7f0b0014;
  
  public static final int m3_card_anim_delay_ms = 0x7f0b0015;
  
  public static final int m3_card_anim_duration_ms = 0x7f0b0016;
  
  public static final int m3_chip_anim_duration = 0x7f0b0017;
  
  /**
   * The m3_sys_motion_duration names form one block from 0x7f0b0018 through 0x7f0b0027: four each
   * for extra_long, long, medium and short, giving 16 values.
   */
  public static final int m3_sys_motion_duration_extra_long1 = 0x7f0b0018;
  
  public static final int m3_sys_motion_duration_extra_long2 = 0x7f0b0019;
  
  public static final int m3_sys_motion_duration_extra_long3 = 0x7f0b001a;
  
  public static final int m3_sys_motion_duration_extra_long4 = 0x7f0b001b;
  
  public static final int m3_sys_motion_duration_long1 = 0x7f0b001c;
  
  public static final int m3_sys_motion_duration_long2 = 0x7f0b001d;
  
  public static final int m3_sys_motion_duration_long3 = 0x7f0b001e;
  
  public static final int m3_sys_motion_duration_long4 = 0x7f0b001f;
  
  public static final int m3_sys_motion_duration_medium1 = 0x7f0b0020;
  
  public static final int m3_sys_motion_duration_medium2 = 0x7f0b0021;
  
  public static final int m3_sys_motion_duration_medium3 = 0x7f0b0022;
  
  public static final int m3_sys_motion_duration_medium4 = 0x7f0b0023;
  
  public static final int m3_sys_motion_duration_short1 = 0x7f0b0024;
  
  public static final int m3_sys_motion_duration_short2 = 0x7f0b0025;
  
  public static final int m3_sys_motion_duration_short3 = 0x7f0b0026;
  
  public static final int m3_sys_motion_duration_short4 = 0x7f0b0027;
  
  /**
   * m3_sys_motion_path at 0x7f0b0028 sits between the durations and the six corner_family names,
   * which follow at 0x7f0b0029 through 0x7f0b002e.
   */
  public static final int m3_sys_motion_path = 0x7f0b0028;
  
  public static final int m3_sys_shape_corner_extra_large_corner_family = 0x7f0b0029;
  
  public static final int m3_sys_shape_corner_extra_small_corner_family = 0x7f0b002a;
  
  public static final int m3_sys_shape_corner_full_corner_family = 0x7f0b002b;
  
  public static final int m3_sys_shape_corner_large_corner_family = 0x7f0b002c;
  
  public static final int m3_sys_shape_corner_medium_corner_family = 0x7f0b002d;
  
  public static final int m3_sys_shape_corner_small_corner_family = 0x7f0b002e;
  
  /**
   * The material_motion fields continue at 0x7f0b002f through 0x7f0b0035: six durations, then the
   * path.
   */
  public static final int material_motion_duration_long_1 = 0x7f0b002f;
  
  public static final int material_motion_duration_long_2 = 0x7f0b0030;
  
  public static final int material_motion_duration_medium_1 = 0x7f0b0031;
  
  public static final int material_motion_duration_medium_2 = 0x7f0b0032;
  
  public static final int material_motion_duration_short_1 = 0x7f0b0033;
  
  public static final int material_motion_duration_short_2 = 0x7f0b0034;
  
  public static final int material_motion_path = 0x7f0b0035;
  
  public static final int mtrl_badge_max_character_count = 0x7f0b0036;
  
  public static final int mtrl_btn_anim_delay_ms = 0x7f0b0037;
  
  public static final int mtrl_btn_anim_duration_ms = 0x7f0b0038;
  
  public static final int mtrl_calendar_header_orientation = 0x7f0b0039;
  
  public static final int mtrl_calendar_selection_text_lines = 0x7f0b003a;
  
  public static final int mtrl_calendar_year_selector_span = 0x7f0b003b;
  
  public static final int mtrl_card_anim_delay_ms = 0x7f0b003c;
  
  public static final int mtrl_card_anim_duration_ms = 0x7f0b003d;
  
  public static final int mtrl_chip_anim_duration = 0x7f0b003e;
  
  /**
   * The eight mtrl_switch names take 0x7f0b003f through 0x7f0b0046 in one run.
   */
  public static final int mtrl_switch_thumb_motion_duration = 0x7f0b003f;
  
  public static final int mtrl_switch_thumb_post_morphing_duration = 0x7f0b0040;
  
  public static final int mtrl_switch_thumb_pre_morphing_duration = 0x7f0b0041;
  
  public static final int mtrl_switch_thumb_pressed_duration = 0x7f0b0042;
  
  public static final int mtrl_switch_thumb_viewport_center_coordinate = 0x7f0b0043;
  
  public static final int mtrl_switch_thumb_viewport_size = 0x7f0b0044;
  
  public static final int mtrl_switch_track_viewport_height = 0x7f0b0045;
  
  public static final int mtrl_switch_track_viewport_width = 0x7f0b0046;
  
  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0047;
  
  /**
   * These three take 0x7f0b0048 to 0x7f0b004a. Like every field here they are IDs, so the field
   * itself is not a visibility value.
   */
  public static final int mtrl_view_gone = 0x7f0b0048;
  
  public static final int mtrl_view_invisible = 0x7f0b0049;
  
  public static final int mtrl_view_visible = 0x7f0b004a;
  
  /**
   * After mtrl_view_visible the count skips two values to reach 0x7f0b004d.
   */
  public static final int searchautosuggestsdk_get_contacts_fetch_size = 0x7f0b004d;
  
  /**
   * The searchsdk fields from 0x7f0b004e to 0x7f0b0061 form one unbroken run of twenty.
   */
  public static final int searchsdk_all_search_incremental_fetch_size = 0x7f0b004e;
  
  public static final int searchsdk_callout_call_delay = 0x7f0b004f;
  
  public static final int searchsdk_contacts_autosuggestion_at_mention_limit = 0x7f0b0050;
  
  public static final int searchsdk_contacts_autosuggestion_show_more_limit = 0x7f0b0051;
  
  public static final int searchsdk_contacts_autosuggestion_starting_limit = 0x7f0b0052;

public static final int searchsdk_contacts_fetch_size = 0x7f0b0053;
  
  public static final int searchsdk_contacts_size = 0x7f0b0054;
  
  public static final int searchsdk_history_autosuggestion_show_more_limit = 0x7f0b0055;
  
  public static final int searchsdk_history_autosuggestion_starting_limit = 0x7f0b0056;
  
  public static final int searchsdk_history_settings_limit = 0x7f0b0057;
  
  public static final int searchsdk_icon_padding = 0x7f0b0058;
  
  /**
   * The nine, one and ten second names are ordered by spelling, not by the spans their names give.
   * Their IDs 0x7f0b0059, 0x7f0b005a and 0x7f0b0061 therefore say nothing about relative length.
   */
  public static final int searchsdk_nine_second = 0x7f0b0059;
  
  public static final int searchsdk_one_second = 0x7f0b005a;
  
  public static final int searchsdk_people_department_fetch_size = 0x7f0b005b;
  
  public static final int searchsdk_people_department_size = 0x7f0b005c;
  
  public static final int searchsdk_project_callout_column_count = 0x7f0b005d;
  
  public static final int searchsdk_saved_search_autosuggestion_show_more_limit = 0x7f0b005e;
  
  public static final int searchsdk_saved_search_autosuggestion_starting_limit = 0x7f0b005f;
  
  public static final int searchsdk_search_results_count_limit = 0x7f0b0060;
  
  public static final int searchsdk_ten_second = 0x7f0b0061;
  
  public static final int show_password_duration = 0x7f0b0062;
  
  /**
   * This is the last and highest ID, 0x7f0b0063.
   */
  public static final int status_bar_notification_info_maxnum = 0x7f0b0063;

}
