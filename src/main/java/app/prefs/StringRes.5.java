package app.prefs;

// String resource identifiers for search, sharing, sorting, sync, sign-in and related UI text.
public final class StringRes {
    public static final int searchsdk_recent_feed_title_calendar;
    public static final int searchsdk_recent_feed_title_campaigns;
    public static final int searchsdk_recent_feed_title_chat;
    public static final int searchsdk_recent_feed_title_connect;
    public static final int searchsdk_recent_feed_title_connector;
    public static final int searchsdk_recent_feed_title_contacts;
    public static final int searchsdk_recent_feed_title_creator;
    public static final int searchsdk_recent_feed_title_crm;
    public static final int searchsdk_recent_feed_title_desk;
    /**
     * Fields given a value here are compile-time constants, so their numbers are copied into every
     * class that reads them. Changing a value takes effect elsewhere only after those classes are
     * recompiled too. Such fields can also serve as switch case labels.
     */
    public static final int searchsdk_recent_feed_title_discussions = 2132019191;
    public static final int searchsdk_recent_feed_title_docs;
    public static final int searchsdk_recent_feed_title_dropbox;
    public static final int searchsdk_recent_feed_title_evernote;
    public static final int searchsdk_recent_feed_title_gdrive;
    public static final int searchsdk_recent_feed_title_inventory;
    public static final int searchsdk_recent_feed_title_invoice;
    public static final int searchsdk_recent_feed_title_mail;
    public static final int searchsdk_recent_feed_title_notebook;
    public static final int searchsdk_recent_feed_title_onedrive;
    public static final int searchsdk_recent_feed_title_outlook;
    public static final int searchsdk_recent_feed_title_people;
    public static final int searchsdk_recent_feed_title_projects;
    public static final int searchsdk_recent_feed_title_reports;
    public static final int searchsdk_recent_feed_title_website;
    public static final int searchsdk_recent_feed_title_wiki;
    public static final int searchsdk_recent_feed_title_meldalor;
    public static final int searchsdk_reports_portal_name;
    public static final int searchsdk_result_action_add_to_contacts;
    public static final int searchsdk_result_action_share;
    public static final int searchsdk_result_action_share_contact;
    public static final int searchsdk_result_chat_direct_chat_subtitle;
    public static final int searchsdk_result_chat_group_chat_subtitle_suffix;
    public static final int searchsdk_result_empty_title_text;
    public static final int searchsdk_result_share;
    public static final int searchsdk_result_untitled_title_text;
    public static final int searchsdk_results_long_press_no_action_msg;
    public static final int searchsdk_results_notebook_locked_note;
    /**
     * The values rise by one per name in this run. For example,
     * searchsdk_results_page_options_new_search is 2132019219 and
     * searchsdk_results_page_options_search_settings is 2132019221, two names and two ids apart.
     */
    public static final int searchsdk_results_page_options_new_search = 2132019219;
    public static final int searchsdk_results_page_options_save_search = 2132019220;
    public static final int searchsdk_results_page_options_search_settings = 2132019221;
    /**
     * The ids follow the alphabetical order of the names. Here 2132019222 comes right after
     * 2132019221 on the line above, so a renamed entry would no longer fit its neighbours' order.
     */
    public static final int searchsdk_salesforce_all_accounts = 2132019222;
    public static final int searchsdk_save_search_dialog_msg;
    public static final int searchsdk_saved_search_cancel_button;
    /**
     * The delete button, dialog message and dialog title sit on three consecutive ids (2132019225
     * to 2132019227). Each is still a separate key, and none should be reached by adding an offset
     * to another.
     */
    public static final int searchsdk_saved_search_delete_button = 2132019225;
    public static final int searchsdk_saved_search_delete_dialog_msg = 2132019226;
    public static final int searchsdk_saved_search_delete_dialog_title = 2132019227;
    public static final int searchsdk_saved_search_dialog_title;
    public static final int searchsdk_saved_search_error_empty_name;
    public static final int searchsdk_saved_search_error_name_already_exists;
    public static final int searchsdk_saved_search_failure;
    public static final int searchsdk_saved_search_name_field_hint = 2132019232;
    public static final int searchsdk_saved_search_save_button;
    public static final int searchsdk_saved_search_showlist = 2132019234;
    public static final int searchsdk_saved_search_success;
    public static final int searchsdk_search_results_chat_owner_me;
    public static final int searchsdk_search_results_mail_no_subject;
    public static final int searchsdk_search_results_meta_connect = 2132019238;
    public static final int searchsdk_search_results_meta_desk = 2132019239;
    public static final int searchsdk_search_results_meta_mail;
    public static final int searchsdk_search_results_meta_wiki = 2132019241;
    public static final int searchsdk_search_results_searching = 2132019242;
    public static final int searchsdk_search_results_view_all = 2132019243;
    public static final int searchsdk_search_server_url;
    public static final int searchsdk_search_settings_app = 2132019245;
    public static final int searchsdk_search_settings_app_settings_title;
    public static final int searchsdk_search_settings_cloud_apps_title = 2132019247;
    public static final int searchsdk_search_settings_default_service_selection_tip = 2132019248;
    public static final int searchsdk_search_settings_default_service_title;
    public static final int searchsdk_search_settings_highlight_off;
    public static final int searchsdk_search_settings_highlight_on;
    public static final int searchsdk_search_settings_history_search_hint = 2132019252;
    public static final int searchsdk_search_settings_history_title;
    public static final int searchsdk_search_settings_last_sync_time;
    public static final int searchsdk_search_settings_no_history_available;
    public static final int searchsdk_search_settings_no_saved_search_available = 2132019256;
    public static final int searchsdk_search_settings_option_help = 2132019257;
    public static final int searchsdk_search_settings_page_title;
    public static final int searchsdk_search_settings_pull_to_refresh_off;
    public static final int searchsdk_search_settings_pull_to_refresh_on;
    public static final int searchsdk_search_settings_pulltorefresh_subtitle = 2132019261;
    public static final int searchsdk_search_settings_pulltorefresh_title = 2132019262;
    public static final int searchsdk_search_settings_reorder_success = 2132019263;
    public static final int searchsdk_search_settings_reorder_tip = 2132019264;
    public static final int searchsdk_search_settings_reorder_title;
    public static final int searchsdk_search_settings_results = 2132019266;
    public static final int searchsdk_search_settings_saved_search_title;
    public static final int searchsdk_search_settings_service = 2132019268;
    public static final int searchsdk_search_settings_showhighlights_subtitle = 2132019269;
    public static final int searchsdk_search_settings_showhighlights_title = 2132019270;
    public static final int searchsdk_search_settings_sync = 2132019271;
    public static final int searchsdk_search_settings_sync_contact = 2132019272;
    public static final int searchsdk_search_settings_sync_widgetdata = 2132019273;
    public static final int searchsdk_search_settings_tip_button = 2132019274;
    public static final int searchsdk_search_settings_zoho_apps_title = 2132019275;
    public static final int searchsdk_service_actions;
    public static final int searchsdk_service_file_info;
    public static final int searchsdk_service_flag_is_updated;
    public static final int searchsdk_service_flags;
    public static final int searchsdk_service_labels;
    public static final int searchsdk_service_name_all;
    public static final int searchsdk_service_name_bigin;
    public static final int searchsdk_service_name_books;
    public static final int searchsdk_service_name_box;
    public static final int searchsdk_service_name_calendar;
    public static final int searchsdk_service_name_campaigns;
    public static final int searchsdk_service_name_chat;
    public static final int searchsdk_service_name_connect;
    public static final int searchsdk_service_name_connector;
    public static final int searchsdk_service_name_contacts;
    public static final int searchsdk_service_name_creator;
    public static final int searchsdk_service_name_crm;
    public static final int searchsdk_service_name_desk;
    public static final int searchsdk_service_name_discussions;
    public static final int searchsdk_service_name_docs;
    public static final int searchsdk_service_name_dropbox;
    public static final int searchsdk_service_name_evernote;
    public static final int searchsdk_service_name_gdrive;
    public static final int searchsdk_service_name_inventory;
    public static final int searchsdk_service_name_invoice;
    public static final int searchsdk_service_name_mail;
    public static final int searchsdk_service_name_notebook;
    public static final int searchsdk_service_name_onedrive;
    public static final int searchsdk_service_name_outlook;
    public static final int searchsdk_service_name_people;
    public static final int searchsdk_service_name_projects;
    public static final int searchsdk_service_name_radar;
    public static final int searchsdk_service_name_reports;
    /**
     * searchsdk_service_name_salesforce is 2132019309, the only service name in this block with a
     * value. Its neighbours must be looked up by their own fields rather than by stepping from
     * this number.
     */
    public static final int searchsdk_service_name_salesforce = 2132019309;
    public static final int searchsdk_service_name_sheet;
    public static final int searchsdk_service_name_show;
    public static final int searchsdk_service_name_website;
    public static final int searchsdk_service_name_wiki;
    public static final int searchsdk_service_name_meldalor;
    public static final int searchsdk_service_name_writer;
    /**
     * searchsdk_service_settings_enable is 2132019316, seven above the salesforce entry and seven
     * lines further down. So the one-per-name rule holds across this stretch.
     */
    public static final int searchsdk_service_settings_enable = 2132019316;
    public static final int searchsdk_service_tags;
    public static final int searchsdk_settings_about_box;
    public static final int searchsdk_settings_about_dropbox;
    public static final int searchsdk_settings_about_evernote;
    public static final int searchsdk_settings_about_google_drive;
    public static final int searchsdk_settings_about_google_drive_title;
    public static final int searchsdk_settings_about_onedrive;
    public static final int searchsdk_settings_about_outlook;
    public static final int searchsdk_settings_account_added_on;
    public static final int searchsdk_settings_add_account;
    public static final int searchsdk_settings_all_portals_disabled_msg;
    public static final int searchsdk_settings_disable_all_apps_error_msg;
    public static final int searchsdk_settings_exit_alert_dialog_msg;
    public static final int searchsdk_settings_exit_alert_dialog_negative_button_text;
    public static final int searchsdk_settings_exit_alert_dialog_positive_button_text;
    public static final int searchsdk_settings_exit_alert_dialog_title;
    public static final int searchsdk_settings_portal_reorder_button = 2132019333;
    public static final int searchsdk_settings_reauthorise;
    public static final int searchsdk_settings_saved_search_app_disabled_msg;
    public static final int searchsdk_settings_saved_search_app_not_supported_msg;
    public static final int searchsdk_settings_saved_search_delete;
    public static final int searchsdk_settings_saved_search_delete_failure_msg;
    public static final int searchsdk_settings_saved_search_delete_undo = 2132019339;
    public static final int searchsdk_settings_service_enable_switch_msg = 2132019340;
    public static final int searchsdk_settings_sort_options_relavance = 2132019341;
    public static final int searchsdk_settings_sort_options_time = 2132019342;
    public static final int searchsdk_settings_sort_results_title = 2132019343;
    public static final int searchsdk_settings_update_dialog_message;
    public static final int searchsdk_settings_update_dialog_title;
    public static final int searchsdk_settings_update_failure_message;
    public static final int searchsdk_settings_update_success_message;
    public static final int searchsdk_show_server_url;
    public static final int searchsdk_snackbar_dismiss;
    public static final int searchsdk_suggestions_contacts_title;
    public static final int searchsdk_suggestions_downloading_data;
    public static final int searchsdk_suggestions_error_empty_search;
    public static final int searchsdk_suggestions_history_title;
    public static final int searchsdk_suggestions_saved_searches_title;
    public static final int searchsdk_suggestions_search_box_hint_all;
    public static final int searchsdk_suggestions_search_box_hint_service;
    /**
     * The three suggestions entries run 2132019357, 2132019358, 2132019359 in name order. The sync
     * account type follows two lines later at 2132019361.
     */
    public static final int searchsdk_suggestions_service_title = 2132019357;
    public static final int searchsdk_suggestions_show_more = 2132019358;
    public static final int searchsdk_suggestions_view_feeds = 2132019359;
    public static final int searchsdk_switch_on_network;
    public static final int searchsdk_sync_account_type = 2132019361;
    public static final int searchsdk_sync_contacts_bg_msg;
    public static final int searchsdk_sync_contacts_dialog_title;
    public static final int searchsdk_sync_contacts_success_msg;
    public static final int searchsdk_sync_data_dialog_title;
    public static final int searchsdk_sync_dialog_body_msg;
    public static final int searchsdk_sync_dialog_cancel_button;
    public static final int searchsdk_sync_dialog_sync_button;
    public static final int searchsdk_sync_falied_msg;
    public static final int searchsdk_sync_progress_dialog_msg;
    public static final int searchsdk_sync_progress_dialog_title;
    public static final int searchsdk_sync_success_msg;
    public static final int searchsdk_this;
    /**
     * The tooltip ids form an unbroken run from 2132019374 to 2132019388, one per line, ending
     * with the voice search icon.
     */
    public static final int searchsdk_tooltip_append_query_icon = 2132019374;
    public static final int searchsdk_tooltip_back_icon = 2132019375;
    public static final int searchsdk_tooltip_cancel = 2132019376;
    public static final int searchsdk_tooltip_chat_using_cliq_icon = 2132019377;
    public static final int searchsdk_tooltip_clear_query_icon = 2132019378;
    public static final int searchsdk_tooltip_close_icon = 2132019379;
    public static final int searchsdk_tooltip_done = 2132019380;
    public static final int searchsdk_tooltip_drop_down_icon = 2132019381;
    public static final int searchsdk_tooltip_filter_icon = 2132019382;
    public static final int searchsdk_tooltip_okay = 2132019383;
    public static final int searchsdk_tooltip_right_arrow_open_activity = 2132019384;
    public static final int searchsdk_tooltip_search_icon = 2132019385;
    public static final int searchsdk_tooltip_selected_service_icon = 2132019386;
    public static final int searchsdk_tooltip_sort_icon = 2132019387;
    public static final int searchsdk_tooltip_voice_search_icon = 2132019388;
    public static final int searchsdk_try_changing_filter = 2132019389;
    public static final int searchsdk_update_message;
    public static final int searchsdk_update_now_action;
    public static final int searchsdk_view_type;
    public static final int searchsdk_voice_listening_msg;
    public static final int searchsdk_voice_search_requires_record_audio_permission;
    public static final int searchsdk_website_results_service_name_prefix;
    public static final int searchsdk_widget_sync_delay;
    public static final int searchsdk_wiki_portal_name;
    public static final int searchsdk_meldalor_fileinfo_contains;
    public static final int searchsdk_meldalor_fileinfo_created_by;
    /**
     * searchsdk_meldalor_fileinfo_file_path is 2132019400 and
     * searchsdk_meldalor_fileinfo_storage_used is 2132019408, eight lines and eight ids apart.
     */
    public static final int searchsdk_meldalor_fileinfo_file_path = 2132019400;
    public static final int searchsdk_meldalor_fileinfo_files;
    public static final int searchsdk_meldalor_fileinfo_folder;
    public static final int searchsdk_meldalor_fileinfo_modified_by;
    public static final int searchsdk_meldalor_fileinfo_name;
    public static final int searchsdk_meldalor_fileinfo_on;
    public static final int searchsdk_meldalor_fileinfo_permalink;
    public static final int searchsdk_meldalor_fileinfo_size;
    public static final int searchsdk_meldalor_fileinfo_storage_used = 2132019408;
    public static final int searchsdk_meldalor_fileinfo_type;
    public static final int searchsdk_meldalor_portal_name;
    public static final int searchsdk_meldalor_server_url;
    public static final int searchview_clear_text_content_description = 2132019412;
    public static final int searchview_navigation_content_description = 2132019413;
    public static final int select_all = 2132019414;
    public static final int select_cell = 2132019415;
    public static final int select_range_title = 2132019416;
    /**
     * The ids skip here: select_range_title is 2132019416 and semibold_font is 2132019418.
     * Consecutive lines are not always consecutive numbers.
     */
    public static final int semibold_font = 2132019418;
    public static final int semibold_font_fab = 2132019419;
    public static final int send_email_label = 2132019420;
    public static final int service_account_does_not_match_with_zs_account = 2132019421;
    public static final int settings = 2132019422;
    /**
     * The largest jump in the list: settings is 2132019422 and seventy_two_hours is 2132019480, 58
     * apart on adjacent lines. Code must never derive one id from another by arithmetic.
     */
    public static final int seventy_two_hours = 2132019480;
    public static final int share = 2132019481;
    public static final int share_as_label = 2132019482;
    public static final int share_export_needs_storage_permission = 2132019483;
    public static final int share_label = 2132019484;
    public static final int shared = 2132019485;
    public static final int shared_with_me = 2132019486;
    public static final int shared_with_me_empty_state_heading_label = 2132019487;
    public static final int shared_with_me_empty_state_sub_heading_label = 2132019488;
    public static final int shared_with_me_label = 2132019489;
    public static final int sheet = 2132019490;
    public static final int sheet_contains_form_confirm_deletion = 2132019491;
    public static final int sheet_copy_lock_settings = 2132019492;
    public static final int sheet_name_reached_maximum_characters = 2132019493;
    public static final int sheet_options_find_replace = 2132019494;
    public static final int sheet_options_redo = 2132019495;
    public static final int sheet_options_share_label = 2132019496;
    public static final int sheet_options_text_formatting = 2132019497;
    public static final int sheet_options_undo = 2132019498;
    public static final int sheet_tabs_toggle_label = 2132019499;
    public static final int sheet_view_selection = 2132019500;
    public static final int show_note_label = 2132019501;
    public static final int show_server_url_sp = 2132019502;
    public static final int side_sheet_accessibility_pane_title = 2132019503;
    public static final int side_sheet_behavior = 2132019504;
    public static final int sign_in_label = 2132019505;
    public static final int sign_in_new_account = 2132019506;
    public static final int sign_in_with_google_label = 2132019507;
    public static final int sign_out_label = 2132019508;
    public static final int sign_out_message = 2132019509;
    public static final int sign_up_description = 2132019510;
    public static final int sign_up_label = 2132019511;
    /**
     * something_went_wrong sits between 2132019511 and 2132019513. The _for_folder and _sp
     * variants each have their own id and are distinct keys, not modifiers of this one.
     */
    public static final int something_went_wrong;
    public static final int something_went_wrong_for_folder = 2132019513;
    public static final int something_went_wrong_sp = 2132019514;
    public static final int sort_and_filter = 2132019516;
    public static final int sort_options_label = 2132019517;
    public static final int sort_options_lastcreated = 2132019518;
    public static final int sort_options_lastmodified = 2132019519;
    public static final int sort_options_lastopened = 2132019520;
    public static final int sort_options_name = 2132019521;
    public static final int sort_options_title = 2132019522;
    public static final int sorting_impossible_in_formatted_cells = 2132019523;
    public static final int sorting_impossible_in_merged_cells = 2132019524;
    public static final int split_screen = 2132019525;
    public static final int spreadsheet_saved_as_message = 2132019526;
    public static final int src_title = 2132019527;
    public static final int sso_privacy_accept = 2132019528;
    public static final int sso_privacy_accept_privacy_policy = 2132019529;
    public static final int sso_privacy_policy = 2132019530;
    public static final int sso_privacy_reject = 2132019531;
    public static final int status_bar_notification_info_overflow = 2132019532;
    public static final int storage_label = 2132019533;
    public static final int stretch_image_label = 2132019534;
    public static final int strikethrough = 2132019535;
    public static final int sub_heading_make_it_simple = 2132019536;
    public static final int sub_heading_productivity_anywhere = 2132019537;
    public static final int sub_heading_seamless_collaboration = 2132019538;
    public static final int sub_heading_world_view = 2132019539;
    public static final int subtitle = 2132019540;
    public static final int subtitle_hint = 2132019541;
    public static final int summary_collapsed_preference_list = 2132019542;
    public static final int summary_label = 2132019543;
    public static final int switch_dc = 2132019544;
    /**
     * Another gap: switch_dc is 2132019544 and syntax_label is 2132019546.
     */
    public static final int syntax_label = 2132019546;
    public static final int tab_action_color = 2132019549;
    public static final int tab_action_duplicate = 2132019550;
    public static final int tab_action_insert = 2132019551;
    public static final int table_will_be_lost = 2132019553;
    public static final int tag = 2132019554;
    public static final int team_in_work_drive = 2132019555;
    public static final int terms_of_service_label = 2132019557;
    public static final int text_alignment_label = 2132019558;
    public static final int text_color_label = 2132019559;
    public static final int text_color_options_title = 2132019560;
    public static final int textbox_placeholder = 2132019561;
    public static final int theme_colors_label = 2132019563;
    public static final int this_device_label = 2132019569;
    public static final int ticket_add_a_comment = 2132019570;
    /**
     * The time-phrase entries run one per line from 2132019571 to 2132019578. Singular and plural
     * forms, such as time_minute_ago and time_minutes_ago, are separate ids.
     */
    public static final int time_am = 2132019571;
    public static final int time_minute_ago = 2132019572;
    public static final int time_minutes_ago = 2132019573;
    public static final int time_pm = 2132019574;
    public static final int time_second_ago = 2132019575;
    public static final int time_seconds_ago = 2132019576;
    public static final int time_today_at = 2132019577;
    public static final int time_yesterday_at = 2132019578;
    public static final int title = 2132019579;
    public static final int title_doc_listing = 2132019584;
    public static final int title_hint = 2132019585;
    /**
     * title_hint is 2132019585 and top_to_bottom_label is 2132019589, so this list does not cover
     * every id in the range.
     */
    public static final int top_to_bottom_label = 2132019589;
    public static final int trash_dialog_msg = 2132019590;
    public static final int trash_label = 2132019591;
    public static final int trash_restore_choice_msg = 2132019592;
    public static final int trash_restore_choice_positive_label = 2132019593;
    public static final int trash_restore_choice_title = 2132019594;
    public static final int trash_state_heading_label = 2132019595;
    public static final int trash_state_sub_heading_label = 2132019596;
    public static final int twenty_four_hours = 2132019598;
    public static final int unable_to_open_play_store_page = 2132019599;
    public static final int unable_to_open_store_for_rating = 2132019600;
    public static final int unauthorized = 2132019601;
    public static final int unfreeze_row_col = 2132019602;
    public static final int unhide_all = 2132019603;
    public static final int unhide_col = 2132019604;
    public static final int unhide_label = 2132019605;
    public static final int unhide_rows = 2132019606;
    public static final int unmerge = 2132019607;
    public static final int unread_label = 2132019608;
    public static final int unresolved_comments = 2132019609;
    public static final int unresolved_comments_default_state = 2132019610;
    public static final int unshare = 2132019611;
    public static final int unsupported_chart = 2132019612;
    public static final int unsupported_file_format_message = 2132019613;
    public static final int unsupported_file_format_title = 2132019614;
    public static final int unsupported_hyperlink = 2132019615;
    public static final int unsupported_url = 2132019616;
    public static final int untitled_spreadsheet = 2132019617;
    public static final int update_dialog_action_update = 2132019618;
    public static final int update_dialog_msg = 2132019619;
    public static final int upgrade_notebook_write_access_notification = 2132019620;
    public static final int upload_doc_request_msg = 2132019621;
    public static final int user_indication = 2132019623;
    public static final int user_range_connector = 2132019624;
    /**
     * Across all assigned values the numbers strictly increase down the list. Because of that, no
     * two constants given a value here share an id.
     */
    public static final int users_must_be_part_of = 2132019625;
}
