/*
 * Maps names to fixed int IDs for this group. Nearly all are hex literals whose upper half is
 * 0x7f01, with the lower half rising as the declarations go down. There are no methods and no
 * shared state, so callers just read the fields and nothing checks the values at run time. Each
 * literal field is a static final int with a constant initializer, so the compiler copies its
 * value into every class that reads it, and those classes must be recompiled when a number
 * changes. Three fields take their value from another class instead of a literal.
 */
package app.prefs;

/**
 * Holds only static constants and declares no methods, so it serves purely as a namespace of IDs.
 */
public final class AnimResources {
  /**
   * The sequence starts here at 0x7f010000, and abc_fade_out follows at 0x7f010001. No two
   * literals in this class repeat, so each literal ID picks out exactly one name.
   */
  public static final int abc_fade_in = 0x7f010000;
  
  public static final int abc_fade_out = 0x7f010001;
  
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
  
  public static final int abc_popup_enter = 0x7f010003;
  
  public static final int abc_popup_exit = 0x7f010004;
  
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
  
  public static final int abc_slide_in_bottom = 0x7f010006;
  
  public static final int abc_slide_in_top = 0x7f010007;
  
  public static final int abc_slide_out_bottom = 0x7f010008;
  
  public static final int abc_slide_out_top = 0x7f010009;
  
  public static final int abc_tooltip_enter = 0x7f01000a;
  
  public static final int abc_tooltip_exit = 0x7f01000b;
  
  /**
   * The btn_checkbox and btn_radio entries form one unbroken run from 0x7f01000c to 0x7f010017,
   * one step per name.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000c;
  
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000d;
  
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01000e;
  
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01000f;
  
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010010;
  
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010011;
  
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010012;
  
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010013;
  
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010014;
  
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010015;
  
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010016;
  
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010017;
  
  /**
   * The count skips 0x7f010018 here, so the low half is not dense. Code must not derive one ID
   * from another by adding one, or loop over the range expecting every value to have a name.
   */
  public static final int design_bottom_sheet_slide_in = 0x7f010019;
  
  public static final int design_bottom_sheet_slide_out = 0x7f01001a;
  
  public static final int design_snackbar_in = 0x7f01001b;
  
  public static final int design_snackbar_out = 0x7f01001c;
  
  /**
   * At 0x7f01001e this comes after design_snackbar_out at 0x7f01001c, again one past an unnamed
   * value.
   */
  public static final int fragment_fast_out_extra_slow_in = 0x7f01001e;
  
  public static final int linear_indeterminate_line1_head_interpolator = 0x7f010020;
  
  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010021;
  
  public static final int linear_indeterminate_line2_head_interpolator = 0x7f010022;
  
  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f010023;
  
  public static final int m3_bottom_sheet_slide_in = 0x7f010024;
  
  public static final int m3_bottom_sheet_slide_out = 0x7f010025;
  
  public static final int m3_motion_fade_enter = 0x7f010026;
  
  public static final int m3_motion_fade_exit = 0x7f010027;
  
  public static final int m3_side_sheet_enter_from_left = 0x7f010028;
  
  public static final int m3_side_sheet_enter_from_right = 0x7f010029;
  
  public static final int m3_side_sheet_exit_to_left = 0x7f01002a;
  
  public static final int m3_side_sheet_exit_to_right = 0x7f01002b;
  
  public static final int mtrl_bottom_sheet_slide_in = 0x7f01002c;
  
  public static final int mtrl_bottom_sheet_slide_out = 0x7f01002d;
  
  public static final int mtrl_card_lowers_interpolator = 0x7f01002e;
  
  /**
   * The four nav_default entries take 0x7f01002f through 0x7f010032 in the order enter, exit, pop
   * enter, pop exit.
   */
  public static final int nav_default_enter_anim = 0x7f01002f;
  
  public static final int nav_default_exit_anim = 0x7f010030;
  
  public static final int nav_default_pop_enter_anim = 0x7f010031;
  
  public static final int nav_default_pop_exit_anim = 0x7f010032;
  
  public static final int push_down_in = 0x7f010033;
  
  public static final int push_right_out = 0x7f010034;
  
  public static final int searchsdk_frontpage = 0x7f010035;
  
