/*
 * Maps names to fixed int identifiers through public static final fields. There are no methods and
 * no state that changes after class initialization. Two kinds of field sit side by side. Fields
 * given a literal in their declaration are compile-time constants, so the compiler copies their
 * values into any class that reads them. The blank finals get their values in the static
 * initializer at the end and are read from this class at run time. Across the whole class the
 * values rise in the same order as the declarations, with gaps, so no two fields share a value.
 */
package app.resources2;

/**
 * Nothing here reads or combines the constants. A caller that only reads fields initialized in
 * their declaration never triggers this class's initialization, because those reads are replaced
 * by the literal at compile time. Reading any field assigned in the static block does trigger it,
 * which runs that block first.
 */
public final class DrawableIds {
    /**
     * This is a constant variable, so changing its literal only reaches other classes once they
     * are recompiled, since they hold their own copy of 2131230887 rather than reading the field.
     * From here the values mostly climb by one, with occasional skips such as 2131230890 to
     * 2131230892 a few lines below.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=2131230887;
    public static final int abc_action_bar_item_background_material=2131230888;
    public static final int abc_btn_borderless_material=2131230889;
    public static final int abc_btn_check_material=2131230890;
    public static final int abc_btn_check_to_on_mtrl_000=2131230892;
    public static final int abc_btn_check_to_on_mtrl_015=2131230893;
    public static final int abc_btn_colored_material=2131230894;
    public static final int abc_btn_default_mtrl_shape=2131230895;
    public static final int abc_btn_radio_material=2131230896;
    public static final int abc_btn_radio_to_on_mtrl_000=2131230898;
    public static final int abc_btn_radio_to_on_mtrl_015=2131230899;
    public static final int abc_btn_switch_to_on_mtrl_00001=2131230900;
    public static final int abc_btn_switch_to_on_mtrl_00012=2131230901;
    public static final int abc_cab_background_internal_bg=2131230902;
    public static final int abc_cab_background_top_material=2131230903;
    public static final int abc_cab_background_top_mtrl_alpha=2131230904;
    public static final int abc_control_background_material=2131230905;
    public static final int abc_dialog_material_background=2131230906;
    public static final int abc_edit_text_material=2131230907;
    public static final int abc_ic_ab_back_material=2131230908;
    public static final int abc_ic_arrow_drop_right_black_24dp=2131230909;
    public static final int abc_ic_clear_material=2131230910;
    public static final int abc_ic_commit_search_api_mtrl_alpha=2131230911;
    public static final int abc_ic_go_search_api_material=2131230912;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=2131230913;
    public static final int abc_ic_menu_cut_mtrl_alpha=2131230914;
    public static final int abc_ic_menu_overflow_material=2131230915;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=2131230916;
    public static final int abc_ic_menu_selectall_mtrl_alpha=2131230917;
    public static final int abc_ic_menu_share_mtrl_alpha=2131230918;
    public static final int abc_ic_search_api_material=2131230919;
    public static final int abc_ic_voice_search_api_material=2131230920;
    public static final int abc_item_background_holo_dark=2131230921;
    public static final int abc_item_background_holo_light=2131230922;
    public static final int abc_list_divider_material=2131230923;
    public static final int abc_list_divider_mtrl_alpha=2131230924;
    public static final int abc_list_focused_holo=2131230925;
    public static final int abc_list_longpressed_holo=2131230926;
    public static final int abc_list_pressed_holo_dark=2131230927;
    public static final int abc_list_pressed_holo_light=2131230928;
    public static final int abc_list_selector_background_transition_holo_dark=2131230929;
    public static final int abc_list_selector_background_transition_holo_light=2131230930;
    public static final int abc_list_selector_disabled_holo_dark=2131230931;
    public static final int abc_list_selector_disabled_holo_light=2131230932;
    public static final int abc_list_selector_holo_dark=2131230933;
    public static final int abc_list_selector_holo_light=2131230934;
    public static final int abc_menu_hardkey_panel_mtrl_mult=2131230935;
    public static final int abc_popup_background_mtrl_mult=2131230936;
    public static final int abc_ratingbar_indicator_material=2131230937;
    public static final int abc_ratingbar_material=2131230938;
    public static final int abc_ratingbar_small_material=2131230939;
    public static final int abc_scrubber_control_off_mtrl_alpha=2131230940;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=2131230941;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=2131230942;
    public static final int abc_scrubber_primary_mtrl_alpha=2131230943;
    public static final int abc_scrubber_track_mtrl_alpha=2131230944;
    public static final int abc_seekbar_thumb_material=2131230945;
    public static final int abc_seekbar_tick_mark_material=2131230946;
    public static final int abc_seekbar_track_material=2131230947;
    public static final int abc_spinner_mtrl_am_alpha=2131230948;
    public static final int abc_spinner_textfield_background_material=2131230949;
    /**
     * The run jumps from 2131230949 to 2131230952 here, and again from 2131230956 to 2131230960 a
     * few lines on. Nothing in this class relies on the values being consecutive, only on their
     * order and distinctness as declared.
     */
    public static final int abc_switch_thumb_material=2131230952;
    public static final int abc_switch_track_mtrl_alpha=2131230953;
    public static final int abc_tab_indicator_material=2131230954;
    public static final int abc_tab_indicator_mtrl_alpha=2131230955;
    public static final int abc_text_cursor_material=2131230956;
    public static final int abc_textfield_activated_mtrl_alpha=2131230960;
    public static final int abc_textfield_default_mtrl_alpha=2131230961;
    public static final int abc_textfield_search_activated_mtrl_alpha=2131230962;
    public static final int abc_textfield_search_default_mtrl_alpha=2131230963;
    public static final int abc_textfield_search_material=2131230964;
    public static final int abc_vector_test=2131230965;
    /**
     * A wider gap opens here, from 2131230965 on the previous line to 2131230984. The values are
     * still rising, so the ordering across the class holds.
     */
    public static final int avd_hide_password=2131230984;
    public static final int avd_show_password=2131230985;
    public static final int design_fab_background=2131231060;
    public static final int design_ic_visibility=2131231061;
    public static final int design_ic_visibility_off=2131231062;
    public static final int design_password_eye=2131231063;
    public static final int design_snackbar_background=2131231064;
    public static final int ic_mtrl_chip_checked_black=2131231187;
    public static final int ic_mtrl_chip_checked_circle=2131231188;
    public static final int ic_mtrl_chip_close_circle=2131231189;
    public static final int mtrl_tabs_default_indicator=2131231271;
    public static final int navigation_empty_icon=2131231274;
    public static final int notification_action_background=2131231276;
    public static final int notification_bg=2131231277;
    public static final int notification_bg_low=2131231278;
    public static final int notification_bg_low_normal=2131231279;
    public static final int notification_bg_low_pressed=2131231280;
    public static final int notification_bg_normal=2131231281;
    public static final int notification_bg_normal_pressed=2131231282;
    public static final int notification_icon_background=2131231283;
    public static final int notification_template_icon_bg=2131231286;
    public static final int notification_template_icon_low_bg=2131231287;
    public static final int notification_tile_bg=2131231288;
    public static final int notify_panel_notification_icon_bg=2131231289;
    public static final int tooltip_frame_dark=2131231637;
    public static final int tooltip_frame_light=2131231638;
    /**
     * This is the first blank final. It has no initializer, so it is not a constant expression,
     * and its value 2131231829 comes from the static block. Because of that it cannot serve as a
     * switch case label or an annotation element value, and every read goes through this class's
     * field, so editing its number needs only this class recompiled.
     */
    public static final int z_ch_chat;
    public static final int z_ch_chat_in;
    public static final int z_ch_chat_miss;
    public static final int z_ch_draft;
    public static final int z_ch_facebook;
    public static final int z_ch_facebook_in;
    public static final int z_ch_facebook_out;
    public static final int z_ch_feedback;
    public static final int z_ch_feedback_widget;
    public static final int z_ch_forums;
    public static final int z_ch_forums_in;
    public static final int z_ch_forums_out;
    public static final int z_ch_mail;
    public static final int z_ch_mail_fwd;
    public static final int z_ch_mail_in;
    public static final int z_ch_mail_out;
    /**
     * This field sits among blank finals but keeps its literal, so it stays a compile-time
     * constant while its neighbours are not. Its 2131231847 falls between z_ch_mail_out
     * (2131231845, set in the static block) and z_ch_phone (2131231848), and 2131231846 appears
     * nowhere. Moving a field from one kind to the other changes whether callers need recompiling
     * after a value edit.
     */
    public static final int z_ch_overdue=2131231847;
    public static final int z_ch_phone;
    public static final int z_ch_phone_in;
    public static final int z_ch_phone_out;
    /**
     * This field's 2131231851 and the next field's 2131231852 continue straight on from
     * z_ch_phone_out at 2131231850. The numbering runs without a break even though the kind of
     * field switches from blank final to initialized.
     */
    public static final int z_ch_property_box=2131231851;
    public static final int z_ch_reply_twitter=2131231852;
    public static final int z_ch_twitter;
    public static final int z_ch_twitter_in;
    public static final int z_ch_twitter_out;
    public static final int z_ch_unassigned;
    public static final int z_ch_web;
    public static final int z_ch_web_in;
    /**
     * The zd_ fields start at 2131231861, one value past the skipped 2131231860 that follows
     * z_ch_web_in at 2131231859.
     */
    public static final int zd_bg_circle=2131231861;
    public static final int zd_bg_circular_gradient=2131231862;
    public static final int zd_bg_divider=2131231863;
    public static final int zd_bg_ripple_with_theme_variant=2131231864;
    public static final int zd_bg_rounded_corner_20_black=2131231865;
    public static final int zd_button_background=2131231866;
    public static final int zd_ch_attachment=2131231868;
    public static final int zd_ch_attachment_audio=2131231869;
    public static final int zd_ch_attachment_css=2131231870;
    public static final int zd_ch_attachment_html=2131231871;
    public static final int zd_ch_attachment_img=2131231872;
    public static final int zd_ch_attachment_pdf=2131231873;
    public static final int zd_ch_attachment_txt=2131231874;
    public static final int zd_ch_attachment_unknown=2131231875;
    public static final int zd_ch_attachment_video=2131231876;
    public static final int zd_ch_attachment_xls=2131231877;
    public static final int zd_ch_attachment_zip=2131231878;
    public static final int zd_ch_circle=2131231880;
    /**
     * This blank final takes 2131231882 from the static block. That slots it between zd_ch_circle
     * (2131231880) and zd_ch_down_arrow (2131231883), whose literals sit on the lines around it.
     */
    public static final int zd_ch_comment;
    public static final int zd_ch_down_arrow=2131231883;
    public static final int zd_ch_lock=2131231885;
    public static final int zd_ch_more=2131231886;
    public static final int zd_ch_more_horizontal=2131231887;
    public static final int zd_ch_premium=2131231888;
    public static final int zd_ch_snippet=2131231890;
    public static final int zd_ch_template=2131231892;
    /**
     * These five consecutive blank finals receive 2131231893 through 2131231897 in the static
     * block. That run directly follows zd_ch_template at 2131231892, so the range has no gap.
     */
    public static final int zd_ch_thread_draft;
    public static final int zd_ch_thread_failed;
    public static final int zd_ch_thread_forward;
    public static final int zd_ch_thread_in;
    public static final int zd_ch_thread_out;
    /**
     * This field gets 2131231901, and the initialized zd_ic_bold below continues at 2131231902.
     * The fields after it alternate between kinds in the same way, with numbers still rising.
     */
    public static final int zd_ic_avatar;
    public static final int zd_ic_bold=2131231902;
    public static final int zd_ic_bullet=2131231903;
    public static final int zd_ic_closefilled=2131231905;
    public static final int zd_ic_color=2131231906;
    public static final int zd_ic_comment;
    public static final int zd_ic_conversation;
    public static final int zd_ic_delete;
    public static final int zd_ic_func=2131231911;
    public static final int zd_ic_history_ticket_blueprint_applied=2131231912;
    public static final int zd_ic_italic=2131231913;
    public static final int zd_ic_marketplace=2131231914;
    public static final int zd_ic_negative=2131231915;
    public static final int zd_ic_neutral=2131231916;
    public static final int zd_ic_no_network=2131231917;
    public static final int zd_ic_number=2131231918;
    public static final int zd_ic_positive=2131231923;
    public static final int zd_ic_private=2131231924;
    public static final int zd_ic_remove=2131231925;
    public static final int zd_ic_resend;
    public static final int zd_ic_something_went_wrong=2131231928;
    public static final int zd_ic_strike=2131231929;
    public static final int zd_ic_team_logo;
    public static final int zd_ic_thread;
    public static final int zd_ic_underline=2131231932;
    public static final int zd_ticket_discard_draft;
    public static final int zd_ticket_edit_comment;
    public static final int zd_ticket_edit_draft;
    public static final int zd_ticket_forword;
    public static final int zd_ticket_reply;
    public static final int zd_ticket_reply_all;
    public static final int zd_ticket_send_draft;

