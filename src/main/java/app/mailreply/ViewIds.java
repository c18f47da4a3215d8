/*
 * Maps each view name to a fixed int id through public static final fields, which other code reads
 * by name. Two kinds of field coexist here. Most carry their value in an initializer and are
 * compile-time constants. The rest are blank finals that get their value once, in the static block
 * at the end. The class has no other state and no methods, so the only order that matters is
 * Java's: the static block runs during class initialization, before an outside read of a
 * block-assigned field completes. Fields are declared in name order, and in the examples shown the
 * values rise with the names.
 */
package app.mailreply;

/** View ids used by the reply, attachment and picker screens. */
public final class ViewIds {
    /**
     * Uppercase names sort ahead of every lowercase one, which is why these three open the list.
     * Each is a constant expression, so a class that reads CIRCLE is compiled with 2131361796
     * copied into it. Changing the number here only reaches that class after it is recompiled.
     */
    public static final int CIRCLE =
        2131361796;
    public static final int LINE =
        2131361802;
    public static final int RECTANGLE =
        2131361809;
    /**
     * A field with an initializer like this is a constant variable. It can serve as a case label
     * in a switch over view ids or as an annotation argument; a field assigned only in the static
     * block cannot.
     */
    public static final int action0 =
        2131361875;
    public static final int action_bar =
        2131361880;
    public static final int action_bar_activity_content =
        2131361881;
    public static final int action_bar_container =
        2131361882;
    public static final int action_bar_root =
        2131361883;
    public static final int action_bar_spinner =
        2131361884;
    public static final int action_bar_subtitle =
        2131361885;
    public static final int action_bar_title =
        2131361886;
    public static final int action_container =
        2131361891;
    public static final int action_context_bar =
        2131361892;
    public static final int action_divider =
        2131361893;
    public static final int action_image =
        2131361894;
    public static final int action_menu_divider =
        2131361897;
    public static final int action_menu_presenter =
        2131361898;
    public static final int action_mode_bar =
        2131361899;
    public static final int action_mode_bar_stub =
        2131361900;
    public static final int action_mode_close_button =
        2131361901;
    public static final int action_text =
        2131361909;
    public static final int actions =
        2131361910;
    public static final int activity_chooser_view_content =
        2131361912;
    public static final int add =
        2131361927;
    public static final int alertTitle =
        2131361956;
    public static final int all_file_list =
        2131361963;
    public static final int all_files =
        2131361964;
    public static final int all_files_icon =
        2131361965;
    public static final int all_files_label =
        2131361966;
    public static final int async =
        2131362024;
    /**
     * attachment_count and attachment_icon have no initializer, so they are blank finals that get
     * 2131362050 and 2131362053 in the static block. Unlike attachment_list just below, they are
     * not constant expressions. A switch that uses them as case labels fails to compile, and
     * readers fetch the value at run time, so they pick up a changed number without being
     * recompiled.
     */
    public static final int attachment_count;
    public static final int attachment_icon;
    public static final int attachment_list =
        2131362055;
    public static final int audio_label =
        2131362074;
    public static final int auto =
        2131362081;
    public static final int blocking =
        2131362119;
    public static final int bottom =
        2131362125;
    public static final int bottomDivider =
        2131362128;
    public static final int bottom_sheet =
        2131362140;
    public static final int buttonPanel =
        2131362170;
    public static final int camera =
        2131362183;
    public static final int camera_icon =
        2131362184;
    /**
     * cancel is assigned 2131362187 in the static block, while its neighbour cancel_action keeps
     * the inline 2131362190. Both styles give a final int that cannot change after class
     * initialization, so they differ only in inlining and switch use.
     */
    public static final int cancel;
    public static final int cancel_action =
        2131362190;
    public static final int center =
        2131362207;
    public static final int checkbox =
        2131362225;
    public static final int chronometer =
        2131362234;
    public static final int container =
        2131362333;
    public static final int content =
        2131362335;
    public static final int contentPanel =
        2131362336;
    public static final int conversation_type =
        2131362352;
    public static final int coordinator =
        2131362354;
    public static final int custom =
        2131362384;
    public static final int customColorPicker =
        2131362386;
    public static final int customPanel =
        2131362387;
    public static final int decor_content_parent =
        2131362419;
    public static final int default_activity_button =
        2131362420;
    public static final int design_bottom_sheet =
        2131362434;
    public static final int design_menu_item_action_area =
        2131362435;
    public static final int design_menu_item_action_area_stub =
        2131362436;
    public static final int design_menu_item_text =
        2131362437;
    public static final int design_navigation_view =
        2131362438;
    public static final int desk_image_view =
        2131362440;
    public static final int desk_name =
        2131362441;
    /**
     * discard gets its value in the block, and that value keeps the name-order rise: desk_name
     * 2131362441 < discard 2131362476 < divider 2131362482.
     */
    public static final int discard;
    public static final int divider =
        2131362482;
    public static final int docs_label =
        2131362493;
    public static final int done =
        2131362494;
    public static final int edit_query =
        2131362537;
    public static final int end =
        2131362559;
    public static final int end_padder =
        2131362563;
    /**
     * The two search-field ids are blank finals set to 2131362575 and 2131362576 in the block.
     * That places them between end_padder at 2131362563 and exo_artwork at 2131362588.
     */
    public static final int et_snippet_search;
    public static final int et_template_search;
    /**
     * The 21 exo_ fields from exo_artwork to exo_track_selection_view hold the consecutive values
     * 2131362588 through 2131362608, one step per field in name order. Nothing in this class
     * relies on that run, since each field is read by name.
     */
    public static final int exo_artwork =
        2131362588;
    public static final int exo_buffering =
        2131362589;
    public static final int exo_content_frame =
        2131362590;
    public static final int exo_controller =
        2131362591;
    public static final int exo_controller_placeholder =
        2131362592;
    public static final int exo_duration =
        2131362593;
    public static final int exo_error_message =
        2131362594;
    public static final int exo_ffwd =
        2131362595;
    public static final int exo_next =
        2131362596;
    public static final int exo_overlay =
        2131362597;
    public static final int exo_pause =
        2131362598;
    public static final int exo_play =
        2131362599;
    public static final int exo_position =
        2131362600;
    public static final int exo_prev =
        2131362601;
    public static final int exo_progress =
        2131362602;
    public static final int exo_repeat_toggle =
        2131362603;
    public static final int exo_rew =
        2131362604;
    public static final int exo_shuffle =
        2131362605;
    public static final int exo_shutter =
        2131362606;
    public static final int exo_subtitles =
        2131362607;
    public static final int exo_track_selection_view =
        2131362608;
    public static final int expand_activities_button =
        2131362610;
    public static final int expanded_menu =
        2131362611;
    public static final int file_name =
        2131362646;
    public static final int fill =
        2131362654;
    public static final int filled =
        2131362657;
    public static final int fit =
        2131362696;
    public static final int fixed =
        2131362702;
    public static final int fixed_height =
        2131362703;
    public static final int fixed_width =
        2131362704;
    public static final int forever =
        2131362727;
    public static final int from_label =
        2131362764;
    public static final int gallery =
        2131362785;
    public static final int gallery_icon =
        2131362786;
    public static final int gallery_label =
        2131362787;
    public static final int ghost_view =
        2131362788;
    public static final int glide_custom_view_target_tag =
        2131362790;
    public static final int gone =
        2131362792;
    public static final int group_divider =
        2131362804;
    /**
     * heading (2131362818) and icon (2131362852) are set in the static block, so neither can be a
     * case label. home, which sits between them, is a constant and can be.
     */
    public static final int heading;
    public static final int home =
        2131362841;
    public static final int icon;
    public static final int icon_group =
        2131362855;
    public static final int image =
        2131362861;
    public static final int image_view =
        2131362874;
    public static final int info =
        2131362893;
    public static final int invisible =
        2131362906;
    public static final int italic =
        2131362911;
    public static final int item_touch_helper_previous_elevation =
        2131362967;
    public static final int ivAttachIcon =
        2131362968;
    public static final int ivAttachmentPreview =
        2131362969;
    public static final int ivDownload =
        2131362970;
    public static final int ivImagePreview =
        2131362971;
    public static final int labeled =
        2131362999;
    public static final int left =
        2131363006;
    public static final int leftSearchIcon =
        2131363007;
    public static final int line1 =
        2131363027;
    public static final int line3 =
        2131363029;
    public static final int listMode =
        2131363052;
    public static final int list_item =
        2131363053;
    public static final int llContactNumberParent =
        2131363055;
    /**
     * llZDSomethingWentWrong and loader are blank finals. A read of either from another class
     * triggers initialization of ViewIds if it has not happened yet, and the block assigns them
     * before that read completes. A read of a constant field such as llContactNumberParent does
     * not trigger class initialization at all.
     */
    public static final int llZDSomethingWentWrong;
    public static final int loader;
    public static final int masked =
        2131363124;
    public static final int media_actions =
        2131363149;
    public static final int message =
        2131363175;
    public static final int mini =
        2131363187;
    public static final int mtrl_child_content_container =
        2131363238;
    public static final int mtrl_internal_children_alpha_tag =
        2131363239;
    public static final int multiply =
        2131363252;
    /**
     * name is a blank final set to 2131363253, one more than multiply at 2131363252 just above.
     * This shows that block-assigned and inline values share one numbering sequence.
     */
    public static final int name;
    public static final int navigation_header_container =
        2131363267;
    /**
     * noSnippet and noTemplate get 2131363286 and 2131363288 in the block. The values need not be
     * contiguous: no field in this class holds 2131363287.
     */
    public static final int noSnippet;
    public static final int noTemplate;
    public static final int none =
        2131363308;
    public static final int normal =
        2131363309;
    public static final int notification_background =
        2131363323;
    public static final int notification_main_column =
        2131363324;
    public static final int notification_main_column_container =
        2131363325;
    public static final int ok =
        2131363341;
    public static final int outline =
        2131363404;
    public static final int packed =
        2131363408;
    public static final int parallax =
        2131363411;
    public static final int parent =
        2131363412;
    public static final int parentPanel =
        2131363413;
    public static final int parent_matrix =
        2131363418;
    public static final int pbLoading =
        2131363434;
    public static final int percent =
        2131363440;
    public static final int pin =
        2131363452;
    public static final int progressBar =
        2131363502;
    public static final int progressWrapper =
        2131363504;
    public static final int progress_circular =
        2131363508;
    public static final int progress_horizontal =
        2131363509;
    public static final int pvVideo =
        2131363515;
    public static final int radio =
        2131363523;
    /**
     * remove is assigned 2131363560 in the block. As with every blank final here, dropping its
     * assignment or adding a second one is a compile error, because a static final field must be
     * definitely assigned exactly once by the end of the static initializers.
     */
    public static final int remove;
    public static final int resend =
        2131363577;
    public static final int right =
        2131363588;
    /**
     * rightDeleteIcon (2131363589) sits one above right (2131363588) and below right_icon
     * (2131363594). Its block value keeps the name order even though the declaration carries no
     * number.
     */
    public static final int rightDeleteIcon;
    public static final int right_icon =
        2131363594;
    public static final int right_side =
        2131363596;
    public static final int ring =
        2131363599;
    public static final int rlParent =
        2131363601;
    /**
     * These four are blank finals assigned 2131363603, 2131363614, 2131363615 and 2131363623 in
     * the block. save_non_transition_alpha, right after save, continues inline with 2131363624.
     */
    public static final int rlZDSomethingWentWrong;
    public static final int rvSnippet;
    public static final int rvTemplate;
    public static final int save;
    public static final int save_non_transition_alpha =
        2131363624;
    public static final int screen =
        2131363645;
    public static final int scrollIndicatorDown =
        2131363651;
    public static final int scrollIndicatorUp =
        2131363652;
    public static final int scrollView =
        2131363653;
    public static final int scrollable =
        2131363656;
    public static final int search_badge =
        2131363662;
    public static final int search_bar =
        2131363663;
    public static final int search_button =
        2131363667;
    public static final int search_close_btn =
        2131363668;
    public static final int search_edit_frame =
        2131363669;
    public static final int search_go_btn =
        2131363670;
    public static final int search_mag_icon =
        2131363678;
    public static final int search_plate =
        2131363679;
    public static final int search_src_text =
        2131363683;
    public static final int search_voice_btn =
        2131363685;
    /**
     * select_contact (2131363710) and select_permission_contact (2131363713) are block-assigned.
     * select_contact_layout (2131363711) and select_dialog_listview (2131363712), between them,
     * are constants. The four names therefore map to four consecutive numbers split across both
     * styles.
     */
    public static final int select_contact;
    public static final int select_contact_layout =
        2131363711;
    public static final int select_dialog_listview =
        2131363712;
    public static final int select_permission_contact;
    public static final int selected =
        2131363716;
    public static final int shortcut =
        2131363837;
    public static final int size =
        2131363853;
    public static final int snackbar_action =
        2131363860;
    public static final int snackbar_text =
        2131363861;
    /**
     * snippetLayout is set to 2131363865 in the block, after snackbar_text at 2131363861 and
     * before spacer at 2131363892.
     */
    public static final int snippetLayout;
    public static final int spacer =
        2131363892;
    public static final int split_action_bar =
        2131363899;
    public static final int spread =
        2131363900;
    public static final int spread_inside =
        2131363901;
    public static final int src_atop =
        2131363904;
    public static final int src_in =
        2131363905;
    public static final int src_over =
        2131363906;
    public static final int start =
        2131363908;
    public static final int status_bar_latest_event_content =
        2131363921;
    public static final int stretch =
        2131363933;
    public static final int submenuarrow =
        2131363942;
    public static final int submit_area =
        2131363943;
    public static final int surface_view =
        2131363956;
    public static final int tabMode =
        2131363980;
    public static final int tag_transition_group =
        2131363995;
    public static final int tag_unhandled_key_event_manager =
        2131363996;
    public static final int tag_unhandled_key_listeners =
        2131363997;
    public static final int text =
        2131364016;
    public static final int text2 =
        2131364018;
    public static final int textSpacerNoButtons =
        2131364028;
    public static final int textSpacerNoTitle =
        2131364029;
    public static final int textinput_counter =
        2131364056;
    public static final int textinput_error =
        2131364057;
    public static final int textinput_helper_text =
        2131364058;
    public static final int texture_view =
        2131364062;
    public static final int tick =
        2131364076;
    public static final int time =
        2131364081;
    /**
     * title is a blank final set to 2131364086. titleDividerNoCustom and title_template after it
     * keep the inline constants 2131364091 and 2131364101, in that order because 'D' sorts before
     * '_'.
     */
    public static final int title;
    public static final int titleDividerNoCustom =
        2131364091;
    public static final int title_template =
        2131364101;
    public static final int top =
        2131364140;
    public static final int topDivider =
        2131364141;
    public static final int topPanel =
        2131364142;
    public static final int touch_outside =
        2131364150;
    public static final int transition_current_scene =
        2131364153;
    public static final int transition_layout_save =
        2131364154;
    public static final int transition_position =
        2131364155;
    public static final int transition_scene_layoutid_cache =
        2131364156;
    public static final int transition_transform =
        2131364157;
    public static final int tvAttachmentName =
        2131364162;
    public static final int tvContactName =
        2131364163;
    public static final int tvNumber =
        2131364166;
    public static final int tvType =
        2131364170;
    public static final int tvZDRetry =
        2131364171;
    public static final int tvZDSomethingWentWrong =
        2131364172;
    public static final int uniform =
        2131364189;
    public static final int unlabeled =
        2131364190;
    public static final int up =
        2131364197;
    public static final int video =
        2131364225;
    public static final int video_icon =
        2131364226;
    public static final int view_offset_helper =
        2131364241;
    public static final int visible =
        2131364252;
    public static final int wrap =
        2131364277;
    public static final int wrap_content =
        2131364278;
    public static final int zdAttachmentPreviewDownload =
        2131364288;
    public static final int zdAttachmentPreviewDownloadIcon =
        2131364289;
    public static final int zdAttachmentPreviewFileSize =
        2131364290;
    public static final int zdAttachmentViewerFileName =
        2131364291;
    public static final int zdAttachmentViewerLoader =
        2131364292;
    public static final int zdAttachmentViewerToolbar =
        2131364293;
    public static final int zdAudioPreviewCurrentTime =
        2131364294;
    public static final int zdAudioPreviewParent =
        2131364295;
    public static final int zdAudioPreviewPlayButton =
        2131364296;
    public static final int zdAudioPreviewSeekBar =
        2131364297;
    public static final int zdAudioPreviewTotalTime =
        2131364298;
    public static final int zdFromLayout =
        2131364307;
    public static final int zdITTextView =
        2131364308;
    public static final int zdITZDImageView =
        2131364309;
    public static final int zdITZDZoomableImageView =
        2131364310;
    public static final int zdInfo =
        2131364311;
    public static final int zdNoNetworkIcon =
        2131364312;
    public static final int zdNoNetworkText =
        2131364313;
    public static final int zdNoNetworkTryAgainButton =
        2131364314;
    public static final int zdNotNow =
        2131364315;
    public static final int zdPlaceholderIcon =
        2131364316;
    /**
     * The private and public container and icon fields are assigned 2131364317, 2131364318,
     * 2131364320 and 2131364321 in the block. They surround zdProgressView's inline 2131364319, so
     * each pair of names gets adjacent ids.
     */
    public static final int zdPrivateContainer;
    public static final int zdPrivateIcon;
    public static final int zdProgressView =
        2131364319;
    public static final int zdPublicContainer;
    public static final int zdPublicIcon;
    public static final int zdQuickActionDivider =
        2131364322;
    /**
     * From here the zdReply fields mix both styles: the app bar, chip groups, dividers and edit
     * texts are blank finals, while labels and stencils carry inline values. For example,
     * zdReplyBccChipGroup, zdReplyBccDivider and zdReplyBccEditText take 2131364324 to 2131364326
     * in the block, and zdReplyBccLabel continues inline at 2131364327. A field added to this run
     * without an initializer needs a matching assignment in the block.
     */
    public static final int zdReplyAppBarLayout;
    public static final int zdReplyBccChipGroup;
    public static final int zdReplyBccDivider;
    public static final int zdReplyBccEditText;
    public static final int zdReplyBccLabel =
        2131364327;
    public static final int zdReplyBccStencil =
        2131364328;
    public static final int zdReplyBottomActionDropDown =
        2131364329;
    /**
     * zdReplyBottomActionText (2131364330) falls between the inline zdReplyBottomActionDropDown
     * (2131364329) and zdReplyBottomDivider (2131364331).
     */
    public static final int zdReplyBottomActionText;
    public static final int zdReplyBottomDivider =
        2131364331;
    public static final int zdReplyBottomStencil =
        2131364332;
    public static final int zdReplyCcChipGroup;
    public static final int zdReplyCcDivider;
    public static final int zdReplyCcEditText;
    public static final int zdReplyCcLabel =
        2131364336;
    public static final int zdReplyCcStencil =
        2131364337;
    public static final int zdReplyCollapsingToolbarLayout =
        2131364338;
    public static final int zdReplyCoordinatorLayout =
        2131364339;
    public static final int zdReplyEditorParent =
        2131364340;
    public static final int zdReplyFromAddressStencil =
        2131364341;
    public static final int zdReplyFromDivider =
        2131364342;
    public static final int zdReplyFromLabel =
        2131364343;
    /**
     * zdReplyFromSpinner takes 2131364344 in the block, between zdReplyFromLabel at 2131364343 and
     * zdReplyFromStencil at 2131364345.
     */
    public static final int zdReplyFromSpinner;
    public static final int zdReplyFromStencil =
        2131364345;
    public static final int zdReplyKeyboardWrapper;
    public static final int zdReplyMailAddressDivider =
        2131364347;
    /**
     * The mail-address fields from zdReplyMailAddressImage to zdReplyMailAddressRecyclerView are
     * block-assigned with consecutive values 2131364348 through 2131364355, in declaration order.
     * The exception is the inline zdReplyMailAddressDivider at 2131364347.
     */
    public static final int zdReplyMailAddressImage;
    public static final int zdReplyMailAddressItemParent;
    public static final int zdReplyMailAddressListLoader;
    public static final int zdReplyMailAddressListParentWrapper;
    public static final int zdReplyMailAddressListWrapper;
    public static final int zdReplyMailAddressMailId;
    public static final int zdReplyMailAddressName;
    public static final int zdReplyMailAddressRecyclerView;
    public static final int zdReplyQuickActionWrapper;
    public static final int zdReplyRecipientLayout;
    /**
     * zdReplyRichTextEditor is block-assigned 2131364358, while zdReplyRichTextEditorParent right
     * after it is the constant 2131364359. A switch over these two can use only the parent as a
     * case label.
     */
    public static final int zdReplyRichTextEditor;
    public static final int zdReplyRichTextEditorParent =
        2131364359;
    /**
     * zdReplyScrollView through zdReplySubmit continue the block run at 2131364360 to 2131364363.
     * The To chip group, divider and edit text follow at 2131364364 to 2131364366, before the
     * inline zdReplyToLabel at 2131364367.
     */
    public static final int zdReplyScrollView;
    public static final int zdReplyStencilLayout;
    public static final int zdReplyStencilWrapper;
    public static final int zdReplySubmit;
    public static final int zdReplyToChipGroup;
    public static final int zdReplyToDivider;
    public static final int zdReplyToEditText;
    public static final int zdReplyToLabel =
        2131364367;
    public static final int zdReplyToStencil =
        2131364368;
    public static final int zdReplyToolbar =
        2131364369;
    /**
     * zdReplyTopicStatus and zdReplyVisibilityCheckBox get 2131364370 and 2131364371, after
     * zdReplyToolbar's inline 2131364369. TopicStatus follows Toolbar because 'p' sorts after 'o'.
     */
    public static final int zdReplyTopicStatus;
    public static final int zdReplyVisibilityCheckBox;
    /**
     * zdRtDivider and zdRtFeatures are set to 2131364372 and 2131364373, just before the inline
     * zdSettings at 2131364374.
     */
    public static final int zdRtDivider;
    public static final int zdRtFeatures;
    public static final int zdSettings =
        2131364374;
    /**
     * zdShowFunctionalities and zdSnippetTitle take 2131364375 and 2131364376 in the block, ahead
     * of the inline zdSomethingWentWrongDescription at 2131364377.
     */
    public static final int zdShowFunctionalities;
    public static final int zdSnippetTitle;
    public static final int zdSomethingWentWrongDescription =
        2131364377;
    public static final int zdSomethingWentWrongIcon =
        2131364378;
    public static final int zdSomethingWentWrongText =
        2131364379;
    public static final int zdSwitcherContainer =
        2131364380;
    public static final int zdSwitcherDropDown =
        2131364381;
    /**
     * zdSwitcherText (2131364382) follows zdSwitcherDropDown at 2131364381. No field in this class
     * holds 2131364383 to 2131364385, so the numbers jump to zdTVPrivateDescription at 2131364386.
     */
    public static final int zdSwitcherText;
    public static final int zdTVPrivateDescription =
        2131364386;
    public static final int zdTVPrivateTitle =
        2131364387;
    public static final int zdTVPublicDescription =
        2131364388;
    public static final int zdTVPublicTitle =
        2131364389;
    public static final int zdTryAgainButton =
        2131364390;
    /**
     * The zd_ text-style fields bold, bullet and color are block-assigned 2131364392 to
     * 2131364394, and the chip-view constants continue at 2131364395. The underscore sorts after
     * every uppercase letter, so these follow zdTryAgainButton.
     */
    public static final int zd_bold;
    public static final int zd_bullet;
    public static final int zd_color;
    public static final int zd_detailed_chip_view_circular_image =
        2131364395;
    public static final int zd_detailed_chip_view_content =
        2131364396;
    public static final int zd_detailed_chip_view_delete_button =
        2131364397;
    public static final int zd_detailed_chip_view_info =
        2131364398;
    public static final int zd_detailed_chip_view_info_layout =
        2131364399;
    public static final int zd_detailed_chip_view_name =
        2131364400;
    public static final int zd_detailed_chip_view_parent =
        2131364401;
    /**
     * zd_italic is set to 2131364402 in the block, between zd_detailed_chip_view_parent at
     * 2131364401 and zd_menu_delete at 2131364403.
     */
    public static final int zd_italic;
    public static final int zd_menu_delete =
        2131364403;
    public static final int zd_menu_download =
        2131364404;
    public static final int zd_menu_share =
        2131364405;
    public static final int zd_no_permission_layout =
        2131364406;
    /**
     * zd_number (2131364407) and zd_read_storage_permission_allow (2131364408) are adjacent ids
     * even though one is assigned in the block and the other inline.
     */
    public static final int zd_number;
    public static final int zd_read_storage_permission_allow =
        2131364408;
    /**
     * zd_strike and zd_underline get 2131364409 and 2131364411, and zd_vp_attachment after them is
     * the constant 2131364412. No field here holds 2131364410.
     */
    public static final int zd_strike;
    public static final int zd_underline;
    public static final int zd_vp_attachment =
        2131364412;
    /**
     * zoom, the last field, holds the largest value in the class, 2131364419, which matches its
     * name sorting last.
     */
    public static final int zoom =
        2131364419;

