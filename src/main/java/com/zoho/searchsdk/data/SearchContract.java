package com.zoho.searchsdk.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.lang.reflect.Field;

/**
 * Content provider contract. The authority is read from SearchSDKAuthority by reflection.
 */
public final class SearchContract {

    // To prevent someone from accidentally instantiating the contract class,
    // give it an empty constructor.
    private SearchContract() {}


    /**
     * Authority of the content provider.
     */
    public static final String AUTHORITY = readAuthority();

    /**
     * Loads SearchSDKAuthority by name through the class loader instead of referencing it directly.
     *
     * @return CONTENT_AUTHORITY of SearchSDKAuthority, or "com.zoho.searchsdk" if it cannot be read
     */
    private static String readAuthority() {
        // Default authority. It stays in place whenever the class or field cannot be found or
        // read, so the method never returns null for those four failures.
        String deobfuscatedAuthority = "com.zoho.searchsdk";

        // Each caught failure is ignored, so SearchContract still initialises and every URI below
        // is built from the default instead.
        try {
            // The class is loaded by its string name through SearchContract's own class loader, so
            // this file has no compile-time reference to SearchSDKAuthority. Renaming or moving
            // that class gives ClassNotFoundException, and the default is used.
            Class<?> cls = SearchContract.class.getClassLoader().loadClass("com.zoho.searchsdk.data.SearchSDKAuthority");
            // getDeclaredField matches the exact name on that class only, public or not, and does
            // not search superclasses. Renaming the field gives NoSuchFieldException and the
            // default.
            Field CONTENT_AUTHORITY = cls.getDeclaredField("CONTENT_AUTHORITY");
            // Passing null as the receiver works only because the field is static. The value is
            // already a String, so toString returns the same text. A non-static field or a null
            // value would throw NullPointerException, which is not among the caught types, and
            // initialisation of SearchContract would fail.
            deobfuscatedAuthority = CONTENT_AUTHORITY.get(null).toString();
        } catch (ClassNotFoundException e) {

        } catch (NoSuchFieldException e) {

        } catch (IllegalArgumentException e) {

        } catch (IllegalAccessException e) {

        }

        return deobfuscatedAuthority;
    }


