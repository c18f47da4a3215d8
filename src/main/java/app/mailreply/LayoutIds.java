package app.mailreply;

import com.zoho.ask.zia.search.R;

/** Layouts of the snippet and template screens. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int fragment_zd_snippet = R.layout.fragment_zd_snippet;
    public static final int fragment_zd_template = R.layout.fragment_zd_template;
    public static final int zd_snippet_grid_items = R.layout.zd_snippet_grid_items;
    public static final int zd_template_items = R.layout.zd_template_items;
    public static final int zd_fragment_reply_editor = R.layout.zd_fragment_reply_editor;
    public static final int zd_reply_mail_address_item = R.layout.zd_reply_mail_address_item;
    public static final int zd_bottom_sheet_private_public_switcher = R.layout.zd_bottom_sheet_private_public_switcher;
}
