/*
 * Static helpers that turn service names into numeric ids, check connectivity, save the user's
 * chosen search services and prompt for network settings. saveSelectedServices builds a filtered
 * name list from the SDK's available and default services and passes it through
 * mapServiceNamesToIds before handing the ids to SearchPreferences. The stored order therefore
 * follows the available list, with "all" put in front when it was missing. The no-network prompt
 * goes through SnackbarUtils, so it gets the same colours as the other snackbars.
 */
package com.zoho.searchsdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.search3.SearchPreferences;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import services.ServiceNames;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Utils for search services and network state
 */
public class SearchServiceUtils {
    
    /**
     * mapServiceNamesToIds :
     * - returns the service ids from service names, -1 for unknown names
     *
     * @param servicesList servicesList
     * @return List<Integer>
     */
    public static List<Integer> mapServiceNamesToIds(List<String> servicesList) {
        // The result has one entry per input name, in the same order, so index i of the result
        // belongs to index i of servicesList, and a duplicated name is mapped twice. A null list
        // throws NullPointerException when the loop starts.
        List<Integer> serviceIds = new ArrayList<>();
        for (String service : servicesList) {
            if (ServiceNames.serviceIdMap.containsKey(service)) {
                serviceIds.add(ServiceNames.serviceIdMap.get(service));
            } else {
                // -1 keeps positions aligned instead of dropping the unknown name; for ["mail",
                // "xyz"] with only "mail" in the map, the result is [id of mail, -1].
                serviceIds.add(-1);
                service += "is not mentioned in service ID map";
            }
        }

        return serviceIds;
    }

    public static boolean isNetworkConnected(Context context) {
        // The service is fetched through SearchSdk.getContext(); the context argument is not read.
        ConnectivityManager cm = (ConnectivityManager) SearchSdk.getContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, and that counts as
        // disconnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * saveSelectedServices :
     * - stores the selected services that are also default services, with "all" first, as preferred service ids
     *
     * @param selectedServices selectedServices
     */
    public static void saveSelectedServices(final Context context,
                                           List<String> selectedServices) {
        SearchPreferences preferences = new SearchPreferences(context);

        // The steps below rename, append and remove entries on this list object directly rather
        // than on a copy.
        List<String> availableServices = SearchSdk.getAvailableServices();
        List<String> defaultServices = SearchSdk.getDefaultServices();
        if (availableServices.contains("chat")) {
            // "chat" is replaced by "cliq" at the same index, so the renamed entry keeps its place
            // in the order.
            int indexOfChat = availableServices.indexOf("chat");
            availableServices.remove(indexOfChat);
            availableServices.add(indexOfChat, "cliq");
        }

        // Selected names that are default services but absent from the available list are appended
        // at the end, after every existing entry.
        for (String selectedService : selectedServices)
            if (!availableServices.contains(selectedService) && defaultServices.contains(selectedService)) {
                availableServices.add(selectedService);
            }

        // The iterator's remove drops entries during traversal without a
        // ConcurrentModificationException; an entry survives only if it is both selected and a
        // default service, or if it is "all".
        Iterator<String> iterator = availableServices.iterator();
        while (iterator.hasNext()) {
            String service = iterator.next();
            if (!(selectedServices.contains(service) && defaultServices.contains(service)) && !service.equals("all")) {
                iterator.remove();
            }
        }

        // Example: available [chat, mail], default [cliq, mail, docs], selected [mail, docs]. The
        // rename gives [cliq, mail], the append gives [cliq, mail, docs], filtering gives [mail,
        // docs], and this step gives [all, mail, docs].
        if (!availableServices.contains("all"))
            availableServices.add(0, "all");

        // Any name absent from serviceIdMap is stored as -1 in the preferred list.
        preferences.setPreferredServices(SearchServiceUtils.mapServiceNamesToIds(availableServices));
    }

    /**
     * showNoNetworkSnackbar :
     * - when network connectivity is lost a snackbar will be shown with switch on network message
     *
     * @param view view
     */
    public static void showNoNetworkSnackbar(View view) {
        // The message and the action label are read from SearchSdk.getContext() strings, and the
        // snackbar stays for LENGTH_LONG unless the action is tapped.
        SnackbarUtils.showActionMessageWithDuration(view, SearchSdk.getContext().getString(StringRes.searchsdk_error_no_network_connectivity), SearchSdk.getContext().getString(StringRes.searchsdk_switch_on_network)
            , new View.OnClickListener() {
                @Override
                public void onClick(View std) {
                    Intent settingsIntent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    // The wireless settings screen is launched from the anchor view's own context,
                    // which the listener captures.
                    view.getContext().startActivity(settingsIntent);
                }
            }, Snackbar.LENGTH_LONG);
    }
}
