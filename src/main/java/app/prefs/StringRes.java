package app.prefs;

// Resource identifiers for user-facing strings.
public final class StringRes {
  /**
   * Every field here is a compile-time constant, so the compiler copies the number into each class
   * that reads it. A changed value takes effect only in callers that are rebuilt. Each number has
   * to stay equal to the identifier the resource table gives the string of the same name;
   * otherwise lookups by this name reach a different entry.
   */
  public static final int Alert_ServerEncounteredErrorMessage = 2132017152;

  /**
   * No two constants in this class share a value. Keep it that way: two names with one number
   * would show the same text, and as case labels in one switch they would not compile.
   */
  public static final int Area = 2132017153;

  /**
   * Bar (2132017154) and Bar3D (2132017155) are separate entries, as are Pie and Pie3D
   * (2132017228, 2132017229). Each chart-type name needs its own constant.
   */
  public static final int Bar = 2132017154;

  public static final int Bar3D = 2132017155;

  public static final int Bubble = 2132017156;

  public static final int COM_NOTEBOOK_SEARCH = 2132017157;

  /**
   * CannotChangePartOfMergedCell (2132017158), FillSeries_YourCannotChangePartOfMergedCell
   * (2132017209) and cannot_change_part_of_merge_cell (2132017461) have alike names but three
   * distinct numbers. Putting one in place of another changes the entry shown.
   */
  public static final int CannotChangePartOfMergedCell = 2132017158;

  public static final int Chart_title_subtitle = 2132017159;

  public static final int Col3D = 2132017160;

  public static final int Column = 2132017161;

  public static final int DataVal_ExtendSelection = 2132017162;

  public static final int DataVal_SheetSwitchResponseOnError = 2132017163;

  public static final int DataVal_StopMsg = 2132017164;

  /**
   * The last-saved-time message has one constant per unit: days, hours, minutes and seconds are
   * 2132017166 to 2132017169. Each unit must be chosen by name, next to the version without a unit
   * at 2132017165.
   */
  public static final int Document_Parse_Error_LastSavedTime = 2132017165;

  public static final int Document_Parse_Error_LastSavedTimeinDays = 2132017166;

  public static final int Document_Parse_Error_LastSavedTimeinHours = 2132017167;

  public static final int Document_Parse_Error_LastSavedTimeinMinutes = 2132017168;

  public static final int Document_Parse_Error_LastSavedTimeinSeconds = 2132017169;

  public static final int Document_Parse_Error_WithoutVersion = 2132017170;

  /**
   * The order of declarations does not follow the numbers. This block runs from 2132017199 to
   * 2132017207, and the Error_ block after it starts back at 2132017171. Nothing may assume that
   * the next line holds the next number.
   */
  public static final int ErrorMsg_Access_Denial = 2132017199;

  public static final int ErrorMsg_Invalid_OauthScope = 2132017200;

  public static final int ErrorMsg_OauthToken_Expired = 2132017201;

  public static final int ErrorMsg_Resource_Deleted = 2132017202;

  public static final int ErrorMsg_Resource_Trashed = 2132017203;

  public static final int ErrorMsg_Shared_Resource_Trashed = 2132017204;

  public static final int ErrorMsg_Spreadsheet_ErrorWhileProcessingRequest = 2132017205;

  public static final int ErrorMsg_Spreadsheet_PreviewNotAvailable = 2132017206;

  public static final int ErrorMsg_UnAuth_Redirect = 2132017207;

  public static final int Error_Account_Resgistration_NotConfirmed = 2132017171;

  public static final int Error_Action_Execution = 2132017172;

  public static final int Error_Add_Action_To_Queue = 2132017173;

  /**
   * Error_Cell_Limit_Exceed (2132017174) and Error_Cell_Limit_Exceeded (2132017175) differ only by
   * a suffix, but they are separate entries with their own text. The same holds for the
   * fill-series and row pairs below. The column pair also differs as Col/Column (2132017176
   * against 2132017177), so the exact name decides which text appears.
   */
  public static final int Error_Cell_Limit_Exceed = 2132017174;

  public static final int Error_Cell_Limit_Exceeded = 2132017175;

  public static final int Error_Col_Limit_Exceed = 2132017176;

  public static final int Error_Column_Limit_Exceeded = 2132017177;

  public static final int Error_Connection_Lost = 2132017178;

  public static final int Error_Document_Load = 2132017179;

  public static final int Error_Fillseries_Limit_Exceed = 2132017180;

  public static final int Error_Fillseries_Limit_Exceeded = 2132017181;

  public static final int Error_Internal_Server = 2132017182;

