/*
 * Builds a URL string for an embedded media file from its protobuf URL parts. getembedURL picks a
 * builder by the file's embedded site: YouTube and Dailymotion rebuild the URL from scheme,
 * subdomain (defaulting to "www"), main domain and path, and a file with no site gets a plain
 * iframe URL. Every builder lowercases the scheme and main-domain enum names and turns underscores
 * into dots, so a main value named A_B becomes "a.b".
 */
package com.zoho.shapes.util;

import com.zoho.common.URLProtos;
import com.zoho.shapes.NonVisualPropsProtos;

public class EmbedUtil {

    // build the dailyMotion url with site and url from embedFile.
    private static String getDailyMotionEmbed(URLProtos.URL embedObjectUrl) {
        String scheme = embedObjectUrl.getScheme().toString().toLowerCase();
        // The subdomain is lowercased here; when the domain has no main part, domain stays null
        // and the concatenation below puts the text "null" into the URL.
        String domain = embedObjectUrl.getDomain().hasMain() ? (embedObjectUrl.getDomain().hasSub() ?
                embedObjectUrl.getDomain().getSub().toLowerCase() : "www") + "." +
                embedObjectUrl.getDomain().getMain().toString().toLowerCase().replace("_", ".") : null;
        String path = embedObjectUrl.hasPath() ? embedObjectUrl.getPath() : "";
        String embedUrl = scheme + "://" + domain + path;
        if (!embedUrl.contains("queue-enable")) {
            // Splitting on "?" tells whether a query exists: one piece means none, so
            // "?queue-enable=false" starts one; more pieces mean "&" appends to it.
            embedUrl = embedUrl + (embedUrl.split("\\?").length == 1 ? "?queue-enable=false" : "&queue-enable=false");
        }
        return embedUrl;
    }

    // returns url used in iframe tag itself.
    private static String getIFrameUrl(NonVisualPropsProtos.NonVisualProps.EmbedFile.EmbedObject embedObject) {
        URLProtos.URL embedObjectUrl = embedObject.getUrl();
        // The path is read even when unset, with no "" fallback as in the site builders.
        String embedObjectPath = embedObjectUrl.getPath();
        URLProtos.URL.DomainName domainName = embedObjectUrl.getDomain();
        // Unlike the site builders, there is no "www" default here and the subdomain keeps its
        // case.
        String domainSub = domainName.hasSub() ? domainName.getSub() + "." : "";
        String domainMain = domainName.getMain().toString().toLowerCase().replace("_", ".");
        String embedMediaDomain = domainSub + domainMain;
        String scheme = embedObjectUrl.getScheme().toString().toLowerCase();
        return scheme + "://" + embedMediaDomain + embedObjectPath;
    }

    // build the youtube url with site and url from embedFile.
    private static String getYoutubeEmbed(URLProtos.URL embedObjectUrl) {
        String scheme = embedObjectUrl.getScheme().toString().toLowerCase();
        String domain = embedObjectUrl.getDomain().hasMain() ? (embedObjectUrl.getDomain().hasSub() ?
                embedObjectUrl.getDomain().getSub().toLowerCase() : "www") + "." +
                embedObjectUrl.getDomain().getMain().toString().toLowerCase().replace("_", ".") : null;
        String path = embedObjectUrl.hasPath() ? embedObjectUrl.getPath() : "";
        return scheme + "://" + domain + path;
    }

    /**
     * To get embed URL from the EmbedFile
     *
     * @param embedFile - (EmbedFile) to get url
     * @return - (String) Embed URL from the Embed Object
     */
    public static String getembedURL(NonVisualPropsProtos.NonVisualProps.EmbedFile embedFile) {
        NonVisualPropsProtos.NonVisualProps.EmbedFile.EmbedObject embedObj = embedFile.getEmbedObject();

        if (embedFile.hasSite()) {
            NonVisualPropsProtos.NonVisualProps.EmbedFile.EmbeddedSite embedSite = embedFile.getSite();

            if (embedSite.equals(NonVisualPropsProtos.NonVisualProps.EmbedFile.EmbeddedSite.YOUTUBE)) {
                return EmbedUtil.getYoutubeEmbed(embedObj.getUrl());
            } else if (embedSite.equals(NonVisualPropsProtos.NonVisualProps.EmbedFile.EmbeddedSite.DAILYMOTION)) {
                return EmbedUtil.getDailyMotionEmbed(embedObj.getUrl());
            }
        } else {
            return EmbedUtil.getIFrameUrl(embedObj);
        }
        // Reached only when a site is set but is neither YouTube nor Dailymotion.
        return null;
    }
}
