/*
 * Maps view names to int ids that all share the upper half 0x7f0a, with each value greater than
 * the one declared before it and declarations in ASCII order of name. Initialized fields are
 * compile-time constants and are inlined into callers. Nineteen fields are blank and receive their
 * values in the static block, so they are read at run time and cannot be switch case labels. Names
 * such as copy, delete and paste also occur in the string id class with unrelated values, so the
 * class named at each use decides which kind of id is passed.
 */
package app.res;

/**
 * View resource ids.
 */

public final class ViewIds {
  public static final int accessibility_action_clickable_span=0x7f0a002e;

  /**
   * Numbering follows text order, not the number in the name. After _1 at 0x7f0a0030 comes _10 at
   * 0x7f0a0031, and _2 sits at 0x7f0a003b. Computing an id as _0's value plus N is therefore
   * correct only for N = 0 and 1; for N = 2 it gives 0x7f0a0031, which is _10.
   */
  public static final int accessibility_custom_action_0=0x7f0a002f;

  public static final int accessibility_custom_action_1=0x7f0a0030;

  public static final int accessibility_custom_action_10=0x7f0a0031;

  public static final int accessibility_custom_action_11=0x7f0a0032;

  public static final int accessibility_custom_action_12=0x7f0a0033;

  public static final int accessibility_custom_action_13=0x7f0a0034;

  public static final int accessibility_custom_action_14=0x7f0a0035;

  public static final int accessibility_custom_action_15=0x7f0a0036;

  public static final int accessibility_custom_action_16=0x7f0a0037;

  public static final int accessibility_custom_action_17=0x7f0a0038;

  public static final int accessibility_custom_action_18=0x7f0a0039;

  public static final int accessibility_custom_action_19=0x7f0a003a;

  public static final int accessibility_custom_action_2=0x7f0a003b;

  public static final int accessibility_custom_action_20=0x7f0a003c;

  public static final int accessibility_custom_action_21=0x7f0a003d;

  public static final int accessibility_custom_action_22=0x7f0a003e;

  public static final int accessibility_custom_action_23=0x7f0a003f;

  public static final int accessibility_custom_action_24=0x7f0a0040;

  public static final int accessibility_custom_action_25=0x7f0a0041;

  public static final int accessibility_custom_action_26=0x7f0a0042;

  public static final int accessibility_custom_action_27=0x7f0a0043;

  public static final int accessibility_custom_action_28=0x7f0a0044;

  public static final int accessibility_custom_action_29=0x7f0a0045;

  public static final int accessibility_custom_action_3=0x7f0a0046;

  public static final int accessibility_custom_action_30=0x7f0a0047;

  public static final int accessibility_custom_action_31=0x7f0a0048;

  public static final int accessibility_custom_action_4=0x7f0a0049;

  public static final int accessibility_custom_action_5=0x7f0a004a;

  public static final int accessibility_custom_action_6=0x7f0a004b;

  public static final int accessibility_custom_action_7=0x7f0a004c;

  public static final int accessibility_custom_action_8=0x7f0a004d;

  /**
   * _9 at 0x7f0a004e closes the run: 0x4e - 0x2f + 1 = 32 values for _0 through _31. The set is
   * contiguous even though its order is not numeric.
   */
  public static final int accessibility_custom_action_9=0x7f0a004e;

  public static final int action_bar=0x7f0a0058;

  public static final int action_bar_activity_content=0x7f0a0059;

  public static final int action_bar_container=0x7f0a005a;

  public static final int action_bar_root=0x7f0a005b;

  public static final int action_bar_spinner=0x7f0a005c;

  public static final int action_bar_subtitle=0x7f0a005d;

  public static final int action_bar_title=0x7f0a005e;

  public static final int action_container=0x7f0a0063;

  public static final int action_context_bar=0x7f0a0064;

  public static final int action_divider=0x7f0a0065;

  public static final int action_image=0x7f0a0066;

  public static final int action_menu_divider=0x7f0a0069;

  public static final int action_menu_presenter=0x7f0a006a;

  public static final int action_mode_bar=0x7f0a006b;

  public static final int action_mode_bar_stub=0x7f0a006c;

  public static final int action_mode_close_button=0x7f0a006d;

  public static final int action_text=0x7f0a0075;

  public static final int actions=0x7f0a0076;

  public static final int activity_chooser_view_content=0x7f0a0078;

  public static final int add=0x7f0a0087;

