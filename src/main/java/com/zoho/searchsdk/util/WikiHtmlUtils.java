package com.zoho.searchsdk.util;

import java.util.regex.Matcher;

import urls.ServerConfig;

/**
 * Turns a wiki article body into the page the callouts show (written from its callers:
 * WikiCalloutFragment, ConnectorCallOutFragment, ConnectorCallOutActivity). The page is later
 * wrapped for the theme by HtmlWrapper and loaded with a null base URL, so image paths relative to
 * the server are made absolute here.
 */
public class WikiHtmlUtils {

    /** A null body gives an empty page. */
    public static String buildWikiHtmlPage(String content) {
        return "<div class=\"wiki-page\">" + (content == null ? "" : content) + "</div>";
    }

    /** src="/path" becomes src="<server>/path"; absolute URLs are left as they are. */
    public static String prefixRelativeImageUrls(String html) {
        return html.replaceAll("src=\"/(?!/)", Matcher.quoteReplacement("src=\"" + ServerConfig.getBaseUrl() + "/"));
    }
}
