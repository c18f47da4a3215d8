/*
 * Gives each named array a fixed int ID. All are hex literals in the 0x7f03 block, and the low
 * half rises strictly as the names go down the file. The class holds only static final constants,
 * so there is no state to share and no call order. Callers read the fields, and the compiler
 * inlines each value into the reading class, which must be recompiled if a number changes. The run
 * has holes, so IDs are unique but cannot be computed from a neighbour.
 */
package app.prefs;

/**
 * Declares no methods; it exists only to hold the constants below.
 */
public final class ArrayResources {
  /**
   * Opens the block at 0x7f030000, and the first 21 names run without a break up to connect at
   * 0x7f030014.
   */
  public static final int admin_user_role_array = 0x7f030000;
  
  public static final int aggregation_functions = 0x7f030001;
  
  public static final int alignment_options = 0x7f030002;
  
  public static final int arg_color_list = 0x7f030003;
  
  public static final int arg_contrast_list = 0x7f030004;
  
  public static final int article_icon_border_colors = 0x7f030005;
  
  public static final int article_icon_colors = 0x7f030006;
  
  public static final int books = 0x7f030007;
  
  public static final int bottom_sheet_arrays_images_comments = 0x7f030008;
  
  public static final int bottom_sheet_arrays_images_trash = 0x7f030009;
  
  public static final int bottom_sheet_arrays_images_unread = 0x7f03000a;
  
  public static final int bottom_sheet_items_comments = 0x7f03000b;
  
  public static final int bottom_sheet_move_copy = 0x7f03000c;
  
  public static final int bottom_sheet_move_copy_download = 0x7f03000d;
  
  public static final int bottom_sheet_move_copy_images = 0x7f03000e;
  
  public static final int cf_conditions_array = 0x7f03000f;
  
  public static final int color_scale_entries = 0x7f030010;
  
  /**
   * The three com_google_android_gms_fonts_certs names take the consecutive IDs 0x7f030011,
   * 0x7f030012 and 0x7f030013. Each is a separate ID, so a caller picks the one it wants by name.
   */
  public static final int com_google_android_gms_fonts_certs = 0x7f030011;
  
  public static final int com_google_android_gms_fonts_certs_dev = 0x7f030012;
  
  public static final int com_google_android_gms_fonts_certs_prod = 0x7f030013;
  
  public static final int connect = 0x7f030014;
  
  /**
   * Two values past connect at 0x7f030014, this one is 0x7f030017, leaving 0x7f030015 and
   * 0x7f030016 unnamed.
   */
  public static final int custom_number_filter_items = 0x7f030017;
  
  public static final int data_labels_options = 0x7f030018;
  
  public static final int dc_base_url_list = 0x7f030019;
  
  public static final int dc_list = 0x7f03001a;
  
  public static final int enterprise_edition_all_unread_spinner_array = 0x7f03001b;
  
  public static final int file_filter_images = 0x7f03001c;
  
  public static final int filter_by_array = 0x7f03001d;
  
  public static final int font_size = 0x7f03001e;
  
  public static final int font_style = 0x7f03001f;
  
  public static final int fraction_options = 0x7f030020;
  
  /**
   * At 0x7f030022 this skips 0x7f030021, which would follow fraction_options at 0x7f030020.
   */
  public static final int hyperlink_options = 0x7f030022;
  
  public static final int inventory = 0x7f030023;
  
  public static final int invoice = 0x7f030024;
  
  public static final int legends_options = 0x7f030025;
  
  /**
   * At 0x7f030027 this follows legends_options at 0x7f030025, so 0x7f030026 has no name here.
   */
  public static final int mail_view_sdk_trusted_urls = 0x7f030027;
  
  public static final int mails = 0x7f030028;
  
  public static final int move_copy_tab_array = 0x7f030029;
  
  public static final int navigation_bottom_items = 0x7f03002a;
  
  public static final int number_format_options = 0x7f03002b;
  
  public static final int organizer_user_role_array = 0x7f03002c;
  
  public static final int permission_list = 0x7f03002d;
  
  public static final int personal_menu_array = 0x7f03002e;
  
  public static final int personal_menu_images_array = 0x7f03002f;
  
  public static final int personal_tab_array = 0x7f030030;
  
  public static final int pivot_alert_options = 0x7f030031;
  
  public static final int preloaded_fonts = 0x7f030032;
  
  public static final int priority_colors = 0x7f030033;
  
  public static final int profile_url_list = 0x7f030034;
  
  public static final int projects = 0x7f030035;
  
  /**
   * At 0x7f030038 this follows projects at 0x7f030035, a jump of three.
   */
  public static final int search_date_filter_array = 0x7f030038;
  
  public static final int search_date_filter_images = 0x7f030039;
  
  public static final int search_file_filter_images = 0x7f03003a;
  