  /**
   * Error_LastSheetDelete is 2132017208, which follows the ErrorMsg_ run numerically even though
   * it is declared among the Error_ names.
   */
  public static final int Error_LastSheetDelete = 2132017208;

  public static final int Error_Maximum_Allowed_AuthToken = 2132017183;

  public static final int Error_Operation_Not_Permissable = 2132017184;

  public static final int Error_Pivot_Limit_Exceeded = 2132017185;

  public static final int Error_Pivot_Table_Overlaps_With_Source = 2132017186;

  public static final int Error_Pivot_Table_Part_Change = 2132017187;

  public static final int Error_Row_Limit_Exceed = 2132017188;

  public static final int Error_Row_Limit_Exceeded = 2132017189;

  public static final int Error_Sheet_Limit_Exceed = 2132017190;

  public static final int Error_Sheet_Modified_Or_Deleted = 2132017191;

  public static final int Error_Sheet_Name_Exists = 2132017192;

  public static final int Error_SizeExceed_Document_Save = 2132017193;

  public static final int Error_Too_Many_Actions = 2132017194;

  public static final int Error_Undefined = 2132017195;

  public static final int Error_WMS_Connection_Lost = 2132017196;

  public static final int Error_WMS_Join_Failed = 2132017197;

  public static final int Error_WMS_Join_Failed_SharedUser = 2132017198;

  public static final int FillSeries_YourCannotChangePartOfMergedCell = 2132017209;

  public static final int Guage = 2132017210;

  public static final int Insert_CannotInsertOnFilterRange = 2132017211;

  public static final int Insert_CannotInsertOnMergedCells = 2132017212;

  public static final int InsertCol_Alert_InsertingNotPossibleBeforUsedCol = 2132017213;

  public static final int InsertCol_Alert_InsertingNotPossibleBeyondMaxCol = 2132017214;

  public static final int InsertRow_Alert_InsertingNotPossibleBeforeUsedRow = 2132017215;

  public static final int InsertRow_Alert_InsertingNotPossibleBeyondMaxRow = 2132017216;

  public static final int Line = 2132017217;

  /**
   * Relative-date wording is split by unit and by number. WEEK_AGO (2132017222) and WEEKS_AGO
   * (2132017221) are distinct, as are the month and year pairs. Days have only a plural form,
   * beside YESTERDAY at 2132017225, so a caller picking by count has to choose among these names
   * itself.
   */
  public static final int NOTE_DATE_DAYS_AGO = 2132017218;

  public static final int NOTE_DATE_MONTHS_AGO = 2132017219;

  public static final int NOTE_DATE_MONTH_AGO = 2132017220;

  public static final int NOTE_DATE_WEEKS_AGO = 2132017221;

  public static final int NOTE_DATE_WEEK_AGO = 2132017222;

  public static final int NOTE_DATE_YEARS_AGO = 2132017223;

  public static final int NOTE_DATE_YEAR_AGO = 2132017224;

  public static final int NOTE_DATE_YESTERDAY = 2132017225;

  /**
   * The numbers are not contiguous. NOTE_DATE_YESTERDAY is 2132017225 and Others is 2132017227,
   * and no constant here holds 2132017226. An identifier therefore cannot be found by adding an
   * offset to a neighbour.
   */
  public static final int Others = 2132017227;

  public static final int Pie = 2132017228;

  public static final int Pie3D = 2132017229;

  public static final int ProtectedRange_alert_ProtectRangeMessage = 2132017230;

  public static final int ProtectedRange_alert_ProtectRangeMessage_Merge = 2132017231;

  public static final int ProtectedRange_alert_ProtectRangeMessage_Move = 2132017232;

  public static final int Public_Collaborators_Limit_Exceeded = 2132017233;

  public static final int Save_Error_NewDoc_SizeExceed = 2132017234;

  public static final int Save_Error_SizeExceed = 2132017235;

  public static final int Save_Error_SizeExceed_Note = 2132017236;

  public static final int Scatter = 2132017237;

  /**
   * The permission-change messages are keyed by direction. COtoRW (2132017239) and RWtoCO
   * (2132017243) are different entries, so swapping the letter groups in a name selects another
   * entry.
   */
  public static final int Share_dialog_CO_RWtoRO = 2132017238;

  public static final int Share_dialog_COtoRW = 2132017239;

  public static final int Share_dialog_PermissionChanged = 2132017240;

  public static final int Share_dialog_ROtoCO = 2132017241;

  public static final int Share_dialog_ROtoRW = 2132017242;

  public static final int Share_dialog_RWtoCO = 2132017243;

