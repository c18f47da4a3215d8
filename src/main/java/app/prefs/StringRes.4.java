package app.prefs;

// String resource identifiers used by the search SDK.
public final class StringRes {
	
	/**
	 * Every field is a static final int, so each one holds a resource id and not the text itself.
	 * Look the id up before showing it, and never print the int directly. The class is final, so
	 * it cannot be subclassed to add or override ids.
	 */
	public static final int searchsdk_filter_apply_button;
	/**
	 * A static final int set from a literal is a compile-time constant, and javac copies its value
	 * into every class that reads it. If you change a number here, recompile all users, or they
	 * keep the old value.
	 */
	public static final int searchsdk_filter_reset_button=2132019093;
	public static final int searchsdk_filter_title=2132019100;
	public static final int searchsdk_filter_message=2132019061;
	public static final int searchsdk_edit_event_toolbar_title=2132018954;
	public static final int searchsdk_display_date_yday;
	public static final int searchsdk_display_date_today;
	public static final int searchsdk_permission_request_phone_call;	
	public final static int searchsdk_cliq_info_pin_text_you;
	
	public final static int searchsdk_cliq_info_pin_text_other;
	
	/**
	 * This holds the id of a string that carries the server URL, not the URL itself. The same
	 * applies to every field here ending in _server_url, _intent_url or _authority.
	 */
	public final static int searchsdk_cliq_server_url=2132018917;
	
	public final static int searchsdk_cliq_intent_url=2132018910;
	
	public final static int searchsdk_desk_menu_radar_app;
	
	public final static int searchsdk_docs_intent_url;
	
	public final static int searchsdk_connect_portal_name;
	
	public final static int searchsdk_mail_portal_name;
	
	public final static int searchsdk_crm_portal_name;
	
	public final static int searchsdk_connector_portal_name;
	
	public final static int searchsdk_desk_portal_name;
	
	public final static int searchsdk_connect_server_url;
	
	public final static int searchsdk_end_of_result_message;
	
	public final static int searchsdk_error_sorry_something_went_wrong;
	
	public final static int searchsdk_error_info_please_check_your_connection_again;

	public final static int searchsdk_error_unable_to_process;

	public final static int searchsdk_error_info_try_using_different_keywords;
	public final static int searchsdk_error_info_please_try_again_or_refresh_the_page;	
	public final static int searchsdk_error_portal_disabled;
	public final static int searchsdk_error_service_disabled;
	public final static int searchsdk_error_request_failed;
	public final static int searchsdk_error_server_not_reachable;
	public final static int searchsdk_no_search_results_found;

	public final static int searchsdk_error_no_network_connectivity;
	
	/**
	 * The three retry-related ids are all distinct: error_retry (2132018965), search_failed
	 * (2132018966) and search_retry (2132018967). Swapping any two shows the wrong label without
	 * any error.
	 */
	public final static int searchsdk_error_search_failed = 2132018966;
	
	public final static int searchsdk_error_search_retry = 2132018967;	
	
	/**
	 * The plural comes first here: replies is 2132018913 and the singular reply is 2132018914. Do
	 * not assume the singular has the lower id.
	 */
	public final static int searchsdk_cliq_replies=2132018913;

	public final static int searchsdk_cliq_reply=2132018914;
	
	public final static int searchsdk_quick_actions_download_app;
	
	public final static int searchsdk_quick_actions_open_in_same_app;
	
	public final static int searchsdk_quick_actions_no_playstore;
	
	public final static int searchsdk_quick_actions_open_parent_app;
	
	public final static int searchsdk_quick_actions_open_in_browser;
	
	public final static int searchsdk_quick_actions_parent_app_suffix;

	public final static int searchsdk_quick_actions_external_connectors_open_in_app;

	public final static int searchsdk_quick_actions_install_app = 2132019171;
	
	public final static int searchsdk_desk_server_url;
	
	public final static int searchsdk_download_status;
	
	public final static int searchsdk_download_status_pending;
	
	public final static int searchsdk_download_status_running;
	
	public final static int searchsdk_download_status_paused;
	
	public final static int searchsdk_download_status_failed;
	
	public final static int searchsdk_download_status_success;

	public final static int searchsdk_downloading;

	public final static int searchsdk_downloading_from;
	
