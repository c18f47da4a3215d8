package app.sdk;

/**
 * Array ids as compile-time constants, inlined into callers when they are compiled.
 */
public final class ArrayIds
{
    public static final int article_icon_border_colors = 2130903045;

    public static final int article_icon_colors = 2130903046;

    public static final int mail_view_sdk_trusted_urls = 2130903079;

    public static final int priority_colors = 2130903091;

    public static final int section_header_colors = 2130903131;
}
