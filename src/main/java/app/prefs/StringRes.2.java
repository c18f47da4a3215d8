package app.prefs;

/**
 * Holds int constants whose values are literals, so each is a compile-time constant that Java
 * copies into every class that reads it. A changed value only reaches those classes once they are
 * recompiled; until then they keep the old number. Being compile-time constants, they can also
 * serve as switch case labels, where two fields with the same value would not compile. The class
 * is final, so no subclass can add fields under its name.
 */
public final class StringRes {

  /**
   * Fields are listed in name order, and their values rise strictly in that same order, from
   * 2132017613 here to 2132018099 in the last field. No two fields share a value, so a number maps
   * back to at most one name in this class. The 387 fields cover a span of 487 numbers, which
   * leaves 100 numbers in the span unassigned here.
   */
  public static final int copied_label=2132017613;

  /**
   * Values are consecutive from 2132017613 through 2132017654, so 42 fields use 42 numbers. No
   * unused number lies between any two neighbours in this run. A new name sorted inside the run
   * cannot get a value that keeps the ascending order unless later fields are renumbered, and each
   * renumbered field forces every reader to be recompiled.
   */
  public static final int copy=2132017614;

  public static final int copy_chart=2132017615;

  public static final int copy_exceeds_cell_limit=2132017616;

  public static final int copy_label=2132017617;

  public static final int copy_link=2132017618;

  public static final int copy_spreadsheet_dialog_title=2132017619;

  public static final int copy_spreadsheet_label=2132017620;

  public static final int copy_toast_msg=2132017621;

  public static final int cover_image_label=2132017622;

  public static final int cozy_sheet_view=2132017623;

  public static final int create=2132017624;

  public static final int create_color_scales_title=2132017625;

  public static final int create_rules_title=2132017626;

  public static final int crop=2132017627;

  public static final int crop_to_shape=2132017628;

  public static final int cs_maximum_value_hint=2132017629;

  public static final int cs_minimum_value_hint=2132017630;

  public static final int custom_filter_after_label=2132017631;

  public static final int custom_filter_before_label=2132017632;

  public static final int custom_filter_begins_with_label=2132017633;

  public static final int custom_filter_bottom_label=2132017634;

  public static final int custom_filter_contains_label=2132017635;

  public static final int custom_filter_does_not_begin_with=2132017636;

  public static final int custom_filter_does_not_contain_label=2132017637;

  public static final int custom_filter_does_not_end_with_label=2132017638;

  public static final int custom_filter_does_not_equals=2132017639;

  public static final int custom_filter_does_not_match_label=2132017640;

  public static final int custom_filter_ends_with_label=2132017641;

  public static final int custom_filter_equals_label=2132017642;

  public static final int custom_filter_greater_than_label=2132017643;

  public static final int custom_filter_greater_than_or_equal_to_label=2132017644;

  public static final int custom_filter_less_than_label=2132017645;

  public static final int custom_filter_less_than_or_equal_to_label=2132017646;

  public static final int custom_filter_matches_label=2132017647;

  public static final int custom_filter_on_or_after_label=2132017648;

  public static final int custom_filter_on_or_before_label=2132017649;

  public static final int custom_filter_select_condition_label=2132017650;

  public static final int custom_filter_top_label=2132017651;

  public static final int custom_label=2132017652;

  public static final int custom_sort_label=2132017653;

  public static final int custom_sort_orientation_label=2132017654;

  /**
   * 2132017655 is skipped. The field above is 2132017654 and this one is 2132017656.
   */
  public static final int custom_uri_host=2132017656;

  public static final int custom_uri_rid_parameter=2132017657;

  public static final int custom_uri_scheme=2132017658;

  public static final int customize_label=2132017659;

  public static final int cut=2132017660;

  public static final int cut_label=2132017661;

  public static final int dark_theme=2132017662;

  /**
   * 2132017663 is skipped between dark_theme and this field.
   */
  public static final int data_from_picture=2132017664;

