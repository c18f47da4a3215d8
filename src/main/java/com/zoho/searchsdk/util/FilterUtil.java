/*
 * Builds, restores and labels the per-service search filter objects that the search SDK's filter
 * screens work with. createFilter picks the filter class for a service key and seeds that
 * service's defaults. It then applies the stored sort order and the portal choice, and for
 * account-based services copies the account's app id from SearchDataQuery. applySavedFilters
 * starts from createFilter, copies a saved search's JSON entries onto the filter case by case, and
 * stores the result in the shared SearchFiltersHolder under the service key, where
 * isAccountFilterDefault later reads it back. The remaining helpers build the "all" parent and
 * child entries, turn codes into localized labels through SearchSdk's context or SearchUtils
 * resource-name lookups, pick the filter dialog by reflection, and search or split filter and
 * result lists.
 */
package com.zoho.searchsdk.util;

import android.content.Context;

import app.model2.SavedSearchRecord;
import app.prefs.SearchSdk;
import app.prefs.StringRes;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.BooksFilterObject;
import com.zoho.search.android.client.model.filter.BoxFilterObject;
import com.zoho.search.android.client.model.filter.CalendarFilterObject;
import com.zoho.search.android.client.model.filter.CampaignFilterObject;
import com.zoho.search.android.client.model.filter.ChatFilterObject;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.ConnectFilterObject;
import com.zoho.search.android.client.model.filter.ConnectorFilterObject;
import com.zoho.search.android.client.model.filter.CreatorFilterObject;
import com.zoho.search.android.client.model.filter.CrmFilterObject;
import com.zoho.search.android.client.model.filter.DeskFilterObject;
import com.zoho.search.android.client.model.filter.DocsFilterObject;
import com.zoho.search.android.client.model.filter.DropBoxFilterObject;
import com.zoho.search.android.client.model.filter.EverNoteFilterObject;
import com.zoho.search.android.client.model.filter.GDriveFilterObject;
import com.zoho.search.android.client.model.filter.MailFilterObject;
import com.zoho.search.android.client.model.filter.NoteBookFilterObject;
import com.zoho.search.android.client.model.filter.OneDriveFilterObject;
import com.zoho.search.android.client.model.filter.OutLookFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.PeopleFilterObject;
import com.zoho.search.android.client.model.filter.ProjectFilterObject;
import com.zoho.search.android.client.model.filter.ReportsFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.search.android.client.model.filter.WebsiteFilterObject;
import com.zoho.search.android.client.model.filter.WikiFilterObject;
import com.zoho.search.android.client.model.filter.MeldaLorFilterObject;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.CalendarResult;
import com.zoho.search.android.client.model.widgetdata.Evernote.EverNoteAccount;
import com.zoho.search.android.client.model.widgetdata.OneDrive.OneDriveAccount;
import com.zoho.search.android.client.model.widgetdata.box.BoxAccount;
import com.zoho.search.android.client.model.widgetdata.dropbox.DropBoxAccount;
import com.zoho.search.android.client.model.widgetdata.googledrive.GoogleDriveAccount;
import com.zoho.search.android.client.model.widgetdata.outlook.OutLookAccount;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.view.filter.EmptyFilterDialog;
import com.zoho.searchsdk.view.filter.FilterBottomSheetFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and the class keeps no state of its own; the shared state it reads and
 * writes lives in SearchFiltersHolder, SearchDataQuery and SearchSdk.
 */
public class FilterUtil {

    /**
     * Log tag passed to Logger2.error by getFilterDialog and by the catch block of
     * applySavedFilters.
     */
    private static final String TAG = "com.zoho.searchsdk.util.FilterUtil";

    /**
     * Turns a module key from a saved books, inventory or invoice filter into its localized label
     * through the SDK context. Any key outside the seven listed comes back unchanged, so an
     * unknown module still shows its raw key. A null module throws NullPointerException, as any
     * switch on a null String does.
     */
    public static String getBooksModuleLabel(String module) {
        switch (module) {
            case "estimates":
                return SearchSdk.getContext().getString(StringRes.searchsdk_filter_books_modules_estimates);
            case "invoices":
                return SearchSdk.getContext().getString(StringRes.searchsdk_filter_books_modules_invoices);
            case "items":
                return SearchSdk.getContext().getString(StringRes.searchsdk_filter_books_modules_items);
            case "contacts":
                return SearchSdk.getContext().getString(StringRes.searchsdk_filter_books_modules_contacts);
            case "recurring_invoices":
                return SearchSdk.getContext().getString(StringRes.searchsdk_filter_books_modules_recurring_invoices);
            case "customerpayments":
                return SearchSdk.getContext().getString(StringRes.searchsdk_filter_books_modules_customerpayments);
            case "creditnotes":
                return SearchSdk.getContext().getString(StringRes.searchsdk_filter_books_modules_creditnotes);
            default:
                return module;
        }
    }

    /**
     * Returns a new filter for a service key, or null when the key matches no case. The steps run
     * in this order: pick the class and seed defaults, set the stored sort name when the config
     * allows sorting, choose the portal from SearchDataQuery's portal list, then copy an account
     * app id for account-based services. The last step reads getPortalId from the portal chosen
     * just before it, so it must stay after the portal step. "bigin" and "crm" share
     * CrmFilterObject, and "inventory", "books" and "invoice" share BooksFilterObject, which
     * receives the key.
     */
    public static AbstractFilter createFilter(String service) {
        AbstractFilter abstractFilter = null;
        switch (service) {
            case "mails":
                abstractFilter = new MailFilterObject();
                break;

            case "calendar":
                abstractFilter = new CalendarFilterObject();
                break;

            case "cliq":
                abstractFilter = new ChatFilterObject();
                break;

            case "projects":
                abstractFilter = new ProjectFilterObject();
                break;

            case "creator":
                abstractFilter = new CreatorFilterObject();
                break;

            case "connector":
                abstractFilter = new ConnectorFilterObject();
                break;

            case "reports":
                abstractFilter = new ReportsFilterObject();
                break;

            case "support":
                abstractFilter = new DeskFilterObject();
                break;

            case "people":
                abstractFilter = new PeopleFilterObject();
                break;

            case "website":
                abstractFilter = new WebsiteFilterObject();
                break;

            case "bigin":
            case "crm":
                abstractFilter = new CrmFilterObject();
                break;
            case "documents":
                abstractFilter = new DocsFilterObject();
                ((DocsFilterObject) abstractFilter).setOwnerShipObject(createAllFilesChildFilter());
                break;

            case "inventory":
            case "books":
            case "invoice":
                abstractFilter = new BooksFilterObject(service);
                break;

            case "wiki":
                abstractFilter = new WikiFilterObject();
                break;

            case "campaigns":
                abstractFilter = new CampaignFilterObject();
                break;

            case "meldalor":
                abstractFilter = new MeldaLorFilterObject();
                ((MeldaLorFilterObject) abstractFilter).setEdition(SearchSdk.getDomain());
                break;

            case "gdrive":
                abstractFilter = new GDriveFilterObject();
                break;

            case "connect":
                abstractFilter = new ConnectFilterObject();
                break;

            case "box":
                abstractFilter = new BoxFilterObject();
                break;

            case "dropbox":
                abstractFilter = new DropBoxFilterObject();
                break;
            case "notebook":
                abstractFilter = new NoteBookFilterObject();
                NoteBookFilterObject noteBookFilterObject = (NoteBookFilterObject) abstractFilter;
                // A new notebook filter defaults to the "notes" module, labelled under
                // "searchsdk_filter_notebook_type_notes", the same prefix the saved-search path
                // uses for a restored "module" entry.
                ChildFilterObject filterObject = new ChildFilterObject();
                filterObject.setName("notes");
                filterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_notebook_type_" + filterObject.getName()));
                noteBookFilterObject.setModuleObject(filterObject);
                break;

            case "onedrive":
                abstractFilter = new OneDriveFilterObject();
                break;

            case "o365mail":
                abstractFilter = new OutLookFilterObject();
                break;
            case "evernote":
                abstractFilter = new EverNoteFilterObject();
                break;

        }
        // For an unmatched key none of the setup below runs on a filter, and null is returned.
        if (abstractFilter != null) {

            if (ServiceRegistry.getConfig(service).isSortSupported()) {
                // The sort name is whatever SearchDataQuery holds for this service; a service
                // whose config does not allow sorting keeps the filter class's own sort default.
                String sortName = SearchDataQuery.getSortOrder(service);
                abstractFilter.setSortName(sortName);
            }

            // A null or empty portal list leaves the portal object and both multi-portal flags as
            // the filter class initialised them.
            List<ParentFilterObject> parentFilterObjects = SearchDataQuery.getPortals(service);
            if (parentFilterObjects != null && !parentFilterObjects.isEmpty()) {
                // Example: two portals give the synthetic "all" parent with id 0 and both
                // multi-portal flags true; exactly one portal is used directly with both flags
                // false.
                boolean isMultiplePortal = parentFilterObjects.size() > 1;

                if (isMultiplePortal) {
                    abstractFilter.setPortalObject(createAllParentFilter(service));
                    abstractFilter.setMultiPortalSearch(true);
                    abstractFilter.setHasMultiPortal(true);
                } else {
                    abstractFilter.setMultiPortalSearch(false);
                    abstractFilter.setHasMultiPortal(false);
                    abstractFilter.setPortalObject(parentFilterObjects.get(0));
                }
            }
        }
        // Runs only for configs marked multi-portal and only when a concrete portal id is set.
        // With several portals the portal is the "all" parent from createAllParentFilter, whose id
        // is 0, so no app id is looked up in that case.
        if (ServiceRegistry.getConfig(service).isMultiPortal()) {
            if (abstractFilter != null) {
                if (abstractFilter.getPortalId() != 0L) {
                    if (service.equals("gdrive")) {
                        // Example: a single Google Drive account whose portal id is 42 is looked
                        // up by the string "42", and its app id is copied into the filter; an
                        // account that is not found leaves the app id unset.
                        GoogleDriveAccount driveAccount = SearchDataQuery.getGoogleDriveAccount(String.valueOf(abstractFilter.getPortalId()));
                        if (driveAccount != null) {
                            ((GDriveFilterObject) abstractFilter).setAppID(driveAccount.getAppID());
                        }
                    } else if (service.equals("box")) {
                        BoxAccount boxAccount = SearchDataQuery.getBoxAccount(String.valueOf(abstractFilter.getPortalId()));
                        if (boxAccount != null) {
                            ((BoxFilterObject) abstractFilter).setAppId(boxAccount.getAppID());
                        }
                    } else if (service.equals("dropbox")) {
                        DropBoxAccount dropBoxAccount = SearchDataQuery.getDropBoxAccount(String.valueOf(abstractFilter.getPortalId()));
                        if (dropBoxAccount != null) {
                            ((DropBoxFilterObject) abstractFilter).setAppID(dropBoxAccount.getAppID());
                        }
                    } else if (service.equals("onedrive")) {
                        OneDriveAccount oneDriveAccount = SearchDataQuery.getOneDriveAccount(String.valueOf(abstractFilter.getPortalId()));
                        if (oneDriveAccount != null) {
                            ((OneDriveFilterObject) abstractFilter).setAppID(oneDriveAccount.getAppID());
                        }
                    } else if (service.equals("o365mail")) {
                        // Each branch casts to the class that the switch above built for the same
                        // key, so the casts always match; the Outlook and Evernote filters take
                        // the id through setAppid instead of setAppID.
                        OutLookAccount outLookAccount = SearchDataQuery.getOutlookAccount(String.valueOf(abstractFilter.getPortalId()));
                        if (outLookAccount != null) {
                            ((OutLookFilterObject) abstractFilter).setAppid(outLookAccount.getAppID());
                        }
                    } else if (service.equals("evernote")) {
                        EverNoteAccount everNoteAccount = SearchDataQuery.getEvernoteAccount(String.valueOf(abstractFilter.getPortalId()));
                        if (everNoteAccount != null) {
                            ((EverNoteFilterObject) abstractFilter).setAppid(everNoteAccount.getAppID());
                        }
                    }
                }
            }
        }
        // Null for an unknown key; every service handled in applySavedFilters has a case here, so
        // its casts get the expected class.
        return abstractFilter;
    }

