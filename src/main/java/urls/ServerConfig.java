package urls;

/**
 * Where the search SDK sends its requests. The setting is the system property
 * "searchsdk.server.url" (default http://localhost:8765, the stand-in search server of stubs/searchserver);
 * chat requests go to "searchsdk.chat.url", the presentation previews to "searchsdk.show.url", by default the same server.
 */
public final class ServerConfig {
    public static final String DEFAULT_BASE_URL = "http://localhost:8765";

    private ServerConfig() {
    }

    public static String getBaseUrl() {
        return System.getProperty("searchsdk.server.url", DEFAULT_BASE_URL);
    }

    public static String getChatBaseUrl() {
        return System.getProperty("searchsdk.chat.url", getBaseUrl());
    }

    public static String getShowBaseUrl() {
        return System.getProperty("searchsdk.show.url", getBaseUrl());
    }
}