  public static final int data_with_filter=2132017665;

  public static final int datalabels=2132017666;

  public static final int date_format=2132017667;

  public static final int def_axis_title=2132017668;

  public static final int default_color_label=2132017669;

  /**
   * 2132017670 through 2132017672 are not used. default_color_label holds 2132017669 and this
   * field starts again at 2132017673.
   */
  public static final int define_name_hint=2132017673;

  public static final int define_name_label=2132017674;

  public static final int define_range_hint=2132017675;

  public static final int delete=2132017676;

  public static final int delete_chart=2132017677;

  public static final int delete_chart_title=2132017678;

  public static final int delete_column=2132017679;

  public static final int delete_comment_confirmation=2132017680;

  public static final int delete_label=2132017681;

  public static final int delete_row=2132017682;

  public static final int delete_shift_cells_left=2132017683;

  public static final int delete_shift_cells_up=2132017684;

  /**
   * 2132017685 is skipped between delete_shift_cells_up and this field.
   */
  public static final int descending=2132017686;

  public static final int details=2132017687;

  public static final int device_spreadsheet_label=2132017688;

  public static final int device_storage_option=2132017689;

  public static final int dialog_delete_forever_msg=2132017690;

  public static final int dir_items_label=2132017691;

  public static final int directory_empty_state_message=2132017692;

  /**
   * This is a separate entry with its own value, one above directory_empty_state_message. The two
   * are not aliases, so one cannot replace the other without changing which value callers receive.
   */
  public static final int directory_empty_state_message_1=2132017693;

  public static final int discard=2132017694;

  public static final int discard_table=2132017695;

  public static final int discover_find_options_subtitle_1=2132017696;

  public static final int discover_find_options_subtitle_2=2132017697;

  public static final int discover_find_options_title=2132017698;

  public static final int discover_formatting_subtitle_1=2132017699;

  public static final int discover_formatting_subtitle_2=2132017700;

  public static final int discover_formatting_title=2132017701;

  public static final int discover_new_spreadsheet_subtitle_1=2132017702;

  public static final int discover_new_spreadsheet_subtitle_2=2132017703;

  public static final int discover_new_spreadsheet_title=2132017704;

  public static final int dismiss=2132017705;

  public static final int dismiss_label=2132017706;

  public static final int doc_access_permission_request=2132017707;

  public static final int doc_list_create_new_spreadsheet=2132017708;

  public static final int doc_list_first_load_text=2132017709;

  public static final int doc_list_loading_spreadsheet=2132017710;

  public static final int doc_list_request_failed_heading=2132017711;

  public static final int doc_list_request_failed_sub_heaing=2132017712;

  public static final int doc_list_trash_request_failure=2132017713;

  public static final int doc_option_remove_shareable_link=2132017714;

  public static final int doc_options_deleteforever_label=2132017715;

  public static final int doc_options_export_label=2132017716;

  public static final int doc_options_favorite_label=2132017717;

  public static final int doc_options_feedback_label=2132017718;

  public static final int doc_options_get_link=2132017719;

  public static final int doc_options_movetotrash_label=2132017720;

  public static final int doc_options_newsheet_label=2132017721;

  public static final int doc_options_removefavorite_label=2132017722;

  public static final int doc_options_removeshare_label=2132017723;

  public static final int doc_options_restore_label=2132017724;

  public static final int doc_options_share_label=2132017725;

  public static final int document=2132017726;

  public static final int document_corrupted_or_parsing_exception=2132017727;

  public static final int document_name_cannot_be_empty=2132017728;

  /**
   * 2132017729 is skipped between document_name_cannot_be_empty and this field.
   */
  public static final int download=2132017730;

  public static final int download_spreadsheet_message=2132017731;

  public static final int downloaded_image_description=2132017732;

  public static final int drag_in_locked_sheet_error_msg=2132017733;

