package app.sync;

/** Strings of the analytics settings screen; the number is the one app.ids2.ResourceIds gives. Written from its caller. */
public final class StringIds {
    public static final int settings_title = 2132019478;

    private StringIds() {
    }
}
