package services;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The services the search SDK knows: key (as the search server names it), the name shown for it and
 * its id (the id the saved settings and the database hold). One table; the maps below are its views
 * under the names the callers use.
 */
public final class ServiceNames {
    private static final Object[][] TABLE = {
            {"all", "All", 0},
            {"people", "People", 1},
            {"personalContacts", "Contacts", 2},
            {"mails", "Mail", 3},
            {"cliq", "Cliq", 4},
            {"connect", "Connect", 5},
            {"documents", "Documents", 6},
            {"crm", "CRM", 7},
            {"support", "Desk", 8},
            {"creator", "Creator", 9},
            {"reports", "Analytics", 10},
            {"wiki", "Wiki", 11},
            {"website", "Sites", 12},
            {"connector", "Connectors", 13},
            {"books", "Books", 14},
            {"invoice", "Invoice", 15},
            {"campaigns", "Campaigns", 16},
            {"meldalor", "Meldalor", 17},
            {"notebook", "Notebook", 18},
            {"calendar", "Calendar", 19},
            {"bigin", "Bigin", 20},
            {"projects", "Projects", 21},
            {"inventory", "Inventory", 22},
            {"gdrive", "Google Drive", 23},
            {"box", "Box", 24},
            {"dropbox", "Dropbox", 25},
            {"onedrive", "OneDrive", 26},
            {"o365mail", "Outlook", 27},
            {"evernote", "Evernote", 28},
            {"gmail", "Gmail", 29},
            {"zendesk", "Zendesk", 30},
    };

    /** Key to shown name. */
    public static final Map<String, String> DISPLAY_NAMES;
    /** Key to id. */
    public static final Map<String, Integer> serviceIdMap;
    /** Id to key. */
    public static final Map<Integer, String> namesById;

    static {
        Map<String, String> names = new LinkedHashMap<>();
        Map<String, Integer> ids = new LinkedHashMap<>();
        Map<Integer, String> byId = new HashMap<>();
        for (Object[] row : TABLE) {
            names.put((String) row[0], (String) row[1]);
            ids.put((String) row[0], (Integer) row[2]);
            byId.put((Integer) row[2], (String) row[0]);
        }
        DISPLAY_NAMES = Collections.unmodifiableMap(names);
        serviceIdMap = Collections.unmodifiableMap(ids);
        namesById = Collections.unmodifiableMap(byId);
    }

    public static final Map<String, String> names = DISPLAY_NAMES;
    public static final Map<String, String> displayNames = DISPLAY_NAMES;
    public static final Map<String, String> serviceNameMap = DISPLAY_NAMES;
    public static final Map<String, String> services = DISPLAY_NAMES;
    public static final Map<String, String> appNames = DISPLAY_NAMES;
    public static final Map<String, String> SERVICE_DISPLAY_NAMES = DISPLAY_NAMES;
    public static final Map<String, String> serviceLabels = DISPLAY_NAMES;
    public static final Map<String, String> titles = DISPLAY_NAMES;
    public static final Map<String, String> serviceIds = DISPLAY_NAMES;

    /** The calendar service ids of an event that decide who may edit it. */
    public static final class CalendarIds {
        public static final String HOST_EDITABLE = "1";
        public static final String PERMISSION_EDITABLE = "2";

        private CalendarIds() {
        }
    }

    private ServiceNames() {
    }
}