  /**
   * 2132017734 is skipped between drag_in_locked_sheet_error_msg and this field.
   */
  public static final int edit=2132017735;

  public static final int edit_chart=2132017736;

  public static final int edit_chart_title=2132017737;

  public static final int edit_color_scales_title=2132017738;

  public static final int edit_comment_label=2132017739;

  public static final int edit_hyperlink_label=2132017740;

  public static final int edit_in=2132017741;

  public static final int edit_label=2132017742;

  public static final int edit_link_label=2132017743;

  public static final int edit_name_label=2132017744;

  public static final int edit_presentation_sp=2132017745;

  public static final int edit_reply_label=2132017746;

  public static final int edit_rules_title=2132017747;

  public static final int editlabel=2132017748;

  public static final int editor_load_failure_dialog_go_back_action=2132017749;

  public static final int editor_load_failure_msg=2132017750;

  public static final int editor_load_failure_title=2132017751;

  public static final int editor_load_unsupported_url_msg=2132017752;

  public static final int editor_new_file_failure_msg=2132017753;

  public static final int embed_media_placeholder_text=2132017754;

  public static final int embed_twitter_placeholder_text=2132017755;

  /**
   * 2132017756 is skipped between embed_twitter_placeholder_text and this field.
   */
  public static final int enable_dark_theme=2132017757;

  public static final int enable_dc_switch=2132017758;

  public static final int enable_label=2132017759;

  public static final int enter_password_hint=2132017760;

  public static final int enter_the_correct_password=2132017761;

  public static final int error=2132017762;

  public static final int error_a11y_label=2132017763;

  public static final int error_cannot_add_comment=2132017764;

  public static final int error_cannot_add_reply=2132017765;

  public static final int error_cannot_copy_spreadsheet=2132017766;

  public static final int error_cannot_delete_comment=2132017767;

  public static final int error_cannot_edit_comment=2132017768;

  public static final int error_cannot_reopen_comment=2132017769;

  public static final int error_cannot_resolve_comment=2132017770;

  public static final int error_during_import_spreadsheet=2132017771;

  public static final int error_during_read_data_list_fetch=2132017772;

  public static final int error_during_search=2132017773;

  public static final int error_during_share=2132017774;

  public static final int error_icon_content_description=2132017775;

  public static final int error_invalid_hyperlink=2132017776;

  public static final int error_on_adding_to_favorites=2132017777;

  public static final int error_on_deleting_permanently=2132017778;

  public static final int error_on_emptying_trash=2132017779;

  public static final int error_on_fetching_list=2132017780;

  public static final int error_on_fetching_trash=2132017781;

  public static final int error_on_moving_to_trash=2132017782;

  public static final int error_on_pasting_from_clipboard=2132017783;

  public static final int error_on_removing_share=2132017784;

  public static final int error_on_renaming_sheet=2132017785;

  public static final int error_on_renaming_spreadsheet=2132017786;

  public static final int error_on_saving_to_my_account=2132017787;

  public static final int error_sync_failed=2132017788;

  public static final int error_while_getting_collab_details=2132017789;

  public static final int error_while_getting_shareable_link=2132017790;

  public static final int error_while_removing_from_favorites=2132017791;

  public static final int error_while_restoring_from_trash=2132017792;

  public static final int exceeds_max_request_size=2132017793;

  public static final int existing_data_found=2132017794;

  /**
   * The exo_ entries run without a gap from 2132017795 to 2132017826, so the 32 fields use 32
   * numbers. As in every gap-free run, a name added between two of them has no free value that
   * keeps the order.
   */
  public static final int exo_controls_fastforward_description=2132017795;

  public static final int exo_controls_fullscreen_description=2132017796;

  public static final int exo_controls_next_description=2132017797;

  public static final int exo_controls_pause_description=2132017798;

  public static final int exo_controls_play_description=2132017799;

  public static final int exo_controls_previous_description=2132017800;

  public static final int exo_controls_repeat_all_description=2132017801;