  /**
   * add_column_left through add_row_below are blank and assigned in the static block, between add
   * at 0x7f0a0087 and alertTitle at 0x7f0a00a4. add_row_above gets 0x7f0a0099, one more than the
   * string id of the same name has in its lower half.
   */
  public static final int add_column_left;

  public static final int add_column_right;

  public static final int add_row_above;

  public static final int add_row_below;

  public static final int alertTitle=0x7f0a00a4;

  public static final int async=0x7f0a00e8;

  public static final int blocking=0x7f0a0147;

  public static final int bottom=0x7f0a014d;

  public static final int buttonPanel=0x7f0a017a;

  public static final int checkbox=0x7f0a01b1;

  public static final int checked=0x7f0a01b3;

  public static final int chronometer=0x7f0a01ba;

  public static final int comment;

  public static final int content=0x7f0a021f;

  public static final int contentPanel=0x7f0a0220;

  /**
   * Unlike neighbours such as content and custom, copy, crop, cut and delete are blank. Code that
   * branches on them cannot use them as switch case labels, though comparing them with == works as
   * usual.
   */
  public static final int copy;

  public static final int crop;

  public static final int current_container=0x7f0a024e;

  public static final int custom=0x7f0a0250;

  public static final int customPanel=0x7f0a0253;

  public static final int cut;

  public static final int decor_content_parent=0x7f0a0273;

  public static final int default_activity_button=0x7f0a0274;

  public static final int delete;

  public static final int dialog_button=0x7f0a029f;

  public static final int drag_select_view;

  public static final int edit_chart;

  public static final int edit_query=0x7f0a02e9;

  public static final int end=0x7f0a02ff;

  public static final int expand_activities_button=0x7f0a0332;

  public static final int expanded_menu=0x7f0a0333;

  public static final int forever=0x7f0a03a7;

  public static final int format;

  public static final int fragment_container_view_tag=0x7f0a03ba;

  public static final int glide_custom_view_target_tag=0x7f0a03e6;

  public static final int group_divider=0x7f0a03f4;

  public static final int home=0x7f0a0419;

  public static final int icon=0x7f0a0424;

  public static final int icon_group=0x7f0a0427;

  public static final int image=0x7f0a042d;

  public static final int info=0x7f0a044d;

  public static final int italic=0x7f0a045f;

  public static final int item_touch_helper_previous_elevation=0x7f0a0497;

  public static final int left=0x7f0a04be;

  public static final int line1=0x7f0a04d3;

  public static final int line3=0x7f0a04d5;

  /**
   * listMode comes before list_item because uppercase M sorts before the underscore in ASCII. Its
   * value 0x7f0a04ec is one below list_item's 0x7f0a04ed, so the values follow case-sensitive
   * order, not case-insensitive order.
   */
  public static final int listMode=0x7f0a04ec;

  public static final int list_item=0x7f0a04ed;

  public static final int message=0x7f0a0567;

  public static final int multiply=0x7f0a05b4;

  public static final int next_container=0x7f0a05d2;

  public static final int none=0x7f0a05ec;

  public static final int normal=0x7f0a05ed;

  public static final int notification_background=0x7f0a05fb;

  public static final int notification_main_column=0x7f0a05fc;

  public static final int notification_main_column_container=0x7f0a05fd;

  public static final int off=0x7f0a060c;

  public static final int on=0x7f0a0610;

  public static final int parentPanel=0x7f0a0655;

  public static final int paste;

  public static final int previous_container=0x7f0a069e;

  public static final int progress_circular=0x7f0a06b4;

  public static final int progress_horizontal=0x7f0a06b5;

  public static final int radio=0x7f0a06c3;

  public static final int right=0x7f0a0704;

  public static final int right_icon=0x7f0a070a;

  public static final int right_side=0x7f0a070c;

  public static final int screen=0x7f0a073d;

  public static final int scribble_container;

  public static final int scrollIndicatorDown=0x7f0a0743;

  public static final int scrollIndicatorUp=0x7f0a0744;

  public static final int scrollView=0x7f0a0745;

  public static final int search_badge=0x7f0a074e;

  public static final int search_bar=0x7f0a074f;

  public static final int search_button=0x7f0a0753;

  public static final int search_close_btn=0x7f0a0754;

  public static final int search_edit_frame=0x7f0a0755;

  public static final int search_go_btn=0x7f0a0756;

