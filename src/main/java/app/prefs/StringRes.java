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

  public static final int all = 2132017319;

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

  // ---- from StringRes.2.java ----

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
  // ---- from StringRes.3.java ----
    /**
     * Names are sorted in character-code order, not case-insensitively, and each ID follows from
     * the entry's place in that order. Keep new or renamed entries at the place that order gives
     * them. Otherwise their numbers no longer match their neighbours'.
     */
    public static final int searchsdk_action_desk_ticket_comment = 2132018534;
    public static final int searchsdk_action_desk_ticket_forward = 2132018535;
    public static final int searchsdk_action_desk_ticket_reply = 2132018536;
    public static final int searchsdk_action_desk_ticket_reply_all = 2132018537;
    /**
     * Assigned IDs go up by one for each declaration in this list, and the unassigned declarations
     * between them count too. This one is 2132018538 and edit, the next line, is 2132018539.
     * history_clear_all is four declarations further down and is 2132018542 (2132018538 + 4).
     * Inserting, removing or moving an entry above an assigned one breaks this pattern for every
     * assigned value below it.
     */
    public static final int searchsdk_action_desk_ticket_resend = 2132018538;
    /**
     * A static final int with a constant initializer is a compile-time constant. Java copies its
     * value into every class that reads it, so a class compiled earlier keeps the old number until
     * it is recompiled. Such constants can also be used as switch case labels.
     */
    public static final int searchsdk_action_edit = 2132018539;
    public static final int searchsdk_action_enter_new_name = 2132018540;
    public static final int searchsdk_action_flag = 2132018541;
    public static final int searchsdk_action_history_clear_all = 2132018542;
    public static final int searchsdk_action_label = 2132018543;
    public static final int searchsdk_action_mark_as_favorite = 2132018544;
    public static final int searchsdk_action_marked_as_favorite = 2132018545;
    public static final int searchsdk_action_open_in_mail = 2132018546;
    public static final int searchsdk_action_open_in_people = 2132018547;
    public static final int searchsdk_action_open_message_in_cliq = 2132018548;
    public static final int searchsdk_action_remove_favorite = 2132018549;
    public static final int searchsdk_action_removed_from_favorite = 2132018550;
    public static final int searchsdk_action_rename = 2132018551;
    public static final int searchsdk_action_renamed_successfully = 2132018552;
    public static final int searchsdk_action_search = 2132018553;
    public static final int searchsdk_action_send_mail = 2132018554;
    public static final int searchsdk_action_tag = 2132018555;
    public static final int searchsdk_actions_call = 2132018556;
    public static final int searchsdk_actions_crm_change_owner_dialog_title = 2132018557;
    public static final int searchsdk_actions_crm_change_owner_failure_msg = 2132018558;
    public static final int searchsdk_actions_crm_change_owner_success_msg = 2132018559;
    /**
     * This is a check far from the first assigned ID. delete is 22 declarations after
     * ticket_resend and is 2132018560, which is 2132018538 + 22. email follows at 2132018561.
     */
    public static final int searchsdk_actions_delete = 2132018560;
    public static final int searchsdk_actions_email = 2132018561;
    public static final int searchsdk_actions_forward = 2132018562;
    public static final int searchsdk_actions_mark_as_read = 2132018563;
    public static final int searchsdk_actions_mark_as_unread = 2132018564;
    public static final int searchsdk_actions_project_assignee = 2132018565;
    public static final int searchsdk_actions_reply = 2132018566;
    public static final int searchsdk_actions_reply_all = 2132018567;
    public static final int searchsdk_after_cleared_history_message = 2132018568;
    public static final int searchsdk_all_accounts = 2132018569;
    public static final int searchsdk_all_department = 2132018570;
    public static final int searchsdk_all_folders = 2132018571;
    public static final int searchsdk_all_networks = 2132018572;
    public static final int searchsdk_all_org = 2132018573;
    public static final int searchsdk_all_portals = 2132018574;
    public static final int searchsdk_all_projects = 2132018575;
    /**
     * all_recent_feeds is 38 declarations after ticket_resend and is 2132018576 (2132018538 + 38).
     * all_tags and all_wikis, three and four declarations later, are 2132018579 and 2132018580.
     */
    public static final int searchsdk_all_recent_feeds = 2132018576;
    public static final int searchsdk_all_service_disabled_error_dialog_msg = 2132018577;
    public static final int searchsdk_all_service_disabled_error_dialog_title = 2132018578;
    public static final int searchsdk_all_tags = 2132018579;
    public static final int searchsdk_all_wikis = 2132018580;
    public static final int searchsdk_all_workspaces = 2132018581;
    public static final int searchsdk_analytics_server_url = 2132018582;
    public static final int searchsdk_app_not_installed_message = 2132018583;
    public static final int searchsdk_book_server_url = 2132018584;
    public static final int searchsdk_books_portal_name = 2132018585;
    public static final int searchsdk_bottom_actions_heading = 2132018586;
    public static final int searchsdk_box_all_accounts = 2132018587;
    public static final int searchsdk_calendar_starts_in = 2132018588;
    /**
     * Character-code order again: starts_in_Min and starts_in_Mins come before
     * starts_in_few_seconds and starts_in_hrs. A prefix sorts before any longer name that starts
     * with it, so starts_in comes first.
     */
    public static final int searchsdk_calendar_starts_in_Min = 2132018589;
    public static final int searchsdk_calendar_starts_in_Mins = 2132018590;
    public static final int searchsdk_calendar_starts_in_few_seconds = 2132018591;
    public static final int searchsdk_calendar_starts_in_hrs = 2132018592;
    public static final int searchsdk_callout_attachments_title = 2132018593;
    /**
     * Uppercase sorts before lowercase, which puts Host ahead of add_attendee. The IDs agree: Host
     * is 2132018594, one past attachments_title at 2132018593, and add_button_text, two
     * declarations later, is 2132018596. A case-insensitive re-sort would move Host below the add_
     * entries and break that run.
     */
    public static final int searchsdk_callout_calendar_actions_Host = 2132018594;
    public static final int searchsdk_callout_calendar_actions_add_attendee = 2132018595;
    public static final int searchsdk_callout_calendar_actions_add_button_text = 2132018596;
    public static final int searchsdk_callout_calendar_actions_all_day = 2132018597;
    public static final int searchsdk_callout_calendar_actions_cancel = 2132018598;
    public static final int searchsdk_callout_calendar_actions_duplicate_email = 2132018599;
    public static final int searchsdk_callout_calendar_actions_duration = 2132018600;
    public static final int searchsdk_callout_calendar_actions_enter_title = 2132018601;
    public static final int searchsdk_callout_calendar_actions_event_ends_on = 2132018602;
    public static final int searchsdk_callout_calendar_actions_event_starts_on = 2132018603;
    public static final int searchsdk_callout_calendar_actions_event_title = 2132018604;
    public static final int searchsdk_callout_calendar_actions_invalid_email = 2132018605;
    public static final int searchsdk_callout_calendar_actions_invalid_end_time = 2132018606;
    public static final int searchsdk_callout_calendar_actions_invalid_start_time_desk = 2132018607;
    public static final int searchsdk_callout_calendar_actions_invite_attendees = 2132018608;
    public static final int searchsdk_callout_calendar_actions_no_changes_made = 2132018609;
    public static final int searchsdk_callout_calendar_actions_ok_button = 2132018610;
    public static final int searchsdk_callout_calendar_actions_remove_attendees = 2132018611;
    public static final int searchsdk_callout_calendar_actions_save = 2132018612;
    public static final int searchsdk_callout_calendar_actions_search_bar_hint = 2132018613;
    public static final int searchsdk_callout_calendar_actions_set_durations = 2132018614;
    public static final int searchsdk_callout_calendar_actions_toast_message = 2132018615;
    public static final int searchsdk_callout_calendar_actions_valid_email = 2132018616;
    public static final int searchsdk_callout_calendar_attendee_status = 2132018617;
    public static final int searchsdk_callout_calendar_attendees = 2132018618;
    public static final int searchsdk_callout_calendar_by = 2132018619;
    public static final int searchsdk_callout_calendar_category = 2132018620;
    public static final int searchsdk_callout_calendar_completed = 2132018621;
    public static final int searchsdk_callout_calendar_contact_email = 2132018622;
    public static final int searchsdk_callout_calendar_description = 2132018623;
    public static final int searchsdk_callout_calendar_duration = 2132018624;
    /**
     * edit_action_failed is 2132018625, and the next assigned entry, more_info, is 2132018638, 13
     * higher. Exactly 13 declarations separate them, and all of those in between are unassigned.
     */
    public static final int searchsdk_callout_calendar_edit_action_failed = 2132018625;
    public static final int searchsdk_callout_calendar_edit_action_failed_e_tag = 2132018626;
    public static final int searchsdk_callout_calendar_edit_action_updated = 2132018627;
    public static final int searchsdk_callout_calendar_host_email = 2132018628;
    public static final int searchsdk_callout_calendar_invitation_status_update_failed = 2132018629;
    public static final int searchsdk_callout_calendar_invitation_status_updated = 2132018630;
    public static final int searchsdk_callout_calendar_invite_accepted = 2132018631;
    public static final int searchsdk_callout_calendar_invite_declined = 2132018632;
    public static final int searchsdk_callout_calendar_invite_may_be = 2132018633;
    public static final int searchsdk_callout_calendar_invite_pending = 2132018634;
    public static final int searchsdk_callout_calendar_last_modified_by = 2132018635;
    public static final int searchsdk_callout_calendar_location = 2132018636;
    public static final int searchsdk_callout_calendar_may_be = 2132018637;
    public static final int searchsdk_callout_calendar_more_info = 2132018638;
    public static final int searchsdk_callout_calendar_no = 2132018639;
    public static final int searchsdk_callout_calendar_no_attendees = 2132018640;
    public static final int searchsdk_callout_calendar_priority = 2132018641;
    public static final int searchsdk_callout_calendar_reference_url = 2132018642;
    public static final int searchsdk_callout_calendar_started = 2132018643;
    public static final int searchsdk_callout_calendar_starts_in = 2132018644;
    public static final int searchsdk_callout_calendar_status = 2132018645;
    public static final int searchsdk_callout_calendar_tomorrow = 2132018646;
    public static final int searchsdk_callout_calendar_upcoming = 2132018647;
    public static final int searchsdk_callout_calendar_yes = 2132018648;
    public static final int searchsdk_callout_calendar_your_role = 2132018649;
    public static final int searchsdk_callout_campaigns_address = 2132018650;
    public static final int searchsdk_callout_campaigns_bounces = 2132018651;
    public static final int searchsdk_callout_campaigns_campaign_score = 2132018652;
    public static final int searchsdk_callout_campaigns_campaigns = 2132018653;
    public static final int searchsdk_callout_campaigns_city = 2132018654;
    public static final int searchsdk_callout_campaigns_comapany_name = 2132018655;
    public static final int searchsdk_callout_campaigns_contacts = 2132018656;
    public static final int searchsdk_callout_campaigns_country = 2132018657;
    public static final int searchsdk_callout_campaigns_created_time = 2132018658;
    public static final int searchsdk_callout_campaigns_devices = 2132018659;
    public static final int searchsdk_callout_campaigns_email = 2132018660;
    public static final int searchsdk_callout_campaigns_fb_handle = 2132018661;
    public static final int searchsdk_callout_campaigns_job_title = 2132018662;
    public static final int searchsdk_callout_campaigns_linkedin_handle = 2132018663;
    public static final int searchsdk_callout_campaigns_list_details = 2132018664;
    public static final int searchsdk_callout_campaigns_list_tootlbar_title = 2132018665;
    public static final int searchsdk_callout_campaigns_mobile = 2132018666;
    public static final int searchsdk_callout_campaigns_modified_time = 2132018667;
    public static final int searchsdk_callout_campaigns_notes = 2132018668;
    public static final int searchsdk_callout_campaigns_phone = 2132018669;
    public static final int searchsdk_callout_campaigns_preview_button_text = 2132018670;
    public static final int searchsdk_callout_campaigns_reply_to = 2132018671;
    public static final int searchsdk_callout_campaigns_secondary_email = 2132018672;
    public static final int searchsdk_callout_campaigns_sender_address = 2132018673;
    public static final int searchsdk_callout_campaigns_sender_name = 2132018674;
    public static final int searchsdk_callout_campaigns_state = 2132018675;
    public static final int searchsdk_callout_campaigns_status = 2132018676;
    public static final int searchsdk_callout_campaigns_subject = 2132018677;
    public static final int searchsdk_callout_campaigns_subject_a = 2132018678;
    public static final int searchsdk_callout_campaigns_subject_b = 2132018679;
    public static final int searchsdk_callout_campaigns_twitter_handle = 2132018680;
    public static final int searchsdk_callout_campaigns_unsubscribes = 2132018681;
    public static final int searchsdk_callout_campaigns_website = 2132018682;
    public static final int searchsdk_callout_campaigns_zipcode = 2132018683;
    /**
     * comment_title is 2132018684. It comes straight after the last campaigns entry in sort order,
     * and the campaigns block is counted in full even though most of it is unassigned.
     */
    public static final int searchsdk_callout_comment_title = 2132018684;
    public static final int searchsdk_callout_connecotor_cliq_channnel = 2132018685;
    public static final int searchsdk_callout_connecotor_description = 2132018686;
    public static final int searchsdk_callout_connecotor_location = 2132018687;
    public static final int searchsdk_callout_connecotor_support_email = 2132018688;
    public static final int searchsdk_callout_connecotor_support_extn = 2132018689;
    public static final int searchsdk_callout_connecotor_tel_num = 2132018690;
    public static final int searchsdk_callout_connect_posted_by = 2132018691;
    public static final int searchsdk_callout_connect_posted_in = 2132018692;
    public static final int searchsdk_callout_crm_no_user_found = 2132018693;
    public static final int searchsdk_callout_desk_assigned_to = 2132018694;
    public static final int searchsdk_callout_desk_created_by = 2132018695;
    public static final int searchsdk_callout_error_failed_to_load = 2132018696;
    public static final int searchsdk_callout_evernote_author = 2132018697;
    public static final int searchsdk_callout_evernote_my_notebooks = 2132018698;
    public static final int searchsdk_callout_finance_address = 2132018699;
    public static final int searchsdk_callout_finance_billing_address = 2132018700;
    public static final int searchsdk_callout_finance_contact = 2132018701;
    public static final int searchsdk_callout_finance_currency_code = 2132018702;
    public static final int searchsdk_callout_finance_customer_notes = 2132018703;
    public static final int searchsdk_callout_finance_details = 2132018704;
    public static final int searchsdk_callout_finance_end_date = 2132018705;
    public static final int searchsdk_callout_finance_invoice_amount = 2132018706;
    public static final int searchsdk_callout_finance_manually_created_invoices = 2132018707;
    public static final int searchsdk_callout_finance_next_invoice_date = 2132018708;
    /**
     * The no_billing and no_shipping entries are two declarations apart and their IDs are two
     * apart, 2132018709 and 2132018711. no_contacts_available between them is counted even though
     * it has no value here.
     */
    public static final int searchsdk_callout_finance_no_billing_address_available = 2132018709;
    public static final int searchsdk_callout_finance_no_contacts_available = 2132018710;
    public static final int searchsdk_callout_finance_no_shipping_address_available = 2132018711;
    public static final int searchsdk_callout_finance_order_number = 2132018712;
    public static final int searchsdk_callout_finance_payables = 2132018713;
    public static final int searchsdk_callout_finance_payment_terms = 2132018714;
    public static final int searchsdk_callout_finance_portal_language = 2132018715;
    public static final int searchsdk_callout_finance_portal_status = 2132018716;
    public static final int searchsdk_callout_finance_primary_contact = 2132018717;
    public static final int searchsdk_callout_finance_receivables = 2132018718;
    public static final int searchsdk_callout_finance_recurring_period = 2132018719;
    public static final int searchsdk_callout_finance_remarks_notes = 2132018720;
    public static final int searchsdk_callout_finance_sales_person = 2132018721;
    public static final int searchsdk_callout_finance_shipping_address = 2132018722;
    public static final int searchsdk_callout_finance_start_date = 2132018723;
    public static final int searchsdk_callout_finance_unused_credits = 2132018724;
    /**
     * The mail entries interleave by name, not by meaning. cc, from, hide_details and more_details
     * sit at 2132018725, 2132018727, 2132018728 and 2132018729. to, after the three more_details_
     * variants, is 2132018733.
     */
    public static final int searchsdk_callout_mail_cc = 2132018725;
    public static final int searchsdk_callout_mail_drafts_undisclosed = 2132018726;
    public static final int searchsdk_callout_mail_from = 2132018727;
    public static final int searchsdk_callout_mail_hide_details = 2132018728;
    public static final int searchsdk_callout_mail_more_details = 2132018729;
    public static final int searchsdk_callout_mail_more_details_cc = 2132018730;
    public static final int searchsdk_callout_mail_more_details_layout_from = 2132018731;
    public static final int searchsdk_callout_mail_more_details_to = 2132018732;
    public static final int searchsdk_callout_mail_to = 2132018733;
    public static final int searchsdk_callout_menu_copy = 2132018734;
    public static final int searchsdk_callout_open_in_browser = 2132018735;
    public static final int searchsdk_callout_open_in_new_page = 2132018736;
    public static final int searchsdk_callout_people_department_email = 2132018737;
    public static final int searchsdk_callout_people_email_id = 2132018738;
    public static final int searchsdk_callout_people_employee_id = 2132018739;
    public static final int searchsdk_callout_people_extension = 2132018740;
    public static final int searchsdk_callout_people_gender = 2132018741;
    public static final int searchsdk_callout_people_mobile_number = 2132018742;
    public static final int searchsdk_callout_people_reporting_to = 2132018743;
    public static final int searchsdk_callout_people_seat_location = 2132018744;
    public static final int searchsdk_callout_people_status_in = 2132018745;
    public static final int searchsdk_callout_people_status_out = 2132018746;
    public static final int searchsdk_callout_phone_number = 2132018747;
    public static final int searchsdk_callout_preview_cannot_fit_in_this_space = 2132018748;
    public static final int searchsdk_callout_profile_section_additional_info = 2132018749;
    public static final int searchsdk_callout_profile_section_company_info = 2132018750;
    public static final int searchsdk_callout_profile_section_contact_info = 2132018751;
    public static final int searchsdk_callout_profile_section_social_media_info = 2132018752;
    public static final int searchsdk_callout_remove_attendee_alert = 2132018753;
    public static final int searchsdk_callout_remove_attendee_alert_positive_button = 2132018754;
    public static final int searchsdk_callout_wiki_created_in = 2132018755;
    public static final int searchsdk_callout_meldalor_no_preview_available = 2132018756;
    public static final int searchsdk_campaign_portal_name = 2132018757;
    public static final int searchsdk_cliq_callout_chat_message_deleted = 2132018758;
    /**
     * The cliq_callout block from chat_message_edited to zoho_cliq is fully assigned, 2132018759
     * through 2132018766 with no gaps. That run of eight is the declarations in order, so
     * reordering inside it swaps IDs between strings.
     */
    public static final int searchsdk_cliq_callout_chat_message_edited = 2132018759;
    public static final int searchsdk_cliq_callout_continue_chat_in = 2132018760;
    public static final int searchsdk_cliq_callout_install = 2132018761;
    public static final int searchsdk_cliq_callout_load_more = 2132018762;
    public static final int searchsdk_cliq_callout_no_preview_message = 2132018763;
    public static final int searchsdk_cliq_callout_nopreview_tap_to_preview = 2132018764;
    public static final int searchsdk_cliq_callout_open = 2132018765;
    public static final int searchsdk_cliq_callout_zoho_cliq = 2132018766;
    public static final int searchsdk_cliq_chat_friday = 2132018767;
    public static final int searchsdk_cliq_chat_menu_audiocall = 2132018768;
    public static final int searchsdk_cliq_chat_menu_screenshare = 2132018769;
    public static final int searchsdk_cliq_chat_menu_videocall = 2132018770;
    public static final int searchsdk_cliq_chat_monday = 2132018771;
    public static final int searchsdk_cliq_chat_saturday = 2132018772;
    public static final int searchsdk_cliq_chat_sunday = 2132018773;
    public static final int searchsdk_cliq_chat_thursday = 2132018774;
    public static final int searchsdk_cliq_chat_today = 2132018775;
    public static final int searchsdk_cliq_chat_tuesday = 2132018776;
    public static final int searchsdk_cliq_chat_wednesday = 2132018777;
    public static final int searchsdk_cliq_chat_yesterday = 2132018778;
    /**
     * Deep in the list the step still holds. hour_one is 241 declarations after ticket_resend and
     * is 2132018779, which is 2132018538 + 241. An extra or lost declaration anywhere above would
     * show up as a mismatch here. hour_other is the next name in order and takes the next number,
     * 2132018780.
     */
    public static final int searchsdk_cliq_hour_one = 2132018779;
    public static final int searchsdk_cliq_hour_other = 2132018780;
    public static final int searchsdk_cliq_info_a = 2132018781;
    public static final int searchsdk_cliq_info_add_remove_info_disabled = 2132018782;
    public static final int searchsdk_cliq_info_add_remove_info_enabled = 2132018783;
    public static final int searchsdk_cliq_info_added = 2132018784;
    public static final int searchsdk_cliq_info_an = 2132018785;
    public static final int searchsdk_cliq_info_bot_auto_subscribe = 2132018786;
    public static final int searchsdk_cliq_info_call_audio = 2132018787;
    public static final int searchsdk_cliq_info_call_busy_caller = 2132018788;
    public static final int searchsdk_cliq_info_call_cancelled_callee = 2132018789;
    public static final int searchsdk_cliq_info_call_completed = 2132018790;
    public static final int searchsdk_cliq_info_call_failed = 2132018791;
    public static final int searchsdk_cliq_info_call_noresponse_callee = 2132018792;
    public static final int searchsdk_cliq_info_call_noresponse_caller = 2132018793;
    public static final int searchsdk_cliq_info_call_rejected_callee = 2132018794;
    public static final int searchsdk_cliq_info_call_rejected_caller = 2132018795;
    public static final int searchsdk_cliq_info_call_video = 2132018796;
    public static final int searchsdk_cliq_info_channel_create_type_external_name = 2132018797;
    public static final int searchsdk_cliq_info_channel_create_type_org_name = 2132018798;
    public static final int searchsdk_cliq_info_channel_create_type_personal_name = 2132018799;
    public static final int searchsdk_cliq_info_channel_create_type_team_name = 2132018800;
    public static final int searchsdk_cliq_info_channel_mention = 2132018801;
    public static final int searchsdk_cliq_info_channelconfig_replymode_both = 2132018802;
    public static final int searchsdk_cliq_info_channelconfig_replymode_normal = 2132018803;
    public static final int searchsdk_cliq_info_channelconfig_replymode_thread = 2132018804;
    public static final int searchsdk_cliq_info_chat_convert_has = 2132018805;
    public static final int searchsdk_cliq_info_chat_convert_have = 2132018806;
    public static final int searchsdk_cliq_info_conference_desc_attendee = 2132018807;
    public static final int searchsdk_cliq_info_conference_desc_host = 2132018808;
    public static final int searchsdk_cliq_info_conference_quick_desc_attendee = 2132018809;
    public static final int searchsdk_cliq_info_conference_quick_desc_host = 2132018810;
    public static final int searchsdk_cliq_info_event_custom_time = 2132018811;
    public static final int searchsdk_cliq_info_event_deleted = 2132018812;
    public static final int searchsdk_cliq_info_event_edit_location_add = 2132018813;
    public static final int searchsdk_cliq_info_event_edit_location_add_reschedule = 2132018814;
    public static final int searchsdk_cliq_info_event_edit_location_add_reschedule_both = 2132018815;
    public static final int searchsdk_cliq_info_event_edit_location_add_reschedule_end = 2132018816;
    public static final int searchsdk_cliq_info_event_edit_location_change_reschedule = 2132018817;
    public static final int searchsdk_cliq_info_event_edit_location_change_reschedule_both = 2132018818;
    public static final int searchsdk_cliq_info_event_edit_location_change_reschedule_end = 2132018819;
    public static final int searchsdk_cliq_info_event_edit_location_remove = 2132018820;
    public static final int searchsdk_cliq_info_event_edit_location_remove_reschedule = 2132018821;
    public static final int searchsdk_cliq_info_event_edit_location_remove_reschedule_both = 2132018822;
    public static final int searchsdk_cliq_info_event_edit_location_remove_reschedule_end = 2132018823;
    public static final int searchsdk_cliq_info_event_edit_reschedule_both = 2132018824;
    public static final int searchsdk_cliq_info_event_edit_reschedule_end = 2132018825;
    public static final int searchsdk_cliq_info_event_edit_reschedule_start = 2132018826;
    public static final int searchsdk_cliq_info_event_edit_title_location_add = 2132018827;
    public static final int searchsdk_cliq_info_event_edit_title_location_add_reschedule = 2132018828;
    public static final int searchsdk_cliq_info_event_edit_title_location_add_reschedule_both = 2132018829;
    public static final int searchsdk_cliq_info_event_edit_title_location_add_reschedule_end = 2132018830;
    public static final int searchsdk_cliq_info_event_edit_title_location_change = 2132018831;
    public static final int searchsdk_cliq_info_event_edit_title_location_change_reschedule = 2132018832;
    public static final int searchsdk_cliq_info_event_edit_title_location_change_reschedule_both = 2132018833;
    public static final int searchsdk_cliq_info_event_edit_title_location_change_reschedule_end = 2132018834;
    public static final int searchsdk_cliq_info_event_edit_title_location_remove = 2132018835;
    public static final int searchsdk_cliq_info_event_edit_title_location_remove_reschedule = 2132018836;
    public static final int searchsdk_cliq_info_event_edit_title_location_remove_reschedule_both = 2132018837;
    public static final int searchsdk_cliq_info_event_edit_title_location_remove_reschedule_end = 2132018838;
    public static final int searchsdk_cliq_info_event_edit_title_reschedule = 2132018839;
    public static final int searchsdk_cliq_info_event_edit_title_reschedule_both = 2132018840;
    public static final int searchsdk_cliq_info_event_edit_title_reschedule_end = 2132018841;
    public static final int searchsdk_cliq_info_event_ended = 2132018842;
    public static final int searchsdk_cliq_info_event_group_deleted = 2132018843;
    public static final int searchsdk_cliq_info_event_group_edit_location_add_reschedule = 2132018844;
    public static final int searchsdk_cliq_info_event_group_edit_location_add_reschedule_both = 2132018845;
    public static final int searchsdk_cliq_info_event_group_edit_location_add_reschedule_end = 2132018846;
    public static final int searchsdk_cliq_info_event_group_edit_location_change_reschedule = 2132018847;
    public static final int searchsdk_cliq_info_event_group_edit_location_change_reschedule_both = 2132018848;
    public static final int searchsdk_cliq_info_event_group_edit_location_change_reschedule_end = 2132018849;
    public static final int searchsdk_cliq_info_event_group_edit_location_remove_reschedule = 2132018850;
    public static final int searchsdk_cliq_info_event_group_edit_location_remove_reschedule_both = 2132018851;
    public static final int searchsdk_cliq_info_event_group_edit_location_remove_reschedule_end = 2132018852;
    public static final int searchsdk_cliq_info_event_group_edit_reschedule_both = 2132018853;
    public static final int searchsdk_cliq_info_event_group_edit_reschedule_end = 2132018854;
  // ---- from StringRes.4.java ----
	
	/**
	 * Every field is a static final int, so each one holds a resource id and not the text itself.
	 * Look the id up before showing it, and never print the int directly. The class is final, so
	 * it cannot be subclassed to add or override ids.
	 */
	public static final int searchsdk_filter_apply_button = 2132018975;
	/**
	 * A static final int set from a literal is a compile-time constant, and javac copies its value
	 * into every class that reads it. If you change a number here, recompile all users, or they
	 * keep the old value.
	 */
	public static final int searchsdk_filter_reset_button=2132019093;
	public static final int searchsdk_filter_title=2132019100;
	public static final int searchsdk_filter_message=2132019061;
	public static final int searchsdk_edit_event_toolbar_title=2132018954;
	public static final int searchsdk_display_date_yday = 2132018928;
	public static final int searchsdk_display_date_today = 2132018927;
	public static final int searchsdk_permission_request_phone_call = 2132019147;
	public static final int searchsdk_cliq_info_pin_text_you = 2132018895;
	
	public static final int searchsdk_cliq_info_pin_text_other = 2132018894;
	
	/**
	 * This holds the id of a string that carries the server URL, not the URL itself. The same
	 * applies to every field here ending in _server_url, _intent_url or _authority.
	 */
	public final static int searchsdk_cliq_server_url=2132018917;
	
	public final static int searchsdk_cliq_intent_url=2132018910;
	
	public static final int searchsdk_desk_menu_radar_app = 2132018924;
	
	public static final int searchsdk_docs_intent_url = 2132018929;
	
	public static final int searchsdk_connect_portal_name = 2132018918;
	
	public static final int searchsdk_mail_portal_name = 2132019138;
	
	public static final int searchsdk_crm_portal_name = 2132018923;
	
	public static final int searchsdk_connector_portal_name = 2132018920;
	
	public static final int searchsdk_desk_portal_name = 2132018925;
	
	public static final int searchsdk_connect_server_url = 2132018919;
	
	public static final int searchsdk_end_of_result_message = 2132018955;
	
	public static final int searchsdk_error_sorry_something_went_wrong = 2132018971;
	
	public static final int searchsdk_error_info_please_check_your_connection_again = 2132018957;

	public static final int searchsdk_error_unable_to_process = 2132018973;

	public static final int searchsdk_error_info_try_using_different_keywords = 2132018959;
	public static final int searchsdk_error_info_please_try_again_or_refresh_the_page = 2132018958;
	public static final int searchsdk_error_portal_disabled = 2132018963;
	public static final int searchsdk_error_service_disabled = 2132018969;
	public static final int searchsdk_error_request_failed = 2132018964;
	public static final int searchsdk_error_server_not_reachable = 2132018968;
	public static final int searchsdk_no_search_results_found = 2132019143;

	public static final int searchsdk_error_no_network_connectivity = 2132018961;
	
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
	
	public static final int searchsdk_quick_actions_download_app = 2132019169;
	
	public static final int searchsdk_quick_actions_open_in_same_app = 2132019174;
	
	public static final int searchsdk_quick_actions_no_playstore = 2132019172;
	
	public static final int searchsdk_quick_actions_open_parent_app = 2132019175;
	
	public static final int searchsdk_quick_actions_open_in_browser = 2132019173;
	
	public static final int searchsdk_quick_actions_parent_app_suffix = 2132019176;

	public static final int searchsdk_quick_actions_external_connectors_open_in_app = 2132019170;

	public final static int searchsdk_quick_actions_install_app = 2132019171;
	
	public static final int searchsdk_desk_server_url = 2132018926;
	
	public static final int searchsdk_download_status = 2132018942;
	
	public static final int searchsdk_download_status_pending = 2132018945;
	
	public static final int searchsdk_download_status_running = 2132018946;
	
	public static final int searchsdk_download_status_paused = 2132018944;
	
	public static final int searchsdk_download_status_failed = 2132018943;
	
	public static final int searchsdk_download_status_success = 2132018947;

	public static final int searchsdk_downloading = 2132018951;

	public static final int searchsdk_downloading_from = 2132018952;
	
	public static final int searchsdk_download_error_device_not_found = 2132018931;
	
	public static final int searchsdk_download_error_cannot_resume = 2132018930;
	
	public static final int searchsdk_download_error_file_error = 2132018932;
	
	public static final int searchsdk_download_error_file_exists = 2132018933;
	
	public static final int searchsdk_download_error_http_data_error = 2132018934;
	
	public static final int searchsdk_download_error_insufficient_space = 2132018935;
	
	public static final int searchsdk_download_error_to_many_redirects = 2132018936;
	
	public static final int searchsdk_download_error_unhandled_http_code = 2132018937;
	
	public static final int searchsdk_download_error_unknown = 2132018938;
	
	public static final int searchsdk_download_waiting_for_netwok = 2132018949;
	
	public static final int searchsdk_download_waiting_to_retry = 2132018950;

	public static final int searchsdk_download_paused_for_wifi = 2132018939;
	
	public static final int searchsdk_download_paused_unknown = 2132018940;
	
	public static final int searchsdk_download_server_url = 2132018941;
	
	public static final int searchsdk_notebook_server_url = 2132019144;
	
	public static final int searchsdk_contacts_server_url = 2132018921;
	
	/**
	 * The _one/_other pairs differ by exactly 1. min is 2132018911/2132018912 and sec is
	 * 2132018915/2132018916. Keep each _one and _other attached to its own id so singular and
	 * plural text do not trade places.
	 */
	public final static int searchsdk_cliq_min_one=2132018911;
	
	public final static int searchsdk_cliq_min_other=2132018912;	
	
	public static final int searchsdk_outlook_all_accounts = 2132019146;

	public static final int searchsdk_onedrive_all_accounts = 2132019145;
	
	public static final int searchsdk_gdrive_all_accounts = 2132019131;
	
	public static final int searchsdk_dropbox_all_accounts = 2132018953;
	
	public static final int searchsdk_evernote_all_accounts = 2132018974;
	
	public final static int searchsdk_cliq_sec_one=2132018915;

	public final static int searchsdk_cliq_sec_other=2132018916;	
	
	public static final int searchsdk_project_callout_created_date = 2132019153;
	
	public static final int searchsdk_project_callout_created_by = 2132019152;
	
	public static final int searchsdk_project_callout_start_date = 2132019164;
	
	public static final int searchsdk_project_callout_end_date = 2132019155;
	
	public static final int searchsdk_project_callout_completed_date = 2132019151;
	
	public static final int searchsdk_project_callout_modified_date = 2132019159;
	
	public static final int searchsdk_projects_callout_associated_module = 2132019167;
	
	public static final int searchsdk_project_callout_category = 2132019150;
	
	public static final int searchsdk_project_callout_followers = 2132019157;

	public static final int searchsdk_project_callout_projects = 2132019161;
	
	public static final int searchsdk_project_callout_assignee = 2132019149;
	
	public static final int searchsdk_project_callout_due_date = 2132019154;
	
	public static final int searchsdk_project_callout_priority = 2132019160;
	
	public static final int searchsdk_project_callout_milestone = 2132019158;
	
	public static final int searchsdk_project_callout_severity = 2132019163;
	
	public static final int searchsdk_project_callout_status = 2132019165;
	
	public static final int searchsdk_project_callout_reproducible = 2132019162;
	
	public static final int searchsdk_project_callout_flag = 2132019156;
	
	public final static int searchsdk_filter_project_module_title=2132019080;
	
	public static final int searchsdk_filter_desk_module_title = 2132019033;

	public static final int searchsdk_filter_cliq_module_title = 2132018999;
	
	public static final int searchsdk_filter_crm_module_title = 2132019015;

	public static final int searchsdk_filter_crm_all_modules = 2132019014;

	public static final int searchsdk_filter_creator_apps_title = 2132019013;
	
	public static final int searchsdk_filter_wiki_portal_title = 2132019108;
	
	public final static int searchsdk_filter_project_portal_title=2132019081;

	public static final int searchsdk_filter_desk_portal_title = 2132019034;

	public static final int searchsdk_filter_desk_dept_title = 2132019032;
	
	public static final int searchsdk_filter_crm_portal_title = 2132019016;
	
	public static final int searchsdk_filter_connect_portal_title = 2132019000;
	
	public static final int searchsdk_filter_meldalor_location_title = 2132019117;

	public static final int searchsdk_filter_meldalor_shared_with_me = 2132019120;

	public static final int searchsdk_filter_meldalor_my_folders = 2132019118;

	public static final int searchsdk_filter_meldalor_all_folders = 2132019113;
	
	public static final int searchsdk_filter_meldalor_folders_title = 2132019116;
	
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

	public static final int searchsdk_filter_meldalor_all_teams = 2132019115;

	public final static int searchsdk_filter_meldalor_type_alltypes = 2132019122;

	public static final int searchsdk_filter_meldalor_org_folders = 2132019119;

	public static final int searchsdk_filter_meldalor_team_title = 2132019121;

	public static final int searchsdk_filter_meldalor_all_locations = 2132019114;

	public static final int searchsdk_filter_calendar_service_title = 2132018991;

	public static final int searchsdk_filter_calendar_all_services = 2132018987;

	public static final int searchsdk_filter_website_category_title = 2132019107;

	public final static int searchsdk_filter_website_category_deskkb=2132019104;

	public final static int searchsdk_filter_website_category_help=2132019105;

	public final static int searchsdk_filter_website_category_helpvideos=2132019106;

	public static final int searchsdk_filter_website_category_all_page_types = 2132019103;

	public static final int searchsdk_filter_website_app_title = 2132019102;
	
	public static final int searchsdk_filter_website_all_apps = 2132019101;

	public static final int searchsdk_filter_books_org_title = 2132018986;
	
	public static final int searchsdk_filter_books_all_orgs = 2132018976;
	
	public static final int searchsdk_filter_books_modules_title = 2132018985;
	
	public final static int searchsdk_filter_books_modules_all_modules = 2132018977;
	

	public static final int searchsdk_filter_books_modules_invoices = 2132018982;

	public static final int searchsdk_filter_books_modules_contacts = 2132018978;

	public static final int searchsdk_filter_books_modules_estimates = 2132018981;

	public static final int searchsdk_filter_books_modules_recurring_invoices = 2132018984;

	public static final int searchsdk_filter_books_modules_creditnotes = 2132018979;

	public static final int searchsdk_filter_books_modules_items = 2132018983;
	
	public static final int searchsdk_filter_books_modules_customerpayments = 2132018980;
	
	public static final int searchsdk_filter_docs_file_type_title = 2132019041;

	public static final int searchsdk_filter_docs_file_type_all = 2132019035;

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
	
	public static final int searchsdk_filter_docs_ownership_title = 2132019049;

	/**
	 * The ownership ids are not in declaration order. sharedtome (2132019048) is declared before
	 * sharedbyme (2132019047), and trash (2132019050) skips 049.
	 */
	public final static int searchsdk_filter_docs_ownership_allfiles = 2132019045;

	public final static int searchsdk_filter_docs_ownership_mydocs = 2132019046;

	public final static int searchsdk_filter_docs_ownership_sharedtome = 2132019048;

	public final static int searchsdk_filter_docs_ownership_sharedbyme = 2132019047;

	public final static int searchsdk_filter_docs_ownership_trash = 2132019050;
	
	public static final int searchsdk_filter_connector_module_title = 2132019006;
	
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
	
	public static final int searchsdk_filter_connect_search_in_forums = 2132019003;
	
	public static final int searchsdk_filter_connect_search_in_feeds = 2132019002;

	public final static int searchsdk_filter_connect_search_in_all=2132019001;

	/**
	 * The wiki title id (2132019112) is higher than its options all_wiki, my_wiki and subscribed
	 * (2132019109 to 2132019111). A title does not always precede its options numerically.
	 */
	public final static int searchsdk_filter_wiki_type_title = 2132019112;

	public final static int searchsdk_filter_wiki_type_all_wiki = 2132019109;

	public final static int searchsdk_filter_wiki_type_my_wiki = 2132019110;

	public final static int searchsdk_filter_wiki_type_subscribed = 2132019111;

	public static final int searchsdk_filter_notebook_notecard_type_title = 2132019073;

	public static final int searchsdk_filter_notebook_notecard_type_audio = 2132019063;

	public static final int searchsdk_filter_notebook_notecard_type_bookmark = 2132019064;

	public static final int searchsdk_filter_notebook_notecard_type_checklist = 2132019065;

	public static final int searchsdk_filter_notebook_notecard_type_contact = 2132019066;

	/**
	 * This notecard-type favorite (2132019067) is a different id from the notebook-type favorite
	 * below (2132019074). The two names differ only in "notecard_", so make sure the right one is
	 * referenced.
	 */
	public final static int searchsdk_filter_notebook_notecard_type_favorite = 2132019067;

	public static final int searchsdk_filter_notebook_notecard_type_file = 2132019068;

	public static final int searchsdk_filter_notebook_notecard_type_image = 2132019069;

	public static final int searchsdk_filter_notebook_notecard_type_notes = 2132019070;

	public static final int searchsdk_filter_notebook_notecard_type_sketch = 2132019071;

	public static final int searchsdk_filter_notebook_notecard_type_text = 2132019072;

	/**
	 * The notebook type ids favorite, notebooks and notes are consecutive (2132019074 to
	 * 2132019076).
	 */
	public final static int searchsdk_filter_notebook_type_favorite = 2132019074;

	public final static int searchsdk_filter_notebook_type_notebooks = 2132019075;

	public final static int searchsdk_filter_notebook_type_notes = 2132019076;

	public static final int searchsdk_filter_mail_folder_title = 2132019057;

	public static final int searchsdk_filter_mail_acc_title = 2132019055;
	
	public static final int searchsdk_filter_mail_flagged = 2132019056;

	public static final int searchsdk_filter_mail_with_attach = 2132019059;
	
	public static final int searchsdk_filter_mail_with_reply = 2132019060;

	public final static int searchsdk_filter_gdrive_acc_title = 2132019052;

	public final static int searchsdk_filter_gdrive_folder_title = 2132019053;

	public static final int searchsdk_project_callout_takslist = 2132019166;

	public static final int searchsdk_filter_people_all_departments = 2132019077;

	public static final int searchsdk_filter_people_department_title = 2132019078;

	public static final int searchsdk_filter_date_range_title = 2132019030;
	
	public static final int searchsdk_filter_project_due_date = 2132019079;

	public static final int searchsdk_filter_project_title = 2132019082;

	public static final int searchsdk_history_page_clear_history_button = 2132019132;

	/**
	 * Only the clear-history dialog message has a literal id here (2132019134). The title, button
	 * and cancel ids around it are separate fields.
	 */
	public final static int searchsdk_history_page_clear_history_dialog_message = 2132019134;

	public static final int searchsdk_history_page_clear_history_dialog_title = 2132019135;

	public static final int searchsdk_history_page_clear_history_cancel_button = 2132019133;
	
	public static final int searchsdk_projects_server_url = 2132019168;
	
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
	
	public static final int searchsdk_filter_searchin_title = 2132019094;

	public static final int searchsdk_filter_sort_by_title = 2132019095;
	
	public static final int searchsdk_filter_sort_by_value_relevance = 2132019096;
	
	public static final int searchsdk_filter_sort_by_value_time = 2132019097;
	
	public static final int searchsdk_filter_reports_file_type_title = 2132019091;
	
	public static final int searchsdk_filter_reports_file_type_all = 2132019083;
	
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
	
	public static final int searchsdk_filter_reports_workspace_title = 2132019092;
	
	public static final int searchsdk_filter_connector_all_orgs = 2132019005;

	public static final int searchsdk_filter_connector_all_modules = 2132019004;

	public static final int searchsdk_filter_subscribers_modules = 2132019099;
	
	public static final int searchsdk_filter_campaigns__modules = 2132018992;
	
	public static final int searchsdk_filter_campaigns_module_title = 2132018994;
	
	public static final int searchsdk_filter_campaigns_all_modules = 2132018993;

	public final static int searchsdk_list_view_application_title = 2132019137;
	
	public static final int searchsdk_link_copy_msg = 2132019136;
	
	public static final int searchsdk_no_labels_found = 2132019141;
	
	public static final int searchsdk_no_flags_found = 2132019140;
	
	public final static int searchsdk_filter_mail_tag_title = 2132019058;
	
	public static final int searchsdk_no_application_found_to_preview_file = 2132019139;
	
	public static final int searchsdk_recent_feed_title_all = 2132019178;
	
	public static final int searchsdk_recent_feed_title_bigin = 2132019179;
	
	public static final int searchsdk_recent_feed_title_books = 2132019180;
	
	public static final int searchsdk_recent_feed_title_box = 2132019181;

	/**
	 * This id (2132019177) is the highest literal in the class. New literal ids do not have to be
	 * larger than the existing ones, because none of the sequences here assume growth.
	 */
	public static final int searchsdk_quick_preview_for_this_app_results_are_not_supported = 2132019177;
	
	public static final int searchsdk_no_search_results_feedback_form_msg = 2132019142;
	
	public static final int searchsdk_error_sorry_preview_not_supported = 2132018970;
	
	public static final int searchsdk_error_no_preview_available = 2132018962;
	
	public static final int searchsdk_filter_multi_select_restriction_msg = 2132019062;
	
	public static final int searchsdk_filter_spinner_search_hint = 2132019098;
	
	public static final int searchsdk_error_info_open_preview_in = 2132018956;
	
	/**
	 * This is an id for the string holding the content authority, not the authority text. Resolve
	 * it before building any URI from it.
	 */
	public static final int searchsdk_content_authority = 2132018922;
	
	public static final int searchsdk_filter_connector_org_title = 2132019007;

	public static final int searchsdk_filter_lists__modules = 2132019054;
	
	public static final int searchsdk_permission_request_to_download = 2132019148;

	/**
	 * The calendar event ids follow name order: completed=2132018988, title=2132018989,
	 * upcoming=2132018990. So the title sits between its two options.
	 */
	public static final int searchsdk_filter_calendar_event_title = 2132018989;
	
	public static final int searchsdk_filter_calendar_event_completed = 2132018988;
	
	public static final int searchsdk_filter_calendar_event_upcoming = 2132018990;
	
	public static final int searchsdk_download_unsupported_format = 2132018948;


	/**
	 * error_retry (2132018965) is a separate id from search_retry (2132018967). They look alike in
	 * name, but they are different strings.
	 */
	public static final int searchsdk_error_retry =2132018965;

	public static final int searchsdk_cliq_info_left = 2132018889;

	public static final int searchsdk_cliq_info_joined = 2132018886;

	public static final int searchsdk_cliq_info_event_reminder_five_minutes_venue = 2132018880;

	public static final int searchsdk_cliq_info_event_reminder_one_hour = 2132018881;

	public static final int searchsdk_cliq_info_event_reminder_five_minutes = 2132018879;

	public static final int searchsdk_cliq_info_title_clear = 2132018903;

	public static final int searchsdk_cliq_info_group_event_title_rename = 2132018885;

	/**
	 * Each field in this block has its own id, and the values have to stay distinct. A duplicate
	 * would make two messages impossible to tell apart in any code that compares ids.
	 */
	public static final int searchsdk_cliq_info_event_group_info_deleted= 2132018870;

	public static final int searchsdk_cliq_info_msg_renametitle = 2132018892;

	public static final int searchsdk_cliq_info_your_screenshare = 2132018908;

	public static final int searchsdk_cliq_info_your_audiocall = 2132018907;

	public static final int searchsdk_cliq_info_your_videocall = 2132018909;

	public static final int searchsdk_cliq_info_you_have = 2132018906;

	public static final int searchsdk_cliq_info_msg_edited_text = 2132018891;

	public static final int searchsdk_cliq_info_message_edited_you = 2132018890;

	public static final int searchsdk_cliq_info_screen_share = 2132018897;

	public static final int searchsdk_cliq_info_notamember = 2132018893;

	public static final int searchsdk_cliq_info_sender_you = 2132018898;

	public static final int searchsdk_cliq_info_removed = 2132018896;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_add = 2132018856;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_change = 2132018859;

	public static final int searchsdk_cliq_info_event_group_edit_reschedule_start = 2132018855;

	public static final int searchsdk_cliq_info_event_group_edit_title_reschedule_end = 2132018869;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_add_reschedule_end = 2132018858;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_change_reschedule = 2132018860;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_change_reschedule_end = 2132018862;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_remove = 2132018863;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_remove_reschedule = 2132018864;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_remove_reschedule_end = 2132018866;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_add_reschedule_both = 2132018857;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_change_reschedule_both = 2132018861;

	public static final int searchsdk_cliq_info_event_group_edit_title_location_remove_reschedule_both = 2132018865;

	public static final int searchsdk_cliq_info_event_group_reminder_one_hour_venue = 2132018874;

	public static final int searchsdk_cliq_info_event_one_hour_venue = 2132018876;

	public static final int searchsdk_cliq_info_event_preponed = 2132018878;

	public static final int searchsdk_cliq_info_event_postponed = 2132018877;

	public static final int searchsdk_cliq_info_event_started = 2132018882;

	public static final int searchsdk_cliq_info_event_group_edit_title_reschedule_both = 2132018868;

	public static final int searchsdk_cliq_info_event_group_edit_title_reschedule = 2132018867;

	public static final int searchsdk_cliq_info_event_group_reminder_five_minutes = 2132018871;

	public static final int searchsdk_cliq_info_event_group_reminder_one_hour = 2132018873;

	public static final int searchsdk_cliq_info_event_group_reminder_five_minutes_venue = 2132018872;

	public static final int searchsdk_cliq_info_event_title_rename = 2132018884;

	public static final int searchsdk_cliq_info_event_tile_rename_with_location = 2132018883;

	public static final int searchsdk_cliq_info_event_location_edit = 2132018875;

	public static final int searchsdk_cliq_info_thread_closed_other = 2132018899;

	public static final int searchsdk_cliq_info_thread_closed_you = 2132018900;

	public static final int searchsdk_cliq_info_thread_reopened_other = 2132018901;

	public static final int searchsdk_cliq_info_thread_reopened_you = 2132018902;

	public static final int searchsdk_cliq_info_leave_join_info_disabled = 2132018887;

	public static final int searchsdk_cliq_info_leave_join_info_enabled = 2132018888;

	public static final int searchsdk_cliq_info_turnoffguestaccess = 2132018904;

	public static final int searchsdk_cliq_info_turnonguestaccess = 2132018905;
  // ---- from StringRes.5.java ----
    public static final int searchsdk_recent_feed_title_calendar = 2132019182;
    public static final int searchsdk_recent_feed_title_campaigns = 2132019183;
    public static final int searchsdk_recent_feed_title_chat = 2132019184;
    public static final int searchsdk_recent_feed_title_connect = 2132019185;
    public static final int searchsdk_recent_feed_title_connector = 2132019186;
    public static final int searchsdk_recent_feed_title_contacts = 2132019187;
    public static final int searchsdk_recent_feed_title_creator = 2132019188;
    public static final int searchsdk_recent_feed_title_crm = 2132019189;
    public static final int searchsdk_recent_feed_title_desk = 2132019190;
    /**
     * Fields given a value here are compile-time constants, so their numbers are copied into every
     * class that reads them. Changing a value takes effect elsewhere only after those classes are
     * recompiled too. Such fields can also serve as switch case labels.
     */
    public static final int searchsdk_recent_feed_title_discussions = 2132019191;
    public static final int searchsdk_recent_feed_title_docs = 2132019192;
    public static final int searchsdk_recent_feed_title_dropbox = 2132019193;
    public static final int searchsdk_recent_feed_title_evernote = 2132019194;
    public static final int searchsdk_recent_feed_title_gdrive = 2132019195;
    public static final int searchsdk_recent_feed_title_inventory = 2132019196;
    public static final int searchsdk_recent_feed_title_invoice = 2132019197;
    public static final int searchsdk_recent_feed_title_mail = 2132019198;
    public static final int searchsdk_recent_feed_title_notebook = 2132019199;
    public static final int searchsdk_recent_feed_title_onedrive = 2132019200;
    public static final int searchsdk_recent_feed_title_outlook = 2132019201;
    public static final int searchsdk_recent_feed_title_people = 2132019202;
    public static final int searchsdk_recent_feed_title_projects = 2132019203;
    public static final int searchsdk_recent_feed_title_reports = 2132019204;
    public static final int searchsdk_recent_feed_title_website = 2132019205;
    public static final int searchsdk_recent_feed_title_wiki = 2132019206;
    public static final int searchsdk_recent_feed_title_meldalor = 2132019207;
    public static final int searchsdk_reports_portal_name = 2132019208;
    public static final int searchsdk_result_action_add_to_contacts = 2132019209;
    public static final int searchsdk_result_action_share = 2132019210;
    public static final int searchsdk_result_action_share_contact = 2132019211;
    public static final int searchsdk_result_chat_direct_chat_subtitle = 2132019212;
    public static final int searchsdk_result_chat_group_chat_subtitle_suffix = 2132019213;
    public static final int searchsdk_result_empty_title_text = 2132019214;
    public static final int searchsdk_result_share = 2132019215;
    public static final int searchsdk_result_untitled_title_text = 2132019216;
    public static final int searchsdk_results_long_press_no_action_msg = 2132019217;
    public static final int searchsdk_results_notebook_locked_note = 2132019218;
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
    public static final int searchsdk_save_search_dialog_msg = 2132019223;
    public static final int searchsdk_saved_search_cancel_button = 2132019224;
    /**
     * The delete button, dialog message and dialog title sit on three consecutive ids (2132019225
     * to 2132019227). Each is still a separate key, and none should be reached by adding an offset
     * to another.
     */
    public static final int searchsdk_saved_search_delete_button = 2132019225;
    public static final int searchsdk_saved_search_delete_dialog_msg = 2132019226;
    public static final int searchsdk_saved_search_delete_dialog_title = 2132019227;
    public static final int searchsdk_saved_search_dialog_title = 2132019228;
    public static final int searchsdk_saved_search_error_empty_name = 2132019229;
    public static final int searchsdk_saved_search_error_name_already_exists = 2132019230;
    public static final int searchsdk_saved_search_failure = 2132019231;
    public static final int searchsdk_saved_search_name_field_hint = 2132019232;
    public static final int searchsdk_saved_search_save_button = 2132019233;
    public static final int searchsdk_saved_search_showlist = 2132019234;
    public static final int searchsdk_saved_search_success = 2132019235;
    public static final int searchsdk_search_results_chat_owner_me = 2132019236;
    public static final int searchsdk_search_results_mail_no_subject = 2132019237;
    public static final int searchsdk_search_results_meta_connect = 2132019238;
    public static final int searchsdk_search_results_meta_desk = 2132019239;
    public static final int searchsdk_search_results_meta_mail = 2132019240;
    public static final int searchsdk_search_results_meta_wiki = 2132019241;
    public static final int searchsdk_search_results_searching = 2132019242;
    public static final int searchsdk_search_results_view_all = 2132019243;
    public static final int searchsdk_search_server_url = 2132019244;
    public static final int searchsdk_search_settings_app = 2132019245;
    public static final int searchsdk_search_settings_app_settings_title = 2132019246;
    public static final int searchsdk_search_settings_cloud_apps_title = 2132019247;
    public static final int searchsdk_search_settings_default_service_selection_tip = 2132019248;
    public static final int searchsdk_search_settings_default_service_title = 2132019249;
    public static final int searchsdk_search_settings_highlight_off = 2132019250;
    public static final int searchsdk_search_settings_highlight_on = 2132019251;
    public static final int searchsdk_search_settings_history_search_hint = 2132019252;
    public static final int searchsdk_search_settings_history_title = 2132019253;
    public static final int searchsdk_search_settings_last_sync_time = 2132019254;
    public static final int searchsdk_search_settings_no_history_available = 2132019255;
    public static final int searchsdk_search_settings_no_saved_search_available = 2132019256;
    public static final int searchsdk_search_settings_option_help = 2132019257;
    public static final int searchsdk_search_settings_page_title = 2132019258;
    public static final int searchsdk_search_settings_pull_to_refresh_off = 2132019259;
    public static final int searchsdk_search_settings_pull_to_refresh_on = 2132019260;
    public static final int searchsdk_search_settings_pulltorefresh_subtitle = 2132019261;
    public static final int searchsdk_search_settings_pulltorefresh_title = 2132019262;
    public static final int searchsdk_search_settings_reorder_success = 2132019263;
    public static final int searchsdk_search_settings_reorder_tip = 2132019264;
    public static final int searchsdk_search_settings_reorder_title = 2132019265;
    public static final int searchsdk_search_settings_results = 2132019266;
    public static final int searchsdk_search_settings_saved_search_title = 2132019267;
    public static final int searchsdk_search_settings_service = 2132019268;
    public static final int searchsdk_search_settings_showhighlights_subtitle = 2132019269;
    public static final int searchsdk_search_settings_showhighlights_title = 2132019270;
    public static final int searchsdk_search_settings_sync = 2132019271;
    public static final int searchsdk_search_settings_sync_contact = 2132019272;
    public static final int searchsdk_search_settings_sync_widgetdata = 2132019273;
    public static final int searchsdk_search_settings_tip_button = 2132019274;
    public static final int searchsdk_search_settings_zoho_apps_title = 2132019275;
    public static final int searchsdk_service_actions = 2132019276;
    public static final int searchsdk_service_file_info = 2132019277;
    public static final int searchsdk_service_flag_is_updated = 2132019278;
    public static final int searchsdk_service_flags = 2132019279;
    public static final int searchsdk_service_labels = 2132019280;
    public static final int searchsdk_service_name_all = 2132019281;
    public static final int searchsdk_service_name_bigin = 2132019282;
    public static final int searchsdk_service_name_books = 2132019283;
    public static final int searchsdk_service_name_box = 2132019284;
    public static final int searchsdk_service_name_calendar = 2132019285;
    public static final int searchsdk_service_name_campaigns = 2132019286;
    public static final int searchsdk_service_name_chat = 2132019287;
    public static final int searchsdk_service_name_connect = 2132019288;
    public static final int searchsdk_service_name_connector = 2132019289;
    public static final int searchsdk_service_name_contacts = 2132019290;
    public static final int searchsdk_service_name_creator = 2132019291;
    public static final int searchsdk_service_name_crm = 2132019292;
    public static final int searchsdk_service_name_desk = 2132019293;
    public static final int searchsdk_service_name_discussions = 2132019294;
    public static final int searchsdk_service_name_docs = 2132019295;
    public static final int searchsdk_service_name_dropbox = 2132019296;
    public static final int searchsdk_service_name_evernote = 2132019297;
    public static final int searchsdk_service_name_gdrive = 2132019298;
    public static final int searchsdk_service_name_inventory = 2132019299;
    public static final int searchsdk_service_name_invoice = 2132019300;
    public static final int searchsdk_service_name_mail = 2132019301;
    public static final int searchsdk_service_name_notebook = 2132019302;
    public static final int searchsdk_service_name_onedrive = 2132019303;
    public static final int searchsdk_service_name_outlook = 2132019304;
    public static final int searchsdk_service_name_people = 2132019305;
    public static final int searchsdk_service_name_projects = 2132019306;
    public static final int searchsdk_service_name_radar = 2132019307;
    public static final int searchsdk_service_name_reports = 2132019308;
    /**
     * searchsdk_service_name_salesforce is 2132019309, the only service name in this block with a
     * value. Its neighbours must be looked up by their own fields rather than by stepping from
     * this number.
     */
    public static final int searchsdk_service_name_salesforce = 2132019309;
    public static final int searchsdk_service_name_sheet = 2132019310;
    public static final int searchsdk_service_name_show = 2132019311;
    public static final int searchsdk_service_name_website = 2132019312;
    public static final int searchsdk_service_name_wiki = 2132019313;
    public static final int searchsdk_service_name_meldalor = 2132019314;
    public static final int searchsdk_service_name_writer = 2132019315;
    /**
     * searchsdk_service_settings_enable is 2132019316, seven above the salesforce entry and seven
     * lines further down. So the one-per-name rule holds across this stretch.
     */
    public static final int searchsdk_service_settings_enable = 2132019316;
    public static final int searchsdk_service_tags = 2132019317;
    public static final int searchsdk_settings_about_box = 2132019318;
    public static final int searchsdk_settings_about_dropbox = 2132019319;
    public static final int searchsdk_settings_about_evernote = 2132019320;
    public static final int searchsdk_settings_about_google_drive = 2132019321;
    public static final int searchsdk_settings_about_google_drive_title = 2132019322;
    public static final int searchsdk_settings_about_onedrive = 2132019323;
    public static final int searchsdk_settings_about_outlook = 2132019324;
    public static final int searchsdk_settings_account_added_on = 2132019325;
    public static final int searchsdk_settings_add_account = 2132019326;
    public static final int searchsdk_settings_all_portals_disabled_msg = 2132019327;
    public static final int searchsdk_settings_disable_all_apps_error_msg = 2132019328;
    public static final int searchsdk_settings_exit_alert_dialog_msg = 2132019329;
    public static final int searchsdk_settings_exit_alert_dialog_negative_button_text = 2132019330;
    public static final int searchsdk_settings_exit_alert_dialog_positive_button_text = 2132019331;
    public static final int searchsdk_settings_exit_alert_dialog_title = 2132019332;
    public static final int searchsdk_settings_portal_reorder_button = 2132019333;
    public static final int searchsdk_settings_reauthorise = 2132019334;
    public static final int searchsdk_settings_saved_search_app_disabled_msg = 2132019335;
    public static final int searchsdk_settings_saved_search_app_not_supported_msg = 2132019336;
    public static final int searchsdk_settings_saved_search_delete = 2132019337;
    public static final int searchsdk_settings_saved_search_delete_failure_msg = 2132019338;
    public static final int searchsdk_settings_saved_search_delete_undo = 2132019339;
    public static final int searchsdk_settings_service_enable_switch_msg = 2132019340;
    public static final int searchsdk_settings_sort_options_relavance = 2132019341;
    public static final int searchsdk_settings_sort_options_time = 2132019342;
    public static final int searchsdk_settings_sort_results_title = 2132019343;
    public static final int searchsdk_settings_update_dialog_message = 2132019344;
    public static final int searchsdk_settings_update_dialog_title = 2132019345;
    public static final int searchsdk_settings_update_failure_message = 2132019346;
    public static final int searchsdk_settings_update_success_message = 2132019347;
    public static final int searchsdk_show_server_url = 2132019348;
    public static final int searchsdk_snackbar_dismiss = 2132019349;
    public static final int searchsdk_suggestions_contacts_title = 2132019350;
    public static final int searchsdk_suggestions_downloading_data = 2132019351;
    public static final int searchsdk_suggestions_error_empty_search = 2132019352;
    public static final int searchsdk_suggestions_history_title = 2132019353;
    public static final int searchsdk_suggestions_saved_searches_title = 2132019354;
    public static final int searchsdk_suggestions_search_box_hint_all = 2132019355;
    public static final int searchsdk_suggestions_search_box_hint_service = 2132019356;
    /**
     * The three suggestions entries run 2132019357, 2132019358, 2132019359 in name order. The sync
     * account type follows two lines later at 2132019361.
     */
    public static final int searchsdk_suggestions_service_title = 2132019357;
    public static final int searchsdk_suggestions_show_more = 2132019358;
    public static final int searchsdk_suggestions_view_feeds = 2132019359;
    public static final int searchsdk_switch_on_network = 2132019360;
    public static final int searchsdk_sync_account_type = 2132019361;
    public static final int searchsdk_sync_contacts_bg_msg = 2132019362;
    public static final int searchsdk_sync_contacts_dialog_title = 2132019363;
    public static final int searchsdk_sync_contacts_success_msg = 2132019364;
    public static final int searchsdk_sync_data_dialog_title = 2132019365;
    public static final int searchsdk_sync_dialog_body_msg = 2132019366;
    public static final int searchsdk_sync_dialog_cancel_button = 2132019367;
    public static final int searchsdk_sync_dialog_sync_button = 2132019368;
    public static final int searchsdk_sync_falied_msg = 2132019369;
    public static final int searchsdk_sync_progress_dialog_msg = 2132019370;
    public static final int searchsdk_sync_progress_dialog_title = 2132019371;
    public static final int searchsdk_sync_success_msg = 2132019372;
    public static final int searchsdk_this = 2132019373;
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
    public static final int searchsdk_update_message = 2132019390;
    public static final int searchsdk_update_now_action = 2132019391;
    public static final int searchsdk_view_type = 2132019392;
    public static final int searchsdk_voice_listening_msg = 2132019393;
    public static final int searchsdk_voice_search_requires_record_audio_permission = 2132019394;
    public static final int searchsdk_website_results_service_name_prefix = 2132019395;
    public static final int searchsdk_widget_sync_delay = 2132019396;
    public static final int searchsdk_wiki_portal_name = 2132019397;
    public static final int searchsdk_meldalor_fileinfo_contains = 2132019398;
    public static final int searchsdk_meldalor_fileinfo_created_by = 2132019399;
    /**
     * searchsdk_meldalor_fileinfo_file_path is 2132019400 and
     * searchsdk_meldalor_fileinfo_storage_used is 2132019408, eight lines and eight ids apart.
     */
    public static final int searchsdk_meldalor_fileinfo_file_path = 2132019400;
    public static final int searchsdk_meldalor_fileinfo_files = 2132019401;
    public static final int searchsdk_meldalor_fileinfo_folder = 2132019402;
    public static final int searchsdk_meldalor_fileinfo_modified_by = 2132019403;
    public static final int searchsdk_meldalor_fileinfo_name = 2132019404;
    public static final int searchsdk_meldalor_fileinfo_on = 2132019405;
    public static final int searchsdk_meldalor_fileinfo_permalink = 2132019406;
    public static final int searchsdk_meldalor_fileinfo_size = 2132019407;
    public static final int searchsdk_meldalor_fileinfo_storage_used = 2132019408;
    public static final int searchsdk_meldalor_fileinfo_type = 2132019409;
    public static final int searchsdk_meldalor_portal_name = 2132019410;
    public static final int searchsdk_meldalor_server_url = 2132019411;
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
    public static final int something_went_wrong = 2132019512;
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
  // ---- from StringRes.6.java ----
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

  // ---- from StringRes.7.java ----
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
  // ---- from StringRes.8.java ----
    /**
     * These fields are static final but are assigned in the static block, not in their
     * declarations, so they are not compile-time constants. Callers read them at run time instead
     * of copying the number in, and they cannot be used as case labels in a switch statement.
     */
    public static final int no_network_connection_label = 2132018303;
    /**
     * Names are referenced by identifier from other classes, so renaming a field changes every one
     * of those references.
     */
    public static final int searchsdk_action_chat_using_cliq = 2132018529;
    public static final int searchsdk_action_copy_message = 2132018531;
    public static final int searchsdk_action_desk_edit_draft = 2132018532;
    public static final int searchsdk_action_desk_post_reply = 2132018533;

        // Values rise strictly in field order, and the fields are sorted by the character codes of
        // their names. That puts "all" before "no_network_connection_label", the searchsdk_ group
        // next, and something_went_wrong last.
        // The ids are not contiguous. For example, copy_message is chat_using_cliq + 2, not + 1,
        // so one id must never be derived from another by adding an offset.
        // A name ending in _server_url, _portal_name or _intent_url still holds only an id. The
        // address or name lives in the resource it points to.
        // This id (2132018588) differs from searchsdk_callout_calendar_starts_in (2132018644). The
        // two are not interchangeable.
        // Uppercase letters sort before lowercase ones, so _Min and _Mins come before _few_seconds
        // and _hrs. The singular and plural forms are separate ids, and the caller chooses between
        // them.
        // Gaps in the callout_calendar_actions run, such as 2132018595 to 2132018599, mean no loop
        // over a numeric range can visit these ids safely.
        // The weekday names follow sort order, not calendar order. friday is 2132018767, monday
        // 2132018771 and tuesday 2132018776, so a weekday number cannot be turned into an id by
        // arithmetic.
        // info_a and info_an are separate ids, and the caller picks one of them.
        // Each call outcome has separate _caller and _callee ids, so the caller must know which
        // side it is on before choosing one.
        // The _other and _you variants, here and in the thread_closed and thread_reopened pairs
        // below, are separate ids, and the caller picks one by who acted.
        // The download error and status ids form one block from 2132018930 to 2132018951. Each is
        // still a separate field, and the block has no lookup by position.
        // The recent_feed_title_ ids run parallel to the service_name_ ids further down, but the
        // two sets differ in members. For example, service_name_discussions has no
        // recent_feed_title_ entry, so one cannot be mapped to the other by a fixed offset.
        // service_name_all is 2132019281 and recent_feed_title_all is 2132019178. These are two
        // distinct ids for the all-services case.
        // This is the largest value here. It stays below Integer.MAX_VALUE by 2147483647 −
        // 2132019512 = 15464135, so every id fits in an int without wrapping to a negative number.
}