  public static final int exo_controls_repeat_off_description=2132017802;

  public static final int exo_controls_repeat_one_description=2132017803;

  public static final int exo_controls_rewind_description=2132017804;

  public static final int exo_controls_shuffle_description=2132017805;

  public static final int exo_controls_stop_description=2132017806;

  public static final int exo_download_completed=2132017807;

  public static final int exo_download_description=2132017808;

  public static final int exo_download_downloading=2132017809;

  public static final int exo_download_failed=2132017810;

  public static final int exo_download_notification_channel_name=2132017811;

  public static final int exo_download_removing=2132017812;

  public static final int exo_item_list=2132017813;

  public static final int exo_track_bitrate=2132017814;

  public static final int exo_track_mono=2132017815;

  public static final int exo_track_resolution=2132017816;

  public static final int exo_track_selection_auto=2132017817;

  public static final int exo_track_selection_none=2132017818;

  public static final int exo_track_selection_title_audio=2132017819;

  public static final int exo_track_selection_title_text=2132017820;

  public static final int exo_track_selection_title_video=2132017821;

  public static final int exo_track_stereo=2132017822;

  public static final int exo_track_surround=2132017823;

  public static final int exo_track_surround_5_point_1=2132017824;

  public static final int exo_track_surround_7_point_1=2132017825;

  public static final int exo_track_unknown=2132017826;

  public static final int expand_button_title=2132017827;

  public static final int explore_chart=2132017828;

  public static final int explore_title=2132017829;

  public static final int export=2132017830;

  public static final int export_as_ods=2132017831;

  public static final int export_complete_message=2132017832;

  public static final int export_csv=2132017833;

  public static final int export_dialog_negative_label=2132017834;

  public static final int export_dialog_positive_label=2132017835;

  public static final int export_dialog_title=2132017836;

  public static final int export_download_failed=2132017837;

  public static final int export_excel_spreadsheet=2132017838;

  public static final int export_needs_storage_permission=2132017839;

  public static final int export_notification_description=2132017840;

  public static final int export_pdf=2132017841;

  public static final int exporting_progress_message=2132017842;

  public static final int exposed_dropdown_menu_content_description=2132017843;

  public static final int fab_transformation_scrim_behavior=2132017844;

  public static final int fab_transformation_sheet_behavior=2132017845;

  public static final int failure_in_opening_app_link=2132017846;

  public static final int fallback_menu_item_copy_link=2132017847;

  public static final int fallback_menu_item_open_in_browser=2132017848;

  public static final int fallback_menu_item_share_link=2132017849;

  public static final int favorites=2132017850;

  public static final int favorites_empty_state_header_label=2132017851;

  public static final int favorites_empty_state_sub_heading_label=2132017852;

  public static final int fcr=2132017853;

  public static final int feedback_checkbox=2132017854;

  public static final int feedback_checkbox_text=2132017855;

  public static final int feedback_content_hint_label=2132017856;

  public static final int feedback_email_subject=2132017857;

  public static final int feedback_header_label=2132017858;

  public static final int feedback_label=2132017859;

  public static final int feedback_sending_label=2132017860;

  public static final int fetch_contact_description=2132017861;

  public static final int file=2132017862;

  public static final int file_path=2132017863;

  public static final int file_path_label=2132017864;

  public static final int fill_color_label=2132017865;

  public static final int fill_color_sub_heading_recently_used=2132017866;

  public static final int fill_color_sub_heading_standard_colors=2132017867;

  public static final int fill_label=2132017868;

  public static final int filter_label=2132017869;

  public static final int filter_no_fill=2132017870;

  public static final int filter_text_color_label=2132017871;

  public static final int filter_title=2132017872;

  public static final int find=2132017873;

  public static final int find_field_hint=2132017874;

  public static final int find_options_label=2132017875;

  public static final int find_options_section_1_replace_all_label=2132017876;

