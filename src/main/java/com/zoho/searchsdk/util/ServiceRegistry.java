/*
 * Maps a service code string to a ServiceConfig that tells the search UI how to treat that
 * service. Each config holds string and drawable resource ids, the fully qualified class names of
 * the service's filter dialog, result adapter, callout screens and view models, and a set of
 * feature flags. All thirty-two configurations are built once, as static finals, when the class
 * initializes. getConfig picks one with a switch on the exact code, and every static query method
 * goes through getConfig and reads one property off the result. A code that matches no case gets a
 * fresh generic configuration instead of an error, while a null code makes the switch throw
 * NullPointerException.
 */
package com.zoho.searchsdk.util;

import com.zoho.ask.zia.search.R;

import java.util.Arrays;
import java.util.List;
import modules.ServiceType;

/**
 * Holds no instance state; every member is static. A constant is reachable only through its case
 * label in getConfig, and the key passed to setKey plays no part in the lookup. So a new service
 * needs both a constant and a case whose label equals its key. A constant without a case is never
 * returned, and a case whose label differs from the key would hand out a config whose key
 * disagrees with the code used to fetch it.
 */
public class ServiceRegistry {

    /**
     * Mail entry: multi-portal, with filtering on but sorting off. Its items list holds the single
     * string "mails", the same as its key. Its callout activity is the shared CalloutActivity that
     * CONNECT, CLIQ and WIKI also name, while its fragment and both view models are mail-specific.
     * Arrays.asList yields a fixed-size list backed by an array, so add or remove on it throws
     * UnsupportedOperationException, while set writes through to that array.
     */
    private static final ServiceConfig MAILS = new ServiceConfig.ServiceConfigBuilder()
            .setKey("mails")
            .setNameRes(R.string.searchsdk_service_name_mail)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_mail)
            .setAllPortalsRes(R.string.searchsdk_all_accounts)
            .setFilterTitleRes(R.string.searchsdk_filter_mail_acc_title)
            .setPortalNameRes(R.string.searchsdk_mail_portal_name)
            .setIconRes(R.drawable.searchsdk_service_mail_colored)
            .setActionIconRes(R.drawable.searchsdk_service_mail_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.MailFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.MailResultsAdapter")
            .setCalloutActivityClass("com.zoho.searchsdk.activities.callout.CalloutActivity")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.MailCalloutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.MailResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.MailCalloutViewModel")
            .setModules(ServiceType.MAILS)
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .setItems(Arrays.asList("mails"))
            .build();
    /**
     * Unlike MAILS, this entry has sorting on as well as filtering, and its items are the two
     * strings "feeds" and "forums", in that order. It uses the yellow background and text colour
     * pair, which NOTEBOOK and the unknown-code fallback in getConfig also use. The class names
     * are plain strings, so the compiler checks none of them, and renaming a class they name
     * leaves the string stale without any build error.
     */
    private static final ServiceConfig CONNECT = new ServiceConfig.ServiceConfigBuilder()
            .setKey("connect")
            .setNameRes(R.string.searchsdk_service_name_connect)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_connect)
            .setAllPortalsRes(R.string.searchsdk_all_networks)
            .setFilterTitleRes(R.string.searchsdk_filter_connect_portal_title)
            .setPortalNameRes(R.string.searchsdk_connect_portal_name)
            .setActionIconRes(R.drawable.searchsdk_service_connect_action)
            .setIconRes(R.drawable.searchsdk_service_connect_colored)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.ConnectFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.ConnectResultsAdapter")
            .setCalloutActivityClass("com.zoho.searchsdk.activities.callout.CalloutActivity")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.ConnectCalloutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.ConnectResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.ConnectCalloutViewModel")
            .setModules(ServiceType.CONNECT)
            .setFilterSupported(true)
            .setSortSupported(true)
            .setMultiPortal(true)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.yellow_bg_color)
            .setTextColorRes(R.color.yellow_text_color)
            .setItems(Arrays.asList("feeds", "forums"))
            .build();
    /**
     * Sets none of the all-portals, filter-title or portal-name strings and is single-portal. Its
     * callout goes to PeopleCallOutActivity rather than the shared CalloutActivity. No items list
     * is set, so getItems("people") returns whatever ServiceConfig holds when setItems is never
     * called.
     */
    private static final ServiceConfig PEOPLE = new ServiceConfig.ServiceConfigBuilder()
            .setKey("people")
            .setNameRes(R.string.searchsdk_service_name_people)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_people)
            .setActionIconRes(R.drawable.searchsdk_service_people_action)
            .setIconRes(R.drawable.searchsdk_service_people_colored)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.PeopleFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.PeopleResultAdapter")
            .setCalloutActivityClass("com.zoho.searchsdk.activities.callout.PeopleCallOutActivity")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.PeopleCallOutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.PeopleResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.PeopleCalloutViewModel")
            .setModules(ServiceType.PEOPLE)
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(false)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.green_bg_color)
            .setTextColorRes(R.color.green_text_color)
            .build();

    /**
     * The key is "personalContacts" even though the constant is named CONTACTS, and getConfig's
     * case label uses the same string. No filter dialog class is set, and filtering and sorting
     * are both off. App links are off too, which among the full search entries it shares with
     * WIKI, WEBSITE, BIGIN, CONNECTOR and CALENDAR. It uses the red colour pair, as REPORTS and
     * CAMPAIGNS do.
     */
    private static final ServiceConfig CONTACTS = new ServiceConfig.ServiceConfigBuilder()
            .setKey("personalContacts")
            .setNameRes(R.string.searchsdk_service_name_contacts)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_contacts)
            .setIconRes(R.drawable.searchsdk_service_contacts_colored)
            .setActionIconRes(R.drawable.searchsdk_service_contact_action)
            .setAdapterClass("com.zoho.searchsdk.adapters.ContactsResultsAdapter")
            .setCalloutActivityClass("com.zoho.searchsdk.activities.callout.ContactCallOutActivity")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.ContactCallOutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.ContactsResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.ContactsCalloutViewModel")
            .setModules(ServiceType.CONTACTS)
            .setFilterSupported(false)
            .setSortSupported(false)
            .setMultiPortal(false)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(false)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.red_bg_color)
            .setTextColorRes(R.color.red_text_color)
            .build();
    /**
     * Keyed "cliq", but its name and recent-title strings are the chat ones, and its filter dialog
     * and adapter are the Chat classes, while its callout fragment and view model are the Cliq
     * ones. It is single-portal, with both filtering and sorting on, so it sets no portal strings.
     */
    private static final ServiceConfig CLIQ = new ServiceConfig.ServiceConfigBuilder()
            .setKey("cliq")
            .setNameRes(R.string.searchsdk_service_name_chat)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_chat)
            .setIconRes(R.drawable.searchsdk_service_cliq_colored)
            .setActionIconRes(R.drawable.searchsdk_service_cliq_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.ChatFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.ChatResultsAdapter")
            .setCalloutActivityClass("com.zoho.searchsdk.activities.callout.CalloutActivity")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.CliqCalloutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.ChatResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.CliqCalloutViewModel")
            .setModules(ServiceType.CLIQ)
            .setFilterSupported(true)
            .setSortSupported(true)
            .setMultiPortal(false)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();
    /**
     * The leanest of the searchable entries. It has no action icon, no setModules call, no callout
     * class names, and callout support set to false. Filtering and sorting are on, it is
     * single-portal, and recent results are on.
     */
    private static final ServiceConfig DOCUMENTS = new ServiceConfig.ServiceConfigBuilder()
            .setKey("documents")
            .setNameRes(R.string.searchsdk_service_name_docs)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_docs)
            .setIconRes(R.drawable.searchsdk_service_docs_colored)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.DocsFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.DocsResultsAdapter")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.DocsResultViewModel")
            .setFilterSupported(true)
            .setSortSupported(true)
            .setMultiPortal(false)
            .setRecentSupported(true)
            .setCalloutSupported(false)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();
    /**
     * The only entry in this file that sets share support to false; every other entry that sets
     * the flag sets it to true. Its adapter, callout activity, callout fragment, both view models,
     * filter-title string and portal-name string are all reused verbatim by BIGIN. Any change to
     * those classes therefore affects both services.
     */
    private static final ServiceConfig CRM = new ServiceConfig.ServiceConfigBuilder()
            .setKey("crm")
            .setNameRes(R.string.searchsdk_service_name_crm)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_crm)
            .setAllPortalsRes(R.string.searchsdk_all_org)
            .setFilterTitleRes(R.string.searchsdk_filter_crm_portal_title)
            .setPortalNameRes(R.string.searchsdk_crm_portal_name)
            .setIconRes(R.drawable.searchsdk_service_crm_colored)
            .setActionIconRes(R.drawable.searchsdk_service_crm_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.CRMFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.CrmResultAdapter")
            .setCalloutActivityClass("com.zoho.searchsdk.activities.callout.CrmCalloutActivity")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.CrmCallOutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.CrmResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.CrmCalloutViewModel")
            .setModules(ServiceType.CRM)
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(false)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();
    /**
     * Shares CRM's adapter, callout activity, fragment, view models, all-org label, filter title
     * and portal name. It differs in key, name, recent title, icons, filter dialog, module, the
     * green colour pair, and two flags. Here app links are off and sharing is on, the reverse of
     * CRM. So getConfig("bigin").isShareSupported-style checks and the CRM ones disagree even
     * though both render through CrmResultAdapter.
     */
    private static final ServiceConfig BIGIN = new ServiceConfig.ServiceConfigBuilder()
            .setKey("bigin")
            .setNameRes(R.string.searchsdk_service_name_bigin)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_bigin)
            .setAllPortalsRes(R.string.searchsdk_all_org)
            .setFilterTitleRes(R.string.searchsdk_filter_crm_portal_title)
            .setPortalNameRes(R.string.searchsdk_crm_portal_name)
            .setIconRes(R.drawable.searchsdk_service_bigin_colored)
            .setActionIconRes(R.drawable.searchsdk_service_begin_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.BiginFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.CrmResultAdapter")
            .setCalloutActivityClass("com.zoho.searchsdk.activities.callout.CrmCalloutActivity")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.CrmCallOutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.CrmResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.CrmCalloutViewModel")
            .setModules(ServiceType.BIGIN)
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(false)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.green_bg_color)
            .setTextColorRes(R.color.green_text_color)
            .build();
    /**
     * The key is "support" while the constant is named DESK, and getConfig maps "support" to it.
     * "desk" matches no case and falls to the fallback. It is multi-portal with filtering and
     * sorting both on. It names a callout fragment and view model but sets no callout activity
     * class.
     */
    private static final ServiceConfig DESK = new ServiceConfig.ServiceConfigBuilder()
            .setKey("support")
            .setNameRes(R.string.searchsdk_service_name_desk)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_desk)
            .setFilterTitleRes(R.string.searchsdk_filter_desk_portal_title)
            .setAllPortalsRes(R.string.searchsdk_all_portals)
            .setPortalNameRes(R.string.searchsdk_desk_portal_name)
            .setIconRes(R.drawable.searchsdk_service_desk_colored)
            .setActionIconRes(R.drawable.searchsdk_service_desk_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.DeskFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.SupportResultsAdapter")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.DeskContactCallOutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.DeskResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.DeskCalloutViewModel")
            .setModules(ServiceType.DESK)
            .setFilterSupported(true)
            .setSortSupported(true)
            .setMultiPortal(true)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.green_bg_color)
            .setTextColorRes(R.color.green_text_color)
            .build();
    /**
     * Recent results and callouts are both off, and it is single-portal, with filtering on and
     * sorting off. It sets no portal strings and no callout activity or fragment class.
     */
    private static final ServiceConfig CREATOR = new ServiceConfig.ServiceConfigBuilder()
            .setKey("creator")
            .setNameRes(R.string.searchsdk_service_name_creator)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_creator)
            .setIconRes(R.drawable.searchsdk_service_creator_colored)
            .setActionIconRes(R.drawable.searchsdk_service_creator_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.CreatorFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.CreatorResultsAdapter")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.CreatorResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.CreatorCalloutViewModel")
            .setModules(ServiceType.CREATOR)
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(false)
            .setRecentSupported(false)
            .setCalloutSupported(false)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();

    /**
     * Keyed "reports", while its icon and action-icon drawables are the analytics ones. Its filter
     * title and all-portals strings are workspace-labelled, and it is multi-portal. Recent results
     * are off. It names a callout fragment and view model but no callout activity. It uses the red
     * colour pair shared with CONTACTS and CAMPAIGNS.
     */
    private static final ServiceConfig REPORTS = new ServiceConfig.ServiceConfigBuilder()
            .setKey("reports")
            .setNameRes(R.string.searchsdk_service_name_reports)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_reports)
            .setFilterTitleRes(R.string.searchsdk_filter_reports_workspace_title)
            .setAllPortalsRes(R.string.searchsdk_all_workspaces)
            .setPortalNameRes(R.string.searchsdk_reports_portal_name)
            .setIconRes(R.drawable.searchsdk_service_analytics_colored)
            .setActionIconRes(R.drawable.searchsdk_service_analytics_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.ReportsFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.ReportsResultsAdapter")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.ReportsCalloutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.ReportsResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.ReportsCalloutViewModel")
            .setModules(ServiceType.REPORTS)
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(false)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.red_bg_color)
            .setTextColorRes(R.color.red_text_color)
            .build();

    /**
     * Multi-portal with filtering and sorting on, but with recent results and app links off. It
     * sets no action icon. Its filter-title, all-portals and portal-name strings are reused by
     * PROJECTS, so editing those resources changes both services' labels.
     */
    private static final ServiceConfig WIKI = new ServiceConfig.ServiceConfigBuilder()
            .setKey("wiki")
            .setNameRes(R.string.searchsdk_service_name_wiki)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_wiki)
            .setFilterTitleRes(R.string.searchsdk_filter_wiki_portal_title)
            .setAllPortalsRes(R.string.searchsdk_all_portals)
            .setPortalNameRes(R.string.searchsdk_wiki_portal_name)
            .setIconRes(R.drawable.searchsdk_service_wiki_colored)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.WikiFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.WikisResultAdapter")
            .setCalloutActivityClass("com.zoho.searchsdk.activities.callout.CalloutActivity")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.WikiCalloutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.WikiResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.WikiCalloutViewModel")
            .setModules(ServiceType.WIKI)
            .setFilterSupported(true)
            .setSortSupported(true)
            .setMultiPortal(true)
            .setRecentSupported(false)
            .setCalloutSupported(true)
            .setAppLinkSupported(false)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();
    /**
     * One of the entries with no setModules call, alongside DOCUMENTS, the six third-party
     * entries, WRITER, SHEET, SHOW and ALL. Its icon is the help-pages drawable, and it sets no
     * action icon. It is single-portal with recent results on and app links off, and its callout
     * uses a website-specific activity and fragment.
     */
    private static final ServiceConfig WEBSITE = new ServiceConfig.ServiceConfigBuilder()
            .setKey("website")
            .setNameRes(R.string.searchsdk_service_name_website)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_website)
            .setIconRes(R.drawable.searchsdk_service_help_pages_colored)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.WebsiteFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.WebsiteResultAdapter")
            .setCalloutActivityClass("com.zoho.searchsdk.activities.callout.WebsiteCalloutActivity")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.WebsiteCallOutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.WebsiteResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.WebsiteCalloutViewModel")
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(false)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(false)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();

    /**
     * Its filter title is CONNECT's portal-title string, while the all-orgs and portal-name
     * strings are its own. It sets no action icon. It is multi-portal, with filtering on, sorting
     * off and recent results off.
     */
    private static final ServiceConfig CONNECTOR = new ServiceConfig.ServiceConfigBuilder()
            .setKey("connector")
            .setNameRes(R.string.searchsdk_service_name_connector)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_connector)
            .setFilterTitleRes(R.string.searchsdk_filter_connect_portal_title)
            .setAllPortalsRes(R.string.searchsdk_filter_connector_all_orgs)
            .setPortalNameRes(R.string.searchsdk_connector_portal_name)
            .setIconRes(R.drawable.searchsdk_service_zdirectory)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.ConnectorFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.ConnectorResultsAdapter")
            .setCalloutActivityClass("com.zoho.searchsdk.activities.callout.ConnectorCallOutActivity")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.ConnectorCallOutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.ConnectorResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.ConnectorCalloutViewModel")
            .setModules(ServiceType.CONNECTOR)
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(false)
            .setCalloutSupported(true)
            .setAppLinkSupported(false)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();
    /**
     * The first of three finance entries (BOOKS, INVOICE, INVENTORY). All three share
     * BooksResultAdapter, BooksCalloutFragment, BooksResultViewModel, FinanceCalloutViewModel and
     * the books filter-title, all-orgs and portal-name strings. Its items are seven strings in a
     * fixed order, starting with "estimates" and ending with "items". getItems("books").size() is
     * therefore 7 as built here.
     */
    private static final ServiceConfig BOOKS = new ServiceConfig.ServiceConfigBuilder()
            .setKey("books")
            .setNameRes(R.string.searchsdk_service_name_books)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_books)
            .setFilterTitleRes(R.string.searchsdk_filter_books_org_title)
            .setAllPortalsRes(R.string.searchsdk_filter_books_all_orgs)
            .setPortalNameRes(R.string.searchsdk_books_portal_name)
            .setIconRes(R.drawable.searchsdk_service_books_colored)
            .setActionIconRes(R.drawable.searchsdk_service_books_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.BooksFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.BooksResultAdapter")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.BooksCalloutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.BooksResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.FinanceCalloutViewModel")
            .setModules(ServiceType.BOOKS)
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(false)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .setItems(Arrays.asList("estimates", "invoices",
                    "creditnotes", "customerpayments",
                    "contacts", "recurring_invoices",
                    "items"))
            .build();
    /**
     * Matches BOOKS except for key, name, recent title, icons, filter dialog and module. Its items
     * are the same seven strings in the same order, built by a separate Arrays.asList call. So a
     * set on one list does not change the other.
     */
    private static final ServiceConfig INVOICE = new ServiceConfig.ServiceConfigBuilder()
            .setKey("invoice")
            .setNameRes(R.string.searchsdk_service_name_invoice)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_invoice)
            .setFilterTitleRes(R.string.searchsdk_filter_books_org_title)
            .setAllPortalsRes(R.string.searchsdk_filter_books_all_orgs)
            .setPortalNameRes(R.string.searchsdk_books_portal_name)
            .setIconRes(R.drawable.searchsdk_service_invoice_colored)
            .setActionIconRes(R.drawable.searchsdk_service_invoice_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.InvoiceFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.BooksResultAdapter")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.BooksCalloutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.BooksResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.FinanceCalloutViewModel")
            .setModules(ServiceType.INVOICE)
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(false)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .setItems(Arrays.asList("estimates", "invoices",
                    "creditnotes", "customerpayments",
                    "contacts", "recurring_invoices",
                    "items"))
            .build();
    /**
     * Its items are a four-string subset of the BOOKS list, in this order: "invoices",
     * "customerpayments", "contacts", "items". "estimates", "creditnotes" and "recurring_invoices"
     * are dropped. Every class name it carries is shared with BOOKS and INVOICE, so it differs
     * from them only in labels, icons, filter dialog, module and this shorter list.
     */
    private static final ServiceConfig INVENTORY = new ServiceConfig.ServiceConfigBuilder()
            .setKey("inventory")
            .setNameRes(R.string.searchsdk_service_name_inventory)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_inventory)
            .setFilterTitleRes(R.string.searchsdk_filter_books_org_title)
            .setAllPortalsRes(R.string.searchsdk_filter_books_all_orgs)
            .setPortalNameRes(R.string.searchsdk_books_portal_name)
            .setIconRes(R.drawable.searchsdk_service_inventory)
            .setActionIconRes(R.drawable.searchsdk_service_inventory_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.InventoryFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.BooksResultAdapter")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.BooksCalloutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.BooksResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.FinanceCalloutViewModel")
            .setModules(ServiceType.INVENTORY)
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(false)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .setItems(Arrays.asList("invoices",
                    "customerpayments",
                    "contacts", "items"))
            .build();
    /**
     * Its all-portals string is an all-modules label, and its filter title reuses the books
     * org-title string rather than a campaigns one. It is multi-portal, with filtering on and
     * sorting and recent results off. It uses the red colour pair.
     */
    private static final ServiceConfig CAMPAIGNS = new ServiceConfig.ServiceConfigBuilder()
            .setKey("campaigns")
            .setAllPortalsRes(R.string.searchsdk_filter_campaigns_all_modules)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_campaigns)
            .setFilterTitleRes(R.string.searchsdk_filter_books_org_title)
            .setNameRes(R.string.searchsdk_service_name_campaigns)
            .setPortalNameRes(R.string.searchsdk_campaign_portal_name)
            .setIconRes(R.drawable.searchsdk_service_campaings_colored)
            .setActionIconRes(R.drawable.searchsdk_service_campaigns_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.CampaignFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.CampaignResultsAdapter")
            .setCalloutActivityClass("com.zoho.searchsdk.activities.callout.CampaignsCallOutActivity")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.CampaignsCallOutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.CampaignsResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.CampaignsCalloutViewModel")
            .setModules(ServiceType.CAMPAIGNS)
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(false)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.red_bg_color)
            .setTextColorRes(R.color.red_text_color)
            .build();

    /**
     * Sorting and multi-portal are on. Its all-portals label is the MeldaLor all-teams string.
     */
    private static final ServiceConfig MELDALOR = new ServiceConfig.ServiceConfigBuilder()
            .setKey("meldalor")
            .setNameRes(R.string.searchsdk_service_name_meldalor)
            .setFilterTitleRes(R.string.searchsdk_filter_meldalor_team_title)
            .setPortalNameRes(R.string.searchsdk_meldalor_portal_name)
            .setAllPortalsRes(R.string.searchsdk_filter_meldalor_all_teams)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_meldalor)
            .setIconRes(R.drawable.searchsdk_service_meldalor)
            .setActionIconRes(R.drawable.searchsdk_service_meldalor_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.MeldaLorFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.MeldaLorResultsAdapter")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel")
            .setCalloutActivityClass("com.zoho.searchsdk.activities.callout.MeldaLorCalloutActivity")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.MeldaLorCallOutFragment")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.MeldaLorCalloutViewModel")
            .setModules(ServiceType.MELDALOR)
            .setFilterSupported(true)
            .setSortSupported(true)
            .setMultiPortal(true)
            .setRecentSupported(false)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();

    /**
     * Single-portal with filtering and sorting both on and recent results off. It uses the yellow
     * colour pair shared with CONNECT and with the fallback config. It names a callout activity
     * and view model but no callout fragment.
     */
    private static final ServiceConfig NOTEBOOK = new ServiceConfig.ServiceConfigBuilder()
            .setKey("notebook")
            .setNameRes(R.string.searchsdk_service_name_notebook)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_notebook)
            .setIconRes(R.drawable.searchsdk_service_notebook)
            .setActionIconRes(R.drawable.searchsdk_service_notebook_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.NoteBookFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.NoteBookResultAdapter")
            .setCalloutActivityClass("com.zoho.searchsdk.activities.callout.NoteBookCalloutActivity")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.NoteBookResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.NoteBookCalloutViewModel")
            .setModules(ServiceType.NOTEBOOK)
            .setFilterSupported(true)
            .setSortSupported(true)
            .setMultiPortal(false)
            .setRecentSupported(false)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.yellow_bg_color)
            .setTextColorRes(R.color.yellow_text_color)
            .build();

    /**
     * Single-portal, with filtering on and sorting, recent results and app links off. It sets its
     * own callout activity, fragment and view model.
     */
    private static final ServiceConfig CALENDAR = new ServiceConfig.ServiceConfigBuilder()
            .setKey("calendar")
            .setNameRes(R.string.searchsdk_service_name_calendar)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_calendar)
            .setIconRes(R.drawable.searchsdk_service_calendar)
            .setActionIconRes(R.drawable.searchsdk_service_calendar_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.CalendarFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.CalendarResultsAdapter")
            .setCalloutActivityClass("com.zoho.searchsdk.activities.callout.CalendarCalloutActivity")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.CalendarCallOutFragment")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.CalendarResultViewModel")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.CalendarCalloutViewModel")
            .setModules(ServiceType.CALENDAR)
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(false)
            .setRecentSupported(false)
            .setCalloutSupported(true)
            .setAppLinkSupported(false)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();
    /**
     * Reuses WIKI's filter-title, all-portals and portal-name strings. Its items are five digit
     * strings, "3" through "7". They are held as Strings, so any comparison must be with strings,
     * since the int 3 never equals "3". It is multi-portal with filtering and sorting on, and it
     * names a callout fragment and view model but no activity.
     */
    private static final ServiceConfig PROJECTS = new ServiceConfig.ServiceConfigBuilder()
            .setKey("projects")
            .setNameRes(R.string.searchsdk_service_name_projects)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_projects)
            .setFilterTitleRes(R.string.searchsdk_filter_wiki_portal_title)
            .setAllPortalsRes(R.string.searchsdk_all_portals)
            .setPortalNameRes(R.string.searchsdk_wiki_portal_name)
            .setIconRes(R.drawable.searchsdk_projects)
            .setActionIconRes(R.drawable.searchsdk_service_projects_action)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.ProjectFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.ProjectsResultsAdapter")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.ProjectsResultViewModel")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.ProjectsCalloutFragment")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.ProjectsCalloutViewModel")
            .setModules(ServiceType.PROJECTS)
            .setFilterSupported(true)
            .setSortSupported(true)
            .setMultiPortal(true)
            .setRecentSupported(false)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .setItems(Arrays.asList("3", "4",
                    "5", "6",
                    "7"))
            .build();
    /**
     * The first of six third-party entries (gdrive, box, dropbox, onedrive, o365mail, evernote).
     * Each sets setThirdParty(true) and an about string. All six share the same flags: filtering,
     * multi-portal, recent results, callouts, app links and sharing on, and sorting off. They
     * share blue colours, the all-accounts label and the mail portal-name string. None of them
     * calls setModules or names a callout activity.
     */
    private static final ServiceConfig GDRIVE = new ServiceConfig.ServiceConfigBuilder()
            .setKey("gdrive")
            .setThirdParty(true)
            .setNameRes(R.string.searchsdk_service_name_gdrive)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_gdrive)
            .setAboutRes(R.string.searchsdk_settings_about_google_drive)
            .setIconRes(R.drawable.searchsdk_service_googledrive)
            .setActionIconRes(R.drawable.searchsdk_service_gdrive_action)
            .setAllPortalsRes(R.string.searchsdk_all_accounts)
            .setFilterTitleRes(R.string.searchsdk_gdrive_all_accounts)
            .setPortalNameRes(R.string.searchsdk_mail_portal_name)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.GDriveFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.GDriveResultsAdapter")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.GDriveResultViewModel")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.GDriveCalloutFragment")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.GDriveCalloutViewModel")
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();
    /**
     * Uses the same drawable for both the icon and the action icon. Every other third-party entry
     * sets a separate action drawable. Flags and colours match the other third-party entries.
     */
    private static final ServiceConfig BOX = new ServiceConfig.ServiceConfigBuilder()
            .setKey("box")
            .setThirdParty(true)
            .setNameRes(R.string.searchsdk_service_name_box)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_box)
            .setAboutRes(R.string.searchsdk_settings_about_box)
            .setIconRes(R.drawable.searchsdk_service_box)
            .setActionIconRes(R.drawable.searchsdk_service_box)
            .setAllPortalsRes(R.string.searchsdk_all_accounts)
            .setFilterTitleRes(R.string.searchsdk_box_all_accounts)
            .setPortalNameRes(R.string.searchsdk_mail_portal_name)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.BoxFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.BoxResultsAdapter")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.BoxResultViewModel")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.BoxCallOutFragment")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.BoxCalloutViewModel")
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();
    /**
     * Third-party entry whose flags, colours and shared strings match GDRIVE. Only its filter
     * title, about string, icons and class names are specific to it.
     */
    private static final ServiceConfig DROPBOX = new ServiceConfig.ServiceConfigBuilder()
            .setKey("dropbox")
            .setThirdParty(true)
            .setNameRes(R.string.searchsdk_service_name_dropbox)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_dropbox)
            .setAboutRes(R.string.searchsdk_settings_about_dropbox)
            .setIconRes(R.drawable.searchsdk_dropbox)
            .setActionIconRes(R.drawable.searchsdk_service_dropbox_action)
            .setAllPortalsRes(R.string.searchsdk_all_accounts)
            .setFilterTitleRes(R.string.searchsdk_dropbox_all_accounts)
            .setPortalNameRes(R.string.searchsdk_mail_portal_name)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.DropBoxFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.DropBoxResultAdapter")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.DropBoxResultViewModel")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.DropBoxCallOutFragment")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.DropBoxCalloutViewModel")
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();
    /**
     * Third-party entry identical in flags and shared strings to the others. Here setActionIconRes
     * comes before setIconRes, the reverse of GDRIVE, but each setter targets its own property.
     */
    private static final ServiceConfig ONEDRIVE = new ServiceConfig.ServiceConfigBuilder()
            .setKey("onedrive")
            .setThirdParty(true)
            .setNameRes(R.string.searchsdk_service_name_onedrive)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_onedrive)
            .setAboutRes(R.string.searchsdk_settings_about_onedrive)
            .setActionIconRes(R.drawable.searchsdk_service_onedrive_action)
            .setIconRes(R.drawable.searchsdk_service_onedrive)
            .setAllPortalsRes(R.string.searchsdk_all_accounts)
            .setFilterTitleRes(R.string.searchsdk_onedrive_all_accounts)
            .setPortalNameRes(R.string.searchsdk_mail_portal_name)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.OneDriveFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.OneDriveResultsAdapter")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.OneDriveResultViewModel")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.OneDriveCallOutFragment")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.OneDriveCalloutViewModel")
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();
    /**
     * Keyed "o365mail", while its name, recent-title, about and filter-title strings, its icons
     * and all of its class names use the Outlook naming. getConfig's case label is "o365mail", so
     * lookups by the Outlook name fall to the fallback.
     */
    private static final ServiceConfig O365MAIL = new ServiceConfig.ServiceConfigBuilder()
            .setKey("o365mail")
            .setThirdParty(true)
            .setNameRes(R.string.searchsdk_service_name_outlook)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_outlook)
            .setAboutRes(R.string.searchsdk_settings_about_outlook)
            .setActionIconRes(R.drawable.searchsdk_service_outlook_action)
            .setIconRes(R.drawable.searchsdk_service_outlook)
            .setAllPortalsRes(R.string.searchsdk_all_accounts)
            .setFilterTitleRes(R.string.searchsdk_outlook_all_accounts)
            .setPortalNameRes(R.string.searchsdk_mail_portal_name)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.OutLookFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.OutLookResultsAdapter")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.OutLookResultViewModel")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.OutLookCallOutFragment")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.OutLookCalloutViewModel")
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();

    /**
     * The last of the third-party entries, with the same flag set and shared strings as GDRIVE.
     * Its class names use the EverNote capitalisation.
     */
    private static final ServiceConfig EVERNOTE = new ServiceConfig.ServiceConfigBuilder()
            .setKey("evernote")
            .setThirdParty(true)
            .setNameRes(R.string.searchsdk_service_name_evernote)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_evernote)
            .setAboutRes(R.string.searchsdk_settings_about_evernote)
            .setActionIconRes(R.drawable.searchsdk_service_evernote_action)
            .setIconRes(R.drawable.searchsdk_service_evernote)
            .setAllPortalsRes(R.string.searchsdk_all_accounts)
            .setFilterTitleRes(R.string.searchsdk_evernote_all_accounts)
            .setPortalNameRes(R.string.searchsdk_mail_portal_name)
            .setFilterDialogClass("com.zoho.searchsdk.view.filter.EverNoteFilterDialog")
            .setAdapterClass("com.zoho.searchsdk.adapters.EverNoteResultsAdapter")
            .setResultViewModelClass("com.zoho.searchsdk.viewmodel.search.EverNoteResultViewModel")
            .setCalloutFragmentClass("com.zoho.searchsdk.fragments.callout.EverNoteCallOutFragment")
            .setCalloutViewModelClass("com.zoho.searchsdk.viewmodel.callout.EverNoteCalloutViewModel")
            .setFilterSupported(true)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(true)
            .setCalloutSupported(true)
            .setAppLinkSupported(true)
            .setShareSupported(true)
            .setBackgroundColorRes(R.color.blue_bg_color)
            .setTextColorRes(R.color.blue_text_color)
            .build();
    /**
     * WRITER, SHEET and SHOW each set only a key, an icon and app-link support. They set no name
     * string, colours, adapter or other flags, so every other property is whatever the builder
     * produces when its setter is never called.
     */
    private static final ServiceConfig WRITER = new ServiceConfig.ServiceConfigBuilder()
            .setKey("writer")
            .setIconRes(R.drawable.searchsdk_writer_logo)
            .setAppLinkSupported(true)
            .build();
    /**
     * Same three-setter shape as WRITER. Its icon drawable is a docs resource rather than one
     * named after "sheet".
     */
    private static final ServiceConfig SHEET = new ServiceConfig.ServiceConfigBuilder()
            .setKey("sheet")
            .setIconRes(R.drawable.searchsdk_docs_excel)
            .setAppLinkSupported(true)
            .build();
    /**
     * Same three-setter shape as WRITER and SHEET.
     */
    private static final ServiceConfig SHOW = new ServiceConfig.ServiceConfigBuilder()
            .setKey("show")
            .setIconRes(R.drawable.searchsdk_show_logo)
            .setAppLinkSupported(true)
            .build();
    /**
     * Keyed "all". It has filtering, sorting, recent results, callouts and app links off, but
     * multi-portal on. It sets no colours, module or filter dialog, and its only class name is the
     * adapter. Its icon drawable is the same one the fallback in getConfig assigns to unknown
     * codes.
     */
    private static final ServiceConfig ALL = new ServiceConfig.ServiceConfigBuilder()
            .setKey("all")
            .setNameRes(R.string.searchsdk_service_name_all)
            .setRecentTitleRes(R.string.searchsdk_recent_feed_title_all)
            .setIconRes(R.drawable.searchsdk_service_all_colored)
            .setAdapterClass("com.zoho.searchsdk.adapters.AllServiceResultsAdapter")
            .setFilterSupported(false)
            .setSortSupported(false)
            .setMultiPortal(true)
            .setRecentSupported(false)
            .setCalloutSupported(false)
            .setAppLinkSupported(false)
            .build();
    /**
     * Looks up the config, then reads max items from it. No builder call in this file sets a
     * max-item value, so the number comes entirely from ServiceConfig. Because the lookup is
     * case-sensitive, getMaxItems("Books") goes through the fallback rather than BOOKS, and a null
     * code throws NullPointerException inside getConfig.
     */
    public static int getMaxItems(String serviceCode) {
        return ServiceRegistry.getConfig(serviceCode).getMaxItems();
    }

    /**
     * Same lookup path as getMaxItems. Column count is not set by any builder call here either. An
     * unknown code builds a throwaway fallback config just to answer this.
     */
    public static int getColumns(String serviceCode) {
        return ServiceRegistry.getConfig(serviceCode).getColumns();
    }

    /**
     * Same lookup path as getMaxItems. No config in this file sets a minimum, so known and unknown
     * codes alike get ServiceConfig's own value.
     */
    public static int getMinItems(String serviceCode) {
        return ServiceRegistry.getConfig(serviceCode).getMinItems();
    }

    /**
     * A switch on a String compares by hashCode and then equals, so matching is exact and
     * case-sensitive, and a null serviceCode throws NullPointerException before any case is tried.
     * The thirty-two labelled codes return the same static instance on every call. Every other
     * code gets a newly built object, so two lookups of one unknown code are never == and share no
     * state. For example, "support" returns DESK, while "desk" reaches the fallback with key
     * "desk", yellow colours, and filtering, sorting and multi-portal off.
     */
    public static ServiceConfig getConfig(String serviceCode) {
        switch (serviceCode) {
            case "mails":
                return MAILS;

            case "connect":
                return CONNECT;

            case "people":
                return PEOPLE;

            // The label is "personalContacts", not "contacts". So getConfig("contacts") reaches
            // the fallback, even though "contacts" appears among the BOOKS, INVOICE and INVENTORY
            // item strings.
            case "personalContacts":
                return CONTACTS;

            case "cliq":
                return CLIQ;

            case "documents":
                return DOCUMENTS;

            case "crm":
                return CRM;

            case "bigin":
                return BIGIN;

            // The DESK constant is reached through "support", matching the key it was built with.
            case "support":
                return DESK;

            case "creator":
                return CREATOR;

            case "reports":
                return REPORTS;

            case "wiki":
                return WIKI;

            case "website":
                return WEBSITE;

            case "connector":
                return CONNECTOR;

            case "books":
                return BOOKS;

            // "invoice" and "inventory" return their own constants, though both carry the same
            // adapter and view-model class names as BOOKS.
            case "invoice":
                return INVOICE;

            case "inventory":
                return INVENTORY;

            case "campaigns":
                return CAMPAIGNS;

            case "meldalor":
                return MELDALOR;

            case "notebook":
                return NOTEBOOK;

            case "calendar":
                return CALENDAR;

            case "projects":
                return PROJECTS;

            // From here to "evernote", the cases return the six third-party configs.
            case "gdrive":
                return GDRIVE;

            case "box":
                return BOX;

            case "dropbox":
                return DROPBOX;

            case "onedrive":
                return ONEDRIVE;

            case "o365mail":
                return O365MAIL;

            case "evernote":
                return EVERNOTE;

            // "writer", "sheet" and "show" return the three icon-and-app-link-only configs.
            case "writer":
                return WRITER;

            case "sheet":
                return SHEET;

            case "show":
                return SHOW;

            case "all":
                // Every case returns directly, so none falls through into the next. Control
                // reaches the fallback below only when no label matched.
                return ALL;
        }
        // Unknown services get a generic configuration built on each call
        return new ServiceConfig.ServiceConfigBuilder()
                .setKey(serviceCode)
                .setIconRes(R.drawable.searchsdk_service_all_colored)
                .setBackgroundColorRes(R.color.yellow_bg_color)
                .setTextColorRes(R.color.yellow_text_color)
                .setFilterSupported(false)
                .setSortSupported(false)
                .setMultiPortal(false)
                .build();
    }

    /**
     * Returns the list held by the chosen config. As built here, getItems("mails") holds "mails",
     * getItems("connect") holds "feeds" and "forums", and getItems("inventory") holds four
     * strings. Codes whose config never calls setItems, including every unknown code, get whatever
     * ServiceConfig holds by default. Lists that came from Arrays.asList reject add and remove.
     */
    public static List<String> getItems(String serviceCode) {
        return ServiceRegistry.getConfig(serviceCode).getItems();
    }

    /**
     * No builder call in this file sets selectability, so the answer for every code comes from
     * ServiceConfig alone. Unknown codes still build a fresh fallback config first.
     */
    public static boolean isSelectable(String serviceCode) {
        return ServiceRegistry.getConfig(serviceCode).isSelectable();
    }

    /**
     * Like isSelectable, this reads a property that no configuration here sets.
     */
    public static boolean isExpandable(String serviceCode) {
        return ServiceRegistry.getConfig(serviceCode).isExpandable();
    }

    /**
     * Reads a property that no builder chain in this file sets. Any difference between services
     * must come from ServiceConfig deriving it from other fields.
     */
    public static boolean isSearchable(String serviceCode) {
        return ServiceRegistry.getConfig(serviceCode).isSearchable();
    }

    /**
     * The configs here set filter support through setFilterSupported, but this method reads
     * isFilterEnabled, a separate accessor. Its value is therefore whatever ServiceConfig computes
     * for that name, not necessarily the flag passed in above.
     */
    public static boolean isFilterEnabled(String serviceCode) {
        return ServiceRegistry.getConfig(serviceCode).isFilterEnabled();
    }

    /**
     * Goes through getConfig like every query here, so a null code throws and an unknown code is
     * answered from a fresh fallback config. No builder call in this file sets an enabled value.
     */
    public static boolean isEnabled(String serviceCode) {
        return ServiceRegistry.getConfig(serviceCode).isEnabled();
    }

    /**
     * Same path as isEnabled. No configuration here sets visibility, so every code, known or not,
     * gets ServiceConfig's own answer.
     */
    public static boolean isVisible(String serviceCode) {
        return ServiceRegistry.getConfig(serviceCode).isVisible();
    }

}