  public static final int Share_dialog_removeShareMsg = 2132017244;

  public static final int ShareView_Document_Parse_Error = 2132017245;

  public static final int SortingNotPossibleInMergedCellrange = 2132017246;

  public static final int Spreadsheet_IsContainsChartImageButton = 2132017247;

  public static final int Spreadsheet_Revert_Reopen = 2132017248;

  public static final int Stock = 2132017249;

  public static final int TimeSeries = 2132017250;

  public static final int Trash_dialog_dlgMsg = 2132017251;

  public static final int WaitMoreRequestInqueue = 2132017252;

  public static final int Web = 2132017253;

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

  public static final int about_label = 2132017281;

  public static final int access_filter_in_read_only_mode = 2132017282;

  public static final int access_level = 2132017283;

  public static final int account_chooser_title = 2132017285;

  public static final int account_info = 2132017286;

  public static final int account_mismatch = 2132017287;

  public static final int active_collaborators = 2132017288;

  public static final int activity_privacy_policy = 2132017289;

  public static final int activity_terms_title = 2132017290;

  public static final int add = 2132017291;

  public static final int add_account_steps = 2132017292;

  public static final int add_account_title = 2132017293;

  public static final int add_collaborators = 2132017294;

  public static final int add_column_left = 2132017295;

  public static final int add_column_right = 2132017296;

  public static final int add_comment = 2132017299;

  public static final int add_comment_label = 2132017300;

  public static final int add_label = 2132017301;

  public static final int add_levels_to_custom_sort_label = 2132017302;

  public static final int add_people = 2132017303;

  public static final int add_row_above = 2132017304;

  public static final int add_row_below = 2132017305;

  public static final int add_shortcut_label = 2132017306;

  public static final int add_to_phone_contacts = 2132017307;

  public static final int aggregation_col_popup_title = 2132017308;

  public static final int aggregation_fn_popup_title = 2132017309;

  public static final int aggregation_title = 2132017310;

  public static final int agreements_label = 2132017311;

  public static final int alert_continue = 2132017312;

  public static final int align_bottom_label = 2132017313;

  public static final int align_center_label = 2132017314;

  public static final int align_left_label = 2132017315;

  public static final int align_middle_label = 2132017316;

  public static final int align_right_label = 2132017317;

  public static final int align_top_label = 2132017318;

  public static final int all;

  public static final int all_categories = 2132017320;

  public static final int all_functions_screen_title = 2132017321;

  public static final int all_spreadsheet_empty_state_button_label = 2132017322;

  public static final int all_spreadsheets_empty_state_heading_label = 2132017323;

  public static final int all_spreadsheets_label = 2132017324;

  public static final int analytics = 2132017325;

  public static final int and_label = 2132017326;

  public static final int androidx_startup = 2132017327;

  public static final int app_name = 2132017331;

  public static final int app_shortcut_action_search_fail = 2132017332;

  public static final int appbar_scrolling_view_behavior = 2132017334;

  /**
   * There is a wide jump here, from appbar_scrolling_view_behavior at 2132017334 to 2132017417.
   * The two array-formula constants on this line and the next (2132017417, 2132017418) are also
   * separate entries despite their near-identical names.
   */
  public static final int array_formulas_are_not_valid_in_merged_cells = 2132017417;

  public static final int array_formulas_invalid_in_merge_cells = 2132017418;

  public static final int as_excel_spreadsheet = 2132017419;

  public static final int as_pdf = 2132017420;

  public static final int ascending = 2132017421;

  public static final int audio_permission_message = 2132017422;

  public static final int auto_expand_title = 2132017423;

  public static final int auto_fit_col_wd = 2132017424;

  public static final int auto_fit_row_ht = 2132017425;

  public static final int automatic_text_color_label = 2132017426;

  public static final int back = 2132017427;

  public static final int basic_colors_label = 2132017428;

  public static final int black_font = 2132017429;

  public static final int bold = 2132017430;

  public static final int bold_font = 2132017431;

  public static final int border_color_label = 2132017433;

  public static final int borders_label = 2132017434;

  public static final int bottom_dialog_wrapper_tag = 2132017435;

  public static final int bottom_sheet_behavior = 2132017436;

  public static final int bottom_sheet_multi_scroll_behavior = 2132017437;

  public static final int bottomsheet_action_collapse = 2132017438;

  public static final int bottomsheet_action_expand = 2132017439;

  public static final int bottomsheet_action_expand_halfway = 2132017440;

  public static final int bottomsheet_drag_handle_clicked = 2132017441;

  public static final int bottomsheet_drag_handle_content_description = 2132017442;