  public static final int searchsdk_hide_drop_down = 0x7f010036;
  
  public static final int searchsdk_highlight_background = 0x7f010037;
  
  public static final int searchsdk_rotate_0 = 0x7f010038;
  
  public static final int searchsdk_rotate_180 = 0x7f010039;

/**
 * Unlike its neighbours, this value is read from a field of another class, so it follows that
 * class rather than the 0x7f01 sequence here. It is inlined and usable as a switch label only if
 * that field is itself a compile-time constant; otherwise it is assigned when this class
 * initializes.
 */
public static final int searchsdk_rotation = com.zoho.ask.zia.search.R.anim.searchsdk_rotation;
  
  public static final int searchsdk_show_drop_down = 0x7f01003b;
  
  public static final int searchsdk_slide_in = 0x7f01003c;

/**
 * Also copied from the other class. Nothing in this file checks that its value differs from the
 * literal IDs around it, such as 0x7f01003c and 0x7f01003e.
 */
public static final int searchsdk_slide_in_left = com.zoho.ask.zia.search.R.anim.searchsdk_slide_in_left;
  
  public static final int searchsdk_slide_in_right = 0x7f01003e;

/**
 * This is the third copied value. After it, searchsdk_slide_out (0x7f01003f) is declared, though
 * searchsdk_slide_in_right (0x7f01003e) came before the copy, so scan by value rather than by
 * position when looking for a free or existing ID.
 */
public static final int searchsdk_slide_out_right = com.zoho.ask.zia.search.R.anim.searchsdk_slide_out_right;
  
  public static final int searchsdk_slide_out = 0x7f01003f;
  
  public static final int searchsdk_slide_out_left = 0x7f010040;
  
  /**
   * After searchsdk_slide_out_left at 0x7f010040 the count jumps to 0x7f010047, and slide_top_up
   * skips again to 0x7f010049.
   */
  public static final int slide_out_left = 0x7f010047;
  
  public static final int slide_top_up = 0x7f010049;
  
  /**
   * From here to zs_slide_right_out, 26 names take the 26 consecutive values 0x7f01004b through
   * 0x7f010064 with no gap.
   */
  public static final int wd_dialog_fade_in = 0x7f01004b;
  
  public static final int wd_dialog_fade_out = 0x7f01004c;
  
  public static final int wd_down_to_up = 0x7f01004d;
  
  public static final int wd_layout_animation_from_bottom = 0x7f01004e;
  
  public static final int wd_multi_selection_image_rotation = 0x7f01004f;
  
  public static final int wd_popup_fade_in = 0x7f010050;
  
  public static final int wd_popup_fade_out = 0x7f010051;
  
  public static final int wd_slide_from_right = 0x7f010052;
  
  public static final int wd_slide_in_left = 0x7f010053;
  
  public static final int wd_slide_in_right = 0x7f010054;
  
  public static final int wd_slide_out_down = 0x7f010055;
  
  public static final int wd_slide_out_left = 0x7f010056;
  
  public static final int wd_slide_out_right = 0x7f010057;
  
  public static final int wd_slide_to_left = 0x7f010058;
  
  public static final int wd_stay = 0x7f010059;
  
  /**
   * The two zd_ticket_header entries sit next to each other at 0x7f01005a and 0x7f01005b.
   */
  public static final int zd_ticket_header_anim = 0x7f01005a;
  
  public static final int zd_ticket_header_anim_out = 0x7f01005b;
  
  public static final int zoom_out = 0x7f01005c;
  
  public static final int zs_fade_in = 0x7f01005d;
  
  public static final int zs_fade_out = 0x7f01005e;
  
  public static final int zs_fast_fade_out = 0x7f01005f;
  
  public static final int zs_overflow_menu_dropdown_anim = 0x7f010060;
  
  public static final int zs_quick_fade_out = 0x7f010061;
  
  public static final int zs_scale_in = 0x7f010062;
  
  public static final int zs_slide_right_in = 0x7f010063;
  
  /**
   * This is the last field and the highest literal, 0x7f010064. A new entry needs an ID that
   * repeats none of the literals above and none of the three copied values.
   */
  public static final int zs_slide_right_out = 0x7f010064;
}
