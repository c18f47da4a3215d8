package app.sync;

/** Layouts of the analytics settings screen and widget; fixed in res/values/public_analytics.xml. Written from their callers. */
public final class LayoutIds {
    public static final int activity_zennonix_analytics_settings = 0x7f0d7510;
    public static final int zennonix_widget = 0x7f0d7511;

    private LayoutIds() {
    }
}
