package app.resources2;

import com.zoho.ask.zia.search.R;

/** Layouts of the desk screens. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int zd_bottomsheet = R.layout.zd_bottomsheet;
    public static final int zd_bottomsheet_item = R.layout.zd_bottomsheet_item;
    public static final int zd_delete_bottomsheet = R.layout.zd_delete_bottomsheet;
    public static final int zd_spam_bottomsheet = R.layout.zd_spam_bottomsheet;
    public static final int zd_conversation_comment_item = R.layout.zd_conversation_comment_item;
    public static final int zd_conversation_thread_item = R.layout.zd_conversation_thread_item;
    public static final int zd_fragment_zdconversation = R.layout.zd_fragment_zdconversation;
    public static final int zd_ticket_list_item_loader = R.layout.zd_ticket_list_item_loader;
}