  public static final int call_needs_contacts_permission = 2132017444;

  public static final int call_notification_answer_action = 2132017445;

  public static final int call_notification_answer_video_action = 2132017446;

  public static final int call_notification_decline_action = 2132017447;

  public static final int call_notification_hang_up_action = 2132017448;

  public static final int call_notification_incoming_text = 2132017449;

  public static final int call_notification_ongoing_text = 2132017450;

  public static final int call_notification_screening_text = 2132017451;

  public static final int call_option_add_to_contacts = 2132017452;

  public static final int call_option_call_label = 2132017453;

  public static final int call_option_edit_contact = 2132017454;

  public static final int call_option_header_title = 2132017455;

  public static final int camera_api_unsupported = 2132017456;

  public static final int camera_open_error = 2132017457;

  public static final int camera_opening_error = 2132017458;

  /**
   * cancel (2132017459) and cancel_label (2132017460) are distinct entries. The same goes for
   * add_comment (2132017299) and add_comment_label (2132017300), so choosing between the bare name
   * and the _label form changes the text.
   */
  public static final int cancel = 2132017459;

  public static final int cancel_label = 2132017460;

  /**
   * This entry and cannot_change_part_of_pivot (2132017462) differ by one word but are separate
   * numbers. Code that maps an error to a message must name the right one.
   */
  public static final int cannot_change_part_of_merge_cell = 2132017461;

  public static final int cannot_change_part_of_pivot = 2132017462;

  public static final int cannot_delete_cell_on_merged_cells = 2132017463;

  public static final int cannot_find_search = 2132017464;

  public static final int cannot_insert_cell_on_merged_cells = 2132017465;

  public static final int cannot_paste_into_merge_cell = 2132017466;

  public static final int cant_delete_part_of_form_range = 2132017467;

  public static final int cant_delete_row_in_form_header_range = 2132017468;

  public static final int cant_freeze_more_than_five_idx = 2132017469;

  public static final int cant_insert_row_in_form_header_range = 2132017470;

  public static final int case_sensitive_label = 2132017476;

  public static final int cell = 2132017477;

  public static final int cell_color_label = 2132017478;

  public static final int cell_contains_a_blank_value = 2132017479;

  public static final int cell_contains_an_error = 2132017480;

  public static final int cell_contains_duplicate_value = 2132017481;

  public static final int cell_contains_unique_value = 2132017482;

  public static final int cell_does_not_contain_a_blank_value = 2132017483;

  public static final int cell_does_not_contain_an_error = 2132017484;

  public static final int cell_range_label = 2132017485;

  public static final int cell_reference_ac_ar = 2132017486;

  public static final int cell_reference_ac_rr = 2132017487;

  public static final int cell_reference_description_ac_ar = 2132017488;

  public static final int cell_reference_description_ac_rr = 2132017489;

  public static final int cell_reference_description_rc_ar = 2132017490;

  public static final int cell_reference_description_rc_rr = 2132017491;

  public static final int cell_reference_rc_ar = 2132017492;

  public static final int cell_reference_rc_rr = 2132017493;

  public static final int cell_reference_screen_title = 2132017494;

  public static final int cell_size_label = 2132017495;

  public static final int cell_size_pt = 2132017496;

  public static final int cell_value_label = 2132017497;

  public static final int cf_cell_value = 2132017498;

  public static final int cf_cells_containing = 2132017499;

  public static final int cf_date = 2132017500;

  public static final int cf_end_date_hint = 2132017501;

  public static final int cf_enter_value_hint = 2132017502;

  public static final int cf_formatting_style_label = 2132017503;

  public static final int cf_formula_is_label = 2132017504;

  public static final int cf_incorrect_input_type = 2132017505;

  public static final int cf_invalid_empty_fields_input = 2132017506;

  public static final int cf_invalid_minmax_input = 2132017507;

  public static final int cf_invalid_range = 2132017508;

  public static final int cf_maximum_value_hint = 2132017509;

  public static final int cf_minimum_value_hint = 2132017510;

  public static final int cf_no_conditions_set = 2132017511;

  public static final int cf_num_text = 2132017512;

  public static final int cf_occurring_connector_label = 2132017513;

  public static final int cf_preview_label = 2132017514;

  public static final int cf_start_date_hint = 2132017515;

  public static final int cf_text = 2132017516;

  public static final int cf_type_must_be_date = 2132017517;

  public static final int cf_type_must_be_number = 2132017518;

  public static final int character_counter_content_description = 2132017520;

  public static final int character_counter_overflowed_content_description = 2132017521;

  public static final int character_counter_pattern = 2132017522;