  public static final int search_filter_by_array = 0x7f03003b;
  
  /**
   * The ten searchclientsdk_oauth_scope entries take 0x7f03003c through 0x7f030045 in a single
   * run.
   */
  public static final int searchclientsdk_oauth_scope_cliq = 0x7f03003c;
  
  public static final int searchclientsdk_oauth_scope_connect = 0x7f03003d;
  
  public static final int searchclientsdk_oauth_scope_crm = 0x7f03003e;
  
  public static final int searchclientsdk_oauth_scope_mails = 0x7f03003f;
  
  public static final int searchclientsdk_oauth_scope_people = 0x7f030040;
  
  public static final int searchclientsdk_oauth_scope_personalContacts = 0x7f030041;
  
  public static final int searchclientsdk_oauth_scope_reports = 0x7f030042;
  
  public static final int searchclientsdk_oauth_scope_search = 0x7f030043;
  
  public static final int searchclientsdk_oauth_scope_support = 0x7f030044;
  
  public static final int searchclientsdk_oauth_scope_wiki = 0x7f030045;
  
  /**
   * The searchsdk entries continue from 0x7f030046 to 0x7f03005a without a skip: 21 names for 21
   * values, including the two meldalor names at the end.
   */
  public static final int searchsdk_calendar_date_filter_key = 0x7f030046;

public static final int searchsdk_calendar_date_filter_lesser_than_v_oreo_key = 0x7f030047;
  
  public static final int searchsdk_chat_filter_modules = 0x7f030048;

public static final int searchsdk_connect_department_server_code = 0x7f030049;
  
  public static final int searchsdk_creator_apps_server_code = 0x7f03004a;
  
  public static final int searchsdk_crm_app_supported_modules = 0x7f03004b;
  
  public static final int searchsdk_date_filter_key = 0x7f03004c;
  
  public static final int searchsdk_doc_filter_files_server_code = 0x7f03004d;
  
  public static final int searchsdk_doc_filter_types_server_code = 0x7f03004e;
  
  public static final int searchsdk_filter_notebook_notecard_type_server_code = 0x7f03004f;
  
  public static final int searchsdk_gdrive_filter_files_server_code = 0x7f030050;
  
  public static final int searchsdk_notebook_filter_types_server_code = 0x7f030051;
  
  public static final int searchsdk_projects_date_filter_key = 0x7f030052;
  
  public static final int searchsdk_reports_filter_types_server_code = 0x7f030053;
  
  public static final int searchsdk_sort_by = 0x7f030054;
  
  public static final int searchsdk_supported_books_modules = 0x7f030055;

public static final int searchsdk_supported_desk_modules = 0x7f030056;
  
  public static final int searchsdk_trusted_urls = 0x7f030057;
  
  public static final int searchsdk_website_filter_category_server_code = 0x7f030058;
  
  /**
   * The meldalor names come after website_filter, out of spelling order, yet their IDs 0x7f030059
   * and 0x7f03005a still rise with declaration order. A lookup by value should therefore scan the
   * numbers rather than assume alphabetical placement.
   */
  public static final int searchsdk_meldalor_date_filter_key = 0x7f030059;
  
  public static final int searchsdk_meldalor_filter_types_server_code = 0x7f03005a;
  
  public static final int section_header_colors = 0x7f03005b;
  
  public static final int share_link_permission = 0x7f03005c;
  
  public static final int share_link_request_data = 0x7f03005d;
  
  public static final int share_members_role_array = 0x7f03005e;
  
  public static final int share_my_folders_role_array = 0x7f03005f;
  
  /**
   * This jumps to 0x7f030061, leaving 0x7f030060 unnamed after share_my_folders_role_array at
   * 0x7f03005f.
   */
  public static final int team_details_tab_array = 0x7f030061;
  
  public static final int team_drive_tab_array = 0x7f030062;
  
  public static final int team_folder_filter_by_array = 0x7f030063;
  
  /**
   * Each wd sort list is declared just before a matching _keys name at the next ID, for example
   * 0x7f030064 and 0x7f030065. The pairing exists only by name and by adjacent value; nothing in
   * this class links them.
   */
  public static final int wd_share_sort_by_array = 0x7f030064;
  
  public static final int wd_share_sort_by_array_keys = 0x7f030065;
  
  public static final int wd_sort_by_array = 0x7f030066;
  
  public static final int wd_sort_by_array_keys = 0x7f030067;
  
  public static final int whats_new_play_store_messages = 0x7f030068;
  
  public static final int whats_new_section_messages = 0x7f030069;
  
  public static final int workspace_members_role_array = 0x7f03006a;
  
  public static final int zd_status_color = 0x7f03006b;
  
  /**
   * This is the last and highest ID, 0x7f03006c.
   */
  public static final int zia_loading_message = 0x7f03006c;
}