    /**
     * Builds a child entry with id 0 owned by the current user from SearchSdk.getZuid(), with the
     * given text set through setDisplayName2; unlike createChildFilterWithParent it links no
     * parent.
     */
    public static ChildFilterObject createAllChildFilter(String displayName) {
        ChildFilterObject childFilterObject = new ChildFilterObject();
        childFilterObject.setZuid(SearchSdk.getZuid());
        childFilterObject.setId(0);
        childFilterObject.setDisplayName2(displayName);
        return childFilterObject;
    }

    /**
     * Sets the same fields as createAllChildFilter, id 0, current user and setDisplayName2 label,
     * and also links the child to the given parent filter.
     */
    public static ChildFilterObject createChildFilterWithParent(String displayName, ParentFilterObject parentFilterObject) {
        ChildFilterObject childFilterObject = new ChildFilterObject();
        childFilterObject.setParentFilterObject(parentFilterObject);
        childFilterObject.setZuid(SearchSdk.getZuid());
        childFilterObject.setId(0);
        childFilterObject.setDisplayName2(displayName);
        return childFilterObject;
    }


    /**
     * Builds the synthetic parent that stands for every portal of a service: id 0, marked default,
     * owned by the current user. A positive name resource from the service config wins; otherwise
     * the per-service switch supplies the label. createFilter uses it when there is more than one
     * portal, and applySavedFilters uses it for a website "cI" value of "0" and for a gdrive
     * account that cannot be found.
     */
    public static ParentFilterObject createAllParentFilter(String service) {

        ParentFilterObject parentFilterObject = new ParentFilterObject();
        parentFilterObject.setZuid(SearchSdk.getZuid());
        parentFilterObject.setId(0);
        parentFilterObject.setDefault(true);
        Context context = SearchSdk.getContext();

        int titleRes = ServiceRegistry.getConfig(service).getNameRes();
        String displayName;

        // A resource id of 0 or less means the config gives no name, so the switch below supplies
        // the label instead.
        if (titleRes > 0) {
            displayName = context.getString(titleRes);
        } else {
            switch (service) {
                case "connector":
                    displayName = context.getString(StringRes.searchsdk_filter_connector_all_orgs);
                    break;

                case "calendar":
                    displayName = context.getString(StringRes.searchsdk_filter_calendar_all_services);
                    break;

                // Website returns early with the name "all_applications" and a label set through
                // setDisplayName, skipping the setDisplayAndName call that the other labelled
                // cases reach.
                case "website":
                    parentFilterObject.setName("all_applications");
                    displayName = context.getString(StringRes.searchsdk_filter_website_all_apps);
                    parentFilterObject.setDisplayName(displayName);
                    return parentFilterObject;

                case "people":
                    displayName = context.getString(StringRes.searchsdk_filter_people_all_departments);
                    break;

                case "campaigns":
                    displayName = context.getString(StringRes.searchsdk_filter_campaigns_all_modules);
                    break;

                case "reports":
                    displayName = context.getString(StringRes.searchsdk_all_workspaces);
                    break;

                // A service with no config name and no case here gets the parent back with no name
                // or label set by this method.
                default:
                    return parentFilterObject;
            }
        }
        // Reached by the config-name path and by every switch case except website and default.
        parentFilterObject.setDisplayAndName(displayName);
        return parentFilterObject;
    }