	public final static int searchsdk_download_error_device_not_found;
	
	public final static int searchsdk_download_error_cannot_resume;
	
	public final static int searchsdk_download_error_file_error;
	
	public final static int searchsdk_download_error_file_exists;
	
	public final static int searchsdk_download_error_http_data_error;
	
	public final static int searchsdk_download_error_insufficient_space;
	
	public final static int searchsdk_download_error_to_many_redirects;
	
	public final static int searchsdk_download_error_unhandled_http_code;
	
	public final static int searchsdk_download_error_unknown;
	
	public final static int searchsdk_download_waiting_for_netwok;
	
	public final static int searchsdk_download_waiting_to_retry;

	public final static int searchsdk_download_paused_for_wifi;
	
	public final static int searchsdk_download_paused_unknown;
	
	public final static int searchsdk_download_server_url;
	
	public final static int searchsdk_notebook_server_url;
	
	public final static int searchsdk_contacts_server_url;
	
	/**
	 * The _one/_other pairs differ by exactly 1. min is 2132018911/2132018912 and sec is
	 * 2132018915/2132018916. Keep each _one and _other attached to its own id so singular and
	 * plural text do not trade places.
	 */
	public final static int searchsdk_cliq_min_one=2132018911;
	
	public final static int searchsdk_cliq_min_other=2132018912;	
	
	public final static int searchsdk_outlook_all_accounts;

	public final static int searchsdk_onedrive_all_accounts;		
	
	public final static int searchsdk_gdrive_all_accounts;		
	
	public final static int searchsdk_dropbox_all_accounts;		
	
	public final static int searchsdk_evernote_all_accounts;
	
	public final static int searchsdk_cliq_sec_one=2132018915;

	public final static int searchsdk_cliq_sec_other=2132018916;	
	
	public final static int searchsdk_project_callout_created_date;
	
	public final static int searchsdk_project_callout_created_by;
	
	public final static int searchsdk_project_callout_start_date;
	
	public final static int searchsdk_project_callout_end_date;
	
	public final static int searchsdk_project_callout_completed_date;
	
	public final static int searchsdk_project_callout_modified_date;	
	
	public final static int searchsdk_projects_callout_associated_module;
	
	public final static int searchsdk_project_callout_category;
	
	public final static int searchsdk_project_callout_followers;

	public final static int searchsdk_project_callout_projects;
	
	public final static int searchsdk_project_callout_assignee;	
	
	public final static int searchsdk_project_callout_due_date;	
	
	public final static int searchsdk_project_callout_priority;
	
	public final static int searchsdk_project_callout_milestone;
	
	public final static int searchsdk_project_callout_severity;
	
	public final static int searchsdk_project_callout_status;
	
	public final static int searchsdk_project_callout_reproducible;
	
	public final static int searchsdk_project_callout_flag;
	
	public final static int searchsdk_filter_project_module_title=2132019080;
	
	public final static int searchsdk_filter_desk_module_title;

	public final static int searchsdk_filter_cliq_module_title;
	
	public final static int searchsdk_filter_crm_module_title;

	public final static int searchsdk_filter_crm_all_modules;

	public final static int searchsdk_filter_creator_apps_title;
	
	public final static int searchsdk_filter_wiki_portal_title;
	
	public final static int searchsdk_filter_project_portal_title=2132019081;

	public final static int searchsdk_filter_desk_portal_title;

	public final static int searchsdk_filter_desk_dept_title;
	
	public final static int searchsdk_filter_crm_portal_title;
	
	public final static int searchsdk_filter_connect_portal_title;
	
	public final static int searchsdk_filter_meldalor_location_title;

	public final static int searchsdk_filter_meldalor_shared_with_me;

	public final static int searchsdk_filter_meldalor_my_folders;

	public final static int searchsdk_filter_meldalor_all_folders;
	
	public final static int searchsdk_filter_meldalor_folders_title;
	
	/**
	 * The meldalor type ids run from 2132019122 to 2132019130 in alphabetical name order, not
	 * declaration order. For example, alltypes=…122, audio=…123, documents=…124, folder=…125.
	 * Compare by field name and do not compute one id from another.
	 */
	public final static int searchsdk_filter_meldalor_type_folder=2132019125;
	
	public final static int searchsdk_filter_meldalor_type_pdf=2132019127;