  public static final int search_mag_icon=0x7f0a075e;

  public static final int search_plate=0x7f0a075f;

  public static final int search_src_text=0x7f0a0763;

  public static final int search_voice_btn=0x7f0a0765;

  public static final int select_dialog_listview=0x7f0a0780;

  /**
   * Comes after select_dialog_listview because the underscore sorts before lowercase letters. It
   * is blank and gets 0x7f0a0783 in the static block, above that field's 0x7f0a0780.
   */
  public static final int selectall;

  public static final int shortcut=0x7f0a07fd;

  public static final int spacer=0x7f0a0834;

  public static final int special_effects_controller_view_tag=0x7f0a0835;

  public static final int split_action_bar=0x7f0a083b;

  public static final int src_atop=0x7f0a0840;

  public static final int src_in=0x7f0a0841;

  public static final int src_over=0x7f0a0842;

  public static final int start=0x7f0a0844;

  public static final int submenuarrow=0x7f0a0866;

  public static final int submit_area=0x7f0a0867;

  public static final int tabMode=0x7f0a088c;

  public static final int tag_accessibility_actions=0x7f0a0892;

  public static final int tag_accessibility_clickable_spans=0x7f0a0893;

  public static final int tag_accessibility_heading=0x7f0a0894;

  public static final int tag_accessibility_pane_title=0x7f0a0895;

  public static final int tag_screen_reader_focusable=0x7f0a0899;

  public static final int tag_state_description=0x7f0a089a;

  public static final int tag_transition_group=0x7f0a089b;

  public static final int tag_unhandled_key_event_manager=0x7f0a089c;

  public static final int tag_unhandled_key_listeners=0x7f0a089d;

  public static final int text=0x7f0a08b0;

  /**
   * Digits sort before uppercase letters, so text2 at 0x7f0a08b2 precedes textSpacerNoButtons at
   * 0x7f0a08bc.
   */
  public static final int text2=0x7f0a08b2;

  public static final int textSpacerNoButtons=0x7f0a08bc;

  public static final int textSpacerNoTitle=0x7f0a08bd;

  /**
   * Blank, and takes 0x7f0a08f1 from the static block, just below title at 0x7f0a08f6, which keeps
   * the rising order.
   */
  public static final int time;

  public static final int title=0x7f0a08f6;

  public static final int titleDividerNoCustom=0x7f0a08fb;

  public static final int title_template=0x7f0a0905;

  public static final int top=0x7f0a092c;

  public static final int topPanel=0x7f0a092e;

  public static final int tweet;

  public static final int unchecked=0x7f0a0959;

  public static final int uniform=0x7f0a095d;

  public static final int up=0x7f0a0965;

  public static final int user_image;

  public static final int user_name;

  public static final int view_tree_lifecycle_owner=0x7f0a0995;

  public static final int view_tree_saved_state_registry_owner=0x7f0a0997;

  public static final int view_tree_view_model_store_owner=0x7f0a0998;

  public static final int visible_removing_fragment_view_tag=0x7f0a099d;

  /**
   * Holds the highest value in the class, 0x7f0a09b6. Because this constant is inlined into
   * compiled callers, a change here reaches another class only after that class is recompiled.
   */
  public static final int wrap_content=0x7f0a09b6;

  // Assigned at class initialization rather than as constant values.
  static {
    // Each of the nineteen blank fields above is assigned once here; a missing line fails
    // compilation because the field may be unassigned. The first read of any of these fields from
    // another class runs this block, while reading an initialized constant does not.
    add_column_left=0x7f0a008f;
    add_column_right=0x7f0a0090;
    add_row_above=0x7f0a0099;
    add_row_below=0x7f0a009a;
    comment=0x7f0a01ee;
    copy=0x7f0a0235;
    crop=0x7f0a0247;
    cut=0x7f0a0258;
    delete=0x7f0a0275;
    drag_select_view=0x7f0a02cb;
    edit_chart=0x7f0a02e6;
    format=0x7f0a03aa;
    paste=0x7f0a0660;
    scribble_container=0x7f0a0740;
    selectall=0x7f0a0783;
    time=0x7f0a08f1;
    tweet=0x7f0a0956;
    user_image=0x7f0a0972;
    // user_image at 0x7f0a0972 and user_name at 0x7f0a0977 keep the rising order, and the block
    // lists its assignments in the same order as the declarations.
    user_name=0x7f0a0977;
  }
}