  public static final int chart = 2132017523;

  public static final int chart_delete_confiramtion = 2132017524;

  public static final int chart_description = 2132017525;

  public static final int chart_description_title = 2132017526;

  public static final int chart_dialog_negative_label = 2132017527;

  public static final int chart_dialog_positive_label = 2132017528;

  public static final int chart_elements_title = 2132017529;

  public static final int chart_select_aggregate_columns = 2132017530;

  public static final int chart_select_aggregate_fn = 2132017531;

  public static final int chart_select_columns_filter = 2132017532;

  public static final int chart_title = 2132017533;

  public static final int chart_type_title = 2132017534;

  public static final int charts_visibilty_in_freeze_pane_message = 2132017535;

  public static final int checkbox_format = 2132017536;

  public static final int checkbox_label = 2132017537;

  public static final int choose_contact_title = 2132017539;

  public static final int classic_label = 2132017540;

  public static final int classic_sheet_view = 2132017541;

  public static final int clear_cf = 2132017542;

  public static final int clear_contents = 2132017543;

  public static final int clear_dv = 2132017544;

  public static final int clear_filter_label = 2132017545;

  public static final int clear_format = 2132017546;

  public static final int clear_hyperlink = 2132017547;

  public static final int clear_label = 2132017548;

  public static final int clear_notes = 2132017549;

  public static final int clear_options_title = 2132017550;

  public static final int clear_style_label = 2132017551;

  public static final int clear_text_end_icon_content_description = 2132017552;

  public static final int clone = 2132017553;

  public static final int clone_chart = 2132017554;

  public static final int close = 2132017555;

  /**
   * col_width_label (2132017558) and column_width (2132017572) are unrelated numbers, even though
   * both names refer to column width.
   */
  public static final int col_width_label = 2132017558;

  public static final int col_width_limit_exceeded = 2132017559;

  public static final int collab_edit_failed_message = 2132017560;

  public static final int collab_failed_message = 2132017561;

  public static final int collab_lost_message = 2132017562;

  public static final int collab_waiting_message = 2132017563;

  public static final int collaborators = 2132017564;

  public static final int collaborators_caption = 2132017565;

  public static final int color_scales_label = 2132017566;

  public static final int color_scheme_recent = 2132017567;

  public static final int color_scheme_title = 2132017568;

  public static final int column_width = 2132017572;

  public static final int comfort_sheet_view = 2132017573;

  public static final int comment_content_size_exceeds = 2132017574;

  public static final int comment_label = 2132017575;

  public static final int comments_label = 2132017576;

  public static final int comments_sort_by_label = 2132017577;

  public static final int common_google_play_services_enable_button = 2132017578;

  public static final int common_google_play_services_enable_text = 2132017579;

  public static final int common_google_play_services_enable_title = 2132017580;

  public static final int common_google_play_services_install_button = 2132017581;

  public static final int common_google_play_services_install_text = 2132017582;

  public static final int common_google_play_services_install_title = 2132017583;

  public static final int common_google_play_services_notification_channel_name = 2132017584;

  public static final int common_google_play_services_notification_ticker = 2132017585;

  public static final int common_google_play_services_unknown_issue = 2132017586;

  public static final int common_google_play_services_unsupported_text = 2132017587;

  public static final int common_google_play_services_update_button = 2132017588;

  public static final int common_google_play_services_update_text = 2132017589;

  public static final int common_google_play_services_update_title = 2132017590;

  public static final int common_google_play_services_updating_text = 2132017591;

  public static final int common_google_play_services_wear_update_text = 2132017592;

  public static final int common_open_on_phone = 2132017593;

  public static final int common_signin_button_text = 2132017594;

  public static final int common_signin_button_text_long = 2132017595;

  public static final int conditional_format_label = 2132017596;

  public static final int conditional_format_rule_join_and = 2132017597;

  public static final int conditional_format_rule_join_is = 2132017598;

  public static final int conditional_format_rule_join_is_in = 2132017599;

  public static final int conditional_format_rule_join_is_in_the = 2132017600;

  public static final int conditional_formats = 2132017601;

  public static final int confirm_logout_message = 2132017603;

  public static final int confirm_sheet_delete_msg = 2132017604;

  public static final int confirm_sheet_delete_title = 2132017605;

  public static final int confirm_sheet_paste_msg = 2132017606;

  public static final int contact_permissions_notgranted_message = 2132017607;

  public static final int contains_header_label = 2132017609;

  public static final int content_loss_warning = 2132017610;

  public static final int content_search_label = 2132017611;

  public static final int coowner = 2132017612;

}