    static {
        // The static initializer runs once, when the class is first initialized, and assigns every
        // blank final exactly once. Java rejects the class if a blank final is left unassigned
        // here or assigned twice. It also rejects an assignment here to a field that already has
        // an initializer, so adding a literal to one of these declarations means deleting its line
        // in this block. The assignments follow declaration order, so the numbers rise from
        // 2131231829.
        z_ch_chat=2131231829;
        z_ch_chat_in=2131231830;
        z_ch_chat_miss=2131231831;
        z_ch_draft=2131231833;
        z_ch_facebook=2131231834;
        z_ch_facebook_in=2131231835;
        z_ch_facebook_out=2131231836;
        z_ch_feedback=2131231837;
        z_ch_feedback_widget=2131231838;
        z_ch_forums=2131231839;
        z_ch_forums_in=2131231840;
        z_ch_forums_out=2131231841;
        z_ch_mail=2131231842;
        z_ch_mail_fwd=2131231843;
        z_ch_mail_in=2131231844;
        z_ch_mail_out=2131231845;
        z_ch_phone=2131231848;
        z_ch_phone_in=2131231849;
        z_ch_phone_out=2131231850;
        z_ch_twitter=2131231854;
        z_ch_twitter_in=2131231855;
        z_ch_twitter_out=2131231856;
        z_ch_unassigned=2131231857;
        z_ch_web=2131231858;
        z_ch_web_in=2131231859;
        // The zd_ assignments begin here. Each value fits the slot its field holds among the
        // initialized ones, such as 2131231882 between 2131231880 and 2131231883.
        zd_ch_comment=2131231882;
        zd_ch_thread_draft=2131231893;
        zd_ch_thread_failed=2131231894;
        zd_ch_thread_forward=2131231895;
        zd_ch_thread_in=2131231896;
        zd_ch_thread_out=2131231897;
        // 2131231901 here and 2131231907 to 2131231909 on the following lines interleave with the
        // literals 2131231902 to 2131231906 declared above. Reading either list alone therefore
        // shows gaps that the other fills.
        zd_ic_avatar=2131231901;
        zd_ic_comment=2131231907;
        zd_ic_conversation=2131231908;
        zd_ic_delete=2131231909;
        zd_ic_resend=2131231926;
        zd_ic_team_logo=2131231930;
        zd_ic_thread=2131231931;
        // The last seven assignments run from 2131231935 to 2131231941 without a gap and hold the
        // highest values in the class. After zd_ic_underline at 2131231932, the numbers 2131231933
        // and 2131231934 are used by no field.
        zd_ticket_discard_draft=2131231935;
        zd_ticket_edit_comment=2131231936;
        zd_ticket_edit_draft=2131231937;
        zd_ticket_forword=2131231938;
        zd_ticket_reply=2131231939;
        zd_ticket_reply_all=2131231940;
        zd_ticket_send_draft=2131231941;
    }
}