    /**
     * Maps a saved campaign module code to a labelled child. "1", "2" and "3" keep their number as
     * id; "0" and any other string fall back to id 0 with the all-modules label. Example: "2"
     * gives id 2 with the subscribers label, while "9" gives id 0. Ids and labels match the
     * entries of getCampaignModuleFilters, so a restored choice can be found in that list by id.
     */
    public static ChildFilterObject createCampaignModuleFilter(String module) {

        ChildFilterObject filterObject = new ChildFilterObject();

        switch (module) {
            case "1":
                filterObject.setId(1);
                filterObject.setDisplayName2(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_filter_campaigns__modules));
                break;
            case "2":
                filterObject.setId(2);
                filterObject.setDisplayName2(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_filter_subscribers_modules));
                break;
            case "3":
                filterObject.setId(3);
                filterObject.setDisplayName2(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_filter_lists__modules));
                break;
            case "0":
            default:
                filterObject.setId(0);
                filterObject.setDisplayName2(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_filter_campaigns_all_modules));
                break;
        }
        return filterObject;
    }

    /**
     * Returns the four campaign module choices in id order 0, 1, 2, 3, so each entry's list index
     * equals its id; indexOfChildFilter(2, list) returns 2. New objects and a new list are built
     * on every call.
     */
    public static List<ChildFilterObject> getCampaignModuleFilters() {
        List<ChildFilterObject> filterObjectList = new ArrayList<>();

        ChildFilterObject allModuleFilters = new ChildFilterObject();
        allModuleFilters.setId(0);
        allModuleFilters.setDisplayName2(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_filter_campaigns_all_modules));
        filterObjectList.add(allModuleFilters);

        ChildFilterObject campaignModule = new ChildFilterObject();
        campaignModule.setId(1);
        campaignModule.setDisplayName2(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_filter_campaigns__modules));
        filterObjectList.add(campaignModule);

        ChildFilterObject subscriberModule = new ChildFilterObject();
        subscriberModule.setId(2);
        subscriberModule.setDisplayName2(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_filter_subscribers_modules));
        filterObjectList.add(subscriberModule);

        ChildFilterObject listModule = new ChildFilterObject();
        listModule.setId(3);
        listModule.setDisplayName2(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_filter_lists__modules));
        filterObjectList.add(listModule);

        return filterObjectList;
    }


    /**
     * Creates the dialog class named in the service config by reflection. Class.newInstance needs
     * an accessible no-argument constructor, and the class must extend FilterBottomSheetFragment
     * because the result is cast to it. An empty name, or a class that cannot be found, created or
     * accessed, yields an EmptyFilterDialog, and the three exception cases are also logged, so the
     * method does not return null.
     */
    public static FilterBottomSheetFragment getFilterDialog(String service) {
        FilterBottomSheetFragment fragment;
        try {
            String dialogClassName = ServiceRegistry.getConfig(service).getFilterDialogClass();
            if (StringUtils.isNotEmpty(dialogClassName)) {
                fragment = (FilterBottomSheetFragment) Class.forName(dialogClassName).newInstance();
            } else {
                fragment = new EmptyFilterDialog();
            }
        } catch (ClassNotFoundException ex) {
            fragment = new EmptyFilterDialog();
            Logger2.error(TAG, "Exception while getting filterDialog class using Reflection - " + ex.toString());
        } catch (InstantiationException ex) {
            fragment = new EmptyFilterDialog();
            Logger2.error(TAG, "Exception while getting filterDialog class using Reflection - " + ex.toString());
        } catch (IllegalAccessException ex) {
            fragment = new EmptyFilterDialog();
            Logger2.error(TAG, "Exception while getting filterDialog class using Reflection - " + ex.toString());
        }
        return fragment;
    }

    /**
     * Linear search by id that returns the index of the first match, or -1 when the list is null,
     * empty or has no match. Example: ids [0, 5, 5] with id 5 give 1.
     */
    public static int indexOfParentFilter(long id, List<ParentFilterObject> parentFilterObjects) {
        if (parentFilterObjects != null && !parentFilterObjects.isEmpty()) {
            for (int i = 0; i < parentFilterObjects.size(); i++) {
                if (parentFilterObjects.get(i).getId() == id) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same first-match lookup as indexOfParentFilter but over child entries; over the list from
     * getCampaignModuleFilters the returned index equals the id.
     */
    public static int indexOfChildFilter(long id, List<ChildFilterObject> childFilterList) {
        if (childFilterList != null && !childFilterList.isEmpty()) {
            for (int i = 0; i < childFilterList.size(); i++) {
                if (childFilterList.get(i).getId() == id) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Collects display names in list order, so index i of the result lines up with index i of the
     * input and with what indexOfParentFilter returns. The list must be non-null, since it is
     * iterated without the check the index methods make.
     */
    public static List<String> getParentFilterNames(List<ParentFilterObject> parentFilterObjects) {
        List<String> list = new ArrayList<>();
        for (ParentFilterObject parentFilterObject : parentFilterObjects) {
            list.add(parentFilterObject.getDisplayName());
        }
        return list;
    }

    /**
     * Child counterpart of getParentFilterNames, with the same order and the same non-null rule
     * for the input list.
     */
    public static List<String> getChildFilterNames(List<ChildFilterObject> childFilterObjects) {
        List<String> list = new ArrayList<>();
        for (ChildFilterObject childFilterObject : childFilterObjects) {
            list.add(childFilterObject.getDisplayName());
        }
        return list;
    }

    /**
     * Copies every result whose event type is not "1" into a new list, in input order;
     * keepCalendarResults takes exactly the others, so the two calls together split the input.
     * Every element must be a CalendarResult with a non-null event type, or the cast or the equals
     * call throws.
     */
    public static List<AbstractSearchResult> removeCalendarResults(List<AbstractSearchResult> abstractSearchResults) {
        List<AbstractSearchResult> results = new ArrayList<>();
        for (AbstractSearchResult abstractSearchResult : abstractSearchResults) {
            if (!((CalendarResult) abstractSearchResult).getEventType().equals("1")) {
                results.add(abstractSearchResult);
            }
        }
        return results;
    }

    /**
     * Returns exactly the results that removeCalendarResults drops, those whose event type equals
     * "1", in input order and with the same preconditions.
     */
    public static List<AbstractSearchResult> keepCalendarResults(List<AbstractSearchResult> abstractSearchResults) {
        List<AbstractSearchResult> results = new ArrayList<>();
        for (AbstractSearchResult abstractSearchResult : abstractSearchResults) {
            if (((CalendarResult) abstractSearchResult).getEventType().equals("1")) {
                results.add(abstractSearchResult);
            }
        }
        return results;
    }

    /**
     * Maps status codes 1, 2 and 3 to three fixed hex colour strings; every other status,
     * including 0 and negative values, gets "#000000".
     */
    public static String getHexColor(int status) {
        String hex;
        switch (status) {
            case 1:
                hex = "#5da4f3";
                break;
            case 2:
                hex = "#ff4e67";
                break;
            case 3:
                hex = "#19d697";
                break;

            default:
                hex = "#000000";
        }
        return hex;
    }

    /**
     * Builds a MeldaLor location parent. The raw type is always kept as its name. Types "0" to
     * "3" and "allfolders" get localized labels, and any other type becomes its own label.
     */
    public static ParentFilterObject createMeldaLorFolderParentFilter(String type) {
        ParentFilterObject parentFilterObject = new ParentFilterObject();
        parentFilterObject.setName(type);
        String displayName;
        // applySavedFilters calls this only for team ids "0" to "3", so from that path the default
        // branch is never reached.
        switch (type) {
            case "0":
                displayName = SearchSdk.getContext().getString(StringRes.searchsdk_filter_meldalor_all_locations);
                break;

            case "1":
                displayName = SearchSdk.getContext().getString(StringRes.searchsdk_filter_meldalor_my_folders);
                break;

            case "2":
                displayName = SearchSdk.getContext().getString(StringRes.searchsdk_filter_meldalor_shared_with_me);
                break;

            case "3":
                displayName = SearchSdk.getContext().getString(StringRes.searchsdk_filter_meldalor_org_folders);
                break;

            case "allfolders":
                displayName = SearchSdk.getContext().getString(StringRes.searchsdk_filter_meldalor_all_folders);
                break;

            default:
                displayName = type;
                break;
        }
        parentFilterObject.setDisplayName(displayName);
        return parentFilterObject;
    }

    /**
     * Builds a MeldaLor folder child, keeping the raw type as its name. Only "0", "1", "2" and
     * "allfolders" get localized labels, so "3" shows as "3".
     */
    public static ChildFilterObject createMeldaLorFolderChildFilter(String type) {
        ChildFilterObject filterObject = new ChildFilterObject();
        filterObject.setName(type);
        String name;
        // applySavedFilters sends only "0", "1", "2" and "allfolders" here and resolves every
        // other folder id through SearchDataQuery, so from that path only labelled values arrive.
        switch (type) {
            case "0":
                name = SearchSdk.getContext().getString(StringRes.searchsdk_filter_meldalor_all_locations);
                break;

            case "1":
                name = SearchSdk.getContext().getString(StringRes.searchsdk_filter_meldalor_my_folders);
                break;

            case "2":
                name = SearchSdk.getContext().getString(StringRes.searchsdk_filter_meldalor_shared_with_me);
                break;

            case "allfolders":
                name = SearchSdk.getContext().getString(StringRes.searchsdk_filter_meldalor_all_folders);
                break;

            default:
                name = type;
                break;

        }
        filterObject.setDisplayName(name);
        return filterObject;
    }

    /**
     * Answers from one of two sources. When the service config is multi-portal and SearchDataQuery
     * reports multiple portals, the answer comes only from the filter held in SearchFiltersHolder,
     * and the abstractFilter argument is not read. Otherwise a null service or null filter gives
     * true, and any other filter answers with its own isEmptyFilter().
     */
    public static boolean isFilterApplied(String service, AbstractFilter abstractFilter) {
        if (ServiceRegistry.getConfig(service).isMultiPortal() && SearchDataQuery.hasMultiplePortals(service)) {
            return isAccountFilterDefault(service);
        }
        if(service == null || abstractFilter == null){
            return true;
        }
        return abstractFilter.isEmptyFilter();
    }

    /**
     * True only when SearchFiltersHolder holds a filter for the service whose portal object is set
     * with id 0, as the "all" parent from createAllParentFilter is. No held filter gives false; a
     * held filter with a concrete portal, or with no portal object, also gives false.
     */
    private static boolean isAccountFilterDefault(String service) {
        SearchFiltersHolder searchFiltersHolder = SearchFiltersHolder.getInstance();
        if (searchFiltersHolder.getFilter(service) == null) {
            return false;
        } else {
            return searchFiltersHolder.getFilter(service).getPortalObject() != null && searchFiltersHolder.getFilter(service).getPortalId() == 0;
        }
    }

    /**
     * Reads a saved "date" entry into the filter's date fields and attaches a labelled
     * ChildFilterObject for the chosen option, returning the very object it was given. Without an
     * "operator" key nothing changes. Operator 0 reads "datetype", "datevalue" and "timeunit" from
     * the first value object, each 0 when absent, and lets getDateFilterValue name the option;
     * operator 2 reads two server date strings. Any other operator keeps the name "specific_date".
     */
    private static AbstractFilter applyDateFilter(AbstractFilter filterObject, JSONObject jsonObject) throws JSONException {

        if (jsonObject.has("operator")) {
            // Default option name, kept for operators other than 0 and 2 and for an operator 2
            // range whose two formatted dates are equal.
            String dateFilterValue = "specific_date";
            if (jsonObject.getInt("operator") == 0) {
                if (jsonObject.has("value")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("value");
                    JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                    filterObject.setDateType(jsonObject1.optInt("datetype"));
                    filterObject.setDateValue(jsonObject1.optInt("datevalue"));
                    filterObject.setTimeUnit(jsonObject1.optInt("timeunit"));
                }
                // Runs even when there is no "value" array, in which case the date type, value and
                // unit the filter already held decide the name.
                dateFilterValue = getDateFilterValue(filterObject);
            } else if (jsonObject.getInt("operator") == 2) {
                if (jsonObject.has("value")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("value");
                    // Both ends pass through DateFormatter.formatServerDateTime before they are
                    // stored; a "value" array with fewer than two items throws JSONException,
                    // which aborts the whole restore.
                    String formFormat = DateFormatter.formatServerDateTime(jsonArray.getString(0));
                    String toFormat = DateFormatter.formatServerDateTime(jsonArray.getString(1));
                    filterObject.setFromDate(formFormat);
                    filterObject.setToDate(toFormat);
                }
                // Example: from and to that format to the same text keep "specific_date", while
                // different texts give "custom_range". Without a "value" array this compares the
                // dates the filter already held.
                if (!filterObject.getFromDate().equals(filterObject.getToDate())) {
                    dateFilterValue = "custom_range";
                }
            }
            ChildFilterObject dateFilter = new ChildFilterObject();
            dateFilter.setName(dateFilterValue);
            // The label key is the option name after "searchsdk_filter_date_options_", e.g.
            // "searchsdk_filter_date_options_custom_range", the same prefix translateFilterKeys
            // uses for DATE_RANGE_OPTIONS.
            dateFilter.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_date_options_" + dateFilterValue.trim()));
            filterObject.setDateFilterObject(dateFilter);
        }
        return filterObject;
    }

    /**
     * Rebuilds a saved search's filters and stores them in SearchFiltersHolder. The record's JSON
     * array holds objects with a "name" and a "value" array; each service case walks them in array
     * order, copies the names it knows onto the filter, ignores the rest, and stores the filter
     * once after its loop. A null record, or a service without a case, stores nothing. A name that
     * appears twice is applied twice, so the later entry wins.
     */
    public static void applySavedFilters(SavedSearchRecord savedSearchRecord) {
        if (savedSearchRecord != null) {

            try {

                // Queried before parsing; most cases pass it to setHasMultiPortal, website and
                // people force false, and cliq, documents, meldalor, calendar, creator and
                // notebook keep what createFilter set from the portal count.
                boolean hasMultiPortal = SearchDataQuery.hasMultiplePortals(savedSearchRecord.getService());

                JSONArray jsonArray = savedSearchRecord.toJsonArray();
                String moduleName = savedSearchRecord.getService();
                // createFilter supplies defaults such as sort name, portal, multi-portal flags and
                // per-service presets, and the cases below override them from the saved entries.
                // The box, gdrive, dropbox and onedrive cases build a new object instead, so none
                // of those defaults, including the app id lookup, carry over for them.
                AbstractFilter abstractFilter = FilterUtil.createFilter(moduleName);


                switch (savedSearchRecord.getService()) {
                    case "crm":
                    case "bigin":
                        // Each "accounts_list" entry turns off multi-portal search and selects the
                        // portal whose key matches its first value; a key that findPortal cannot
                        // resolve leaves the portal createFilter chose.
                        CrmFilterObject crmFilterObject = (CrmFilterObject) abstractFilter;
                        crmFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    if (jsonArray.length() >= 1) {
                                        crmFilterObject.setMultiPortalSearch(false);
                                        ParentFilterObject parentFilterObject = SearchDataQuery.findPortal(moduleName, getFirstValue(jsonObject));
                                        if (parentFilterObject != null) {
                                            crmFilterObject.setPortalObject(parentFilterObject);
                                        }
                                    }
                                    break;
                                case "module":
                                    // Module ids are resolved with
                                    // SearchDataQuery.getModuleByName; entries equal to "0" are
                                    // skipped, and each other lookup result is added as returned,
                                    // without a null check.
                                    JSONArray moduleJsonArray = getValueArray(jsonObject);
                                    List<ChildFilterObject> moduleFilterList = new ArrayList<>();
                                    for (int j = 0; j < moduleJsonArray.length(); j++) {
                                        String moduleId = String.valueOf(moduleJsonArray.get(j));
                                        if (!moduleId.equals("0")) {
                                            moduleFilterList.add(SearchDataQuery.getModuleByName(moduleId));
                                        }
                                    }
                                    crmFilterObject.setModuleObjectList(moduleFilterList);
                                    break;
                            }
                        }
                        // Stored under the record's own service key, so "crm" and "bigin" filters
                        // are kept apart even though both use CrmFilterObject.
                        SearchFiltersHolder.getInstance().addFilters(crmFilterObject, moduleName);
                        break;


                    case "wiki":
                        WikiFilterObject wikiFilterObject = (WikiFilterObject) abstractFilter;
                        wikiFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    if (jsonArray.length() >= 1) {
                                        wikiFilterObject.setMultiPortalSearch(false);
                                        // Wiki portals are resolved with getWikiById rather than
                                        // findPortal; an id that is not found leaves
                                        // createFilter's portal in place.
                                        ParentFilterObject parentFilterObject = SearchDataQuery.getWikiById(getFirstValue(jsonObject));
                                        if (parentFilterObject != null) {
                                            wikiFilterObject.setPortalObject(parentFilterObject);
                                        }
                                    }
                                    break;
                                case "sort_criteria":
                                    // The first value is parsed as an int and mapped by
                                    // getSortValue; e.g. "1" becomes "sorttime" and "5" becomes
                                    // "sortrelv".
                                    wikiFilterObject.setSortName(getSortValue(Integer.parseInt(getFirstValue(jsonObject))));
                                    break;
                                case "date":
                                    // applyDateFilter returns the object it was passed, and
                                    // abstractFilter is the same instance as wikiFilterObject
                                    // here, so the cast and reassignment keep working on one
                                    // filter; the other date cases follow the same pattern.
                                    wikiFilterObject = (WikiFilterObject) applyDateFilter(abstractFilter, jsonObject);
                                    break;
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(wikiFilterObject, "wiki");
                        break;

                    case "cliq":
                        ChatFilterObject chatFilterObject = (ChatFilterObject) abstractFilter;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    // Unlike mails, multi-portal search is turned off before the
                                    // lookup, so an unknown portal key still disables it while
                                    // createFilter's portal stays selected.
                                    chatFilterObject.setMultiPortalSearch(false);
                                    ParentFilterObject parentFilterObject = SearchDataQuery.findPortal(moduleName, getFirstValue(jsonObject));
                                    if (parentFilterObject != null) {
                                        chatFilterObject.setPortalObject(parentFilterObject);
                                    }
                                    break;
                                case "module":
                                    JSONArray moduleJsonArray = getValueArray(jsonObject);
                                    List<ChildFilterObject> moduleFilterList = new ArrayList<>();
                                    for (int j = 0; j < moduleJsonArray.length(); j++) {
                                        String moduleId = String.valueOf(moduleJsonArray.get(j));
                                        ChildFilterObject simpleFilterObject = new ChildFilterObject();
                                        simpleFilterObject.setName(moduleId);
                                        // Each module id becomes a child named by the raw id and
                                        // labelled under "searchsdk_filter_cliq_module_" plus the
                                        // trimmed id, the same prefix as CHAT_MODULES in
                                        // translateFilterKeys; no id is skipped here.
                                        simpleFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_cliq_module_" + moduleId.trim()));
                                        moduleFilterList.add(simpleFilterObject);
                                    }
                                    chatFilterObject.setModuleList(moduleFilterList);
                                    break;

                                case "date":
                                    chatFilterObject = (ChatFilterObject) applyDateFilter(abstractFilter, jsonObject);
                                    break;

                                case "sort_criteria":
                                    chatFilterObject.setSortName(getSortValue(Integer.parseInt(getFirstValue(jsonObject))));
                                    break;
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(chatFilterObject, "cliq");
                        break;

                    case "mails":
                        MailFilterObject mailFilterObject = (MailFilterObject) abstractFilter;
                        mailFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    // Multi-portal search is turned off only when the mail account
                                    // is found, and the portal is set through updatePortalObject
                                    // rather than setPortalObject; an unknown account changes
                                    // nothing.
                                    ParentFilterObject parentFilterObject = SearchDataQuery.getMailAccount(getFirstValue(jsonObject));
                                    if (parentFilterObject != null) {
                                        mailFilterObject.setMultiPortalSearch(false);
                                        mailFilterObject.updatePortalObject(parentFilterObject);
                                    }
                                    break;
                                case "folderId":
                                    // Folder ids are parsed as longs and resolved with
                                    // getFolderById; "0" is skipped, and each other result goes
                                    // into the untyped list as returned.
                                    JSONArray folderIdJsonArray = getValueArray(jsonObject);
                                    List folderObjectList = new ArrayList<>();
                                    for (int j = 0; j < folderIdJsonArray.length(); j++) {
                                        String folderId = String.valueOf(folderIdJsonArray.get(j));
                                        if (!folderId.equals("0")) {
                                            folderObjectList.add(SearchDataQuery.getFolderById(Long.parseLong(folderId)));
                                        }
                                    }
                                    mailFilterObject.setFolderObjectList(folderObjectList);
                                    break;
                                case "date":
                                    mailFilterObject = (MailFilterObject) applyDateFilter(abstractFilter, jsonObject);
                                    break;
                                case "hasResp":
                                    // hasResp, hasAtt and hasFlg go through Boolean.parseBoolean,
                                    // so only a case-insensitive "true" sets the flag and any
                                    // other text clears it.
                                    mailFilterObject.setHasReply(Boolean.parseBoolean(getFirstValue(jsonObject)));
                                    break;
                                case "hasAtt":
                                    mailFilterObject.setHasAttachment(Boolean.parseBoolean(getFirstValue(jsonObject)));
                                    break;
                                case "hasFlg":
                                    mailFilterObject.setHasFlagged(Boolean.parseBoolean(getFirstValue(jsonObject)));
                                    break;
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(mailFilterObject, "mails");
                        break;

                    case "o365mail":
                        OutLookFilterObject oultookFilterObject = (OutLookFilterObject) abstractFilter;
                        oultookFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    // Same pattern as mails, with accounts and folders resolved
                                    // through the Outlook queries; this service reads no flag
                                    // entries.
                                    ParentFilterObject parentFilterObject = SearchDataQuery.getOutlookEmail(getFirstValue(jsonObject));
                                    if (parentFilterObject != null) {
                                        oultookFilterObject.setMultiPortalSearch(false);
                                        oultookFilterObject.updatePortalObject(parentFilterObject);
                                    }
                                    break;
                                case "folderId":
                                    JSONArray folderIdJsonArray = getValueArray(jsonObject);
                                    List folderObjectList = new ArrayList<>();
                                    for (int j = 0; j < folderIdJsonArray.length(); j++) {
                                        String folderId = String.valueOf(folderIdJsonArray.get(j));
                                        if (!folderId.equals("0")) {
                                            folderObjectList.add(SearchDataQuery.getOutlookFolder(Long.parseLong(folderId)));
                                        }
                                    }
                                    oultookFilterObject.setFolderObjectList(folderObjectList);
                                    break;
                                case "date":
                                    oultookFilterObject = (OutLookFilterObject) applyDateFilter(abstractFilter, jsonObject);
                                    break;

                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(oultookFilterObject, "o365mail");
                        break;

                    case "documents":
                        DocsFilterObject docsFilterObject = (DocsFilterObject) abstractFilter;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    docsFilterObject.setMultiPortalSearch(false);
                                    ParentFilterObject parentFilterObject = SearchDataQuery.findPortal(moduleName, getFirstValue(jsonObject));
                                    if (parentFilterObject != null) {
                                        docsFilterObject.setPortalObject(parentFilterObject);
                                    }
                                    break;
                                case "category":
                                    // A saved "category" replaces the "allfiles" ownership default
                                    // set in createFilter; its label key is
                                    // "searchsdk_filter_docs_ownership_" plus the untrimmed name.
                                    String ownerShipName = getFirstValue(jsonObject);
                                    ChildFilterObject ownerShipFilter = new ChildFilterObject();
                                    ownerShipFilter.setName(ownerShipName);
                                    ownerShipFilter.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_docs_ownership_" + ownerShipName));
                                    docsFilterObject.setOwnerShipObject(ownerShipFilter);
                                    break;
                                case "searchin":
                                    // Every "searchin" value becomes a file type child labelled
                                    // under the DOCS_FILE_TYPE prefix with the trimmed name; no
                                    // value is skipped, and the whole list replaces the previous
                                    // one.
                                    JSONArray searchInJsonArray = getValueArray(jsonObject);
                                    List<ChildFilterObject> fileTypeList = new ArrayList<>();
                                    for (int j = 0; j < searchInJsonArray.length(); j++) {
                                        String fileTypeName = String.valueOf(searchInJsonArray.get(j));
                                        ChildFilterObject simpleFilterObject = new ChildFilterObject();
                                        simpleFilterObject.setName(fileTypeName);
                                        simpleFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_docs_file_type_" + fileTypeName.trim()));
                                        fileTypeList.add(simpleFilterObject);
                                    }
                                    docsFilterObject.setFileTypeList(fileTypeList);
                                    break;
                                case "sort_criteria":
                                    docsFilterObject.setSortName(getSortValue(Integer.parseInt(getFirstValue(jsonObject))));
                                    break;
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(docsFilterObject, "documents");
                        break;

                    case "connect":
                        ConnectFilterObject connectFilterObject = (ConnectFilterObject) abstractFilter;
                        connectFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    connectFilterObject.setMultiPortalSearch(false);
                                    // The lookup uses the literal key "connect", which equals
                                    // moduleName in this case.
                                    ParentFilterObject parentFilterObject = SearchDataQuery.findPortal("connect", getFirstValue(jsonObject));
                                    if (parentFilterObject != null) {
                                        connectFilterObject.setPortalObject(parentFilterObject);
                                    }
                                    break;
                                case "module":
                                    // Only the first value is kept, as the single module choice,
                                    // labelled under "searchsdk_filter_connect_search_in_" plus
                                    // that name.
                                    ChildFilterObject childFilterObject = new ChildFilterObject();
                                    childFilterObject.setName(getFirstValue(jsonObject));
                                    childFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_connect_search_in_" + childFilterObject.getName()));
                                    connectFilterObject.setModuleObject(childFilterObject);
                                    break;

                                case "date":
                                    connectFilterObject = (ConnectFilterObject) applyDateFilter(abstractFilter, jsonObject);
                                    break;

                                case "sort_criteria":
                                    connectFilterObject.setSortName(getSortValue(Integer.parseInt(getFirstValue(jsonObject))));
                                    break;
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(connectFilterObject, "connect");
                        break;


                    case "website":
                        WebsiteFilterObject websiteFilterObject = (WebsiteFilterObject) abstractFilter;
                        // Website filters never run as multi-portal after a restore: both flags
                        // are cleared here whatever hasMultiPortal says.
                        websiteFilterObject.setHasMultiPortal(false);
                        websiteFilterObject.setMultiPortalSearch(false);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    websiteFilterObject.setMultiPortalSearch(false);
                                    ParentFilterObject parentFilterObject = SearchDataQuery.findPortal(moduleName, getFirstValue(jsonObject));
                                    if (parentFilterObject != null) {
                                        websiteFilterObject.setPortalObject(parentFilterObject);
                                    }
                                    break;

                                case "cI":
                                    // A "0" value becomes the website "all" parent named
                                    // "all_applications"; other values are resolved with
                                    // getServiceByKey and added as returned, without a null check.
                                    JSONArray deptJsonArray = getValueArray(jsonObject);
                                    List<ParentFilterObject> deptList = new ArrayList<>();
                                    for (int j = 0; j < deptJsonArray.length(); j++) {
                                        String deptName = String.valueOf(deptJsonArray.get(j));
                                        ParentFilterObject parentFilter;
                                        if (deptName.equals("0")) {
                                            parentFilter = createAllParentFilter(moduleName);
                                        } else {
                                            parentFilter = SearchDataQuery.getServiceByKey(deptName);
                                        }
                                        deptList.add(parentFilter);
                                    }
                                    websiteFilterObject.setDeptList(deptList);
                                    break;

                                case "pT":
                                    JSONArray categoryJsonArray = getValueArray(jsonObject);
                                    List<SimpleFilterObject> categoryList = new ArrayList<>();
                                    for (int j = 0; j < categoryJsonArray.length(); j++) {
                                        String categoryName = String.valueOf(categoryJsonArray.get(j));
                                        // Categories are ChildFilterObject instances held in a
                                        // SimpleFilterObject list, labelled under the
                                        // WEBSITE_CATEGORY prefix with the trimmed name.
                                        SimpleFilterObject simpleFilterObject = new ChildFilterObject();
                                        simpleFilterObject.setName(categoryName);
                                        simpleFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_website_category_" + categoryName.trim()));
                                        categoryList.add(simpleFilterObject);
                                    }
                                    websiteFilterObject.setCategoryList(categoryList);
                                    break;
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(websiteFilterObject, "website");
                        break;


                    case "meldalor":
                        MeldaLorFilterObject meldaLorFilterObject = (MeldaLorFilterObject) abstractFilter;
                        // Sets the edition from the domain again, as createFilter already did for
                        // this same object.
                        meldaLorFilterObject.setEdition(SearchSdk.getDomain());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    meldaLorFilterObject.setMultiPortalSearch(false);
                                    ParentFilterObject parentFilterObject = SearchDataQuery.findPortal(moduleName, getFirstValue(jsonObject));
                                    if (parentFilterObject != null) {
                                        meldaLorFilterObject.setPortalObject(parentFilterObject);
                                    }
                                    break;

                                case "sort_criteria":
                                    meldaLorFilterObject.setSortName(getSortValue(Integer.parseInt(getFirstValue(jsonObject))));
                                    break;

                                // Team ids "0" to "3" become built-in location parents from
                                // createMeldaLorFolderParentFilter; any other id is looked up with
                                // getTeam, and an unknown team breaks out of the switch, leaving
                                // the team object as it was.
                                case "WD_teamId":
                                    if (jsonArray.length() >= 1) {
                                        String teamId = getFirstValue(jsonObject);
                                        ParentFilterObject teamObject;
                                        if (teamId.equals("0") || teamId.equals("1") || teamId.equals("2") || teamId.equals("3")) {
                                            teamObject = FilterUtil.createMeldaLorFolderParentFilter(teamId);
                                        } else {
                                            teamObject = SearchDataQuery.getTeam(getFirstValue(jsonObject));
                                            if (teamObject == null) {
                                                break;
                                            }
                                        }
                                        meldaLorFilterObject.setTeamObject(teamObject);
                                        break;
                                    }
                                    break;

                                case "WD_folderId":
                                    // Ids "0", "1", "2" and "allfolders" become built-in folder
                                    // children; any other id goes through getTeamFolder, and a
                                    // folder that is not found leaves the folder object as it was.
                                    String folderId = getFirstValue(jsonObject);
                                    ChildFilterObject folderObject;
                                    if (folderId.equals("0") || folderId.equals("1") || folderId.equals("2") || folderId.equals("allfolders")) {
                                        folderObject = FilterUtil.createMeldaLorFolderChildFilter(folderId);
                                    } else {
                                        // The folder is looked up under
                                        // meldaLorFilterObject.getTeamID(). It only sees the
                                        // restored team when the "WD_teamId" entry comes earlier
                                        // in the saved array. Otherwise the lookup uses whatever
                                        // team id the filter already held.
                                        folderObject = SearchDataQuery.getTeamFolder(meldaLorFilterObject.getTeamID(), getFirstValue(jsonObject));
                                        if (folderObject == null) {
                                            break;
                                        }
                                    }
                                    meldaLorFilterObject.setFolderObject(folderObject);
                                    break;

                                case "filter_type":
                                    // The filter type is stored as the raw first value, with no
                                    // label lookup.
                                    meldaLorFilterObject.setFilterType(getFirstValue(jsonObject));
                                    break;

                                case "date":
                                    meldaLorFilterObject = (MeldaLorFilterObject) applyDateFilter(abstractFilter, jsonObject);
                                    break;

                                case "searchin":
                                    // MeldaLor keeps a single file type from the first value,
                                    // labelled under the MELDALOR_TYPES prefix, unlike documents,
                                    // which keep the whole list.
                                    ChildFilterObject fileTypeFilterObject = new ChildFilterObject();
                                    fileTypeFilterObject.setName(getFirstValue(jsonObject));
                                    fileTypeFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_meldalor_type_" + fileTypeFilterObject.getName()));
                                    meldaLorFilterObject.setFileTypeObject(fileTypeFilterObject);
                                    break;

                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(meldaLorFilterObject, "meldalor");
                        break;

                    case "box":
                        // A fresh BoxFilterObject is used, so the sort name, portal and app id
                        // that createFilter worked out are dropped; the portal comes from
                        // getBoxEmail and the app id only from a saved "app_id" entry.
                        BoxFilterObject boxFilterObject = new BoxFilterObject();
                        boxFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if ("accounts_list".equals(jsonObject.getString("name"))) {
                                boxFilterObject.setMultiPortalSearch(false);
                                ParentFilterObject parentFilterObject = SearchDataQuery.getBoxEmail(getFirstValue(jsonObject));
                                if (parentFilterObject != null) {
                                    boxFilterObject.setPortalObject(parentFilterObject);
                                }
                            } else if ("app_id".equals(jsonObject.getString("name"))) {
                                boxFilterObject.setAppId(getFirstValue(jsonObject));
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(boxFilterObject, "box");
                        break;

                    case "gdrive":
                        // Also a fresh object. An "accounts_list" value that resolves selects that
                        // account with multi-portal search off; one that does not resolve falls
                        // back to the "all" parent from createAllParentFilter with multi-portal
                        // search on.
                        GDriveFilterObject gDriveFilterObject = new GDriveFilterObject();
                        gDriveFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    ParentFilterObject parentFilterObject = SearchDataQuery.findPortal(moduleName, getFirstValue(jsonObject));
                                    if (parentFilterObject != null) {
                                        gDriveFilterObject.setMultiPortalSearch(false);
                                        gDriveFilterObject.setPortalObject(parentFilterObject);
                                    } else {
                                        gDriveFilterObject.setMultiPortalSearch(true);
                                        gDriveFilterObject.setPortalObject(createAllParentFilter(moduleName));
                                    }
                                    break;
                                case "app_id":
                                    gDriveFilterObject.setAppID(getFirstValue(jsonObject));
                                    break;
                                // Ownership and file type entries reuse the documents label
                                // prefixes, so drive and documents options share their labels.
                                case "category":
                                    String category = getFirstValue(jsonObject);
                                    ChildFilterObject ownerShipFilter = new ChildFilterObject();
                                    ownerShipFilter.setName(category);
                                    ownerShipFilter.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_docs_ownership_" + category));
                                    gDriveFilterObject.setOwnerShipObject(ownerShipFilter);
                                    break;
                                case "searchin":
                                    JSONArray searchInJsonArray = getValueArray(jsonObject);
                                    List<ChildFilterObject> fileTypeList = new ArrayList<>();
                                    for (int k = 0; k < searchInJsonArray.length(); k++) {
                                        String fileTypeName = String.valueOf(searchInJsonArray.get(k));
                                        ChildFilterObject simpleFilterObject = new ChildFilterObject();
                                        simpleFilterObject.setName(fileTypeName);
                                        simpleFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_docs_file_type_" + fileTypeName.trim()));
                                        fileTypeList.add(simpleFilterObject);
                                    }
                                    gDriveFilterObject.setFileTypeList(fileTypeList);
                                    break;
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(gDriveFilterObject, "gdrive");
                        break;

                    case "dropbox":
                        // Fresh object as for box; the account comes from getDropBoxEmail and the
                        // app id only from a saved "app_id" entry.
                        DropBoxFilterObject dropBoxFilterObject = new DropBoxFilterObject();
                        dropBoxFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if ("accounts_list".equals(jsonObject.getString("name"))) {
                                dropBoxFilterObject.setMultiPortalSearch(false);
                                ParentFilterObject parentFilterObject = SearchDataQuery.getDropBoxEmail(getFirstValue(jsonObject));
                                if (parentFilterObject != null) {
                                    dropBoxFilterObject.setPortalObject(parentFilterObject);
                                }
                            } else if ("app_id".equals(jsonObject.getString("name"))) {
                                dropBoxFilterObject.setAppID(getFirstValue(jsonObject));
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(dropBoxFilterObject, "dropbox");
                        break;

                    case "onedrive":
                        // Fresh object as for box; the account comes from getOneDriveEmail and the
                        // app id only from a saved "app_id" entry.
                        OneDriveFilterObject oneDriveFilterObject = new OneDriveFilterObject();
                        oneDriveFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if ("accounts_list".equals(jsonObject.getString("name"))) {
                                oneDriveFilterObject.setMultiPortalSearch(false);
                                ParentFilterObject parentFilterObject = SearchDataQuery.getOneDriveEmail(getFirstValue(jsonObject));
                                if (parentFilterObject != null) {
                                    oneDriveFilterObject.setPortalObject(parentFilterObject);
                                }
                            } else if ("app_id".equals(jsonObject.getString("name"))) {
                                oneDriveFilterObject.setAppID(getFirstValue(jsonObject));
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(oneDriveFilterObject, "onedrive");

                        break;

                    case "books":
                    case "inventory":
                    case "invoice":
                        BooksFilterObject booksFilterObject = (BooksFilterObject) abstractFilter;
                        booksFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    booksFilterObject.setMultiPortalSearch(false);
                                    // The organization lookup depends on the service key: books
                                    // uses getOrganization, inventory getInventoryOrganization and
                                    // invoice getInvoiceOrganization; in every case the first
                                    // value must parse as a long.
                                    ParentFilterObject parentFilterObject = "books".equals(moduleName)
                                            ? SearchDataQuery.getOrganization(Long.parseLong(getFirstValue(jsonObject)))
                                            : ("inventory".equals(moduleName)
                                            ? SearchDataQuery.getInventoryOrganization(Long.parseLong(getFirstValue(jsonObject)))
                                            : SearchDataQuery.getInvoiceOrganization(Long.parseLong(getFirstValue(jsonObject))));
                                    if (parentFilterObject != null) {
                                        booksFilterObject.setPortalObject(parentFilterObject);
                                    }
                                    break;

                                case "module":
                                    // Module keys are kept as names and labelled by
                                    // getBooksModuleLabel, so unknown keys show as themselves;
                                    // unlike crm, a "0" entry is not skipped here.
                                    JSONArray moduleJsonArray = getValueArray(jsonObject);
                                    List moduleFilterList = new ArrayList<>();
                                    for (int j = 0; j < moduleJsonArray.length(); j++) {
                                        String moduleId = String.valueOf(moduleJsonArray.get(j));
                                        SimpleFilterObject simpleFilterObject = new ChildFilterObject();
                                        simpleFilterObject.setName(moduleId);
                                        simpleFilterObject.setDisplayName(FilterUtil.getBooksModuleLabel(moduleId));
                                        moduleFilterList.add(simpleFilterObject);
                                    }
                                    booksFilterObject.setModuleObjectList(moduleFilterList);
                                    break;
                            }
                        }
                        // Stored under moduleName, keeping books, inventory and invoice filters
                        // apart though they share BooksFilterObject.
                        SearchFiltersHolder.getInstance().addFilters(booksFilterObject, moduleName);
                        break;

                    case "projects":
                        // Portal, project and module entries depend on one another, so the loop
                        // only collects them into filterMap and they are applied afterwards in
                        // that order, whatever their order in the saved array. A repeated name
                        // replaces the earlier entry in the map.
                        ProjectFilterObject projectFilterObject = (ProjectFilterObject) abstractFilter;
                        projectFilterObject.setHasMultiPortal(hasMultiPortal);

                        Map<String, JSONObject> filterMap = new HashMap<>();

                        List<ProjectFilterObject.CustomFilter> custom = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            String key = jsonObject.getString("name");

                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                case "project_id":
                                case "module":
                                    filterMap.put(key, jsonObject);
                                    break;

                                case "date":
                                    projectFilterObject = (ProjectFilterObject) applyDateFilter(abstractFilter, jsonObject);
                                    break;

                                case "sort_criteria":
                                    projectFilterObject.setSortName(getSortValue(Integer.parseInt(getFirstValue(jsonObject))));
                                    break;
                                // These names are skipped outright so that they do not reach the
                                // default branch and turn into custom filters.
                                case "zs_query":
                                case "men_user_zuid=":
                                case "mentioned_email":
                                case "zs_mention":
                                    break;


                                // Any other name becomes a custom filter marked as ID-only, whose
                                // values are kept as bare names without labels. Example: an entry
                                // named "k" with values [5, 7] gives key "k" and two values named
                                // "5" and "7".
                                default:
                                    ProjectFilterObject.CustomFilter customFilter = new ProjectFilterObject.CustomFilter();
                                    customFilter.setOnlyIDLoaded(true);
                                    customFilter.setKey(jsonObject.getString("name"));
                                    JSONArray valueArr = getValueArray(jsonObject);
                                    List<SimpleFilterObject> list = new ArrayList<>();
                                    for (int i1 = 0; i1 < valueArr.length(); i1++) {
                                        String name = valueArr.get(i1).toString();
                                        SimpleFilterObject simpleFilterObject = new SimpleFilterObject();
                                        simpleFilterObject.setName(name);
                                        list.add(simpleFilterObject);
                                    }
                                    customFilter.setProvalueList(list);
                                    custom.add(customFilter);
                                    break;

                            }
                        }

                        // Set even when empty, replacing any custom filter list the object already
                        // had.
                        projectFilterObject.setCustomFilterList(custom);

                        //adding portal and multiportal
                        if (filterMap.containsKey("accounts_list")) {

                            // Project and module entries are applied only inside this branch, so
                            // without an "accounts_list" entry they are dropped.
                            projectFilterObject.setMultiPortalSearch(false);

                            ParentFilterObject parentFilterObject = SearchDataQuery.findPortal(moduleName, getFirstValue(filterMap.get("accounts_list")));
                            if (parentFilterObject != null) {
                                projectFilterObject.setPortalObject(parentFilterObject);
                            }

                            //adding project to filter
                            if (filterMap.containsKey("project_id")) {

                                // The project is looked up by id whether or not the portal was
                                // found; the module lookups need this project's id, so modules are
                                // skipped when the project is missing.
                                ChildFilterObject childFilterObject = SearchDataQuery.getProjectById(Long.parseLong(getFirstValue(filterMap.get("project_id"))));
                                if (childFilterObject != null) {
                                    projectFilterObject.setProjectObject(childFilterObject);

                                    //adding modules to filter
                                    if (filterMap.containsKey("module")) {
                                        JSONArray moduleJsonArray = getValueArray(filterMap.get("module"));
                                        List<ChildFilterObject> moduleFilterList = new ArrayList<>();
                                        for (int j = 0; j < moduleJsonArray.length(); j++) {
                                            String moduleId = String.valueOf(moduleJsonArray.get(j));
                                            if (!moduleId.equals("0")) {
                                                // Each module id other than "0" is resolved within
                                                // the project through getProjectModule(projectId,
                                                // moduleId) and added as returned.
                                                moduleFilterList.add(SearchDataQuery.getProjectModule(childFilterObject.getId(), Long.parseLong(moduleId)));
                                            }
                                        }
                                        projectFilterObject.setModuleObjectList(moduleFilterList);
                                    }

                                }
                            }
                        }

                        SearchFiltersHolder.getInstance().addFilters(projectFilterObject, "projects");
                        break;


                    case "calendar":
                        // Calendar keeps createFilter's multi-portal flags; "category" values
                        // resolve through getModuleService with no "0" skip, and "eventTypeId"
                        // keeps the raw first value.
                        CalendarFilterObject calendarFilterObject = (CalendarFilterObject) abstractFilter;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    calendarFilterObject.setMultiPortalSearch(false);
                                    ParentFilterObject parentFilterObject = SearchDataQuery.findPortal(moduleName, getFirstValue(jsonObject));
                                    if (parentFilterObject != null) {
                                        calendarFilterObject.setPortalObject(parentFilterObject);
                                    }
                                    break;
                                case "category":
                                    JSONArray serviceIdList = getValueArray(jsonObject);
                                    List serviceFilter = new ArrayList<>();
                                    for (int j = 0; j < serviceIdList.length(); j++) {
                                        serviceFilter.add(SearchDataQuery.getModuleService(String.valueOf(serviceIdList.get(j))));
                                    }
                                    calendarFilterObject.setServiceList(serviceFilter);
                                    break;
                                case "eventTypeId":
                                    calendarFilterObject.setEventType(getFirstValue(jsonObject));
                                    break;
                                case "date":
                                    calendarFilterObject = (CalendarFilterObject) applyDateFilter(abstractFilter, jsonObject);
                                    break;
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(calendarFilterObject, "calendar");
                        break;


                    case "creator":
                        CreatorFilterObject creatorFilterObject = (CreatorFilterObject) abstractFilter;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Only "category" and "accounts_list" are read; the category's first
                            // value becomes the app choice, labelled under the CREATOR_APPS
                            // prefix.
                            if ("category".equals(jsonObject.getString("name"))) {
                                ChildFilterObject appFilterObject = new ChildFilterObject();
                                appFilterObject.setName(getFirstValue(jsonObject));
                                appFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_creator_apps_" + appFilterObject.getName()));
                                creatorFilterObject.setAppObject(appFilterObject);

                            } else if ("accounts_list".equals(jsonObject.getString("name"))) {
                                creatorFilterObject.setMultiPortalSearch(false);
                                ParentFilterObject parentFilterObject = SearchDataQuery.findPortal(moduleName, getFirstValue(jsonObject));
                                if (parentFilterObject != null) {
                                    creatorFilterObject.setPortalObject(parentFilterObject);
                                }
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(creatorFilterObject, "creator");
                        break;

                    case "connector":
                        ConnectorFilterObject connectorFilterObject = (ConnectorFilterObject) abstractFilter;
                        connectorFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    connectorFilterObject.setMultiPortalSearch(false);
                                    // Connector organizations are looked up by numeric id with
                                    // getOrgById, so the first value must parse as a long.
                                    ParentFilterObject parentFilterObject = SearchDataQuery.getOrgById(Long.parseLong(getFirstValue(jsonObject)));
                                    if (parentFilterObject != null) {
                                        connectorFilterObject.setPortalObject(parentFilterObject);
                                    }
                                    break;
                                case "module":
                                    JSONArray moduleJsonArray = getValueArray(jsonObject);
                                    List<ChildFilterObject> moduleFilterList = new ArrayList<>();
                                    for (int j = 0; j < moduleJsonArray.length(); j++) {
                                        String moduleId = String.valueOf(moduleJsonArray.get(j));
                                        if (!moduleId.equals("0")) {
                                            // Module ids other than "0" are parsed as longs and
                                            // resolved to connectors through getConnector.
                                            moduleFilterList.add(SearchDataQuery.getConnector(Long.parseLong(moduleId)));
                                        }
                                    }
                                    connectorFilterObject.setModuleObjectList(moduleFilterList);
                                    break;
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(connectorFilterObject, "connector");
                        break;

                    case "reports":
                        ReportsFilterObject reportsFilterObject = (ReportsFilterObject) abstractFilter;
                        reportsFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    reportsFilterObject.setMultiPortalSearch(false);
                                    // Reports portals are workspaces looked up by numeric id;
                                    // "category" values below become view types labelled under the
                                    // REPORTS_VIEW_TYPE prefix.
                                    ParentFilterObject parentFilterObject = SearchDataQuery.getWorkspace(Long.parseLong(getFirstValue(jsonObject)));
                                    if (parentFilterObject != null) {
                                        reportsFilterObject.setPortalObject(parentFilterObject);
                                    }
                                    break;

                                case "category":
                                    List<SimpleFilterObject> viewFilterObjectList = new ArrayList<>();
                                    JSONArray viewJsonArray = getValueArray(jsonObject);
                                    for (int j = 0; j < viewJsonArray.length(); j++) {
                                        String viewName = String.valueOf(viewJsonArray.get(j));
                                        SimpleFilterObject simpleFilterObject = new ChildFilterObject();
                                        simpleFilterObject.setName(viewName);
                                        simpleFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_reports_file_type_" + viewName.trim()));
                                        viewFilterObjectList.add(simpleFilterObject);
                                    }
                                    reportsFilterObject.setViewTypeList(viewFilterObjectList);
                                    break;
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(reportsFilterObject, "reports");
                        break;

                    case "people":
                        PeopleFilterObject peopleFilterObject = (PeopleFilterObject) abstractFilter;
                        // Like website, both multi-portal flags are cleared up front whatever
                        // hasMultiPortal says.
                        peopleFilterObject.setHasMultiPortal(false);
                        peopleFilterObject.setMultiPortalSearch(false);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if ("department".equals(jsonObject.getString("name"))) {
                                JSONArray deptJsonArray = getValueArray(jsonObject);
                                List<ParentFilterObject> deptList = new ArrayList<>();
                                for (int j = 0; j < deptJsonArray.length(); j++) {
                                    // Department ids must parse as longs; unlike the other list
                                    // cases, departments that are not found are left out of the
                                    // list.
                                    ParentFilterObject parentFilterObject = SearchDataQuery.getPeopleDepartment(Long.parseLong(String.valueOf(deptJsonArray.get(j))));
                                    if (parentFilterObject != null) deptList.add(parentFilterObject);
                                }
                                peopleFilterObject.setDepartmentObjectList(deptList);
                            } else if ("accounts_list".equals(jsonObject.getString("name"))) {
                                peopleFilterObject.setMultiPortalSearch(false);
                                ParentFilterObject parentFilterObject = SearchDataQuery.findPortal(moduleName, getFirstValue(jsonObject));
                                if (parentFilterObject != null) {
                                    peopleFilterObject.setPortalObject(parentFilterObject);
                                }
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(peopleFilterObject, "people");
                        break;

                    case "support":
                        DeskFilterObject deskFilterObject = (DeskFilterObject) abstractFilter;
                        deskFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    deskFilterObject.setMultiPortalSearch(false);
                                    // Desk portals and departments are looked up by numeric id;
                                    // the department is a single choice from the first value and
                                    // is set only when found.
                                    ParentFilterObject parentFilterObject = SearchDataQuery.getPortal(Long.parseLong(getFirstValue(jsonObject)));
                                    if (parentFilterObject != null) {
                                        deskFilterObject.setPortalObject(parentFilterObject);
                                    }
                                    break;
                                case "department":
                                    ChildFilterObject departmentObject = SearchDataQuery.getDepartmentItem(Long.parseLong(getFirstValue(jsonObject)));
                                    if (departmentObject != null) {
                                        deskFilterObject.setDepartmentObject(departmentObject);
                                    }
                                    break;
                                case "module":
                                    JSONArray moduleJsonArray = getValueArray(jsonObject);
                                    List<ChildFilterObject> moduleObjectList = new ArrayList<>();
                                    for (int j = 0; j < moduleJsonArray.length(); j++) {
                                        String moduleId = String.valueOf(moduleJsonArray.get(j));
                                        if (!moduleId.equals("0")) {
                                            // Desk module ids other than "0" are parsed as longs
                                            // and resolved through getDeskModule.
                                            moduleObjectList.add(SearchDataQuery.getDeskModule(Long.parseLong(moduleId)));
                                        }
                                    }
                                    deskFilterObject.setModuleObjectList(moduleObjectList);
                                    break;
                                case "sort_criteria":
                                    deskFilterObject.setSortName(getSortValue(Integer.parseInt(getFirstValue(jsonObject))));
                                    break;
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(deskFilterObject, "support");
                        break;

                    case "campaigns":
                        CampaignFilterObject campaignFilterObject = (CampaignFilterObject) abstractFilter;
                        campaignFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if ("accounts_list".equals(jsonObject.getString("name"))) {
                                campaignFilterObject.setMultiPortalSearch(false);
                                ParentFilterObject parentFilterObject = SearchDataQuery.findPortal(moduleName, getFirstValue(jsonObject));
                                if (parentFilterObject != null) {
                                    campaignFilterObject.setPortalObject(parentFilterObject);
                                }
                            } else if ("module".equals(jsonObject.getString("name"))) {
                                // The first module code goes through createCampaignModuleFilter,
                                // so an unknown code becomes the all-modules entry with id 0.
                                ChildFilterObject moduleFilterObject = FilterUtil.createCampaignModuleFilter(getFirstValue(jsonObject));
                                campaignFilterObject.setModuleObject(moduleFilterObject);
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(campaignFilterObject, "campaigns");
                        break;
                    case "notebook":
                        NoteBookFilterObject noteBookFilterObject = (NoteBookFilterObject) abstractFilter;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    noteBookFilterObject.setMultiPortalSearch(false);
                                    ParentFilterObject parentFilterObject = SearchDataQuery.findPortal(moduleName, getFirstValue(jsonObject));
                                    if (parentFilterObject != null) {
                                        noteBookFilterObject.setPortalObject(parentFilterObject);
                                    }
                                    break;
                                case "module":
                                    ChildFilterObject moduleObject = new ChildFilterObject();
                                    // A saved module replaces the "notes" default set in
                                    // createFilter, labelled under the same NOTE_BOOK_TYPE prefix.
                                    moduleObject.setName(getFirstValue(jsonObject));
                                    moduleObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_notebook_type_" + moduleObject.getName()));
                                    noteBookFilterObject.setModuleObject(moduleObject);
                                    break;
                                case "category":
                                    JSONArray notecardJsonArray = getValueArray(jsonObject);
                                    List<ChildFilterObject> notecardList = new ArrayList<>();
                                    for (int j = 0; j < notecardJsonArray.length(); j++) {
                                        String notecardName = String.valueOf(notecardJsonArray.get(j));
                                        ChildFilterObject simpleFilterObject = new ChildFilterObject();
                                        simpleFilterObject.setName(notecardName);
                                        // Notecard types are stored through setFileTypeList,
                                        // labelled under the NOTECARD_TYPE prefix with the trimmed
                                        // name.
                                        simpleFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_notebook_notecard_type_" + notecardName.trim()));
                                        notecardList.add(simpleFilterObject);
                                    }
                                    noteBookFilterObject.setFileTypeList(notecardList);
                                    break;
                                case "date":
                                    noteBookFilterObject = (NoteBookFilterObject) applyDateFilter(abstractFilter, jsonObject);
                                    break;
                                case "sort_criteria":
                                    noteBookFilterObject.setSortName(getSortValue(Integer.parseInt(getFirstValue(jsonObject))));
                                    break;
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(noteBookFilterObject, "notebook");
                        break;
                    case "evernote":
                        EverNoteFilterObject everNoteFilterObject = (EverNoteFilterObject) abstractFilter;
                        everNoteFilterObject.setHasMultiPortal(hasMultiPortal);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            switch (jsonObject.getString("name")) {
                                case "accounts_list":
                                    // Like mails, multi-portal search is turned off only when the
                                    // account is found, and updatePortalObject sets the portal.
                                    ParentFilterObject parentFilterObject = SearchDataQuery.getEvernoteEmail(getFirstValue(jsonObject));
                                    if (parentFilterObject != null) {
                                        everNoteFilterObject.setMultiPortalSearch(false);
                                        everNoteFilterObject.updatePortalObject(parentFilterObject);
                                    }
                                    break;
                                case "notebookId":
                                    JSONArray folderIdJsonArray = getValueArray(jsonObject);
                                    List folderObjectList = new ArrayList<>();
                                    for (int j = 0; j < folderIdJsonArray.length(); j++) {
                                        String folderId = String.valueOf(folderIdJsonArray.get(j));
                                        if (!folderId.equals("0")) {
                                            // Notebook ids other than "0" are parsed as longs and
                                            // resolved through getFolderRecord.
                                            folderObjectList.add(SearchDataQuery.getFolderRecord(Long.parseLong(folderId)));
                                        }
                                    }
                                    everNoteFilterObject.setNoteBookObjectList(folderObjectList);
                                    break;
                                case "date":
                                    everNoteFilterObject = (EverNoteFilterObject) applyDateFilter(abstractFilter, jsonObject);
                                    break;
                            }
                        }
                        SearchFiltersHolder.getInstance().addFilters(everNoteFilterObject, "evernote");
                        break;
                }


            } catch (JSONException e) {
                // A malformed entry aborts the whole restore: each store call sits after its loop,
                // so nothing from this record reaches SearchFiltersHolder. Only JSONException is
                // caught; a NumberFormatException from the parseInt or parseLong calls propagates
                // to the caller.
                Logger2.error(TAG, "Error while parsing filters of saved search" + e);
            }
        }
    }

    /**
     * Returns item 0 of the entry's "value" array as a string; a missing "value" key or an empty
     * array throws JSONException, which ends applySavedFilters.
     */
    private static String getFirstValue(JSONObject jsonObject) throws JSONException {
        JSONArray jsonArray = jsonObject.getJSONArray("value");
        return jsonArray.getString(0);
    }

    /**
     * Returns the whole "value" array for list-valued entries; a missing key throws JSONException.
     */
    private static JSONArray getValueArray(JSONObject jsonObject) throws JSONException {
        return jsonObject.getJSONArray("value");
    }

    /**
     * Names a saved date option from the filter's date type, time unit and value. Type 0 with
     * units 0 to 3 gives today, this_week, this_month or this_year; type 1 unit 0 gives yesterday;
     * type 3 unit 0 gives tomorrow; type 2 unit 0 gives last_seven_days only when the value is 7;
     * type 4 with units 1 to 3 gives this_week, this_month or this_year.
     */
    private static String getDateFilterValue(AbstractFilter abstractFilter) {
        if (abstractFilter.getDateType() == 0) {
            if (abstractFilter.getTimeUnit() == 0) {
                return "today";
            } else if (abstractFilter.getTimeUnit() == 1) {
                return "this_week";
            } else if (abstractFilter.getTimeUnit() == 2) {
                return "this_month";
            } else if (abstractFilter.getTimeUnit() == 3) {
                return "this_year";
            }

        } else if (abstractFilter.getDateType() == 1) {
            if (abstractFilter.getTimeUnit() == 0) {
                return "yesterday";
            }

        } else if (abstractFilter.getDateType() == 3) {
            if (abstractFilter.getTimeUnit() == 0) {
                return "tomorrow";
            }

        } else if (abstractFilter.getDateType() == 2) {
            // Example: type 2, unit 0, value 7 gives "last_seven_days", while value 30 falls
            // through to "alldays".
            if (abstractFilter.getTimeUnit() == 0 && abstractFilter.getDateValue() == 7) {
                return "last_seven_days";
            }

        } else if (abstractFilter.getDateType() == 4) {
            if (abstractFilter.getTimeUnit() == 1) {
                return "this_week";
            } else if (abstractFilter.getTimeUnit() == 2) {
                return "this_month";
            } else if (abstractFilter.getTimeUnit() == 3) {
                return "this_year";
            }
        }
        // Every other combination lands here, e.g. type 4 with unit 0, or type 1 with unit 2.
        return "alldays";
    }

    /**
     * Maps a saved sort code to a sort name: 0 gives "sortrelv", 1 "sorttime", 2 "sortduedate",
     * and any other code, negative or larger, also gives "sortrelv".
     */
    private static String getSortValue(int i) {
        if (i == 0) {
            return "sortrelv";
        } else if (i == 1) {
            return "sorttime";
        } else if (i == 2) {
            return "sortduedate";
        }
        return "sortrelv";
    }

    /**
     * Label groups for translateFilterKeys; each constant picks the resource-name prefix for one
     * kind of filter option.
     */
    public enum FilterStringKeyType {
        CONNECT_SEARCH_IN,
        DATE_RANGE_OPTIONS,
        DOCS_OWNERSHIP_TYPE,
        DOCS_FILE_TYPE,
        CHAT_MODULES,
        CREATOR_APPS,
        REPORTS_VIEW_TYPE,
        WEBSITE_CATEGORY,
        MELDALOR_TYPES,
        MELDALOR_DATES,
        NOTE_BOOK_TYPE,
        NOTECARD_TYPE,
        CALENDAR_SERVICES,
        CALENDAR_EVENTS,
    }

    /**
     * Turns raw option keys into localized labels by putting the group's resource-name prefix
     * before each trimmed key and looking it up with SearchUtils.getLocalizedString. A new list is
     * returned with the same order and count as the input. Example: DOCS_OWNERSHIP_TYPE with
     * "allfiles" looks up "searchsdk_filter_docs_ownership_allfiles", the key
     * createAllFilesChildFilter uses. The date, docs, cliq, creator, reports, website, meldalor
     * type and notebook prefixes match those applySavedFilters builds, so restored and freshly
     * chosen options get the same labels.
     */
    public static List<String> translateFilterKeys(List<String> options, FilterStringKeyType type) {
        List<String> keyList = new ArrayList<>();
        String prefix = null;
        switch (type) {
            case DATE_RANGE_OPTIONS: {
                prefix = "searchsdk_filter_date_options_";
                break;
            }

            case CONNECT_SEARCH_IN: {
                prefix = "searchsdk_filter_connect_search_in_";
                break;
            }

            case DOCS_OWNERSHIP_TYPE: {
                prefix = "searchsdk_filter_docs_ownership_";
                break;
            }

            case DOCS_FILE_TYPE: {
                prefix = "searchsdk_filter_docs_file_type_";
                break;
            }

            case CHAT_MODULES: {
                prefix = "searchsdk_filter_cliq_module_";
                break;
            }

            case CREATOR_APPS: {
                prefix = "searchsdk_filter_creator_apps_";
                break;
            }

            case REPORTS_VIEW_TYPE: {
                prefix = "searchsdk_filter_reports_file_type_";
                break;
            }

            case WEBSITE_CATEGORY: {
                prefix = "searchsdk_filter_website_category_";
                break;
            }

            case MELDALOR_TYPES: {
                prefix = "searchsdk_filter_meldalor_type_";
                break;
            }

            case MELDALOR_DATES: {
                prefix = "searchsdk_filter_meldalor_date_";
                break;
            }

            case NOTE_BOOK_TYPE: {
                prefix = "searchsdk_filter_notebook_type_";
                break;
            }

            case NOTECARD_TYPE: {
                prefix = "searchsdk_filter_notebook_notecard_type_";
                break;
            }

            case CALENDAR_EVENTS: {
                prefix = "searchsdk_filter_calendar_event_";
                break;
            }

            case CALENDAR_SERVICES: {
                break;
            }
        }


        // options must be non-null and hold no null element, since each element is trimmed before
        // the lookup.
        for (String s : options) {
            String key = SearchUtils.getLocalizedString(prefix + s.trim());
            keyList.add(key);
        }
        return keyList;
    }

    /**
     * Builds the ownership child named "allfiles" that createFilter gives every new documents
     * filter, labelled under the DOCS_OWNERSHIP_TYPE prefix; a new object on each call.
     */
    public static ChildFilterObject createAllFilesChildFilter() {
        ChildFilterObject allFiles = new ChildFilterObject();
        allFiles.setName("allfiles");
        allFiles.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_docs_ownership_" + allFiles.getName()));
        return allFiles;
    }
}