  public static final int find_options_section_2_search_in_label=2132017877;

  public static final int find_options_section_2_spreadsheet_label=2132017878;

  public static final int find_options_section_2_this_column_label=2132017879;

  public static final int find_options_section_2_this_row_label=2132017880;

  public static final int find_options_section_2_this_sheet_label=2132017881;

  public static final int find_options_section_3_match_case_label=2132017882;

  public static final int find_options_section_3_match_cell_label=2132017883;

  /**
   * 2132017884 through 2132017890 are not used, a gap of 7. The field above holds 2132017883.
   */
  public static final int fit_image_label=2132017891;

  public static final int folder_empty_label=2132017892;

  public static final int font_options_header_label=2132017893;

  public static final int forbidden_to_change_part_of_an_array=2132017894;

  public static final int forbidden_to_change_part_of_merge_cell=2132017895;

  public static final int force_update_dialog_action_update=2132017896;

  public static final int force_update_dialog_msg=2132017897;

  public static final int force_update_dialog_title=2132017898;

  public static final int format=2132017899;

  public static final int format_painter_done_label=2132017900;

  public static final int format_painter_label=2132017901;

  public static final int format_painter_state_display_msg=2132017902;

  public static final int formula_bar_hint=2132017903;

  public static final int formula_bar_toggle_label=2132017904;

  public static final int formula_label=2132017905;

  public static final int formula_text_copied_message=2132017906;

  public static final int forty_eight_hours=2132017907;

  public static final int freeze_first_col=2132017908;

  public static final int freeze_first_row=2132017909;

  public static final int freeze_panes_label=2132017910;

  public static final int full_screen_label=2132017911;

  public static final int function_avg=2132017912;

  public static final int function_avg_label=2132017913;

  public static final int function_count=2132017914;

  public static final int function_count_label=2132017915;

  public static final int function_count_numbers=2132017916;

  public static final int function_max=2132017917;

  public static final int function_max_label=2132017918;

  public static final int function_min=2132017919;

  public static final int function_min_label=2132017920;

  public static final int function_sum=2132017921;

  public static final int function_sum_label=2132017922;

  public static final int gallery=2132017923;

  /**
   * The largest gap in the class falls here. gallery holds 2132017923 and this field holds
   * 2132017985, so the 61 numbers from 2132017924 through 2132017984 are not assigned here. A name
   * sorted between the two fields could take one of these numbers and keep the values ascending.
   */
  public static final int get_image_text=2132017985;

  public static final int go=2132017986;

  public static final int go_to_trash=2132017987;

  public static final int got_it_label=2132017988;

  public static final int goto_dialog_hint=2132017989;

  public static final int goto_dialog_invalid_range_error=2132017990;

  public static final int goto_hidden_cell_msg=2132017991;

  public static final int goto_label=2132017992;

  public static final int goto_privacy_settings=2132017993;

  public static final int grab_table=2132017994;

  public static final int grid_spacing_label=2132017995;

  public static final int gridlines=2132017996;

  public static final int gridlines_toggle_label=2132017997;

  public static final int headers_toggle_label=2132017998;

  public static final int heading_device_independent=2132017999;

  public static final int heading_make_it_simple=2132018000;

  public static final int heading_productivity_anywhere=2132018001;

  public static final int heading_seamless_collaboration=2132018002;

  public static final int hello_blank_fragment=2132018003;

  public static final int hide_bottom_view_on_scroll_behavior=2132018004;

  public static final int hide_cell_content_label=2132018005;

  public static final int hide_col=2132018006;

  public static final int hide_column_error_mesage=2132018007;

  public static final int hide_label=2132018008;

  public static final int hide_row_error_message=2132018009;

  public static final int hide_rows=2132018010;

  public static final int hide_sheet=2132018011;

  public static final int hide_sheets=2132018012;

  public static final int hide_unhide_label=2132018013;

