package res;

import com.zoho.ask.zia.search.R;

/** Attachment file-type icons. */
public final class AttachmentIcons {
    private AttachmentIcons() {}

    public static final int zd_ch_attachment = R.drawable.zd_ch_attachment;
    public static final int zd_ch_attachment_audio = R.drawable.zd_ch_attachment_audio;
    public static final int zd_ch_attachment_css = R.drawable.zd_ch_attachment_css;
    public static final int zd_ch_attachment_html = R.drawable.zd_ch_attachment_html;
    public static final int zd_ch_attachment_img = R.drawable.zd_ch_attachment_img;
    public static final int zd_ch_attachment_pdf = R.drawable.zd_ch_attachment_pdf;
    public static final int zd_ch_attachment_txt = R.drawable.zd_ch_attachment_txt;
    public static final int zd_ch_attachment_unknown = R.drawable.zd_ch_attachment_unknown;
    public static final int zd_ch_attachment_video = R.drawable.zd_ch_attachment_video;
    public static final int zd_ch_attachment_xls = R.drawable.zd_ch_attachment_xls;
    public static final int zd_ch_attachment_zip = R.drawable.zd_ch_attachment_zip;
}