	public final static int searchsdk_filter_meldalor_type_audio=2132019123;

	public final static int searchsdk_filter_meldalor_type_images=2132019126;

	public final static int searchsdk_filter_meldalor_type_documents = 2132019124;

	public final static int searchsdk_filter_meldalor_type_presentations = 2132019128;

	public final static int searchsdk_filter_meldalor_type_spreadsheets = 2132019129;

	public final static int searchsdk_filter_meldalor_type_video = 2132019130;

	public final static int searchsdk_filter_meldalor_all_teams;

	public final static int searchsdk_filter_meldalor_type_alltypes = 2132019122;

	public final static int searchsdk_filter_meldalor_org_folders;

	public final static int searchsdk_filter_meldalor_team_title;

	public final static int searchsdk_filter_meldalor_all_locations;

	public final static int searchsdk_filter_calendar_service_title;

	public final static int searchsdk_filter_calendar_all_services;

	public final static int searchsdk_filter_website_category_title;

	public final static int searchsdk_filter_website_category_deskkb=2132019104;

	public final static int searchsdk_filter_website_category_help=2132019105;

	public final static int searchsdk_filter_website_category_helpvideos=2132019106;

	public final static int searchsdk_filter_website_category_all_page_types;

	public final static int searchsdk_filter_website_app_title;
	
	public final static int searchsdk_filter_website_all_apps;

	public final static int searchsdk_filter_books_org_title;
	
	public final static int searchsdk_filter_books_all_orgs;
	
	public final static int searchsdk_filter_books_modules_title;
	
	public final static int searchsdk_filter_books_modules_all_modules = 2132018977;
	

	public final static int searchsdk_filter_books_modules_invoices;

	public final static int searchsdk_filter_books_modules_contacts;

	public final static int searchsdk_filter_books_modules_estimates;

	public final static int searchsdk_filter_books_modules_recurring_invoices;

	public final static int searchsdk_filter_books_modules_creditnotes;

	public final static int searchsdk_filter_books_modules_items;
	
	public final static int searchsdk_filter_books_modules_customerpayments;
	
	public final static int searchsdk_filter_docs_file_type_title;

	public final static int searchsdk_filter_docs_file_type_all;

	/**
	 * The docs file-type ids are 2132019036 to 2132019044, ordered by name: image, music, pdf,
	 * sheet, show, (no 041), video, writer, zip. Nothing here fills 2132019041, so do not step
	 * through the range by adding 1.
	 */
	public final static int searchsdk_filter_docs_file_type_writer = 2132019043;
	
	public final static int searchsdk_filter_docs_file_type_sheet = 2132019039;
	
	public final static int searchsdk_filter_docs_file_type_show = 2132019040;

	public final static int searchsdk_filter_docs_file_type_pdf = 2132019038;

	public final static int searchsdk_filter_docs_file_type_image = 2132019036;

	public final static int searchsdk_filter_docs_file_type_music = 2132019037;

	public final static int searchsdk_filter_docs_file_type_zip = 2132019044;

	public final static int searchsdk_filter_docs_file_type_video = 2132019042;
	
	public final static int searchsdk_filter_docs_ownership_title;

	/**
	 * The ownership ids are not in declaration order. sharedtome (2132019048) is declared before
	 * sharedbyme (2132019047), and trash (2132019050) skips 049.
	 */
	public final static int searchsdk_filter_docs_ownership_allfiles = 2132019045;

	public final static int searchsdk_filter_docs_ownership_mydocs = 2132019046;

	public final static int searchsdk_filter_docs_ownership_sharedtome = 2132019048;

	public final static int searchsdk_filter_docs_ownership_sharedbyme = 2132019047;

	public final static int searchsdk_filter_docs_ownership_trash = 2132019050;
	
	public final static int searchsdk_filter_connector_module_title;
	
	public final static int searchsdk_filter_creator_apps_all_apps = 2132019008;
	
	public final static int searchsdk_filter_creator_apps_custom_apps = 2132019009;

	public final static int searchsdk_filter_creator_apps_shared_apps = 2132019011;
	
	public final static int searchsdk_filter_creator_apps_personal_apps = 2132019010;
	public final static int searchsdk_filter_creator_apps_shared_to_group_apps = 2132019012;	
	
