package app.sync;

/**
 * View ids of the analytics settings screen and widget (layouts activity_zennonix_analytics_settings and
 * zennonix_widget); fixed in res/values/public_analytics.xml. Written from their callers (com.zoho.zennonix.ui).
 */
public final class ViewIds {
    /**
     * The sixteen ids are consecutive, running from 0x7f0a7520 up to 0x7f0a752f, each one greater
     * than the line above it.
     */
    public static final int traker_widget = 0x7f0a7520;
    /**
     * Each share option has a title, a desc and a switch id, listed in that order.
     */
    public static final int share_stats_title = 0x7f0a7521;
    public static final int share_stats_desc = 0x7f0a7522;
    public static final int share_stats_switch = 0x7f0a7523;
    public static final int share_crash_title = 0x7f0a7524;
    public static final int share_crash_desc = 0x7f0a7525;
    public static final int share_crash_switch = 0x7f0a7526;
    /**
     * Group ids follow some triples: crash_group after crash, user_stats_group after email and
     * logs_group after logs, while stats has none.
     */
    public static final int crash_group = 0x7f0a7527;
    public static final int share_email_title = 0x7f0a7528;
    public static final int share_email_desc = 0x7f0a7529;
    public static final int share_email_switch = 0x7f0a752a;
    public static final int user_stats_group = 0x7f0a752b;
    public static final int share_logs_title = 0x7f0a752c;
    public static final int share_logs_desc = 0x7f0a752d;
    public static final int share_logs_switch = 0x7f0a752e;
    public static final int logs_group = 0x7f0a752f;

    /**
     * The private constructor blocks instantiation of this holder of static constants.
     */
    private ViewIds() {
    }
}
