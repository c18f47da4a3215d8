package app.resources2;

import app.prefs.ViewIds;

/** View ids of the desk screens, read from the app's id table. */
public final class IdRes {
    private IdRes() {}

    public static final int address_layout = ViewIds.address_layout;
    public static final int attachmentCount = ViewIds.attachmentCount;
    public static final int attachment_heading = ViewIds.attachment_heading;
    public static final int attachment_icon = ViewIds.attachment_icon;
    public static final int attachment_list = ViewIds.attachment_list;
    public static final int author_name = ViewIds.author_name;
    public static final int author_picture = ViewIds.author_picture;
    public static final int bcc = ViewIds.bcc;
    public static final int bcc_value = ViewIds.bcc_value;
    public static final int cancel = ViewIds.cancel;
    public static final int cc = ViewIds.cc;
    public static final int cc_value = ViewIds.cc_value;
    public static final int confirm = ViewIds.confirm;
    public static final int content = ViewIds.content;
    public static final int conversation_list = ViewIds.conversation_list;
    public static final int conversation_type = ViewIds.conversation_type;
    public static final int created_date = ViewIds.created_date;
    public static final int date_dot_private = ViewIds.date_dot_private;
    public static final int design_bottom_sheet = ViewIds.design_bottom_sheet;
    public static final int from = ViewIds.from;
    public static final int from_value = ViewIds.from_value;
    public static final int info = ViewIds.info;
    public static final int is_draft = ViewIds.is_draft;
    public static final int is_private = ViewIds.is_private;
    public static final int loader = ViewIds.loader;
    public static final int mail_layout = ViewIds.mail_layout;
    public static final int more_option = ViewIds.more_option;
    public static final int private_dot_count = ViewIds.private_dot_count;
    public static final int profile_name = ViewIds.profile_name;
    public static final int progressWrapper = ViewIds.progressWrapper;
    public static final int scroll_view = ViewIds.scroll_view;
    public static final int select_contact = ViewIds.select_contact;
    public static final int summary = ViewIds.summary;
    public static final int thread_layout = ViewIds.thread_layout;
    public static final int to = ViewIds.to;
    public static final int to_value = ViewIds.to_value;
    public static final int web_layout = ViewIds.web_layout;
    public static final int zdTBIcon = ViewIds.zdTBIcon;
    public static final int zdTBLabel = ViewIds.zdTBLabel;
    public static final int zd_toolbar = ViewIds.zd_toolbar;
}