	/**
	 * The numeric suffix is not an offset into the ids. Module 0→2132018995, 1→2132018996,
	 * 8→2132018997, 9→2132018998. Module 9 is declared before 8 but has the higher id. Map a
	 * suffix to its field by name.
	 */
	public final static int searchsdk_filter_cliq_module_0=2132018995;
	
	public final static int searchsdk_filter_cliq_module_1=2132018996;
	
	public final static int searchsdk_filter_cliq_module_9=2132018998;
	
	public final static int searchsdk_filter_cliq_module_8=2132018997;
	
	public final static int searchsdk_filter_connect_search_in_forums;
	
	public final static int searchsdk_filter_connect_search_in_feeds;

	public final static int searchsdk_filter_connect_search_in_all=2132019001;

	/**
	 * The wiki title id (2132019112) is higher than its options all_wiki, my_wiki and subscribed
	 * (2132019109 to 2132019111). A title does not always precede its options numerically.
	 */
	public final static int searchsdk_filter_wiki_type_title = 2132019112;

	public final static int searchsdk_filter_wiki_type_all_wiki = 2132019109;

	public final static int searchsdk_filter_wiki_type_my_wiki = 2132019110;

	public final static int searchsdk_filter_wiki_type_subscribed = 2132019111;

	public final static int searchsdk_filter_notebook_notecard_type_title;

	public final static int searchsdk_filter_notebook_notecard_type_audio;

	public final static int searchsdk_filter_notebook_notecard_type_bookmark;

	public final static int searchsdk_filter_notebook_notecard_type_checklist;

	public final static int searchsdk_filter_notebook_notecard_type_contact;

	/**
	 * This notecard-type favorite (2132019067) is a different id from the notebook-type favorite
	 * below (2132019074). The two names differ only in "notecard_", so make sure the right one is
	 * referenced.
	 */
	public final static int searchsdk_filter_notebook_notecard_type_favorite = 2132019067;

	public final static int searchsdk_filter_notebook_notecard_type_file;

	public final static int searchsdk_filter_notebook_notecard_type_image;

	public final static int searchsdk_filter_notebook_notecard_type_notes;

	public final static int searchsdk_filter_notebook_notecard_type_sketch;

	public final static int searchsdk_filter_notebook_notecard_type_text;

	/**
	 * The notebook type ids favorite, notebooks and notes are consecutive (2132019074 to
	 * 2132019076).
	 */
	public final static int searchsdk_filter_notebook_type_favorite = 2132019074;

	public final static int searchsdk_filter_notebook_type_notebooks = 2132019075;

	public final static int searchsdk_filter_notebook_type_notes = 2132019076;

	public final static int searchsdk_filter_mail_folder_title;

	public final static int searchsdk_filter_mail_acc_title;
	
	public final static int searchsdk_filter_mail_flagged;

	public final static int searchsdk_filter_mail_with_attach;	
	
	public final static int searchsdk_filter_mail_with_reply;	

	public final static int searchsdk_filter_gdrive_acc_title = 2132019052;

	public final static int searchsdk_filter_gdrive_folder_title = 2132019053;

	public final static int searchsdk_project_callout_takslist;

	public final static int searchsdk_filter_people_all_departments;

	public final static int searchsdk_filter_people_department_title;

	public final static int searchsdk_filter_date_range_title;
	
	public final static int searchsdk_filter_project_due_date;

	public final static int searchsdk_filter_project_title;

	public final static int searchsdk_history_page_clear_history_button;

	/**
	 * Only the clear-history dialog message has a literal id here (2132019134). The title, button
	 * and cancel ids around it are separate fields.
	 */
	public final static int searchsdk_history_page_clear_history_dialog_message = 2132019134;

	public final static int searchsdk_history_page_clear_history_dialog_title;

	public final static int searchsdk_history_page_clear_history_cancel_button;
	
	public final static int searchsdk_projects_server_url;
	
	/**
	 * The date-option ids run from 2132019019 (alldays) to 2132019029 (yesterday) in alphabetical
	 * name order. For example, custom_range=…020, last_seven_days=…021, today=…027, tomorrow=…028.
	 * The on-screen order of the options comes from wherever they are listed, not from these
	 * numbers.
	 */
	public final static int searchsdk_filter_date_options_today=2132019027;

