package styles;

import com.zoho.ask.zia.search.R;

/** Attribute arrays and indexes of the desk's custom views (res/values/attrs_desk.xml). */
public final class StyleAttrs {
    private StyleAttrs() {}

    public static final int[] ZDRichTextEditor = R.styleable.ZDRichTextEditor;
    public static final int ZDRichTextEditor_baseURL = R.styleable.ZDRichTextEditor_baseURL;
    public static final int ZDRichTextEditor_bgColor = R.styleable.ZDRichTextEditor_bgColor;
    public static final int ZDRichTextEditor_hint = R.styleable.ZDRichTextEditor_hint;
    public static final int ZDRichTextEditor_isEditable = R.styleable.ZDRichTextEditor_isEditable;
    public static final int ZDRichTextEditor_nightMode = R.styleable.ZDRichTextEditor_nightMode;
    public static final int ZDRichTextEditor_txtColor = R.styleable.ZDRichTextEditor_txtColor;
    public static final int ZDRichTextEditor_txtSize = R.styleable.ZDRichTextEditor_txtSize;
}
