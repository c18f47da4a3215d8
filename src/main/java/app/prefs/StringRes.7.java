package app.prefs;

/**
 * String resource identifier constants for the work drive, desk and sheet strings,
 * from the wd_sdk exception messages through the zs_ keys.
 */
public final class StringRes {
    /**
     * Every field is a static final int set from a literal, so it is a compile-time constant. The
     * compiler copies the number into each class that reads it. Changing a value here has no
     * effect on a caller until that caller is recompiled too, and a caller built against the old
     * number keeps using the old number.
     */
    public static final int wd_sdk_exception_resource_type_not_allowed_for_sharing = 2132019958;
    public static final int wd_sdk_exception_share_non_zoho_user_permission_restricted = 2132019959;
    public static final int wd_sdk_exception_share_not_allowed_for_unconformed_user = 2132019960;
    public static final int wd_sdk_exception_share_outside_org_user_permission_restricted = 2132019961;
    public static final int wd_sdk_exception_share_outside_permission_restricted = 2132019962;
    public static final int wd_sdk_exception_team_admin_not_restricted_myspace_storage = 2132019963;
    public static final int wd_sdk_exception_team_delete_failed = 2132019964;
    public static final int wd_sdk_exception_unauthorized_access = 2132019965;
    public static final int wd_sdk_exception_unconfirmed_user = 2132019966;
    public static final int wd_sdk_exception_unknown_role_value = 2132019967;
    public static final int wd_sdk_exception_unknown_share_type = 2132019968;
    public static final int wd_sdk_exception_unknown_shareto_zuid_or_emailid = 2132019969;
    public static final int wd_sdk_exception_user_account_closed = 2132019970;
    public static final int wd_sdk_exception_user_already_have_same_role = 2132019971;
    public static final int wd_sdk_exception_user_edition_detail_not_available = 2132019972;
    public static final int wd_sdk_exception_user_is_active_in_their_associated_apps = 2132019973;
    public static final int wd_sdk_exception_user_not_part_of_team = 2132019974;
    public static final int wd_sdk_exception_user_not_part_of_this_domain = 2132019975;
    /**
     * The name order is by character code, not by dictionary order. wd_sdk_ sorts before wd_search
     * because 'd' (100) comes before 'e' (101). Placing a new name by its spelling has to follow
     * the same rule, or the rising values fall out of line with the names.
     */
    public static final int wd_search = 2132019976;
    public static final int wd_search_apply_filter = 2132019977;
    public static final int wd_search_count_files = 2132019978;
    public static final int wd_search_count_folder = 2132019979;
    public static final int wd_search_count_workspace = 2132019980;
    public static final int wd_search_file_type_filter = 2132019981;
    public static final int wd_search_filter_team = 2132019982;
    public static final int wd_search_no_team_folder_matches = 2132019983;
    public static final int wd_search_time_filter = 2132019984;
    public static final int wd_selected_file_count = 2132019985;
    public static final int wd_settings = 2132019986;
    public static final int wd_share_access_level = 2132019987;
    public static final int wd_share_add_member_text = 2132019988;
    public static final int wd_share_all_locations = 2132019989;
    public static final int wd_share_allow_file_download = 2132019990;
    public static final int wd_share_any_one_in_team_link = 2132019991;
    public static final int wd_share_any_way = 2132019992;
    public static final int wd_share_anyone_internet = 2132019993;
    public static final int wd_share_anyone_on_internet_decscription = 2132019994;
    public static final int wd_share_association_delete = 2132019995;
    public static final int wd_share_can_access = 2132019996;
    public static final int wd_share_collaborators = 2132019997;
    public static final int wd_share_custom_url = 2132019998;
    public static final int wd_share_edit_field_values = 2132019999;
    public static final int wd_share_expiry_date = 2132020000;
    public static final int wd_share_extn_link = 2132020001;
    public static final int wd_share_fail = 2132020002;
    public static final int wd_share_file_success_msg = 2132020003;
    public static final int wd_share_fill_as_a_form = 2132020004;
    public static final int wd_share_group_remove_access_alert = 2132020005;
    public static final int wd_share_in_draft_state = 2132020006;
    public static final int wd_share_link = 2132020007;
    public static final int wd_share_link_access_permission = 2132020008;
    public static final int wd_share_link_permission = 2132020009;
    public static final int wd_share_link_permission_email = 2132020010;
    public static final int wd_share_link_permission_phone_number = 2132020011;
    public static final int wd_share_member_in_team1 = 2132020012;
    public static final int wd_share_member_list_share = 2132020013;
    public static final int wd_share_member_role_change = 2132020014;
    public static final int wd_share_member_title = 2132020015;
    public static final int wd_share_members_failed_count = 2132020016;
    public static final int wd_share_non_member_content = 2132020017;
    public static final int wd_share_non_team_member_title = 2132020018;
    public static final int wd_share_non_zoho_content = 2132020019;
    public static final int wd_share_non_zoho_title = 2132020020;
    public static final int wd_share_none_str = 2132020021;
    public static final int wd_share_notify_members = 2132020022;
    public static final int wd_share_org_folder_member_collaborator = 2132020023;
    public static final int wd_share_org_folder_members = 2132020024;
    public static final int wd_share_org_header_suffix = 2132020025;
    public static final int wd_share_password_protect_link = 2132020026;
    public static final int wd_share_perma_link = 2132020027;
    public static final int wd_share_perma_link_team_desc_prefix = 2132020028;
    public static final int wd_share_perma_link_team_desc_suffix = 2132020029;
    public static final int wd_share_permalink = 2132020030;
    public static final int wd_share_permissions_not_available = 2132020031;
    public static final int wd_share_permissions_not_available_for_some_files = 2132020032;
    public static final int wd_share_request_user_data = 2132020033;
    public static final int wd_share_set_expiry = 2132020034;
    public static final int wd_share_team_folder_member_collaborator = 2132020035;
    public static final int wd_share_team_header_prefix = 2132020036;
    public static final int wd_share_team_header_suffix = 2132020037;
    public static final int wd_share_team_members_can_edit = 2132020038;
    public static final int wd_share_team_members_edit = 2132020039;
    public static final int wd_share_team_members_no_access = 2132020040;
    public static final int wd_share_team_members_organize = 2132020041;
    public static final int wd_share_team_members_remove_access_alert = 2132020042;
    public static final int wd_share_team_members_shared_by = 2132020043;
    public static final int wd_share_team_members_view = 2132020044;
    public static final int wd_share_team_members_view_comment = 2132020045;
    public static final int wd_share_team_members_view_fill = 2132020046;
    public static final int wd_share_type_personal = 2132020047;
    public static final int wd_share_type_team_folder_members = 2132020048;
    public static final int wd_share_visibility_link_settings = 2132020049;
    public static final int wd_share_with_anyone = 2132020050;
    /**
     * A name that is a prefix of another sorts first. That is why wd_share_with_anyone
     * (2132020050) is directly followed by wd_share_with_anyone1 (2132020051).
     */
    public static final int wd_share_with_anyone1 = 2132020051;
    public static final int wd_shared = 2132020052;
    public static final int wd_shared_access_txt = 2132020053;
    public static final int wd_shared_by = 2132020054;
    public static final int wd_shared_link_access_remove_success_msg = 2132020055;
    /**
     * The name ends in an underscore and is used exactly as written. Callers must spell it the
     * same way to reach 2132020056.
     */
    public static final int wd_shared_members_of_ = 2132020056;
    public static final int wd_shared_user_remove_success_msg = 2132020057;
    public static final int wd_shared_with = 2132020058;
    public static final int wd_shared_with_me = 2132020059;
    public static final int wd_sheet_not_installed = 2132020060;
    public static final int wd_show_not_installed = 2132020061;
    public static final int wd_simple_loader_loading_text = 2132020062;
    public static final int wd_simple_loader_txt = 2132020063;
    public static final int wd_size_500mb = 2132020064;
    public static final int wd_something_went_wrong_generate_file_preview = 2132020065;
    public static final int wd_sort_created_time = 2132020066;
    public static final int wd_sort_dialog_header = 2132020067;
    public static final int wd_sort_last_modified = 2132020068;
    public static final int wd_sort_name = 2132020069;
    public static final int wd_sort_shared_time = 2132020070;
    public static final int wd_status_msg_add_favourites = 2132020071;
    public static final int wd_status_msg_remove_favourites = 2132020072;
    public static final int wd_storage_deny_permission_msg = 2132020073;
    public static final int wd_storage_limit_reached_content = 2132020074;
    public static final int wd_storage_permission_alert_msg = 2132020075;
    public static final int wd_switch_team = 2132020076;
    public static final int wd_switch_team_text = 2132020077;
    public static final int wd_switch_to_other_teams = 2132020078;
    public static final int wd_table_of_content = 2132020079;
    public static final int wd_team_changed = 2132020080;
    public static final int wd_team_folder = 2132020081;
    public static final int wd_team_folder_not_part_off = 2132020082;
    public static final int wd_team_folder_switched = 2132020083;
    public static final int wd_team_folders = 2132020084;
    public static final int wd_team_not_available = 2132020085;
    public static final int wd_team_switched = 2132020086;
    public static final int wd_teams_str = 2132020087;
    public static final int wd_these = 2132020088;
    public static final int wd_toolbar_menu_done = 2132020089;
    public static final int wd_toolbar_menu_filter = 2132020090;
    public static final int wd_trash = 2132020091;
    public static final int wd_trash_list_empty_msg = 2132020092;
    public static final int wd_trashed_file_share = 2132020093;
    public static final int wd_unable_to_generate_file_preview = 2132020094;
    public static final int wd_unauthorized_access = 2132020095;
    public static final int wd_unfortunate_exception = 2132020096;
    public static final int wd_unread_no_item_msg = 2132020097;
    public static final int wd_update_new_scopes = 2132020098;
    public static final int wd_upload = 2132020099;
    public static final int wd_upload_no_activity_error = 2132020100;
    public static final int wd_uploaded_by = 2132020101;
    public static final int wd_user_mobile_cannot_empty = 2132020102;
    public static final int wd_user_name_cannot_empty = 2132020103;
    public static final int wd_valid_email = 2132020104;
    public static final int wd_waiting_to_upload = 2132020105;
    public static final int wd_warning_toc_not_found = 2132020106;
    public static final int wd_who_can_view = 2132020107;
    public static final int wd_without_extensions = 2132020108;
    public static final int wd_work_drive_app_name = 2132020109;
    public static final int wd_work_drive_individual = 2132020110;
    public static final int wd_writer_not_installed = 2132020111;
    public static final int wd_wrong_password = 2132020112;
    public static final int wd_zoho_format_files_cannot_downloaded = 2132020113;
    public static final int wd_zoho_sheet = 2132020114;
    public static final int wd_zoho_show = 2132020115;
    public static final int wd_zoho_writer = 2132020116;
    public static final int webresourse_req_timeout = 2132020117;
    public static final int whats_new_app_indexing = 2132020118;
    public static final int whats_new_format_bar = 2132020119;
    public static final int whats_new_import = 2132020120;
    public static final int whats_new_logo = 2132020121;
    public static final int whats_new_named_range = 2132020122;
    public static final int whats_new_ocr_message_1 = 2132020123;
    public static final int whats_new_ocr_message_2 = 2132020124;
    public static final int whats_new_pinned_shortcuts = 2132020125;
    public static final int whats_new_play_store_msg = 2132020126;
    public static final int whats_new_title = 2132020127;
    public static final int who_has_access = 2132020128;
    public static final int whole_document_label = 2132020129;
    public static final int widget_empty_list_message = 2132020130;
    public static final int widget_login_required_message = 2132020131;
    public static final int workbook_locked_msg = 2132020132;
    public static final int wrap_text_label = 2132020133;
    public static final int wrong_password_hint = 2132020134;
    public static final int xtitle = 2132020135;
    public static final int xtitle_hint = 2132020136;
    /**
     * Values stay well inside the int range. The largest here, 2132020325, is about 15.4 million
     * below Integer.MAX_VALUE (2147483647), so no entry wraps to a negative number.
     */
    public static final int yes = 2132020137;
    public static final int you_cannot_change_only_part_of_an_array = 2132020138;
    public static final int ytitle = 2132020139;
    public static final int ytitle_hint = 2132020140;
    public static final int zd_add_at_least_one_to_recipient = 2132020141;
    public static final int zd_all_files = 2132020142;
    public static final int zd_allow = 2132020143;
    public static final int zd_allow_access_to_your_storage = 2132020144;
    public static final int zd_allow_access_to_your_storage_and_camera = 2132020145;
    public static final int zd_allow_access_to_your_storage_camera_and_audio = 2132020146;
    public static final int zd_assignee_picture = 2132020147;
    public static final int zd_attachment_count = 2132020148;
    public static final int zd_attachment_upload_error_msg = 2132020149;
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
     * Uppercase letters have lower codes than '_'. zd_dueDate_updated_info therefore comes before
     * zd_due_date: 'D' is 68 and '_' is 95. The values follow that order, 2132020184 then
     * 2132020185.
     */
    public static final int zd_dueDate_updated_info = 2132020184;
    public static final int zd_due_date = 2132020185;
    public static final int zd_edit = 2132020186;
    public static final int zd_edit_draft = 2132020187;
    public static final int zd_email = 2132020188;
    /**
     * The mixed case in the name is kept as it stands. Java field names are case-sensitive, so a
     * caller writing mailids would not compile against this field.
     */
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
    public static final int zd_years = 2132020310;
    /**
     * zdocs_label comes after every zd_ name because '_' (95) sorts before 'o' (111). It continues
     * the run at 2132020311, one above zd_years (2132020310).
     */
    public static final int zdocs_label = 2132020311;
    public static final int zia_add = 2132020312;
    public static final int zia_empty_state_message = 2132020313;
    public static final int zia_hint = 2132020314;
    public static final int zia_invalid_query_message = 2132020315;
    public static final int zia_label = 2132020316;
    public static final int zia_title = 2132020317;
    /**
     * The run skips one number here. zia_title is 2132020317 and this entry is 2132020319, so no
     * constant in this class holds 2132020318. From this entry down, value minus 2132019958 no
     * longer equals the entry's position. zoho_sheet is the 362nd entry (index 361), and
     * 2132019958 + 361 = 2132020319. Code that works out an identifier from a position, or a
     * position from an identifier, must allow for the extra step.
     */
    public static final int zoho_sheet = 2132020319;
    /**
     * zs_ names sort after zoho_ because 's' (115) comes after 'o' (111). They carry on from
     * 2132020320 in steps of one, ending at 2132020325.
     */
    public static final int zs_c_id = 2132020320;
    public static final int zs_enable_logs = 2132020321;
    public static final int zs_iam_server_url = 2132020322;
    public static final int zs_native_sign_in = 2132020323;
    public static final int zs_proj_id = 2132020324;
    public static final int zs_redir_url = 2132020325;
}