    static {
        // The block runs once, when ViewIds is initialized, and is the only place the blank finals
        // get values. Its assignments follow declaration order, but Java does not require that; it
        // requires only that each blank final is assigned exactly once here. Before the block runs
        // these fields would read 0, yet any read from another class first triggers
        // initialization, so callers see the assigned numbers.
        attachment_count = 2131362050;
        attachment_icon = 2131362053;
        cancel = 2131362187;
        discard = 2131362476;
        et_snippet_search = 2131362575;
        et_template_search = 2131362576;
        heading = 2131362818;
        icon = 2131362852;
        llZDSomethingWentWrong = 2131363057;
        loader = 2131363063;
        name = 2131363253;
        noSnippet = 2131363286;
        noTemplate = 2131363288;
        remove = 2131363560;
        rightDeleteIcon = 2131363589;
        rlZDSomethingWentWrong = 2131363603;
        rvSnippet = 2131363614;
        rvTemplate = 2131363615;
        save = 2131363623;
        select_contact = 2131363710;
        select_permission_contact = 2131363713;
        snippetLayout = 2131363865;
        title = 2131364086;
        zdPrivateContainer = 2131364317;
        zdPrivateIcon = 2131364318;
        zdPublicContainer = 2131364320;
        zdPublicIcon = 2131364321;
        // The zdReply assignments from here on list the blank finals of that run in declaration
        // order. Keeping each one next to its neighbours' numbers makes a missing or duplicated
        // entry easy to spot.
        zdReplyAppBarLayout = 2131364323;
        zdReplyBccChipGroup = 2131364324;
        zdReplyBccDivider = 2131364325;
        zdReplyBccEditText = 2131364326;
        zdReplyBottomActionText = 2131364330;
        zdReplyCcChipGroup = 2131364333;
        zdReplyCcDivider = 2131364334;
        zdReplyCcEditText = 2131364335;
        zdReplyFromSpinner = 2131364344;
        zdReplyKeyboardWrapper = 2131364346;
        zdReplyMailAddressImage = 2131364348;
        zdReplyMailAddressItemParent = 2131364349;
        zdReplyMailAddressListLoader = 2131364350;
        zdReplyMailAddressListParentWrapper = 2131364351;
        zdReplyMailAddressListWrapper = 2131364352;
        zdReplyMailAddressMailId = 2131364353;
        zdReplyMailAddressName = 2131364354;
        zdReplyMailAddressRecyclerView = 2131364355;
        zdReplyQuickActionWrapper = 2131364356;
        zdReplyRecipientLayout = 2131364357;
        zdReplyRichTextEditor = 2131364358;
        zdReplyScrollView = 2131364360;
        zdReplyStencilLayout = 2131364361;
        zdReplyStencilWrapper = 2131364362;
        zdReplySubmit = 2131364363;
        zdReplyToChipGroup = 2131364364;
        zdReplyToDivider = 2131364365;
        zdReplyToEditText = 2131364366;
        // zdReplyTopicStatus and zdReplyVisibilityCheckBox take the two numbers just above
        // zdReplyToolbar's 2131364369.
        zdReplyTopicStatus = 2131364370;
        zdReplyVisibilityCheckBox = 2131364371;
        zdRtDivider = 2131364372;
        zdRtFeatures = 2131364373;
        zdShowFunctionalities = 2131364375;
        zdSnippetTitle = 2131364376;
        zdSwitcherText = 2131364382;
        zd_bold = 2131364392;
        zd_bullet = 2131364393;
        zd_color = 2131364394;
        zd_italic = 2131364402;
        zd_number = 2131364407;
        zd_strike = 2131364409;
        // This is the last assignment; once it runs, every blank final declared above has its
        // value and class initialization of ViewIds completes.
        zd_underline = 2131364411;
    }
}
