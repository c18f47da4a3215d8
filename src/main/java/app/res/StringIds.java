/*
 * Maps string resource names to int ids that all share the upper half 0x7f14, with values rising
 * in the ASCII order of the names. Most fields are compile-time constants. The eight assigned in
 * the static block are not, so they cannot be switch case labels and are read from this class at
 * run time.
 */
package app.res;

/**
 * String resource ids.
 */

public final class StringIds {
  public static final int abc_action_bar_home_description=0x7f140066;

  public static final int abc_action_bar_up_description=0x7f140067;

  public static final int abc_action_menu_overflow_description=0x7f140068;

  public static final int abc_action_mode_done=0x7f140069;

  public static final int abc_activity_chooser_view_see_all=0x7f14006a;

  public static final int abc_activitychooserview_choose_application=0x7f14006b;

  public static final int abc_capital_off=0x7f14006c;

  public static final int abc_capital_on=0x7f14006d;

  public static final int abc_menu_alt_shortcut_label=0x7f14006e;

  public static final int abc_menu_ctrl_shortcut_label=0x7f14006f;

  public static final int abc_menu_delete_shortcut_label=0x7f140070;

  public static final int abc_menu_enter_shortcut_label=0x7f140071;

  public static final int abc_menu_function_shortcut_label=0x7f140072;

  public static final int abc_menu_meta_shortcut_label=0x7f140073;

  public static final int abc_menu_shift_shortcut_label=0x7f140074;

  public static final int abc_menu_space_shortcut_label=0x7f140075;

  public static final int abc_menu_sym_shortcut_label=0x7f140076;

  public static final int abc_prepend_shortcut_label=0x7f140077;

  public static final int abc_search_hint=0x7f140078;

  public static final int abc_searchview_description_clear=0x7f140079;

  public static final int abc_searchview_description_query=0x7f14007a;

  public static final int abc_searchview_description_search=0x7f14007b;

  public static final int abc_searchview_description_submit=0x7f14007c;

  public static final int abc_searchview_description_voice=0x7f14007d;

  public static final int abc_shareactionprovider_share_with=0x7f14007e;

  public static final int abc_shareactionprovider_share_with_application=0x7f14007f;

  public static final int abc_toolbar_collapse_description=0x7f140080;

  /**
   * The view id with this same name is 0x7f0a008f, so for this pair the lower halves happen to
   * match. For add_row_above, however, this class holds 0x7f140098 and the view id class holds
   * 0x7f0a0099, so one id cannot be derived from the other.
   */
  public static final int add_column_left=0x7f14008f;

  public static final int add_column_right=0x7f140090;

  public static final int add_comment=0x7f140093;

  public static final int add_row_above=0x7f140098;

  public static final int add_row_below=0x7f140099;

  public static final int app_name=0x7f1400b3;

  public static final int chart_title;

  /**
   * copy, crop, cut, delete, format and paste are also field names in the view id class, with
   * different values. If both classes are statically imported, these simple names become ambiguous
   * and each use has to name its class.
   */
  public static final int copy=0x7f1401ce;

  public static final int crop=0x7f1401db;

  public static final int crop_to_shape=0x7f1401dc;

  public static final int cut=0x7f1401fc;

  public static final int def_axis_title;

  public static final int delete=0x7f14020c;

  public static final int edit=0x7f140247;

  public static final int embed_media_placeholder_text;

  public static final int embed_twitter_placeholder_text;

  public static final int format=0x7f1402eb;

  public static final int object_not_supported=0x7f1404aa;

  public static final int paste=0x7f1404dd;

  public static final int placeholder_type_subtitle;

  public static final int placeholder_type_text;

  public static final int placeholder_type_title;

  public static final int search_menu_title=0x7f140559;

  public static final int select_all=0x7f1408d6;

  public static final int status_bar_notification_info_overflow=0x7f14094c;

  public static final int textbox_placeholder;

  public static final int view_comment=0x7f1409ad;

  // Assigned at class initialization rather than as constant values.
  static {
    // Each blank field gets a value that fits its alphabetical slot. For example, chart_title gets
    // 0x7f14017d, which falls between app_name at 0x7f1400b3 and copy at 0x7f1401ce. Removing any
    // line here leaves its field unassigned and fails compilation.
    chart_title=0x7f14017d;
    def_axis_title=0x7f140204;
    embed_media_placeholder_text=0x7f14025a;
    embed_twitter_placeholder_text=0x7f14025b;
    placeholder_type_subtitle=0x7f1404f1;
    placeholder_type_text=0x7f1404f2;
    placeholder_type_title=0x7f1404f3;
    textbox_placeholder=0x7f140969;
  }
}
