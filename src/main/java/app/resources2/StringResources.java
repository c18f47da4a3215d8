/*
 * Holds a fixed table of named int constants, one per text entry, that other code passes around
 * instead of the text itself; the class has no methods and no state beyond these values. Each
 * field is static final with a constant initializer, so Java copies the number into every class
 * that reads it at compile time, and a changed value reaches callers only after they are
 * recompiled. Fields are declared in character-code order of their names, and the values rise
 * strictly in that same order, so no two fields share a value.
 */
package app.resources2;

/**
 * Being final, the class cannot be subclassed to add or shadow constants, and callers read each
 * value as StringResources.name without an instance. Every value is a compile-time constant, so
 * each can be a case label in a switch over an identifier; javac rejects a switch with two equal
 * labels, which the strictly rising values here rule out.
 */
public final class StringResources {
  /**
   * The first block has no gaps from 2132017254 here to 2132017280 at
   * abc_toolbar_collapse_description, 27 fields, so field k of the block, counting from zero,
   * holds 2132017254 + k; abc_capital_off, for example, is field 6 and holds 2132017260. Adding a
   * name inside this run without renumbering every later field would break the rising order.
   */
  public static final int abc_action_bar_home_description = 2132017254;
  public static final int abc_action_bar_up_description = 2132017255;
  public static final int abc_action_menu_overflow_description = 2132017256;
  public static final int abc_action_mode_done = 2132017257;
  public static final int abc_activity_chooser_view_see_all = 2132017258;
  public static final int abc_activitychooserview_choose_application = 2132017259;
  public static final int abc_capital_off = 2132017260;
  public static final int abc_capital_on = 2132017261;
  public static final int abc_menu_alt_shortcut_label = 2132017262;
  public static final int abc_menu_ctrl_shortcut_label = 2132017263;
  public static final int abc_menu_delete_shortcut_label = 2132017264;
  public static final int abc_menu_enter_shortcut_label = 2132017265;
  public static final int abc_menu_function_shortcut_label = 2132017266;
  public static final int abc_menu_meta_shortcut_label = 2132017267;
  public static final int abc_menu_shift_shortcut_label = 2132017268;
  public static final int abc_menu_space_shortcut_label = 2132017269;
  public static final int abc_menu_sym_shortcut_label = 2132017270;
  public static final int abc_prepend_shortcut_label = 2132017271;
  public static final int abc_search_hint = 2132017272;
  public static final int abc_searchview_description_clear = 2132017273;
  public static final int abc_searchview_description_query = 2132017274;
  public static final int abc_searchview_description_search = 2132017275;
  public static final int abc_searchview_description_submit = 2132017276;
  public static final int abc_searchview_description_voice = 2132017277;
  public static final int abc_shareactionprovider_share_with = 2132017278;
  public static final int abc_shareactionprovider_share_with_application = 2132017279;
  public static final int abc_toolbar_collapse_description = 2132017280;
  /**
   * Below the first block the values skip: add_comment holds 2132017299, nineteen above the last
   * abc_ value, and later neighbours can differ by about a hundred, as
   * appbar_scrolling_view_behavior at 2132017334 and bottom_sheet_behavior at 2132017436. An int
   * in such a gap, such as 2132017281, matches no field in this class, so a lookup keyed on these
   * values finds nothing for it.
   */
  public static final int add_comment = 2132017299;
  public static final int app_name = 2132017331;
  public static final int appbar_scrolling_view_behavior = 2132017334;
  public static final int bottom_sheet_behavior = 2132017436;
  /**
   * These two differ by 2, 2132017520 and 2132017522, so names that sort next to each other need
   * not have adjacent values; read the field rather than compute one value from a neighbour's.
   */
  public static final int character_counter_content_description = 2132017520;
  public static final int character_counter_pattern = 2132017522;
  public static final int fab_transformation_scrim_behavior = 2132017844;
  public static final int fab_transformation_sheet_behavior = 2132017845;
  public static final int fcr = 2132017853;
  /**
   * The hour-count names do not sort by the hours they name: forty_eight_hours holds 2132017907,
   * seventy_two_hours 2132019480 and twenty_four_hours 2132019598, so ordering these three by
   * value gives 48, 72, 24, and code that needs them shortest first must list them itself.
   */
  public static final int forty_eight_hours = 2132017907;
  public static final int hide_bottom_view_on_scroll_behavior = 2132018004;
  public static final int mtrl_chip_close_icon_content_description = 2132018218;
  public static final int new_value = 2132018287;
  public static final int password_toggle_content_description = 2132018396;
  /**
   * The four path_password_ fields hold consecutive values, 2132018402 to 2132018405, because
   * their names sort together; password_toggle_content_description, related by name, sits six
   * lower at 2132018396.
   */
  public static final int path_password_eye = 2132018402;
  public static final int path_password_eye_mask_strike_through = 2132018403;
  public static final int path_password_eye_mask_visible = 2132018404;
  public static final int path_password_strike_through = 2132018405;
  public static final int search_menu_title = 2132018521;
  public static final int seventy_two_hours = 2132019480;
  public static final int status_bar_notification_info_overflow = 2132019532;
  /**
   * ticket_add_a_comment at 2132019570 and zd_ticket_add_a_comment at 2132020288 are separate
   * fields with different values, as are add_comment and zd_comment, so putting one in place of
   * the other in a caller selects a different entry even though the names read alike.
   */
  public static final int ticket_add_a_comment = 2132019570;
  public static final int twenty_four_hours = 2132019598;
  /**
   * The zd_ block has no gaps from 2132020141 here to 2132020310 at zd_years, 170 fields, so zd_
   * field n, counting from zero, holds 2132020141 + n; zd_cancel, for instance, is field 11 and
   * holds 2132020152.
   */
  public static final int zd_add_at_least_one_to_recipient = 2132020141;
  public static final int zd_all_files = 2132020142;
  public static final int zd_allow = 2132020143;
  public static final int zd_allow_access_to_your_storage = 2132020144;
  public static final int zd_allow_access_to_your_storage_and_camera = 2132020145;
  public static final int zd_allow_access_to_your_storage_camera_and_audio = 2132020146;
  public static final int zd_assignee_picture = 2132020147;
  public static final int zd_attachment_count = 2132020148;
  public static final int zd_attachment_upload_error_msg = 2132020149;
  /**
   * Plain and ticket-prefixed variants are distinct: zd_bcc is 2132020150 while zd_ticket_bcc is
   * 2132020289, and zd_cc, zd_from and zd_to are likewise split from their zd_ticket_
   * counterparts.
   */
  public static final int zd_bcc = 2132020150;
  public static final int zd_camera = 2132020151;
  public static final int zd_cancel = 2132020152;
  public static final int zd_cc = 2132020153;
  public static final int zd_channel_logo = 2132020154;
  public static final int zd_close = 2132020155;
  public static final int zd_close_ticket_confirmation_info = 2132020156;
  public static final int zd_closed_time = 2132020157;
  public static final int zd_comment = 2132020158;
  public static final int zd_comment_editor_cancel = 2132020159;
  public static final int zd_comment_editor_discard = 2132020160;
  public static final int zd_comment_editor_discard_info = 2132020161;
  public static final int zd_comment_editor_save = 2132020162;
  public static final int zd_comment_editor_send = 2132020163;
  public static final int zd_comment_not_empty = 2132020164;
  public static final int zd_content_not_empty = 2132020165;
  public static final int zd_conversation = 2132020166;
  public static final int zd_date = 2132020167;
  /**
   * Singular and plural names land on adjacent values because the plural sorts right after the
   * singular: zd_day is 2132020168 and zd_days 2132020169, and the same holds for zd_hour and
   * zd_hours, zd_minute and zd_minutes, zd_month and zd_months, zd_second and zd_seconds, and
   * zd_year and zd_years.
   */
  public static final int zd_day = 2132020168;
  public static final int zd_days = 2132020169;
  public static final int zd_delete = 2132020170;
  public static final int zd_delete_comment_confirmation_info = 2132020171;
  public static final int zd_delete_confirmation_info = 2132020172;
  public static final int zd_delete_thread = 2132020173;
  public static final int zd_delete_thread_confirmation_info = 2132020174;
  public static final int zd_direct_message = 2132020175;
  public static final int zd_discard = 2132020176;
  public static final int zd_discard_draft = 2132020177;
  public static final int zd_discard_thread_confirmation_info = 2132020178;
  public static final int zd_displace_in_help_centre = 2132020179;
  public static final int zd_do_not_displace_in_help_centre = 2132020180;
  public static final int zd_done = 2132020181;
  public static final int zd_dot_separator = 2132020182;
  public static final int zd_draft = 2132020183;
  /**
   * The order is by character code, not by letters ignoring case: zd_dueDate_updated_info at
   * 2132020184 comes before zd_due_date at 2132020185 because uppercase D sorts below the
   * underscore, and the same rule puts zd_reply_un_answered ahead of zd_reply_under_review. A
   * field placed by a case-insensitive sort would break the rising order.
   */
  public static final int zd_dueDate_updated_info = 2132020184;
  public static final int zd_due_date = 2132020185;
  public static final int zd_edit = 2132020186;
  public static final int zd_edit_draft = 2132020187;
  public static final int zd_email = 2132020188;
  public static final int zd_enter_valid_mailIds = 2132020189;
  public static final int zd_extension_cancel = 2132020190;
  public static final int zd_extension_okay = 2132020191;
  public static final int zd_facebook = 2132020192;
  public static final int zd_file_count_exceeded = 2132020193;
  public static final int zd_file_size_exceeded = 2132020194;
  public static final int zd_forward = 2132020195;
  public static final int zd_forwarded_message = 2132020196;
  public static final int zd_from = 2132020197;
  public static final int zd_gallery = 2132020198;
  public static final int zd_hide_details = 2132020199;
  public static final int zd_hour = 2132020200;
  public static final int zd_hours = 2132020201;
  public static final int zd_late_by = 2132020202;
  public static final int zd_left = 2132020203;
  public static final int zd_mail_to = 2132020204;
  public static final int zd_mark_spam = 2132020205;
  public static final int zd_menu_delete = 2132020206;
  public static final int zd_menu_download = 2132020207;
  public static final int zd_menu_share = 2132020208;
  public static final int zd_minute = 2132020209;
  public static final int zd_minutes = 2132020210;
  public static final int zd_month = 2132020211;
  public static final int zd_months = 2132020212;
  public static final int zd_need_topic_status = 2132020213;
  public static final int zd_no_comment_available = 2132020214;
  public static final int zd_no_conversation_available = 2132020215;
  public static final int zd_no_due_date = 2132020216;
  public static final int zd_no_extension_found_description = 2132020217;
  public static final int zd_no_extension_found_title = 2132020218;
  public static final int zd_no_network = 2132020219;
  public static final int zd_no_supported_application = 2132020220;
  public static final int zd_no_thread_available = 2132020221;
  public static final int zd_not_now = 2132020222;
  public static final int zd_on_due_date = 2132020223;
  public static final int zd_on_hold_time = 2132020224;
  public static final int zd_on_ticket_available = 2132020225;
  public static final int zd_others = 2132020226;
  public static final int zd_post_comment = 2132020227;
  public static final int zd_post_reply = 2132020228;
  public static final int zd_post_to_forum = 2132020229;
  public static final int zd_post_tweet = 2132020230;
  public static final int zd_priority = 2132020231;
  public static final int zd_private = 2132020232;
  public static final int zd_private_visibility = 2132020233;
  public static final int zd_public = 2132020234;
  public static final int zd_refresh = 2132020235;
  public static final int zd_remove = 2132020236;
  public static final int zd_remove_cc_bottom_info = 2132020237;
  public static final int zd_remove_cc_bottom_permission_info = 2132020238;
  public static final int zd_remove_cc_top_info = 2132020239;
  public static final int zd_reply = 2132020240;
  public static final int zd_reply_all = 2132020241;
  public static final int zd_reply_analyzing = 2132020242;
  public static final int zd_reply_answered = 2132020243;
  public static final int zd_reply_editor_discard_info = 2132020244;
  public static final int zd_reply_editor_private = 2132020245;
  public static final int zd_reply_facebook_hint = 2132020246;
  public static final int zd_reply_hint = 2132020247;
  public static final int zd_reply_implemented = 2132020248;
  public static final int zd_reply_in_progress = 2132020249;
  public static final int zd_reply_maybe_later = 2132020250;
  public static final int zd_reply_need_more_info = 2132020251;
  public static final int zd_reply_not_a_problem = 2132020252;
  public static final int zd_reply_set_forum_status = 2132020253;
  public static final int zd_reply_solved = 2132020254;
  public static final int zd_reply_temporary_fix = 2132020255;
  public static final int zd_reply_tweeter_hint = 2132020256;
  public static final int zd_reply_un_answered = 2132020257;
  public static final int zd_reply_under_review = 2132020258;
  public static final int zd_reply_will_not_implement = 2132020259;
  public static final int zd_reply_working_on_it = 2132020260;
  public static final int zd_resend_thread = 2132020261;
  public static final int zd_retry = 2132020262;
  public static final int zd_save = 2132020263;
  public static final int zd_save_and_send = 2132020264;
  public static final int zd_save_draft = 2132020265;
  public static final int zd_search_snippet = 2132020266;
  public static final int zd_search_template = 2132020267;
  public static final int zd_second = 2132020268;
  public static final int zd_seconds = 2132020269;
  public static final int zd_select_picture = 2132020270;
  public static final int zd_send = 2132020271;
  public static final int zd_send_draft = 2132020272;
  public static final int zd_send_via_custom_channel = 2132020273;
  public static final int zd_settings = 2132020274;
  public static final int zd_show_details = 2132020275;
  public static final int zd_snippet_default = 2132020276;
  public static final int zd_something_went_wrong = 2132020277;
  public static final int zd_something_went_wrong_description = 2132020278;
  public static final int zd_spam_confirmation_info = 2132020279;
  public static final int zd_spam_contact_confirmation_info = 2132020280;
  public static final int zd_spam_contact_legend = 2132020281;
  public static final int zd_status = 2132020282;
  public static final int zd_status_updated_info = 2132020283;
  public static final int zd_subject = 2132020284;
  public static final int zd_template_default = 2132020285;
  public static final int zd_the_address_is_invalid = 2132020286;
  public static final int zd_thread = 2132020287;
  public static final int zd_ticket_add_a_comment = 2132020288;
  public static final int zd_ticket_bcc = 2132020289;
  public static final int zd_ticket_cc = 2132020290;
  public static final int zd_ticket_closed = 2132020291;
  public static final int zd_ticket_comment_add = 2132020292;
  public static final int zd_ticket_comment_delete = 2132020293;
  public static final int zd_ticket_comment_update = 2132020294;
  public static final int zd_ticket_deleted = 2132020295;
  public static final int zd_ticket_from = 2132020296;
  public static final int zd_ticket_mark_spam = 2132020297;
  public static final int zd_ticket_thread_add = 2132020298;
  public static final int zd_ticket_thread_discard = 2132020299;
  public static final int zd_ticket_thread_update = 2132020300;
  public static final int zd_ticket_to = 2132020301;
  public static final int zd_to = 2132020302;
  public static final int zd_to_address_missing = 2132020303;
  public static final int zd_try_again = 2132020304;
  public static final int zd_tweet = 2132020305;
  public static final int zd_twitter_dm = 2132020306;
  public static final int zd_unauthorized = 2132020307;
  public static final int zd_video = 2132020308;
  public static final int zd_year = 2132020309;
  /**
   * zd_years holds the largest value in the class, 2132020310, so 2132017254 and this value bound
   * every field here, but an int between them may still fall in a gap and match no field.
   */
  public static final int zd_years = 2132020310;
}