	public final static int searchsdk_filter_date_options_yesterday=2132019029;
	
	public final static int searchsdk_filter_date_options_tomorrow=2132019028;
	
	public final static int searchsdk_filter_date_options_next_seven_days=2132019022;

	public final static int searchsdk_filter_date_options_this_week=2132019025;

	public final static int searchsdk_filter_date_options_last_seven_days=2132019021;
	
	public final static int searchsdk_filter_date_options_this_month=2132019024;

	public final static int searchsdk_filter_date_options_this_year=2132019026;
	
	public final static int searchsdk_filter_date_options_alldays=2132019019;
	
	public final static int searchsdk_filter_date_options_specific_date=2132019023;
	
	public final static int searchsdk_filter_date_options_custom_range=2132019020;
	
	/**
	 * The from-date and to-date ids are not adjacent: from_date is 2132019018, directly below the
	 * date options, and to_date is 2132019031, past them.
	 */
	public final static int searchsdk_filter_date_from_date=2132019018;
	
	public final static int searchsdk_filter_date_to_date=2132019031;

	/**
	 * The ids for the not-available message (2132019017) and the error button text (2132019051)
	 * belong to the filter group. These numbers say nothing about which screen shows them.
	 */
	public final static int searchsdk_filter_data_not_avail_msg=2132019017;

	public final static int searchsdk_filter_error_button_text=2132019051;
	
	public final static int searchsdk_filter_searchin_title;

	public final static int searchsdk_filter_sort_by_title;
	
	public final static int searchsdk_filter_sort_by_value_relevance;
	
	public final static int searchsdk_filter_sort_by_value_time;
	
	public final static int searchsdk_filter_reports_file_type_title;
	
	public final static int searchsdk_filter_reports_file_type_all;
	
	/**
	 * The reports file-type ids run from 2132019084 (analysisview) to 2132019090 (table), ordered
	 * by name: analysisview, dashboard, pivot, querytable, report, summaryview, table.
	 */
	public final static int searchsdk_filter_reports_file_type_querytable=2132019087;
	
	public final static int searchsdk_filter_reports_file_type_report=2132019088;
	
	public final static int searchsdk_filter_reports_file_type_table=2132019090;
	
	public final static int searchsdk_filter_reports_file_type_dashboard=2132019085;
	
	public final static int searchsdk_filter_reports_file_type_analysisview=2132019084;
	
	public final static int searchsdk_filter_reports_file_type_summaryview=2132019089;
	
	public final static int searchsdk_filter_reports_file_type_pivot=2132019086;
	
	public final static int searchsdk_filter_reports_workspace_title;
	
	public final static int searchsdk_filter_connector_all_orgs;

	public final static int searchsdk_filter_connector_all_modules;

	public final static int searchsdk_filter_subscribers_modules;
	
	public final static int searchsdk_filter_campaigns__modules;
	
	public final static int searchsdk_filter_campaigns_module_title;
	
	public final static int searchsdk_filter_campaigns_all_modules;

	public final static int searchsdk_list_view_application_title = 2132019137;
	
	public final static int searchsdk_link_copy_msg;
	
	public final static int searchsdk_no_labels_found;
	
	public final static int searchsdk_no_flags_found;
	
	public final static int searchsdk_filter_mail_tag_title = 2132019058;
	
	public final static int searchsdk_no_application_found_to_preview_file;	
	
	public final static int searchsdk_recent_feed_title_all;
	
	public final static int searchsdk_recent_feed_title_bigin;
	
	public final static int searchsdk_recent_feed_title_books;
	
	public final static int searchsdk_recent_feed_title_box;

	/**
	 * This id (2132019177) is the highest literal in the class. New literal ids do not have to be
	 * larger than the existing ones, because none of the sequences here assume growth.
	 */
	public static final int searchsdk_quick_preview_for_this_app_results_are_not_supported = 2132019177;
	
	public static final int searchsdk_no_search_results_feedback_form_msg;
	
	public static final int searchsdk_error_sorry_preview_not_supported;
	
	public static final int searchsdk_error_no_preview_available;
	
	public static final int searchsdk_filter_multi_select_restriction_msg;
	
	public static final int searchsdk_filter_spinner_search_hint;
	
	public static final int searchsdk_error_info_open_preview_in = 2132018956;
	