    /**
     * Use AUTHORITY to create the base of all URI's which apps will use to contact
     * the content provider.
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + AUTHORITY);


    /**
     * inner class that defines constants needed
     * when working with the evernote notebook table.
     */
    public static final class EvernoteNotebook {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of evernote notebooks.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/evernotenotebook";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/evernotenotebook";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "evernotenotebook");

    }


    /**
     * inner class that defines constants needed
     * when working with the evernote accounts table.
     */
    public static final class EvernoteAccounts {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of evernote accounts.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/evernotesaccounts";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/evernotesaccounts";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "evernotesaccounts");

    }


    /**
     * inner class that defines constants needed
     * when working with the outlook folders table.
     */
    public static final class OutlookFolder {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of outlook folders.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/outlookfolder";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/outlookfolder";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "outlookfolder");

    }

    /**
     * Inner class that defines constants needed when working with the outlook accounts table. It
     * holds the list and single-item MIME types and the content URI, all built on AUTHORITY with
     * the outlookaccounts path segment.
     */
    public static final class OutlookAccounts {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of outlook accounts.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/outlookaccounts";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/outlookaccounts";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "outlookaccounts");

    }


    /**
     * inner class that defines constants needed
     * when working with the onedrive accounts table.
     */
    public static final class OneDriveAccounts {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of onedrive accounts.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/onedriveaccounts";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/onedriveaccounts";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "onedriveaccounts");

    }


    /**
     * inner class that defines constants needed
     * when working with the dropbox accounts table.
     */
    public static final class DropboxAccounts {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of dropbox accounts.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/dropboxaccounts";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/dropboxaccounts";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "dropboxaccounts");

    }


    /**
     * inner class that defines constants needed
     * when working with the box accounts table.
     */
    public static final class BoxAccounts {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of box accounts.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/boxaccounts";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/boxaccounts";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "boxaccounts");

    }


    /**
     * inner class that defines constants needed
     * when working with the gdrive accounts table.
     */
    public static final class GDriveAccounts {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of gdrive accounts.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/gdriveaccounts";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/gdriveaccounts";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "gdriveaccounts");

    }


    /**
     * inner class that defines constants needed
     * when working with the portals table.
     */
    public static final class Portals {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of portals.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/portals";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/portals";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "portals");

    }


    /**
     * inner class that defines constants needed
     * when working with the calendar services table.
     */
    public static final class CalendarServices {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  calendar services.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/calendarservices";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/calendarservices";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "calendarservices");

    }


    /**
     * inner class that defines constants needed
     * when working with the meldalor folders table.
     */
    public static final class MeldaLorFolders {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  MeldaLor folders.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/workdrivefolders";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/workdrivefolders";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "workdrivefolders");

    }


    /**
     * inner class that defines constants needed
     * when working with the meldalor teams table.
     */
    public static final class MeldaLorTeams {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  MeldaLor teams.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/workdriveteams";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/workdriveteams";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "workdriveteams");

    }


    /**
     * inner class that defines constants needed
     * when working with the connector modules table.
     */
    public static final class ConnectorModules {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  connector modules.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/connectornmodules";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/connectornmodules";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "connectornmodules");

    }


    /**
     * inner class that defines constants needed
     * when working with the connector organisations table.
     */
    public static final class ConnectorOrganisation2 {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  connector Organisation.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/connectororganisation";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/connectororganisation";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "connectororganisation");

    }


    /**
     * inner class that defines constants needed
     * when working with the campaign modules table.
     */
    public static final class CampaignModules {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  campaign modules.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/campaignmodules";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/campaignmodules";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "campaignmodules");

    }


    /**
     * inner class that defines constants needed
     * when working with the project modules table.
     */
    public static final class ProjectModules {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of project modules.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/projectmodules";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/projectmodules";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "projectmodules");

    }


    /**
     * inner class that defines constants needed
     * when working with the projects table.
     */
    public static final class Projects {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of projects.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/projects";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/projects";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "projects");

    }


    /**
     * inner class that defines constants needed
     * when working with the inventory module table.
     */
    public static final class InventoryModule {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  inventory modules.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/inventorymodule";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/inventorymodule";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "inventorymodule");

    }


    /**
     * inner class that defines constants needed
     * when working with the invoice modules table.
     */
    public static final class InvoiceModules {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  invoice modules.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/invoicemodules";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/invoicemodules";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "invoicemodules");

    }


    /**
     * inner class that defines constants needed
     * when working with the books modules table.
     */
    public static final class BooksModules {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  books modules.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/booksmodules";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/booksmodules";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "booksmodules");

    }


    /**
     * inner class that defines constants needed
     * when working with the inventory organisation table.
     */
    public static final class InventoryOrganisation {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  inventory organisation.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/inventoryorganisation";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/inventoryorganisation";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "inventoryorganisation");

    }


    /**
     * inner class that defines constants needed
     * when working with the invoice organisation table.
     */
    public static final class InvoiceOrganisation {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  invoice organisation.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/invoiceorganisation";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/invoiceorganisation";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "invoiceorganisation");

    }


    /**
     * inner class that defines constants needed
     * when working with the books organisations table.
     */
    public static final class BooksOrganisation {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  books organisations.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/booksorganisation";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/booksorganisation";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "booksorganisation");

    }


    /**
     * inner class that defines constants needed
     * when working with the help page services table.
     */
    public static final class HelpPageServices {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of help page services.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/helppageservices";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/helppageservices";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "helppageservices");

    }


    /**
     * inner class that defines constants needed
     * when working with the reports workspaces table.
     */
    public static final class ReportsWorkspaces {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  reports workspaces.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/reportsworkspaces";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/reportsworkspaces";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "reportsworkspaces");

    }


    /**
     * inner class that defines constants needed
     * when working with the people department table.
     */
    public static final class PeopleDepartments {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of people departments.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/peopledepartments";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/peopledepartments";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "peopledepartments");

    }


    /**
     * inner class that defines constants needed
     * when working with the saved search table.
     */
    public static final class SavedSearch2 {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  saved searches.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/savedsearch";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/savedsearch";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "savedsearch");

    }


    /**
     * inner class that defines constants needed
     * when working with the cards - zuid table.
     */
    public static final class CardsZuid {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of saved search cards -  zuid.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/cardszuid";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/cardszuid";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "cardszuid");

    }


    /**
     * inner class that defines constants needed
     * when working with the saved cards table.
     */
    public static final class SavedCards {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of saved search cards.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/savedcards";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/savedcards";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "savedcards");

    }


    /**
     * inner class that defines constants needed
     * when working with the user wikis table.
     */
    public static final class UserWikis {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of user wikis.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/userwikis";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/userwikis";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "userwikis");

    }


    /**
     * inner class that defines constants needed
     * when working with the connect portals table.
     */
    public static final class ConnectPortals {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of connect portals.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/connectportals";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/connectportals";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "connectportals");

    }


    /**
     * inner class that defines constants needed
     * when working with the crm modules(new) table.
     */
    public static final class CrmNewModules {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of crm modules(new).
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/crmnewmodules";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/crmnewmodules";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "crmnewmodules");

    }


    /**
     * inner class that defines constants needed
     * when working with the crm modules table.
     */
    public static final class CrmModules {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of crm modules.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/crmmodules";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/crmmodules";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "crmmodules");

    }


    /**
     * inner class that defines constants needed
     * when working with the desk modules table.
     */
    public static final class DeskModules {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of desk modules.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/deskmodules";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/deskmodules";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "deskmodules");

    }


    /**
     * inner class that defines constants needed
     * when working with the desk departments table.
     */
    public static final class DeskDepartments {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  desk departments.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/deskdepartments";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/deskdepartments";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "deskdepartments");

    }


    /**
     * inner class that defines constants needed
     * when working with the desk portals table.
     */
    public static final class DeskPortals {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of  desk portals.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/deskportals";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/deskportals";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "deskportals");

    }


    /**
     * inner class that defines constants needed
     * when working with the mail tags table.
     */
    public static final class MailTags {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of mail tags.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/mailtags";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/mailtags";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "mailtags");

    }


    /**
     * inner class that defines constants needed
     * when working with the mail folders table.
     */
    public static final class MailFolders {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of mail folders.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/mailfolders";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/mailfolders";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "mailfolders");

    }


    /**
     * inner class that defines constants needed
     * when working with the mail accounts table.
     */
    public static final class MailAccounts {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of mail accounts.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/mailaccounts";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/mailaccounts";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "mailaccounts");

    }


    /**
     * inner class that defines constants needed
     * when working with the search contact table.
     */
    public static final class ContactsSearch {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of user contacts.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/usercontacts";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/usercontacts";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "contactssearch");

    }


    /**
     * inner class that defines constants needed
     * when working with the user contact table.
     */
    public static final class UserContacts {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of user contacts.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/usercontacts";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/usercontacts";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "usercontacts");

    }


    /**
     * inner class that defines constants needed
     * when working with the history search table.
     */
    public static final class HistorySearch {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of history search.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/historysearch";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/historysearch";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "historysearch");

    }

    /**
     * inner class that defines constants needed
     * when working with the search history table.
     */
    public static final class SearchHistory {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of user search history.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/searchhistory";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/searchhistory";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "searchhistory");

    }


    /**
     * inner class that defines constants needed
     * when working with the user apps table.
     */
    public static final class UserApps {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of user apps.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/userapps";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/userapps";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "userapps");

    }


    /**
     * inner class that defines constants needed
     * when working with the user accounts table.
     */
    public static final class UserAccounts {

        /**
         * The MIME type of the {@link #CONTENT_URI} for a list of accounts.
         */
        public static final String CONTENT_TYPE_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/useraccounts";

        /**
         * The MIME type of the {@link #CONTENT_URI} for a single item.
         */
        public static final String CONTENT_TYPE_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/useraccounts";

        /**
         * The content URI to access this table in the provider.
         */
        public static final Uri CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, "useraccounts");

    }
}
