package com.zoho.searchsdk.util;

import android.net.Uri;

import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.prefs.SearchSdk;
import app.prefs.StringRes;

import urls.ServerConfig;

/**
 * URLs the search SDK opens or fetches. Every server named here but the notebook API is reached through the one
 * setting of urls.ServerConfig (the stand-in of stubs/searchserver serves them all on this machine).
 */
public final class UrlHelper {
    private UrlHelper() {
    }

    public static String getSearchServerUrl() {
        return ServerConfig.getBaseUrl();
    }

    public static String getCalloutUrl() {
        return ServerConfig.getBaseUrl() + "/api/v1/callout";
    }

    public static String getShowServerUrl() {
        return ServerConfig.getShowBaseUrl();
    }

    /** The notebook API: the app's string searchsdk_notebook_server_url (read as the desk's is). */
    public static String getNotebookServerUrl() {
        return SearchSdk.resolveUrl(SearchSdk.getContext().getString(StringRes.searchsdk_notebook_server_url));
    }

    public static String getNoteBookServerUrl() {
        return getNotebookServerUrl();
    }

    public static String getConnectServerUrl() {
        return ServerConfig.getBaseUrl() + "/connect";
    }

    public static String getDocsIntentUrl() {
        return ServerConfig.getBaseUrl() + "/docs";
    }

    public static Uri getHelpFormUri() {
        return Uri.parse(ServerConfig.getBaseUrl() + "/help/feedback");
    }

    /** The photo of the user with this zuid. */
    public static String getProfileImageUrl(String zuid) {
        return ServerConfig.getBaseUrl() + "/api/v1/photo?zuid=" + Uri.encode(zuid);
    }

    public static String getThumbnailUrl(String zuid) {
        return getProfileImageUrl(zuid) + "&thumbnail=true";
    }

    public static String getFileDownloadUrl(String id, String accountId, String docId) {
        return ServerConfig.getBaseUrl() + "/api/v1/download?id=" + Uri.encode(id) + "&account_id="
                + Uri.encode(accountId) + "&doc_id=" + Uri.encode(docId);
    }

    public static String getPdfPreviewUrl(String objectId, String connectorId, String accountId) {
        return ServerConfig.getBaseUrl() + "/api/v1/preview?id=" + Uri.encode(objectId) + "&connector_id="
                + Uri.encode(connectorId) + "&account_id=" + Uri.encode(accountId);
    }

    public static String getExConnectionsUrl(String service) {
        return ServerConfig.getBaseUrl() + "/api/v1/exconnections?service=" + Uri.encode(service);
    }

    /** The finance record's page, opened in the organization (portal) that holds it. */
    public static String getBooksSwitchUrl(String serviceName, SearchResultViewModel model, String portal) {
        return getSwitchUrl(serviceName, model.getEntityID(), portal);
    }

    public static String getFinanceSwitchUrl(String serviceName, CalloutViewModel model, String orgId) {
        return getSwitchUrl(serviceName, model.getEntityID(), orgId);
    }

    private static String getSwitchUrl(String serviceName, String entityId, String orgId) {
        return ServerConfig.getBaseUrl() + "/" + Uri.encode(serviceName) + "/switch?organization="
                + Uri.encode(orgId) + "&id=" + Uri.encode(entityId);
    }

    /**
     * Sets the invitation status (ACCEPTED, TENTATIVE, DECLINED) of the attendee with this mail address on the event,
     * named by the ids its callout is fetched with (CalloutUrl's calendar parameters).
     */
    public static String getAttendeeStatusUrl(com.zoho.searchsdk.viewmodel.callout.CalendarCalloutViewModel event, String email, String status) {
        return ServerConfig.getBaseUrl() + "/api/v1/actions?action=updateattendeestatus&eventId=" + Uri.encode(event.getEventID())
                + "&calendarId=" + Uri.encode(event.getCalendarId()) + "&account_id=" + Uri.encode(event.getZsoid())
                + "&sId=" + Uri.encode(event.getCalendarServiceId()) + "&email=" + Uri.encode(email) + "&status=" + Uri.encode(status);
    }

    /** Only the search server's own pages are opened inside the app. */
    public static boolean isTrustedUrl(String url) {
        if (url == null || !url.startsWith(ServerConfig.getBaseUrl())) {
            return false;
        }
        Uri uri = Uri.parse(url);
        Uri base = Uri.parse(ServerConfig.getBaseUrl());
        return uri.getUserInfo() == null && base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost())
                && uri.getPort() == base.getPort();
    }
}
