/*
 * Static helpers for the search UI, built on the SDK's context and configuration. They turn result
 * items and query objects into client queries, check user ids against the signed-in id, build
 * service filter lists, and produce messages, initials, colours and typefaces. The SDK context and
 * its Resources are read once when the class loads, so SearchSdk must have a context before this
 * class is first used. Loaded typefaces are cached by asset name and never evicted here.
 */
package com.zoho.searchsdk.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;

import app.auth.config.ApiEndpoint;
import app.model2.SearchResultItem;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.search3.SearchPreferences;

import com.zoho.search.android.client.model.search.SearchQuery;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.model.SearchQueryObject;

import logging.ErrorLogger;
import services.ServiceNames;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

public class SearchUtils {

    private static Context appContext = SearchSdk.getContext();
    private static Resources resources = appContext.getResources();

    /**
     * A Hashtable, so single lookups are synchronized. Two threads that miss at the same time may
     * both create the font, and the later put wins.
     */
    private static Hashtable<String, Typeface> typefaceCache = new Hashtable<>();

    /**
     * Deletes depth-first: each child goes before its directory, and the first failure stops the
     * walk with false, leaving anything already deleted gone. A plain file is simply deleted; null
     * gives false.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // list() returns null when the directory cannot be read.
            if (children == null) {
                return false;
            }
            for (int i = 0; i < children.length; i++) {
                File child = new File(dir, children[i]);
                boolean success = deleteRecursively(child);
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    public static Typeface loadTypeface(Context context, String name) {
        Typeface typeface = typefaceCache.get(name);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), name);
            } catch (Exception e) {
                // Failures are not cached, so a missing asset is retried on every call.
                return null;
            }
            typefaceCache.put(name, typeface);
        }
        return typeface;
    }

    public static String getAppNotInstalledMessage(String serviceName) {
        String appNotInstalledMessage = appContext.getString(StringRes.searchsdk_app_not_installed_message);
        String name = "Acme " + ServiceNames.names.get(serviceName) + " " + appNotInstalledMessage;
        return name;
    }

    public static String[] splitTokens(String s) {
        // Each single space or comma splits, so "a, b" gives ["a", "", "b"]; split drops trailing
        // empty tokens.
        return s.trim().split("[ ,]");
    }

    public static String getInitials(String strName) {
        // Non-breaking spaces count as word separators.
        strName = strName.replace('\u00A0', ' ');
        strName = strName.trim();
        StringBuilder initials = new StringBuilder();
        String[] tempString = strName.split(" ");
        if (tempString.length > 1) {
            // Only the first two pieces are looked at. So "Ann  Lee", with two spaces, splits into
            // "Ann", "", "Lee" and yields just "A".
            for (int i = 0; i < 2; i++) {
                if (!tempString[i].trim().isEmpty()) {
                    initials.append(tempString[i].charAt(0));
                }
            }
        } else if (strName.length() > 1) {
            initials.append(strName.charAt(0));
            initials.append(strName.charAt(1));
        } else if (!strName.isEmpty()) {
            initials.append(strName.charAt(0));
        }
        return initials.toString();
    }

    public static JSONArray toLimitedJsonArray(List<String> serviceNames, int limit) {
        JSONArray array = new JSONArray();
        // Removes the first "0" from the caller's own list before copying.
        serviceNames.remove("0");
        int count = 0;
        for (String id : serviceNames) {
            array.put(id);
            ++count;
            // The check follows the put, so a limit of 0 or less still copies the first id.
            if (count >= limit) {
                break;
            }
        }
        return array;
    }

    public static List<String> getNonAllFilters() {
        List<String> nonAllFilters =  SearchSdk.getSelectedServices();
        nonAllFilters.remove("all");
        return nonAllFilters;
    }

    public static SearchQueryObject toSearchQueryObject(SearchResultItem resultItem) {
        SearchQueryObject object = new SearchQueryObject();
        object.setQuery(resultItem.getTitle());
        // A non-empty icon, or a key other than null and "-1", marks the result as a user mention.
        // The item's key, icon, text and subtitle then fill the user's id, mail, image URL and
        // name.
        if (StringUtils.isNotEmpty(resultItem.getIcon()) || (resultItem.getKey() != null && !resultItem.getKey().equals("-1"))){
            object.setMentionedUserZuid(resultItem.getKey());
            object.setMentionedUserMailID(resultItem.getIcon());
            object.setMentionedUserImageURL(resultItem.getText());
            object.setMentionedUserName(resultItem.getSubtitle());
        } else {
            object.setMentionedUserZuid(null);
        }
        return object;
    }

    public static int getPaletteColor(int number) {
        String[] colors = new String[]{"#2EA7B7", "#3C46DB", "#70889B", "#B247F5", "#F54747", "#6847F5", "#FF8962"};
        int paletteColor = 0;
        // number must not be negative, because % keeps the sign; e.g. 9 picks index 2 of the seven
        // colours.
        paletteColor = Color.parseColor(colors[number % colors.length]);
        return paletteColor;
    }

    public static int getAltPaletteColor(int number) {
        String[] colors = new String[]{"#3B7B55", "#DE9600","#187CE0","#DA407A","#226DB4","#387E91"};
        int paletteColor = 0;
        // E.g. 9 picks index 3 of these six colours.
        paletteColor = Color.parseColor(colors[number % colors.length]);
        return paletteColor;
    }

    public static Typeface getCurrentTypeface() {
        ApiEndpoint apiEndpoint = SearchSdk.getConfig().getApiEndpoint();
        if (apiEndpoint != null && apiEndpoint.getApiKey() != null){
            // The endpoint's API key string is used as the asset name passed to loadTypeface. With
            // no endpoint or no key, null is returned.
            return loadTypeface(appContext, SearchSdk.getConfig().getApiEndpoint().getApiKey());
        }else {
            return null;
        }
    }

    public static String getLocalizedString(String value) {
        String localizedStr = "";
        try {
            // An unknown name gives id 0, so getString throws NotFoundException. That is logged and
            // "" is returned.
            int id = resources.getIdentifier(value, "string", appContext.getPackageName());
            localizedStr = resources.getString(id);
        } catch (Resources.NotFoundException e) {
            ErrorLogger.logError(e, value);
        }
        return localizedStr;
    }

    public static String getUpdateMessage(String service) {
        String appNotInstalledMessage = appContext.getString(StringRes.searchsdk_update_message);

        StringBuilder name = new StringBuilder();
        name.append(appNotInstalledMessage);
        name.append(" ");
        // Every service except "radar" gets the fixed prefix word before its display name.
        if(!service.equals("radar")) {
            name.append("Acme ");
        }
        name.append(ServiceNames.names.get(service));
        return name.toString();
    }

    public static boolean isCurrentUser(String userId) {
        String zuid = SearchSdk.getZuid();
        // The given id is trimmed before the comparison; the stored id is not.
        return userId != null && zuid != null && zuid.equals(userId.trim());
    }

    public static boolean isValidZuid(String zuid) {
        // "-1" and "0" are treated as no id.
        return StringUtils.isNotEmpty(zuid) && !zuid.equals("-1") && !zuid.equals("0");
    }

    public static boolean isOtherUser(String userId) {
        // Unlike isValidZuid, this lets an empty string pass, unless it equals the current user's
        // id.
        return userId != null && !userId.equals("-1") && !userId.equals("0") && !isCurrentUser(userId);
    }


    public static List loadFilterList() {

        List<String> supportedServices = SearchDataQuery.getSupportedServiceNames();
        List<String> orderedServices = intersectLists(SearchSdk.getDefaultServices(), supportedServices); // Keep supported services in default order
        // The "all" entry is added only when at least two services remain.
        if (orderedServices.size() > 1) {
            orderedServices.add(0, "all");  // Add "All" always first
        }
        // As a side effect, the ordered list is also saved as preferred service ids.
        new SearchPreferences(appContext).setPreferredServices(SearchServiceUtils.mapServiceNamesToIds(orderedServices));
        return orderedServices;
    }

    /**
     * Keeps the order and any duplicates of services; null on either side gives an empty list.
     */
    public static List<String> intersectLists(List<String> services, List candidates) {
        List<String> result = new ArrayList<>();
        if (services != null && candidates != null) {
            for (String service : services) {
                if (candidates.contains(service)) {
                    result.add(service);
                }
            }
        }
        return result;
    }

    /**
     * Same filter as intersectLists, but with a Set for the membership check.
     */
    public static List<String> filterBySet(List<String> services, Set set) {
        List<String> result = new ArrayList<>();
        if (services != null && set != null) {
            for (String s : services) {
                if (set.contains(s)) {
                    result.add(s);
                }
            }
        }
        return result;
    }


    public static SearchQuery toSearchQuery(SearchQueryObject nlpSearchQuery) {
        SearchQuery query = new SearchQuery();
        if (nlpSearchQuery != null) {
            query.setQuery(nlpSearchQuery.getQuery());
            // A mentioned user id takes precedence over a mail id. The id must be numeric, or
            // parseLong throws NumberFormatException. A null object gives an empty query.
            if (StringUtils.isNotEmpty(nlpSearchQuery.getMentionedUserZuid()) && !nlpSearchQuery.getMentionedUserZuid().equals("-1")) {
                query.setMentionedUserZUID(Long.parseLong(nlpSearchQuery.getMentionedUserZuid()));
            } else if (StringUtils.isNotEmpty(nlpSearchQuery.getMentionedUserMailID())) {
                query.setMentionUserEmailID(nlpSearchQuery.getMentionedUserMailID());
            }
        }
        return query;
    }
}
