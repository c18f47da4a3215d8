package com.zoho.searchsdk.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The selected result of each service's list (kept across the list and its detail pane) and the per-service
 * switches the result screens ask (ServiceRegistry's configuration of the service).
 */
public final class ResultSelectionManager {
    private static final Map<String, Selection> SELECTIONS = new HashMap<>();

    private ResultSelectionManager() {
    }

    /** The selected position in one service's results; -1 while nothing is selected. */
    public static final class Selection {
        private int selectedPosition = -1;

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }
    }

    public static synchronized Selection getSelection(String serviceName) {
        Selection selection = SELECTIONS.get(serviceName);
        if (selection == null) {
            selection = new Selection();
            SELECTIONS.put(serviceName, selection);
        }
        return selection;
    }

    public static int getServiceIcon(String serviceName) {
        return ServiceRegistry.getConfig(serviceName).getIconRes();
    }

    public static boolean hasFilters(String serviceName) {
        return ServiceRegistry.getConfig(serviceName).isFilterSupported();
    }

    public static boolean isFilterEnabled(String serviceName) {
        return hasFilters(serviceName);
    }

    public static boolean isCalloutSupported(String serviceName) {
        return ServiceRegistry.getConfig(serviceName).isCalloutSupported();
    }

    /** The service has a detail screen of its own (a callout fragment) for a result. */
    public static boolean isDetailSupported(String serviceName) {
        return StringUtils.isNotEmpty(ServiceRegistry.getConfig(serviceName).getCalloutFragmentClass());
    }

    /** A service searched across portals shows a tab a portal: a refresh reloads every tab. */
    public static boolean refreshesAllTabs(String serviceName) {
        return ServiceRegistry.getConfig(serviceName).isMultiPortal();
    }
}
