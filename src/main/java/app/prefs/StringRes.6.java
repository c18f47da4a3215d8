package app.prefs;

/**
 * Holds int identifiers for string entries, one public static final field each, and is not meant
 * to be extended. Each field is a compile-time constant, so javac copies its value into every
 * class that reads it. Changing a number here does not reach callers that are already compiled
 * until they are rebuilt. Because they are constants, these fields can be used directly as case
 * labels in a switch.
 */
public final class StringRes {
	/**
	 * The fields are listed in name order, and their values rise in that same order. The span runs
	 * from 2132019626 to 2132019957, which is 332 possible values held by 331 fields. Exactly one
	 * value inside that span is unused. So the values are distinct but not contiguous, and no id
	 * should be worked out by counting from another.
	 */
	public static final int v7_preference_off = 2132019626;
	/**
	 * The on and off ids are two unrelated entries that happen to sit next to each other. Deriving
	 * one from the other by adding or subtracting 1 only works because of where they sit today.
	 */
	public static final int v7_preference_on = 2132019627;
	public static final int version_label = 2132019628;
	public static final int view_comment = 2132019629;
	/**
	 * This is where the gap falls. view_comment + 1 gives 2132019630, which no field here holds,
	 * and view_tab_label is 2132019631. Code that walks ids by offset from view_comment would land
	 * on that unused value.
	 */
	public static final int view_tab_label = 2132019631;
	public static final int walkthrough_activity_label = 2132019632;
	public static final int wd_add_member_role = 2132019633;
	public static final int wd_add_members = 2132019634;
	public static final int wd_add_message_optional = 2132019635;
	/**
	 * The no and yes ids are separate entries. Nothing in this class ties either one to a
	 * particular dialog button.
	 */
	public static final int wd_alert_dialog_no = 2132019636;
	public static final int wd_alert_dialog_yes = 2132019637;
	public static final int wd_all_date = 2132019638;
	public static final int wd_all_date_str = 2132019639;
	public static final int wd_all_location = 2132019640;
	public static final int wd_any_one_in_org = 2132019641;
	public static final int wd_any_one_in_team = 2132019642;
	public static final int wd_any_one_with_link = 2132019643;
	public static final int wd_app_name = 2132019644;
	public static final int wd_attach_as_copy = 2132019645;
	public static final int wd_attach_as_copy_text = 2132019646;
	public static final int wd_attach_as_link = 2132019647;
	public static final int wd_attach_as_link_test = 2132019648;
	public static final int wd_attach_download_restricted_items_as_links = 2132019649;
	public static final int wd_attach_without_share_permissions_as_links = 2132019650;
	public static final int wd_attachments_cannot_exceed = 2132019651;
	public static final int wd_attachments_without_download_permissions = 2132019652;
	public static final int wd_available_team_drive_folders = 2132019653;
	public static final int wd_bottom_sheet_add_comment = 2132019654;
	public static final int wd_bottom_sheet_check_out = 2132019655;
	public static final int wd_bottom_sheet_copy_prema_link = 2132019656;
	public static final int wd_bottom_sheet_copy_to = 2132019657;
	public static final int wd_bottom_sheet_email_as_attachment = 2132019658;
	public static final int wd_bottom_sheet_favourite = 2132019659;
	public static final int wd_bottom_sheet_favourites = 2132019660;
	public static final int wd_bottom_sheet_make_a_copy = 2132019661;
	public static final int wd_bottom_sheet_make_offline = 2132019662;
	public static final int wd_bottom_sheet_mark_complete = 2132019663;
	public static final int wd_bottom_sheet_move_to = 2132019664;
	public static final int wd_bottom_sheet_pin = 2132019665;
	public static final int wd_bottom_sheet_remove_offline = 2132019666;
	public static final int wd_bottom_sheet_rename = 2132019667;
	public static final int wd_bottom_sheet_share = 2132019668;
	public static final int wd_bottom_sheet_upload_new_version = 2132019669;
	public static final int wd_bottom_sheet_view_properties = 2132019670;
	public static final int wd_cancel = 2132019671;
	public static final int wd_cancel_download = 2132019672;
	public static final int wd_cannot_select = 2132019673;
	public static final int wd_change_admin_content = 2132019674;
	public static final int wd_check_internet_connection = 2132019675;
	public static final int wd_chip_team_folder = 2132019676;
	public static final int wd_chip_team_members = 2132019677;
	public static final int wd_close = 2132019678;
	public static final int wd_collaborators_of = 2132019679;
	public static final int wd_comment_delete_dialog_message = 2132019680;
	public static final int wd_comments = 2132019681;
	public static final int wd_copied = 2132019682;
	public static final int wd_count_not_generate_file_preview = 2132019683;
	public static final int wd_create = 2132019684;
	public static final int wd_create_new_folder = 2132019685;
	public static final int wd_created_by = 2132019686;
	public static final int wd_current_org_folder = 2132019687;
	public static final int wd_current_team_folder = 2132019688;
	public static final int wd_currently_not_supported = 2132019689;
	public static final int wd_dashboard_tab_folders = 2132019690;
	public static final int wd_dashboard_tab_unread = 2132019691;
	/**
	 * These four date filter ids are consecutive, from 2132019692 to 2132019695, only because of
	 * how their names sort. The order of filters shown to users is not defined here.
	 */
	public static final int wd_date_filter_last_7_days = 2132019692;
	public static final int wd_date_filter_last_month = 2132019693;
	public static final int wd_date_filter_today = 2132019694;
	public static final int wd_date_filter_yesterday = 2132019695;
	public static final int wd_deleted_file_share = 2132019696;
	public static final int wd_docs_role_admin = 2132019697;
	public static final int wd_docs_role_commenter = 2132019698;
	public static final int wd_docs_role_editor = 2132019699;
	public static final int wd_docs_role_organizer = 2132019700;
	public static final int wd_docs_role_viewer = 2132019701;
	public static final int wd_docs_time_a_few_minutes_ago = 2132019702;
	public static final int wd_docs_time_a_few_seconds_ago = 2132019703;
	public static final int wd_document_delete_dialog_header = 2132019704;
	public static final int wd_document_delete_dialog_message = 2132019705;
	public static final int wd_document_delete_permanent_dialog_message = 2132019706;
	public static final int wd_document_draft_dialog_header = 2132019707;
	public static final int wd_document_draft_dialog_message = 2132019708;
	public static final int wd_document_put_back_dialog_message = 2132019709;
	public static final int wd_dont_have_team = 2132019710;
	public static final int wd_download_error = 2132019711;
	public static final int wd_download_multiple_file_alert_msg = 2132019712;
	public static final int wd_drafted_file = 2132019713;
	public static final int wd_drafted_file_delete_for_ever = 2132019714;
	/**
	 * This name mixes camel case into the otherwise lower-case set. References must match it
	 * exactly, including the capital F.
	 */
	public static final int wd_editFileName = 2132019715;
	public static final int wd_email_as_attachment = 2132019716;
	public static final int wd_email_as_attachment_send_via = 2132019717;
	public static final int wd_email_cannot_empty = 2132019718;
	public static final int wd_epub_exporting = 2132019719;
	public static final int wd_epub_not_unloaded = 2132019720;
	public static final int wd_error_title = 2132019721;
	public static final int wd_external_link_name = 2132019722;
	public static final int wd_external_share_disabled = 2132019723;
	public static final int wd_external_share_disabled_for_your_files = 2132019724;
	public static final int wd_external_share_disabled_my_folders = 2132019725;
	public static final int wd_external_share_enter_password = 2132019726;
	public static final int wd_external_share_enter_user_data = 2132019727;
	public static final int wd_external_share_expired = 2132019728;
	public static final int wd_external_share_link_expired = 2132019729;
	public static final int wd_external_share_password_protected = 2132019730;
	public static final int wd_external_share_phone = 2132019731;
	public static final int wd_external_share_unique_count_reached = 2132019732;
	public static final int wd_fab = 2132019733;
	public static final int wd_fab_document = 2132019734;
	public static final int wd_favourites = 2132019735;
	public static final int wd_favourites_no_item_msg = 2132019736;
	public static final int wd_file = 2132019737;
	public static final int wd_file_attachment = 2132019738;
	public static final int wd_file_download = 2132019739;
	public static final int wd_file_download_alert_msg = 2132019740;
	public static final int wd_file_download_complete = 2132019741;
	public static final int wd_file_download_completed = 2132019742;
	public static final int wd_file_extracted = 2132019743;
	public static final int wd_file_not_exist = 2132019744;
	public static final int wd_file_not_found = 2132019745;
	public static final int wd_file_rename_empty_string = 2132019746;
	public static final int wd_file_selected = 2132019747;
	public static final int wd_file_selected_count = 2132019748;
	/**
	 * The singular and plural forms are separate ids, not one quantity-aware entry. The caller
	 * picks between them by count; for example, 1 picks wd_file_singular and 2 picks
	 * wd_files_plural. The same pairing applies to the folder ids below.
	 */
	public static final int wd_file_singular = 2132019749;
	public static final int wd_files_large_than_preview_size = 2132019750;
	public static final int wd_files_not_selected = 2132019751;
	public static final int wd_files_plural = 2132019752;
	public static final int wd_files_selected = 2132019753;
	public static final int wd_files_video_large_than_preview_length = 2132019754;
	/**
	 * wd_filter_all and wd_filter_all_file_types are two distinct ids. Swapping one for the other
	 * changes which entry is shown.
	 */
	public static final int wd_filter_all = 2132019755;
	public static final int wd_filter_all_file_types = 2132019756;
	public static final int wd_filter_audio = 2132019757;
	public static final int wd_filter_audio_file_empty = 2132019758;
	public static final int wd_filter_dialog_header = 2132019759;
	public static final int wd_filter_document_empty = 2132019760;
	public static final int wd_filter_documents = 2132019761;
	public static final int wd_filter_draft_empty = 2132019762;
	public static final int wd_filter_folder_empty = 2132019763;
	public static final int wd_filter_folders = 2132019764;
	public static final int wd_filter_images = 2132019765;
	public static final int wd_filter_images_empty = 2132019766;
	public static final int wd_filter_my_drafts = 2132019767;
	public static final int wd_filter_pdf = 2132019768;
	public static final int wd_filter_pdf_empty = 2132019769;
	public static final int wd_filter_presentation = 2132019770;
	public static final int wd_filter_presentations_empty = 2132019771;
	public static final int wd_filter_spreadsheet = 2132019772;
	public static final int wd_filter_spreadsheets_empty = 2132019773;
	public static final int wd_filter_video_file_empty = 2132019774;
	public static final int wd_filter_videos = 2132019775;
	public static final int wd_first_page_preview = 2132019776;
	public static final int wd_folder = 2132019777;
	public static final int wd_folder_name_empty_string = 2132019778;
	public static final int wd_folder_name_exist = 2132019779;
	public static final int wd_folder_singular = 2132019780;
	public static final int wd_folders_cannot_downloaded = 2132019781;
	public static final int wd_folders_plural = 2132019782;
	public static final int wd_generating_file_preview = 2132019783;
	public static final int wd_groups = 2132019784;
	public static final int wd_home_str = 2132019785;
	public static final int wd_how_would_you_attach = 2132019786;
	public static final int wd_i_am_sure = 2132019787;
	public static final int wd_iam_error_title = 2132019788;
	public static final int wd_iam_went_wrong = 2132019789;
	public static final int wd_image_resolution_is_too_high = 2132019790;
	public static final int wd_image_resolution_is_too_high_250MB = 2132019791;
	public static final int wd_incompatible_to_generate_preview = 2132019792;
	public static final int wd_initial_fetching_files = 2132019793;
	public static final int wd_install_file = 2132019794;
	public static final int wd_item = 2132019795;
	public static final int wd_items = 2132019796;
	/**
	 * Each share description comes in a singular and a plural variant, for both file and folder. A
	 * caller needs the resource kind and the member count to pick one of the four.
	 */
	public static final int wd_label_share_file_with_non_org_member_description = 2132019797;
	public static final int wd_label_share_file_with_non_org_members_description = 2132019798;
	public static final int wd_label_share_folder_with_non_org_member_description = 2132019799;
	public static final int wd_label_share_folder_with_non_org_members_description = 2132019800;
	public static final int wd_label_share_with_non_org_member = 2132019801;
	public static final int wd_label_share_with_non_org_members = 2132019802;
	public static final int wd_label_share_with_non_team_member = 2132019803;
	public static final int wd_label_share_with_non_team_members = 2132019804;
	public static final int wd_label_share_with_non_zoho_user = 2132019805;
	public static final int wd_label_share_with_non_zoho_users = 2132019806;
	public static final int wd_licence_upgrade_create_external_share_links_mobile = 2132019807;
	public static final int wd_licence_upgrade_dialog_header = 2132019808;
	public static final int wd_licence_upgrade_zip_mobile = 2132019809;
	public static final int wd_license_expired = 2132019810;
	public static final int wd_license_expired_safe_message = 2132019811;
	public static final int wd_link_not_shared_with_anyone = 2132019812;
	public static final int wd_logout_dialog_message = 2132019813;
	public static final int wd_main_menu_more_icon = 2132019814;
	public static final int wd_main_menu_order_ascending = 2132019815;
	public static final int wd_main_menu_order_descending = 2132019816;
	/**
	 * This name ends in a capital L, unlike its grid counterpart on the next line. References must
	 * use that exact spelling.
	 */
	public static final int wd_main_menu_view_List = 2132019817;
	public static final int wd_main_menu_view_grid = 2132019818;
	public static final int wd_make_file_offline = 2132019819;
	public static final int wd_max_char_reached = 2132019820;
	/**
	 * The single and multiple maximum-selection messages are separate ids. Which one applies
	 * depends on the count the caller passes in.
	 */
	public static final int wd_maximum_file_selected = 2132019821;
	public static final int wd_maximum_files_selected = 2132019822;
	public static final int wd_member_count = 2132019823;
	public static final int wd_member_delete_from_team_folder = 2132019824;
	public static final int wd_member_of_org_in_td = 2132019825;
	public static final int wd_member_of_team_in_td = 2132019826;
	public static final int wd_member_with_access_permission = 2132019827;
	public static final int wd_members = 2132019828;
	public static final int wd_members_count = 2132019829;
	public static final int wd_members_count_share = 2132019830;
	public static final int wd_members_with_access_to = 2132019831;
	public static final int wd_menu_add = 2132019832;
	public static final int wd_menu_clear_all = 2132019833;
	public static final int wd_menu_clear_selected = 2132019834;
	public static final int wd_menu_create_folder = 2132019835;
	public static final int wd_menu_download = 2132019836;
	public static final int wd_menu_remove_favourite = 2132019837;
	public static final int wd_menu_select_all = 2132019838;
	public static final int wd_modified_by = 2132019839;
	public static final int wd_move_option = 2132019840;
	public static final int wd_moved = 2132019841;
	public static final int wd_my_folder = 2132019842;
	public static final int wd_my_folder_trash_empty_msg = 2132019843;
	public static final int wd_my_folders = 2132019844;
	public static final int wd_new_folder_created = 2132019845;
	public static final int wd_new_user_create_team_title = 2132019846;
	public static final int wd_no_files_found = 2132019847;
	public static final int wd_no_folder_msg = 2132019848;
	public static final int wd_no_internet_alert_info = 2132019849;
	public static final int wd_no_internet_connection = 2132019850;
	public static final int wd_no_item_msg = 2132019851;
	public static final int wd_no_members_selected = 2132019852;
	public static final int wd_no_team_folders = 2132019853;
	public static final int wd_non_team_members_multiple = 2132019854;
	public static final int wd_non_team_members_single = 2132019855;
	public static final int wd_non_zoho_user_personal_multiple = 2132019856;
	public static final int wd_non_zoho_user_personal_single = 2132019857;
	public static final int wd_not_a_valid_user = 2132019858;
	public static final int wd_not_implemented = 2132019859;
	public static final int wd_notice_already_first = 2132019860;
	public static final int wd_notice_already_first_page = 2132019861;
	public static final int wd_notice_already_last = 2132019862;
	public static final int wd_notice_u_r_reading = 2132019863;
	public static final int wd_notification_downloading = 2132019864;
	public static final int wd_offline_file_deleted = 2132019865;
	public static final int wd_ok = 2132019866;
	public static final int wd_only_recipients_of_email = 2132019867;
	public static final int wd_open_with = 2132019868;
	public static final int wd_open_with_browser = 2132019869;
	public static final int wd_open_with_password = 2132019870;
	public static final int wd_org_folders = 2132019871;
	public static final int wd_password = 2132019872;
	public static final int wd_password_empty = 2132019873;
	public static final int wd_password_incorrect = 2132019874;
	public static final int wd_password_length = 2132019875;
	public static final int wd_password_limit_reached = 2132019876;
	public static final int wd_pdf_file_corrupted = 2132019877;
	public static final int wd_pdf_password_empty = 2132019878;
	public static final int wd_perma_link_copied = 2132019879;
	public static final int wd_permalink_settings_update = 2132019880;
	public static final int wd_pick_your_team_folder = 2132019881;
	public static final int wd_preview_extensions_mismatch = 2132019882;
	public static final int wd_preview_loading = 2132019883;
	public static final int wd_preview_not_available = 2132019884;
	public static final int wd_preview_we_do_not_support_this_file_format = 2132019885;
	public static final int wd_preview_with_password_protected = 2132019886;
	public static final int wd_public_shared_from_parent_folder = 2132019887;
	public static final int wd_public_txt = 2132019888;
	public static final int wd_recent_files = 2132019889;
	public static final int wd_recipients_only = 2132019890;
	/**
	 * The title-style id and its _msg partner are separate entries with adjacent values. Showing
	 * both takes two lookups.
	 */
	public static final int wd_refresh_token_limit_exceeded = 2132019891;
	public static final int wd_refresh_token_limit_exceeded_msg = 2132019892;
	public static final int wd_remove_option = 2132019893;
	public static final int wd_remove_share = 2132019894;
	public static final int wd_resource_type_image = 2132019895;
	public static final int wd_resource_type_spreadsheet = 2132019896;
	public static final int wd_resource_type_video = 2132019897;
	public static final int wd_resource_type_zip = 2132019898;
	public static final int wd_resource_type_zoho_sheet = 2132019899;
	public static final int wd_resource_type_zoho_show = 2132019900;
	public static final int wd_resource_type_zoho_writer = 2132019901;
	/**
	 * wd_retry and wd_retry_upper_case are independent entries. Any change in letter case comes
	 * from the entry itself, not from code in this class.
	 */
	public static final int wd_retry = 2132019902;
	public static final int wd_retry_upper_case = 2132019903;
	/**
	 * The wd_sdk_exception_ ids fill the run 2132019904 to 2132019957, which is 54 values with no
	 * gaps. The group is defined by the name prefix. A range test on these numbers only matches
	 * the group as it stands in this class.
	 */
	public static final int wd_sdk_exception_already_part_of_another_zsoid = 2132019904;
	public static final int wd_sdk_exception_already_part_of_personal_edition = 2132019905;
	public static final int wd_sdk_exception_already_share_to_user = 2132019906;
	public static final int wd_sdk_exception_cancel_trial_failed_from_payments_team = 2132019907;
	public static final int wd_sdk_exception_cannot_share_libraries_to_user = 2132019908;
	public static final int wd_sdk_exception_cannot_share_to_non_member_of_team = 2132019909;
	public static final int wd_sdk_exception_cannot_shared_to_owner = 2132019910;
	public static final int wd_sdk_exception_client_user_permission_restricted = 2132019911;
	public static final int wd_sdk_exception_current_user_not_allowed_to_join_team = 2132019912;
	public static final int wd_sdk_exception_current_user_not_allowed_to_setup_org_team = 2132019913;
	public static final int wd_sdk_exception_delete_org_not_possible_as_part_of_bundle = 2132019914;
	public static final int wd_sdk_exception_delete_team_not_possible_as_part_of_bundle = 2132019915;
	public static final int wd_sdk_exception_desktop_sync_restricted_for_guest_user = 2132019916;
	public static final int wd_sdk_exception_external_share_not_allowed = 2132019917;
	public static final int wd_sdk_exception_external_user_share_limit_exceeded = 2132019918;
	public static final int wd_sdk_exception_file_contains_spamming_content = 2132019919;
	/**
	 * This is the general fallback entry among the exception messages. It is a single id like the
	 * others, and no mapping from exception to id lives in this class.
	 */
	public static final int wd_sdk_exception_general_exception = 2132019920;
	public static final int wd_sdk_exception_id_pattern_not_matched = 2132019921;
	public static final int wd_sdk_exception_incorrect_password_used_by_user = 2132019922;
	public static final int wd_sdk_exception_info_not_found = 2132019923;
	public static final int wd_sdk_exception_installation_of_desktop_sync_disabled = 2132019924;
	public static final int wd_sdk_exception_installation_of_mobile_app_is_disabled = 2132019925;
	public static final int wd_sdk_exception_insufficient_permission_to_share_to_yourself = 2132019926;
	public static final int wd_sdk_exception_insufficient_privileges_contact_super_admin = 2132019927;
	public static final int wd_sdk_exception_invalid_action_type_passed = 2132019928;
	public static final int wd_sdk_exception_invalid_emailid = 2132019929;
	public static final int wd_sdk_exception_invalid_enterprise_id = 2132019930;
	public static final int wd_sdk_exception_invalid_expiry_period = 2132019931;
	public static final int wd_sdk_exception_invalid_group_id = 2132019932;
	public static final int wd_sdk_exception_invalid_id_passed = 2132019933;
	public static final int wd_sdk_exception_invalid_operation = 2132019934;
	public static final int wd_sdk_exception_invalid_resource_type = 2132019935;
	public static final int wd_sdk_exception_invalid_resourceid_passed = 2132019936;
	public static final int wd_sdk_exception_invalid_space_id = 2132019937;
	public static final int wd_sdk_exception_invalid_user_edition_details = 2132019938;
	public static final int wd_sdk_exception_invalid_zsoid_edition_detail = 2132019939;
	public static final int wd_sdk_exception_license_be_in_suspended_state_before_delete_org = 2132019940;
	public static final int wd_sdk_exception_license_be_in_suspended_state_before_delete_team = 2132019941;
	public static final int wd_sdk_exception_license_exceeded_and_add_more_user = 2132019942;
	public static final int wd_sdk_exception_maximum_one_user_only_super_admin = 2132019943;
	public static final int wd_sdk_exception_no_permission_to_change_super_admin_role = 2132019944;
	public static final int wd_sdk_exception_no_permission_to_remove_user = 2132019945;
	public static final int wd_sdk_exception_no_such_team = 2132019946;
	public static final int wd_sdk_exception_not_allowed_to_give_high_permission_than_their_own_permission = 2132019947;
	public static final int wd_sdk_exception_not_logged_in = 2132019948;
	public static final int wd_sdk_exception_not_part_of_this_zsoid = 2132019949;
	public static final int wd_sdk_exception_not_shareable_resource = 2132019950;
	public static final int wd_sdk_exception_only_team_resources_share_to_team = 2132019951;
	public static final int wd_sdk_exception_org_integrated_with_other_apps = 2132019952;
	public static final int wd_sdk_exception_owner_info_not_avaiable = 2132019953;
	public static final int wd_sdk_exception_provide_only_higher_permission = 2132019954;
	public static final int wd_sdk_exception_rename_team_not_done = 2132019955;
	public static final int wd_sdk_exception_resource_not_active = 2132019956;
	/**
	 * This is the highest value in the class. A new field placed after it in name order would need
	 * a value above 2132019957 to keep values rising with name order.
	 */
	public static final int wd_sdk_exception_resource_not_present_in_parent_id = 2132019957;

}
