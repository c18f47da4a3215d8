package app.sdk;

/**
 * String ids as compile-time constants, inlined into callers. Entries run in name order, and their
 * values rise in the same order.
 */
public final class StringIds
{
    /**
     * The 27 abc_ entries take consecutive values, 2132017254 through 2132017280, one per entry in
     * name order.
     */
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

    public static final int app_name = 2132017331;

    public static final int black_font = 2132017429;

    public static final int bold_font = 2132017431;

    /**
     * The three imagesdk_ values are consecutive, 2132018049 to 2132018051.
     */
    public static final int imagesdk_download_complete_msg = 2132018049;

    public static final int imagesdk_download_description = 2132018050;

    public static final int imagesdk_unsupported_format = 2132018051;

    public static final int light_font = 2132018107;

    /**
     * The two md_ values are adjacent, 2132018179 and 2132018180; webresourse_req_timeout below is
     * a separate id.
     */
    public static final int md_mail_server_url = 2132018179;

    public static final int md_webresourse_req_timeout = 2132018180;

    public static final int regular_font = 2132018461;

    public static final int search_menu_title = 2132018521;

    /**
     * semibold_font and semibold_font_fab are distinct, adjacent ids, 2132019418 and 2132019419.
     */
    public static final int semibold_font = 2132019418;

    public static final int semibold_font_fab = 2132019419;

    public static final int status_bar_notification_info_overflow = 2132019532;

    public static final int webresourse_req_timeout = 2132020117;
}