  /**
   * The 17 numbers from 2132018014 through 2132018030 are not used. The field above holds
   * 2132018013.
   */
  public static final int home_tab_label=2132018031;

  public static final int hyperlink_invalid_display_text=2132018032;

  public static final int hyperlink_invalid_error=2132018033;

  public static final int hyperlink_invalidmail_error=2132018034;

  public static final int hyperlink_invalidphone_error=2132018035;

  public static final int hyperlink_invalidrange_error=2132018036;

  public static final int hyperlink_label=2132018037;

  public static final int hyperlink_remove_label=2132018038;

  public static final int hyperlink_title=2132018039;

  public static final int iam_network_error_on_token_fetch=2132018040;

  /**
   * 2132018041 is skipped between iam_network_error_on_token_fetch and this field.
   */
  public static final int icon_content_description=2132018042;

  public static final int ihc_title=2132018043;

  public static final int image_accl_server_url_sp=2132018044;

  public static final int image_download_failed=2132018045;

  public static final int image_label=2132018046;

  public static final int image_save_failed=2132018047;

  public static final int image_upload_error=2132018048;

  public static final int imagesdk_download_complete_msg=2132018049;

  public static final int imagesdk_download_description=2132018050;

  public static final int imagesdk_unsupported_format=2132018051;

  public static final int import_accl_server_url_sp=2132018052;

  public static final int import_authentication_failed=2132018053;

  public static final int import_authentication_failed_description=2132018054;

  public static final int import_description=2132018055;

  public static final int import_exceeds_max_size_limit=2132018056;

  public static final int import_failure_no_of_cells_exceeded=2132018057;

  public static final int import_failure_no_of_columns_exceeded=2132018058;

  public static final int import_failure_no_of_rows_exceeded=2132018059;

  public static final int import_remote_doc=2132018060;

  public static final int import_request_timeout=2132018061;

  public static final int import_success_msg=2132018062;

  public static final int import_to_sheet=2132018063;

  public static final int import_uploading_takes_more_time=2132018064;

  /**
   * 2132018065 and 2132018066 are not used between import_uploading_takes_more_time and this
   * field.
   */
  public static final int insert_chart_title=2132018067;

  public static final int insert_column=2132018068;

  public static final int insert_delete_label=2132018069;

  public static final int insert_delete_title=2132018070;

  public static final int insert_function=2132018071;

  public static final int insert_function_permission_denied=2132018072;

  public static final int insert_image_error=2132018073;

  public static final int insert_or_delete_in_form_range=2132018074;

  public static final int insert_row=2132018075;

  public static final int insert_shift_cells_down=2132018076;

  public static final int insert_shift_cells_right=2132018077;

  public static final int insert_tab_label=2132018078;

  public static final int install=2132018079;

  public static final int intent_key_terms_and_privacy_activity=2132018080;

  public static final int invalid_cell_reference=2132018081;

  public static final int invalid_data_range_for_chart=2132018082;

  public static final int invalid_email=2132018083;

  public static final int invalid_email_msg=2132018084;

  public static final int invalid_name_error_msg=2132018085;

  public static final int invalid_named_range_error=2132018086;

  public static final int invalid_operation=2132018087;

  public static final int invalid_sheet_name_rename=2132018088;

  /**
   * 2132018089 and 2132018090 are not used. invalid_sheet_name_rename holds 2132018088.
   */
  public static final int invalid_zipcode_msg=2132018091;

  /**
   * 2132018092 is skipped between invalid_zipcode_msg and this field.
   */
  public static final int invitation_sent=2132018093;

  public static final int invite_msg=2132018094;

  public static final int invite_people=2132018095;

  public static final int invite_people_email_field_hint=2132018096;

  public static final int invite_people_notify_via_email_label=2132018097;

  public static final int invite_warning=2132018098;

  /**
   * This is the highest value in the class. A field whose name sorts after this one needs a number
   * above 2132018099 to keep the values ascending.
   */
  public static final int item_view_role_description=2132018099;
}