	/**
	 * This is an id for the string holding the content authority, not the authority text. Resolve
	 * it before building any URI from it.
	 */
	public static final int searchsdk_content_authority = 2132018922;
	
	public static final int searchsdk_filter_connector_org_title;

	public final static int searchsdk_filter_lists__modules;
	
	public static final int searchsdk_permission_request_to_download = 2132019148;

	/**
	 * The calendar event ids follow name order: completed=2132018988, title=2132018989,
	 * upcoming=2132018990. So the title sits between its two options.
	 */
	public static final int searchsdk_filter_calendar_event_title = 2132018989;
	
	public static final int searchsdk_filter_calendar_event_completed = 2132018988;
	
	public static final int searchsdk_filter_calendar_event_upcoming = 2132018990;
	
	public static final int searchsdk_download_unsupported_format;


	/**
	 * error_retry (2132018965) is a separate id from search_retry (2132018967). They look alike in
	 * name, but they are different strings.
	 */
	public static final int searchsdk_error_retry =2132018965;

	public static final int searchsdk_cliq_info_left;

	public static final int searchsdk_cliq_info_joined;

	public static final int searchsdk_cliq_info_event_reminder_five_minutes_venue;

	public static final int searchsdk_cliq_info_event_reminder_one_hour;

	public static final int searchsdk_cliq_info_event_reminder_five_minutes;

	public static final int searchsdk_cliq_info_title_clear;

	public static final int searchsdk_cliq_info_group_event_title_rename;

	/**
	 * Each field in this block has its own id, and the values have to stay distinct. A duplicate
	 * would make two messages impossible to tell apart in any code that compares ids.
	 */
	public static final int searchsdk_cliq_info_event_group_info_deleted= 2132018870;

	public static final int searchsdk_cliq_info_msg_renametitle;

	public static final int searchsdk_cliq_info_your_screenshare;

	public static final int searchsdk_cliq_info_your_audiocall;

	public static final int searchsdk_cliq_info_your_videocall;

	public static final int searchsdk_cliq_info_you_have;

	public static final int searchsdk_cliq_info_msg_edited_text;

	public static final int searchsdk_cliq_info_message_edited_you;

	public static final int searchsdk_cliq_info_screen_share;

	public static final int searchsdk_cliq_info_notamember;

	public static final int searchsdk_cliq_info_sender_you;

	public static final int searchsdk_cliq_info_removed;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_add;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_change;

	public static final int searchsdk_cliq_info_event_group_edit_reschedule_start;

	public static final int searchsdk_cliq_info_event_group_edit_title_reschedule_end;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_add_reschedule_end;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_change_reschedule;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_change_reschedule_end;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_remove;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_remove_reschedule;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_remove_reschedule_end;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_add_reschedule_both;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_change_reschedule_both;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_remove_reschedule_both;

	public static final int searchsdk_cliq_info_event_group_reminder_one_hour_venue;

	public static final int searchsdk_cliq_info_event_one_hour_venue;

	public static final int searchsdk_cliq_info_event_preponed;

	public static final int searchsdk_cliq_info_event_postponed;

	public static final int searchsdk_cliq_info_event_started;

	public static final int searchsdk_cliq_info_event_group_edit_title_reschedule_both;

	public static final int searchsdk_cliq_info_event_group_edit_title_reschedule;

	public static final int searchsdk_cliq_info_event_group_reminder_five_minutes;

	public static final int searchsdk_cliq_info_event_group_reminder_one_hour;

	public static final int searchsdk_cliq_info_event_group_reminder_five_minutes_venue;

	public static final int searchsdk_cliq_info_event_title_rename;

	public static final int searchsdk_cliq_info_event_tile_rename_with_location;

	public static final int searchsdk_cliq_info_event_location_edit;

	public static final int searchsdk_cliq_info_thread_closed_other;

	public static final int searchsdk_cliq_info_thread_closed_you;

	public static final int searchsdk_cliq_info_thread_reopened_other;

	public static final int searchsdk_cliq_info_thread_reopened_you;

	public static final int searchsdk_cliq_info_leave_join_info_disabled;

	public static final int searchsdk_cliq_info_leave_join_info_enabled;

	public static final int searchsdk_cliq_info_turnoffguestaccess;

	public static final int searchsdk_cliq_info_turnonguestaccess;
}
