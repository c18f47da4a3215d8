package resources;

import app.prefs.StringRes;

/** Strings of the conversation view, read from the app's string table. */
public final class LanguageStrings {
    private LanguageStrings() {}

    public static final int zd_cancel = StringRes.zd_cancel;
    public static final int zd_delete = StringRes.zd_delete;
    public static final int zd_delete_thread = StringRes.zd_delete_thread;
    public static final int zd_delete_thread_confirmation_info = StringRes.zd_delete_thread_confirmation_info;
    public static final int zd_discard = StringRes.zd_discard;
    public static final int zd_discard_draft = StringRes.zd_discard_draft;
    public static final int zd_edit_draft = StringRes.zd_edit_draft;
    public static final int zd_resend_thread = StringRes.zd_resend_thread;
    public static final int zd_send_draft = StringRes.zd_send_draft;
    public static final int zd_something_went_wrong = StringRes.zd_something_went_wrong;
    public static final int zd_ticket_comment_add = StringRes.zd_ticket_comment_add;
    public static final int zd_ticket_comment_delete = StringRes.zd_ticket_comment_delete;
    public static final int zd_ticket_comment_update = StringRes.zd_ticket_comment_update;
    public static final int zd_ticket_thread_add = StringRes.zd_ticket_thread_add;
    public static final int zd_ticket_thread_discard = StringRes.zd_ticket_thread_discard;
    public static final int zd_ticket_thread_update = StringRes.zd_ticket_thread_update;
}
