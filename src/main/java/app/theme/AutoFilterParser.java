package app.theme;

/**
 * Addresses the document's picture links are made from: the show server and the image path, as
 * UrlConfig holds them for the preview.
 */
public final class AutoFilterParser {
    public static String serverUrl = "";

    public static String browserServerUrl = "";

    public static String showPathSuffix = "";

    private AutoFilterParser() {
    }
}
