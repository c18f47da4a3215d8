/*
 * Exposes an SQLCipher-encrypted database through Android's ContentProvider interface. Each
 * content URI is routed to a table by the integer code that buildUriMatcher assigns to its path.
 * query, insert, bulkInsert, delete and update each match the URI and choose a table name for that
 * code. They then pass the caller's projection, selection, arguments or values straight to a
 * database opened with the key from EncryptionKeyProvider, while getType maps the same codes to
 * contract MIME types. Single-row inserts check the required keys for their table, and all except
 * search history write through insertRow; bulk inserts for four codes each run in one transaction.
 * The static matcher is shared, and the helper field is set in onCreate, so every data method
 * relies on onCreate having run first.
 */
package com.zoho.searchsdk.data;

import android.annotation.TargetApi;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.zoho.searchsdk.data.SearchContract.BooksModules;
import com.zoho.searchsdk.data.SearchContract.BooksOrganisation;
import com.zoho.searchsdk.data.SearchContract.BoxAccounts;
import com.zoho.searchsdk.data.SearchContract.CalendarServices;
import com.zoho.searchsdk.data.SearchContract.CampaignModules;
import com.zoho.searchsdk.data.SearchContract.CardsZuid;
import com.zoho.searchsdk.data.SearchContract.ConnectPortals;
import com.zoho.searchsdk.data.SearchContract.ConnectorModules;
import com.zoho.searchsdk.data.SearchContract.ConnectorOrganisation2;
import com.zoho.searchsdk.data.SearchContract.ContactsSearch;
import com.zoho.searchsdk.data.SearchContract.CrmModules;
import com.zoho.searchsdk.data.SearchContract.CrmNewModules;
import com.zoho.searchsdk.data.SearchContract.DeskDepartments;
import com.zoho.searchsdk.data.SearchContract.DeskModules;
import com.zoho.searchsdk.data.SearchContract.DeskPortals;
import com.zoho.searchsdk.data.SearchContract.DropboxAccounts;
import com.zoho.searchsdk.data.SearchContract.EvernoteAccounts;
import com.zoho.searchsdk.data.SearchContract.EvernoteNotebook;
import com.zoho.searchsdk.data.SearchContract.GDriveAccounts;
import com.zoho.searchsdk.data.SearchContract.HelpPageServices;
import com.zoho.searchsdk.data.SearchContract.HistorySearch;
import com.zoho.searchsdk.data.SearchContract.InventoryModule;
import com.zoho.searchsdk.data.SearchContract.InventoryOrganisation;
import com.zoho.searchsdk.data.SearchContract.InvoiceModules;
import com.zoho.searchsdk.data.SearchContract.InvoiceOrganisation;
import com.zoho.searchsdk.data.SearchContract.MailAccounts;
import com.zoho.searchsdk.data.SearchContract.MailFolders;
import com.zoho.searchsdk.data.SearchContract.MailTags;
import com.zoho.searchsdk.data.SearchContract.OneDriveAccounts;
import com.zoho.searchsdk.data.SearchContract.OutlookAccounts;
import com.zoho.searchsdk.data.SearchContract.OutlookFolder;
import com.zoho.searchsdk.data.SearchContract.PeopleDepartments;
import com.zoho.searchsdk.data.SearchContract.Portals;
import com.zoho.searchsdk.data.SearchContract.ProjectModules;
import com.zoho.searchsdk.data.SearchContract.Projects;
import com.zoho.searchsdk.data.SearchContract.ReportsWorkspaces;
import com.zoho.searchsdk.data.SearchContract.SavedCards;
import com.zoho.searchsdk.data.SearchContract.SavedSearch2;
import com.zoho.searchsdk.data.SearchContract.SearchHistory;
import com.zoho.searchsdk.data.SearchContract.UserAccounts;
import com.zoho.searchsdk.data.SearchContract.UserApps;
import com.zoho.searchsdk.data.SearchContract.UserContacts;
import com.zoho.searchsdk.data.SearchContract.UserWikis;
import com.zoho.searchsdk.data.SearchContract.MeldaLorFolders;
import com.zoho.searchsdk.data.SearchContract.MeldaLorTeams;
import com.zoho.searchsdk.util.Logger2;
import app.search.crypto.EncryptionKeyProvider;
import logging.ErrorLogger;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Content provider whose operations share one URI-code scheme. A path such as userapps gets a
 * multiple of ten (10), its numeric-id form adds one (11), and two paths also accept any text
 * segment with two added (12, 142). A table is fully reachable only when its code has a case in
 * query, getType, insert, delete and update, so a new table needs an entry in each switch as well
 * as in buildUriMatcher.
 */
public class ZOSContentProvider extends ContentProvider {
    /**
     * Log tag passed to Logger2 when a single insert fails or a search-history row is rejected; it
     * is the simple class name.
     */
    private static final String TAG = ZOSContentProvider.class.getSimpleName();

    /**
     * Helper that opens the encrypted database. It is assigned in onCreate and closed in shutdown,
     * and it is read by every query, insert, bulk insert, delete and update path.
     */
    private DatabaseHelper databaseHelper;
    /**
     * Built once when the class loads and shared by every instance. UriMatcher.match returns the
     * registered integer code, or NO_MATCH (-1) for any other URI, and -1 then falls to each
     * switch's default branch.
     */
    private final static UriMatcher uriMatcher = buildUriMatcher();

    /**
     * Returning true tells Android that the provider loaded. Only the helper reference is fetched
     * here; the database is opened later by the data methods, each of which passes the encryption
     * key.
     */
    @Override
    public boolean onCreate() {
        // getContext() is set by the platform before onCreate runs, so the helper can be obtained
        // here but not in a field initializer.
        databaseHelper = DatabaseHelper.getInstance(getContext());
        return true;
    }

    /**
     * Serves directory codes plus code 11. For a directory code the caller's projection,
     * selection, arguments and sort order go unchanged to SQLiteDatabase.query, with no grouping
     * or having clause. Item codes other than 11, the text codes 12 and 142, and the search-index
     * codes 150 and 160 have no case here and raise IllegalArgumentException.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        // The readable database is opened on each call with the passphrase from
        // EncryptionKeyProvider; SQLCipher needs that key to decrypt the file before any query can
        // run.
        SQLiteDatabase sqLiteDatabase = databaseHelper.getReadableDatabase(EncryptionKeyProvider.getEncryptionKey());
        // match() runs once and its code picks the table. The cases are not in numeric order (340
        // sits between 100 and 120), so look a code up by value rather than by position.
        switch (uriMatcher.match(uri)) {
            // Code 10 is the plain userapps path. Rows are filtered only by the selection the
            // caller supplies, so a null selection returns every row in user_apps.
            case 10:
                // Null groupBy and having return ungrouped rows; a null sortOrder leaves the row
                // order to SQLite.
                cursor = sqLiteDatabase.query(
                        "user_apps",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            // Code 11 is userapps followed by a numeric segment. The caller's selection and
            // arguments are replaced by an _id match on the id parsed from the last path segment.
            // For example, userapps/7 yields the single argument "7".
            case 11:
                cursor = sqLiteDatabase.query(
                        "user_apps",
                        projection,
                        "_id=?",
                        new String[]{String.valueOf(ContentUris.parseId(uri))},
                        null,
                        null,
                        sortOrder
                );
                break;
            // search_history is read directly. The companion history_search rows that
            // insertSearchHistory writes cannot be read through query, because code 160 has no
            // case in this switch.
            case 20:
                cursor = sqLiteDatabase.query(
                        "search_history",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            // Reads user_contacts only. The contacts_search rows filled by bulkInsert codes 30 and
            // 150 have no case in this switch.
            case 30:
                cursor = sqLiteDatabase.query(
                        "user_contacts",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            // From here the same pattern repeats for each directory code, and only the table name
            // differs. Adding a table means adding a case here and matching cases in insert,
            // delete, update and getType.
            case 40:
                cursor = sqLiteDatabase.query(
                        "mail_accounts",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 50:
                cursor = sqLiteDatabase.query(
                        "mail_folders",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 60:
                cursor = sqLiteDatabase.query(
                        "mail_tags",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 70:
                cursor = sqLiteDatabase.query(
                        "desk_portals",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 80:
                cursor = sqLiteDatabase.query(
                        "desk_departments",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 90:
                cursor = sqLiteDatabase.query(
                        "desk_modules",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 100:
                cursor = sqLiteDatabase.query(
                        "crm_modules",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            // Code 340 reads its own crm_new_modules table, which is separate from crm_modules
            // under code 100.
            case 340:
                cursor = sqLiteDatabase.query(
                        "crm_new_modules",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 120:
                cursor = sqLiteDatabase.query(
                        "connect_portals",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 130:
                cursor = sqLiteDatabase.query(
                        "user_wikis",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 140:
                cursor = sqLiteDatabase.query(
                        "user_accounts",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            // Code 170 maps the savedsearch path to the saved_search table; its contract class,
            // SavedSearch2, is used only in getType.
            case 170:
                cursor = sqLiteDatabase.query(
                        "saved_search",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 180:
                cursor = sqLiteDatabase.query(
                        "people_departments",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case 190:
                cursor = sqLiteDatabase.query(
                        "reports_workspaces",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case 200:
                cursor = sqLiteDatabase.query(
                        "help_page_services",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 210:
                // Codes 210 and 220 read books_org and books_modules. Rows in these tables are
                // written with an org_id, which the caller can use in its selection.
                cursor = sqLiteDatabase.query(
                        "books_org",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 220:
                cursor = sqLiteDatabase.query(
                        "books_modules",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 230:
                cursor = sqLiteDatabase.query(
                        "invoice_org",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 240:
                cursor = sqLiteDatabase.query(
                        "campaign_modules",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 250:
                cursor = sqLiteDatabase.query(
                        "invoice_modules",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 260:
                cursor = sqLiteDatabase.query(
                        "connector_org",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 270:
                cursor = sqLiteDatabase.query(
                        "connector_modules",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 280:
                // Code 280 reads meldalor_teams and code 290 reads meldalor_folders. The matcher
                // registers these codes under paths whose text differs from these table names, so
                // find them by code in buildUriMatcher.
                cursor = sqLiteDatabase.query(
                        "meldalor_teams",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 290:
                cursor = sqLiteDatabase.query(
                        "meldalor_folders",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 300:
                cursor = sqLiteDatabase.query(
                        "calendar_services",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 310:
                cursor = sqLiteDatabase.query(
                        "saved_cards",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 320:
                cursor = sqLiteDatabase.query(
                        "cards_zuid",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case 330:
                cursor = sqLiteDatabase.query(
                        "portals",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case 350:
                cursor = sqLiteDatabase.query(
                        "g_drive_accounts",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case 360:
                cursor = sqLiteDatabase.query(
                        "box_accounts",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case 370:
                cursor = sqLiteDatabase.query(
                        "projects",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case 380:
                cursor = sqLiteDatabase.query(
                        "project_modules",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 390:
                cursor = sqLiteDatabase.query(
                        "dropbox_accounts",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 400:
                cursor = sqLiteDatabase.query(
                        "onedrive_accounts",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 410:
                cursor = sqLiteDatabase.query(
                        "outlook_accounts",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 420:
                cursor = sqLiteDatabase.query(
                        "outlook_folders",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 430:
                cursor = sqLiteDatabase.query(
                        "evernote_accounts",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 440:
                cursor = sqLiteDatabase.query(
                        "evernote_folders",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 450:
                // Code 450 reads inventory_modules, and its matcher path is the singular
                // inventorymodule.
                cursor = sqLiteDatabase.query(
                        "inventory_modules",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 460:
                cursor = sqLiteDatabase.query(
                        "inventory_org",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            default:
                // Any code without a case, including NO_MATCH, throws before a cursor exists, so
                // callers get an exception rather than null for unsupported URIs.
                throw new IllegalArgumentException("Can't Query Unknown URI: " + uri);
        }
        // Every case assigns cursor before its break, so the value returned here comes from
        // SQLiteDatabase.query.
        return cursor;
    }

    /**
     * Answers the MIME type for a URI from constants in SearchContract. Each directory code
     * returns its contract class's CONTENT_TYPE_DIR, and each +1 item code returns
     * CONTENT_TYPE_ITEM. This switch covers more codes than query, including 150, 160 and the text
     * codes, so getType can succeed for a URI that query rejects.
     */
    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case 10:
                return UserApps.CONTENT_TYPE_DIR;
            case 11:
                return UserApps.CONTENT_TYPE_ITEM;
            // Code 12 is userapps followed by a non-numeric segment. It reports the directory
            // type, matching code 10 rather than the item code 11.
            case 12:
                return UserApps.CONTENT_TYPE_DIR;

            case 20:
                return SearchHistory.CONTENT_TYPE_DIR;
            case 21:
                return SearchHistory.CONTENT_TYPE_ITEM;

            case 30:
                return UserContacts.CONTENT_TYPE_DIR;
            case 31:
                return UserContacts.CONTENT_TYPE_ITEM;

            case 40:
                return MailAccounts.CONTENT_TYPE_DIR;
            case 41:
                return MailAccounts.CONTENT_TYPE_ITEM;
            case 50:
                return MailFolders.CONTENT_TYPE_DIR;
            case 51:
                return MailFolders.CONTENT_TYPE_ITEM;
            case 60:
                return MailTags.CONTENT_TYPE_DIR;
            case 61:
                return MailTags.CONTENT_TYPE_ITEM;
            case 70:
                return DeskPortals.CONTENT_TYPE_DIR;
            case 71:
                return DeskPortals.CONTENT_TYPE_ITEM;
            case 80:
                return DeskDepartments.CONTENT_TYPE_DIR;
            case 81:
                return DeskDepartments.CONTENT_TYPE_ITEM;
            case 90:
                return DeskModules.CONTENT_TYPE_DIR;
            case 91:
                return DeskModules.CONTENT_TYPE_ITEM;
            case 100:
                return CrmModules.CONTENT_TYPE_DIR;
            case 101:
                return CrmModules.CONTENT_TYPE_ITEM;
            case 120:
                return ConnectPortals.CONTENT_TYPE_DIR;
            case 121:
                return ConnectPortals.CONTENT_TYPE_ITEM;
            case 130:
                return UserWikis.CONTENT_TYPE_DIR;
            case 131:
                return UserWikis.CONTENT_TYPE_ITEM;
            case 140:
                return UserAccounts.CONTENT_TYPE_DIR;
            case 141:
                return UserAccounts.CONTENT_TYPE_ITEM;
            // Code 142 mirrors code 12: a non-numeric segment under useraccounts also reports the
            // directory type.
            case 142:
                return UserAccounts.CONTENT_TYPE_DIR;
            // Codes 150 and 151 belong to the contacts search index that bulkInsert fills. Code
            // 150 can also be written directly through bulkInsert.
            case 150:
                return ContactsSearch.CONTENT_TYPE_DIR;
            case 151:
                return ContactsSearch.CONTENT_TYPE_ITEM;
            // Codes 160 and 161 cover history_search, the table that insertSearchHistory writes
            // alongside search_history. Among the data methods, only delete has a case for 160.
            case 160:
                return HistorySearch.CONTENT_TYPE_DIR;
            case 161:
                return HistorySearch.CONTENT_TYPE_ITEM;
            // Codes 170 and 171 take their types from SavedSearch2, and codes 260 and 261 take
            // theirs from ConnectorOrganisation2.
            case 170:
                return SavedSearch2.CONTENT_TYPE_DIR;
            case 171:
                return SavedSearch2.CONTENT_TYPE_ITEM;
            case 180:
                return PeopleDepartments.CONTENT_TYPE_DIR;
            case 181:
                return PeopleDepartments.CONTENT_TYPE_ITEM;
            case 190:
                return ReportsWorkspaces.CONTENT_TYPE_DIR;
            case 191:
                return ReportsWorkspaces.CONTENT_TYPE_ITEM;
            case 200:
                return HelpPageServices.CONTENT_TYPE_DIR;
            case 201:
                return HelpPageServices.CONTENT_TYPE_ITEM;
            case 210:
                return BooksOrganisation.CONTENT_TYPE_DIR;
            case 211:
                return BooksOrganisation.CONTENT_TYPE_ITEM;
            case 220:
                return BooksModules.CONTENT_TYPE_DIR;
            case 221:
                return BooksModules.CONTENT_TYPE_ITEM;
            case 230:
                return InvoiceOrganisation.CONTENT_TYPE_DIR;
            case 231:
                return InvoiceOrganisation.CONTENT_TYPE_ITEM;
            case 240:
                return CampaignModules.CONTENT_TYPE_DIR;
            case 241:
                return CampaignModules.CONTENT_TYPE_ITEM;
            case 250:
                return InvoiceModules.CONTENT_TYPE_DIR;
            case 251:
                return InvoiceModules.CONTENT_TYPE_ITEM;
            case 260:
                return ConnectorOrganisation2.CONTENT_TYPE_DIR;
            case 261:
                return ConnectorOrganisation2.CONTENT_TYPE_ITEM;
            case 270:
                return ConnectorModules.CONTENT_TYPE_DIR;
            case 271:
                return ConnectorModules.CONTENT_TYPE_ITEM;
            case 280:
                return MeldaLorTeams.CONTENT_TYPE_DIR;
            case 281:
                return MeldaLorTeams.CONTENT_TYPE_ITEM;
            case 290:
                return MeldaLorFolders.CONTENT_TYPE_DIR;
            case 291:
                return MeldaLorFolders.CONTENT_TYPE_ITEM;
            case 300:
                return CalendarServices.CONTENT_TYPE_DIR;
            case 301:
                return CalendarServices.CONTENT_TYPE_ITEM;
            case 310:
                return SavedCards.CONTENT_TYPE_DIR;
            case 311:
                return SavedCards.CONTENT_TYPE_ITEM;
            case 320:
                return CardsZuid.CONTENT_TYPE_DIR;
            case 321:
                return CardsZuid.CONTENT_TYPE_ITEM;
            case 330:
                return Portals.CONTENT_TYPE_DIR;
            case 331:
                return Portals.CONTENT_TYPE_ITEM;
            case 340:
                return CrmNewModules.CONTENT_TYPE_DIR;
            case 341:
                return CrmNewModules.CONTENT_TYPE_ITEM;
            case 350:
                return GDriveAccounts.CONTENT_TYPE_DIR;
            case 351:
                return GDriveAccounts.CONTENT_TYPE_ITEM;
            case 360:
                return BoxAccounts.CONTENT_TYPE_DIR;
            case 361:
                return BoxAccounts.CONTENT_TYPE_ITEM;

            case 370:
                return Projects.CONTENT_TYPE_DIR;
            case 371:
                return Projects.CONTENT_TYPE_ITEM;

            case 380:
                return ProjectModules.CONTENT_TYPE_DIR;
            case 381:
                return ProjectModules.CONTENT_TYPE_ITEM;
            case 390:
                return DropboxAccounts.CONTENT_TYPE_DIR;
            case 391:
                return DropboxAccounts.CONTENT_TYPE_ITEM;
            case 400:
                return OneDriveAccounts.CONTENT_TYPE_DIR;
            case 401:
                return OneDriveAccounts.CONTENT_TYPE_ITEM;
            case 410:
                return OutlookAccounts.CONTENT_TYPE_DIR;
            case 411:
                return OutlookAccounts.CONTENT_TYPE_ITEM;
            case 420:
                return OutlookFolder.CONTENT_TYPE_DIR;
            case 421:
                return OutlookFolder.CONTENT_TYPE_ITEM;
            case 430:
                return EvernoteAccounts.CONTENT_TYPE_DIR;
            case 431:
                return EvernoteAccounts.CONTENT_TYPE_ITEM;
            case 440:
                return EvernoteNotebook.CONTENT_TYPE_DIR;
            case 441:
                return EvernoteNotebook.CONTENT_TYPE_ITEM;
            case 450:
                return InventoryModule.CONTENT_TYPE_DIR;
            case 451:
                return InventoryModule.CONTENT_TYPE_ITEM;
            case 460:
                return InventoryOrganisation.CONTENT_TYPE_DIR;
            case 461:
                return InventoryOrganisation.CONTENT_TYPE_ITEM;
            default:
                // Unmatched URIs raise UnsupportedOperationException here, whereas query and
                // insert raise IllegalArgumentException in the same situation. A caller that
                // catches only one of these types will not catch the other.
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    /**
     * Registers each path under SearchContract.AUTHORITY with its code. UriMatcher's "#" matches a
     * segment of digits only and "*" matches any text, so one table can expose a directory form,
     * an id form and, for two paths, a free-text form. Path strings are compared exactly,
     * including case. A path that is registered here but missing from another method's switch
     * fails only in that method.
     */
    private static UriMatcher buildUriMatcher() {
        // NO_MATCH as the root code means the bare authority URI with no path matches nothing and
        // yields -1.
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Registration order between different first segments does not change which code is
        // returned. Only the code values tie these paths to the cases in the other methods.
        matcher.addURI(SearchContract.AUTHORITY, "useraccounts", 140);
        matcher.addURI(SearchContract.AUTHORITY, "useraccounts/#", 141);
        // The "*" form is added after "#", so a digit-only segment such as useraccounts/5 resolves
        // to 141 and useraccounts/abc resolves to 142. Swapping these two lines would send numeric
        // ids to 142.
        matcher.addURI(SearchContract.AUTHORITY, "useraccounts/*", 142);

        matcher.addURI(SearchContract.AUTHORITY, "userapps", 10);
        matcher.addURI(SearchContract.AUTHORITY, "userapps/#", 11);
        // The same ordering applies here. userapps/7 gives 11, which query turns into an _id
        // lookup, while userapps/name gives 12, which only getType handles.
        matcher.addURI(SearchContract.AUTHORITY, "userapps/*", 12);

        // Each path from here has only a directory form and a "#" form. A non-numeric segment
        // under these paths matches nothing and falls to the default branches.
        matcher.addURI(SearchContract.AUTHORITY, "searchhistory", 20);
        matcher.addURI(SearchContract.AUTHORITY, "searchhistory/#", 21);

        matcher.addURI(SearchContract.AUTHORITY, "usercontacts", 30);
        matcher.addURI(SearchContract.AUTHORITY, "usercontacts/#", 31);

        matcher.addURI(SearchContract.AUTHORITY, "mailaccounts", 40);
        matcher.addURI(SearchContract.AUTHORITY, "mailaccounts/#", 41);

        matcher.addURI(SearchContract.AUTHORITY, "mailfolders", 50);
        matcher.addURI(SearchContract.AUTHORITY, "mailfolders/#", 51);

        matcher.addURI(SearchContract.AUTHORITY, "mailtags", 60);
        matcher.addURI(SearchContract.AUTHORITY, "mailtags/#", 61);

        matcher.addURI(SearchContract.AUTHORITY, "deskportals", 70);
        matcher.addURI(SearchContract.AUTHORITY, "deskportals/#", 71);

        matcher.addURI(SearchContract.AUTHORITY, "deskdepartments", 80);
        matcher.addURI(SearchContract.AUTHORITY, "deskdepartments/#", 81);

        matcher.addURI(SearchContract.AUTHORITY, "deskmodules", 90);
        matcher.addURI(SearchContract.AUTHORITY, "deskmodules/#", 91);

        matcher.addURI(SearchContract.AUTHORITY, "crmmodules", 100);
        matcher.addURI(SearchContract.AUTHORITY, "crmmodules/#", 101);

        // crmnewmodules uses codes 340 and 341, outside the numeric run of its neighbours. The
        // switches key on these numbers, not on registration order.
        matcher.addURI(SearchContract.AUTHORITY, "crmnewmodules", 340);
        matcher.addURI(SearchContract.AUTHORITY, "crmnewmodules/#", 341);

        matcher.addURI(SearchContract.AUTHORITY, "connectportals", 120);
        matcher.addURI(SearchContract.AUTHORITY, "connectportals/#", 121);

        matcher.addURI(SearchContract.AUTHORITY, "userwikis", 130);
        matcher.addURI(SearchContract.AUTHORITY, "userwikis/#", 131);

        // contactssearch and historysearch (150, 160 and their item codes) have no case in query
        // or insert. Their tables are filled by bulkInsert code 150, by bulkInsert code 30 and by
        // insertSearchHistory, and history_search can be cleared through delete with code 160.
        matcher.addURI(SearchContract.AUTHORITY, "contactssearch", 150);
        matcher.addURI(SearchContract.AUTHORITY, "contactssearch/#", 151);

        matcher.addURI(SearchContract.AUTHORITY, "historysearch", 160);
        matcher.addURI(SearchContract.AUTHORITY, "historysearch/#", 161);

        matcher.addURI(SearchContract.AUTHORITY, "savedsearch", 170);
        matcher.addURI(SearchContract.AUTHORITY, "savedsearch/#", 171);

        matcher.addURI(SearchContract.AUTHORITY, "savedcards", 310);
        matcher.addURI(SearchContract.AUTHORITY, "savedcards/#", 311);

        matcher.addURI(SearchContract.AUTHORITY, "cardszuid", 320);
        matcher.addURI(SearchContract.AUTHORITY, "cardszuid/#", 321);

        matcher.addURI(SearchContract.AUTHORITY, "peopledepartments", 180);
        matcher.addURI(SearchContract.AUTHORITY, "peopledepartments/#", 181);

        matcher.addURI(SearchContract.AUTHORITY, "reportsworkspaces", 190);
        matcher.addURI(SearchContract.AUTHORITY, "reportsworkspaces/#", 191);

        matcher.addURI(SearchContract.AUTHORITY, "helppageservices", 200);
        matcher.addURI(SearchContract.AUTHORITY, "helppageservices/#", 201);

        matcher.addURI(SearchContract.AUTHORITY, "booksmodules", 220);
        matcher.addURI(SearchContract.AUTHORITY, "booksmodules/#", 221);

        matcher.addURI(SearchContract.AUTHORITY, "booksorganisation", 210);
        matcher.addURI(SearchContract.AUTHORITY, "booksorganisation/#", 211);

        matcher.addURI(SearchContract.AUTHORITY, "invoiceorganisation", 230);
        matcher.addURI(SearchContract.AUTHORITY, "invoiceorganisation/#", 231);

        matcher.addURI(SearchContract.AUTHORITY, "invoicemodules", 250);
        matcher.addURI(SearchContract.AUTHORITY, "invoicemodules/#", 251);

        matcher.addURI(SearchContract.AUTHORITY, "inventorymodule", 450);
        matcher.addURI(SearchContract.AUTHORITY, "inventorymodule/#", 451);

        matcher.addURI(SearchContract.AUTHORITY, "inventoryorganisation", 460);
        matcher.addURI(SearchContract.AUTHORITY, "inventoryorganisation/#", 461);

        matcher.addURI(SearchContract.AUTHORITY, "connectororganisation", 260);
        matcher.addURI(SearchContract.AUTHORITY, "connectororganisation/#", 261);

        // The path text here is connectornmodules. Callers must build URIs with exactly this
        // string for code 270 to match.
        matcher.addURI(SearchContract.AUTHORITY, "connectornmodules", 270);
        matcher.addURI(SearchContract.AUTHORITY, "connectornmodules/#", 271);

        matcher.addURI(SearchContract.AUTHORITY, "campaignmodules", 240);
        matcher.addURI(SearchContract.AUTHORITY, "campaignmodules/#", 241);

        // Codes 280 and 290 route to the meldalor_teams and meldalor_folders tables in every
        // switch, even though these path strings differ from those table names.
        matcher.addURI(SearchContract.AUTHORITY, "workdriveteams", 280);
        matcher.addURI(SearchContract.AUTHORITY, "workdriveteams/#", 281);

        matcher.addURI(SearchContract.AUTHORITY, "workdrivefolders", 290);
        matcher.addURI(SearchContract.AUTHORITY, "workdrivefolders/#", 291);

        matcher.addURI(SearchContract.AUTHORITY, "calendarservices", 300);
        matcher.addURI(SearchContract.AUTHORITY, "calendarservices/#", 301);

        matcher.addURI(SearchContract.AUTHORITY, "portals", 330);
        matcher.addURI(SearchContract.AUTHORITY, "portals/#", 331);

        matcher.addURI(SearchContract.AUTHORITY, "gdriveaccounts", 350);
        matcher.addURI(SearchContract.AUTHORITY, "gdriveaccounts/#", 351);

        matcher.addURI(SearchContract.AUTHORITY, "boxaccounts", 360);
        matcher.addURI(SearchContract.AUTHORITY, "boxaccounts/#", 361);

        matcher.addURI(SearchContract.AUTHORITY, "projects", 370);
        matcher.addURI(SearchContract.AUTHORITY, "projects/#", 371);

        matcher.addURI(SearchContract.AUTHORITY, "projectmodules", 380);
        matcher.addURI(SearchContract.AUTHORITY, "projectmodules/#", 381);

        matcher.addURI(SearchContract.AUTHORITY, "dropboxaccounts", 390);
        matcher.addURI(SearchContract.AUTHORITY, "dropboxaccounts/#", 391);
        matcher.addURI(SearchContract.AUTHORITY, "onedriveaccounts", 400);
        matcher.addURI(SearchContract.AUTHORITY, "onedriveaccounts/#", 401);

        matcher.addURI(SearchContract.AUTHORITY, "outlookaccounts", 410);
        matcher.addURI(SearchContract.AUTHORITY, "outlookaccounts/#", 411);

        matcher.addURI(SearchContract.AUTHORITY, "outlookfolder", 420);
        matcher.addURI(SearchContract.AUTHORITY, "outlookfolder/#", 421);

        matcher.addURI(SearchContract.AUTHORITY, "evernotesaccounts", 430);
        matcher.addURI(SearchContract.AUTHORITY, "evernotesaccounts/#", 431);

        matcher.addURI(SearchContract.AUTHORITY, "evernotenotebook", 440);
        matcher.addURI(SearchContract.AUTHORITY, "evernotenotebook/#", 441);


        // The returned matcher is stored in the static field, and no code in this class adds paths
        // to it afterwards.
        return matcher;
    }

    /**
     * Dispatches single-row inserts for directory codes only; each goes to a helper that checks
     * the keys its table requires. Item codes, the text codes and 150 and 160 are rejected with
     * IllegalArgumentException. Each helper returns the new row's URI, or null when the database
     * reports a failure.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The codes here are the directory codes that query serves. Any URI that query can read
        // can therefore receive an insert, except code 11, which query handles but insert does
        // not.
        switch (uriMatcher.match(uri)) {
            case 10:
                return insertUserApp(uri, values);
            case 20:
                return insertSearchHistory(uri, values);
            case 30:
                return insertUserContact(uri, values);
            case 40:
                return insertMailAccount(uri, values);
            case 50:
                return insertMailFolder(uri, values);
            case 60:
                return insertMailTag(uri, values);
            case 70:
                return insertDeskPortal(uri, values);
            case 80:
                return insertDeskDepartment(uri, values);
            case 90:
                return insertDeskModule(uri, values);
            case 100:
                return insertCrmModule(uri, values);
            case 120:
                return insertConnectPortal(uri, values);
            case 130:
                return insertUserWiki(uri, values);
            case 140:
                return insertUserAccount(uri, values);
            case 170:
                return insertSavedSearch(uri, values);
            case 180:
                return insertPeopleDepartment(uri, values);
            case 190:
                return insertReportsWorkspace(uri, values);
            case 200:
                return insertHelpPageService(uri, values);
            case 210:
                return insertBooksOrg(uri, values);
            case 220:
                return insertBooksModule(uri, values);
            case 230:
                return insertInvoiceOrg(uri, values);
            case 240:
                return insertCampaignModule(uri, values);
            case 250:
                return insertInvoiceModule(uri, values);
            case 260:
                return insertConnectorOrg(uri, values);
            case 270:
                return insertConnectorModule(uri, values);
            case 280:
                return insertMeldalorTeam(uri, values);
            case 290:
                return insertMeldalorFolder(uri, values);
            case 300:
                return insertCalendarService(uri, values);
            case 310:
                return insertSavedCards(uri, values);
            case 320:
                return insertCardsZuid(uri, values);
            case 330:
                return insertPortal(uri, values);
            case 340:
                return insertCrmNewModule(uri, values);
            case 350:
                return insertGDriveAccount(uri, values);

            case 360:
                return insertBoxAccount(uri, values);
            case 370:
                return insertProject(uri, values);
            case 380:
                return insertProjectModule(uri, values);
            case 390:
                return insertDropboxAccount(uri, values);
            case 400:
                return insertOneDriveAccount(uri, values);
            case 410:
                return insertOutlookAccount(uri, values);
            case 420:
                return insertOutlookFolder(uri, values);
            case 430:
                return insertEvernoteAccount(uri, values);
            case 440:
                return insertEvernoteFolder(uri, values);
            case 450:
                return insertInventoryModule(uri, values);
            case 460:
                return insertInventoryOrg(uri, values);
            // Reached for NO_MATCH and for every code without a case; nothing is written.
            default:
                throw new IllegalArgumentException("Insertion is not supported for " + uri);
        }
    }

    /**
     * Requires folder_id other than -1 and a non-null folder_name before delegating to insertRow
     * with the mail_folders table. The value -1 acts as the empty id, while 0 or any other number
     * passes. A failing check throws before the database is opened.
     */
    private Uri insertMailFolder(Uri uri, ContentValues values) {
        long folderId = values.getAsLong("folder_id");
        String folderName = values.getAsString("folder_name");
        if (folderId != -1 && folderName != null) {
            return insertRow(uri, "mail_folders", null, values);
        } else {
            throw new IllegalArgumentException("Folder ID Folder Name Can't be Empty");
        }
    }

    /**
     * Applies the same id-and-name check as mail folders, but on tag_id and tag_name, and writes
     * to mail_tags.
     */
    private Uri insertMailTag(Uri uri, ContentValues values) {
        long folderId = values.getAsLong("tag_id");
        String folderName = values.getAsString("tag_name");
        if (folderId != -1 && folderName != null) {
            return insertRow(uri, "mail_tags", null, values);
        } else {
            throw new IllegalArgumentException("Folder ID Folder Name Can't be Empty");
        }
    }

    /**
     * Requires portal_id other than -1 and a non-null portal_name. An empty-string name still
     * passes because only null is tested: portal_id 5 with name "" is inserted.
     */
    private Uri insertDeskPortal(Uri uri, ContentValues values) {
        long portalId = values.getAsLong("portal_id");
        String portalName = values.getAsString("portal_name");
        if (portalId != -1 && portalName != null) {
            return insertRow(uri, "desk_portals", null, values);
        } else {
            throw new IllegalArgumentException("Portal ID or Portal Name Can't be Empty");
        }
    }

    /**
     * Checks three keys together: portal_id and dept_id must not be -1, and dept_name must be
     * non-null. If any one fails, the row is rejected before the database is touched.
     */
    private Uri insertDeskDepartment(Uri uri, ContentValues values) {
        long portalId = values.getAsLong("portal_id");
        long deptId = values.getAsLong("dept_id");
        String deptName = values.getAsString("dept_name");
        if (portalId != -1 && deptId != -1 && deptName != null) {
            return insertRow(uri, "desk_departments", null, values);
        } else {
            throw new IllegalArgumentException("Portal ID or Department ID or Department Name Can't be Empty");
        }
    }

    /**
     * Reads department_id and department_name for people_departments. bulkInsert code 180 checks
     * the same pair per row, but it also rejects an empty name and skips failing rows instead of
     * throwing, so this single insert accepts "" where the bulk path does not.
     */
    private Uri insertPeopleDepartment(Uri uri, ContentValues values) {
        long portalId = values.getAsLong("department_id");
        String deptName = values.getAsString("department_name");
        if (portalId != -1 && deptName != null) {
            return insertRow(uri, "people_departments", null, values);
        } else {
            throw new IllegalArgumentException("Department ID or Department Name Can't be Empty");
        }
    }

    /**
     * Requires workspace_id other than -1 and a non-null workspace_name for reports_workspaces.
     * update also has a case for code 190, so rows added here can later be changed through update.
     */
    private Uri insertReportsWorkspace(Uri uri, ContentValues values) {
        long reportsId = values.getAsLong("workspace_id");
        String reportsName = values.getAsString("workspace_name");
        if (reportsId != -1 && reportsName != null) {
            return insertRow(uri, "reports_workspaces", null, values);
        } else {
            throw new IllegalArgumentException("Workspace ID or Workspace Name Can't be Empty");
        }
    }

    /**
     * desk_modules rows need portal_id and module_id other than -1 and a non-null module_name,
     * following the same three-key pattern as desk departments.
     */
    private Uri insertDeskModule(Uri uri, ContentValues values) {
        long portalId = values.getAsLong("portal_id");
        long moduleId = values.getAsLong("module_id");
        String moduleName = values.getAsString("module_name");
        if (portalId != -1 && moduleId != -1 && moduleName != null) {
            return insertRow(uri, "desk_modules", null, values);
        } else {
            throw new IllegalArgumentException("Portal ID or Module ID or Module Name Can't be Empty");
        }
    }

    /**
     * crm_modules requires module_id other than -1 and a non-null module_name.
     */
    private Uri insertCrmModule(Uri uri, ContentValues values) {
        long moduleId = values.getAsLong("module_id");
        String moduleName = values.getAsString("module_name");
        if (moduleId != -1 && moduleName != null) {
            return insertRow(uri, "crm_modules", null, values);
        } else {
            throw new IllegalArgumentException("Module ID or Module Name Can't be Empty");
        }
    }

    /**
     * crm_new_modules uses the same two keys as crm_modules. The module_name value is checked only
     * for null.
     */
    private Uri insertCrmNewModule(Uri uri, ContentValues values) {
        long moduleId = values.getAsLong("module_id");
        String moduId = values.getAsString("module_name");
        if (moduleId != -1 && moduId != null) {
            return insertRow(uri, "crm_new_modules", null, values);
        } else {
            throw new IllegalArgumentException("Module ID or Module Name Can't be Empty");
        }
    }

    /**
     * connect_portals needs portal_id other than -1 and a non-null portal_name. This is the same
     * rule as desk portals, applied to a separate table.
     */
    private Uri insertConnectPortal(Uri uri, ContentValues values) {
        long portalId = values.getAsLong("portal_id");
        String portalName = values.getAsString("portal_name");
        if (portalId != -1 && portalName != null) {
            return insertRow(uri, "connect_portals", null, values);
        } else {
            throw new IllegalArgumentException("Portal ID or Portal Name Can't be Empty");
        }
    }

    /**
     * user_wikis requires wiki_id other than -1 and a non-null wiki_name.
     */
    private Uri insertUserWiki(Uri uri, ContentValues values) {
        long wikiId = values.getAsLong("wiki_id");
        String wikiName = values.getAsString("wiki_name");
        if (wikiId != -1 && wikiName != null) {
            return insertRow(uri, "user_wikis", null, values);
        } else {
            throw new IllegalArgumentException("Wiki ID or Wiki Name Can't be Empty");
        }
    }

    /**
     * A single contact insert writes only user_contacts. The contacts_search row that bulkInsert
     * code 30 adds for each stored contact is not created on this path.
     */
    private Uri insertUserContact(Uri uri, ContentValues values) {
        long contId = values.getAsLong("contact_zuid");
        if (contId != -1) {
            return insertRow(uri, "user_contacts", null, values);
        } else {
            throw new IllegalArgumentException("Contact ID Can't be Empty");
        }
    }

    /**
     * Overrides bulk insert for four codes, each in its own transaction. Rows that fail the
     * per-code check are skipped, and rows the database rejects (insert returns -1) are left out
     * of the count. The count of stored rows is returned after observers of the URI are notified.
     * Other codes go to the default ContentProvider implementation, which calls insert once per
     * element.
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        // The writable database is opened before the code is checked, so URIs that fall to the
        // default branch also open it here.
        SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase(EncryptionKeyProvider.getEncryptionKey());
        switch (uriMatcher.match(uri)) {
            // Code 30 stores contacts and builds a search-index row for each one inside the same
            // transaction, so an exception mid-batch rolls back both tables together.
            case 30:
                int returnCountContact = 0;
                sqLiteDatabase.beginTransaction();
                try {
                    for (ContentValues cv : values) {
                        // contact_zuid -1 marks a missing contact; such rows are skipped without a
                        // log entry and are not counted.
                        if (cv.getAsLong("contact_zuid") != -1) {
                            long rowId = sqLiteDatabase.insert("user_contacts", null, cv);
                            // rowId is -1 when the insert fails, so only stored contacts are
                            // counted and indexed.
                            if (rowId != -1) {
                                returnCountContact++;
                                // Each stored contact also gets a row in the contacts search table
                                StringBuilder name = new StringBuilder();
                                // Builds the index name from the parts. First name "Ann", last
                                // name "Lee" and nickname "Al" give "Ann Lee Al"; a null or empty
                                // last name or nickname is left out together with its space.
                                String firstName = cv.getAsString("first_name");
                                String lastName = cv.getAsString("last_name");
                                String nickName = cv.getAsString("nick_name");
                                String email = cv.getAsString("email_address");

                                // firstName is only null-checked. With no first name and last name
                                // "Lee", the built name is " Lee", with a leading space.
                                if (firstName != null)
                                    name.append(firstName);
                                if (lastName != null && !lastName.isEmpty())
                                    name.append(" ").append(lastName);
                                if (nickName != null && !nickName.isEmpty())
                                    name.append(" ").append(nickName);

                                // The index row reuses the contact's rowId as its own _id, which
                                // ties each contacts_search row to the user_contacts row it came
                                // from.
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_id", rowId);
                                contentValues.put("names", name.toString());
                                // email is put only when non-empty, so the column is left out of
                                // the insert otherwise.
                                if (email != null && !email.isEmpty())
                                    contentValues.put("email", email);
                                // The result of this insert is not checked. A failed index row
                                // neither changes returnCountContact nor stops the batch.
                                sqLiteDatabase.insert("contacts_search", null, contentValues);
                            }
                        }
                    }
                    // Marking success before endTransaction is what commits the batch. If any
                    // statement throws first, the finally block ends the transaction without this
                    // mark, and everything in it is rolled back.
                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }
                // The notification is sent after the transaction has closed, so observers that
                // re-read see the committed rows. It fires even when no rows were stored.
                getContext().getContentResolver().notifyChange(uri, null);
                return returnCountContact;

            // Code 150 fills contacts_search directly with rows the caller builds. Each row needs
            // an _id other than -1 and a non-empty names value, and is inserted exactly as given.
            case 150:
                String contactSearchName;
                int returnCountContactSearch = 0;
                sqLiteDatabase.beginTransaction();
                try {
                    for (ContentValues cv : values) {
                        long contactId = cv.getAsLong("_id");
                        contactSearchName = cv.getAsString("names");
                        // An empty names value skips the row without counting it; the rest of the
                        // batch continues.
                        if (contactId != -1 && !contactSearchName.isEmpty()) {
                            long rowId = sqLiteDatabase.insert("contacts_search", null, cv);
                            if (rowId != -1)
                                returnCountContactSearch++;
                        }
                    }
                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }
                getContext().getContentResolver().notifyChange(uri, null);
                return returnCountContactSearch;
            // Code 180 bulk-loads people_departments. Rows with department_id -1 or an empty
            // department_name are skipped, and each database rejection is logged through
            // ErrorLogger while the batch continues.
            case 180:
                String deptName;
                int returnCountDept = 0;
                long deptZuid;
                sqLiteDatabase.beginTransaction();
                try {
                    for (ContentValues cv : values) {
                        deptZuid = cv.getAsLong("department_id");
                        deptName = cv.getAsString("department_name");
                        if (deptZuid != -1 && !deptName.isEmpty()) {
                            long rowId = sqLiteDatabase.insert("people_departments", null, cv);
                            if (rowId != -1)
                                returnCountDept++;
                            else {
                                // The SQLException is created only for reporting and is not
                                // thrown, so the transaction still commits the other rows.
                                ErrorLogger.logException(new SQLException("Error inserting values into people_departments"));
                            }
                        }
                    }
                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }
                getContext().getContentResolver().notifyChange(uri, null);
                return returnCountDept;

            // Code 200 bulk-loads help_page_services and requires only a non-empty service_name
            // per row. This is looser than the single insert, which also needs service_key.
            case 200:
                String serviceNameHelpPage;
                int returnCountHelpPage = 0;
                sqLiteDatabase.beginTransaction();
                try {
                    for (ContentValues cv : values) {
                        serviceNameHelpPage = cv.getAsString("service_name");
                        if (!serviceNameHelpPage.isEmpty()) {
                            long rowId = sqLiteDatabase.insert("help_page_services", null, cv);
                            if (rowId != -1)
                                returnCountHelpPage++;
                            else {
                                ErrorLogger.logException(new SQLException("Error inserting values into people_departments"));
                            }
                        }
                    }
                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }
                getContext().getContentResolver().notifyChange(uri, null);
                return returnCountHelpPage;
            default:
                // For any other code, the superclass calls insert for each element. Unsupported
                // codes therefore throw from insert, and those rows share no transaction.
                return super.bulkInsert(uri, values);
        }
    }

    /**
     * Stores a search in search_history, then writes a companion history_search row keyed by the
     * new rowId. That row carries the query text, mention_zuid and a delete_criteria string. An
     * account_zuid of -1 throws before the database is opened. The method returns the new
     * search_history row's URI once both writes have been attempted.
     */
    private Uri insertSearchHistory(Uri uri, ContentValues values) {
        long uid = values.getAsLong("account_zuid");
        if (uid != -1) {
            // The key is fetched on each call, in the same way insertRow does it.
            String encryptionKey = EncryptionKeyProvider.getEncryptionKey();
            SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase(encryptionKey);
            // This insert runs outside any transaction, so it is committed before the checks below
            // run.
            long rowId = sqLiteDatabase.insert("search_history", null, values);
            if (rowId != -1) {
                // These values are read only after the search_history row exists, because the
                // companion row needs its rowId.
                String zuids = values.getAsString("mention_zuid");
                String mailId = values.getAsString("mention_user_mail_id");
                String query = values.getAsString("search_query");
                boolean error = false;
                ContentValues contentValues = new ContentValues();
                // search_id links the companion row back to search_history through the rowId just
                // returned.
                contentValues.put("search_id", rowId);
                // A null or empty search_query sets error instead of failing at once, because a
                // mention_user_mail_id can stand in for it.
                if (query == null || query.isEmpty()) {
                    error = true;
                } else
                    contentValues.put("search_query", query);

                // Returns null only when the query text and mention_user_mail_id are both missing;
                // the search_history row written above stays stored in that case. With query ""
                // and a mail id present, the method continues and writes a history_search row
                // without a search_query column.
                if (error && mailId == null) {
                    Logger2.log(TAG, "Search query can't be empty");
                    return null;
                }
                // mention_zuid is copied even when null; ContentValues keeps a null value, so the
                // column is written as NULL.
                contentValues.put("mention_zuid", zuids);
                // delete_criteria joins "sksdk_" with the row id, so rowId 42 gives "sksdk_42" and
                // each companion row holds a value tied to its search row.
                contentValues.put("delete_criteria", "sksdk_" + rowId);
                // The result of this second insert is not checked; the method returns the
                // search_history URI either way.
                sqLiteDatabase.insert("history_search", null, contentValues);
                // A base URI ending in searchhistory with rowId 42 gives searchhistory/42, which
                // the matcher resolves to code 21.
                return ContentUris.withAppendedId(uri, rowId);
            } else {
                // This failure path only logs through Logger2 and returns null; unlike insertRow,
                // it does not report to ErrorLogger.
                Logger2.log(TAG, "Failed to insert row for " + uri);
                return null;
            }
        } else {
            throw new IllegalArgumentException("ZUID can't not be empty");
        }

    }

    /**
     * user_apps rows need only a non-null service_name.
     */
    private Uri insertUserApp(Uri uri, ContentValues values) {
        String name = values.getAsString("service_name");
        if (name != null) {
            return insertRow(uri, "user_apps", null, values);
        } else {
            throw new IllegalArgumentException("Service Name can't not be empty");
        }
    }

    /**
     * user_accounts rows need a zuid other than -1, and no other key is checked.
     */
    private Uri insertUserAccount(Uri uri, ContentValues values) {
        long uid = values.getAsLong("zuid");
        if (uid != -1) {
            return insertRow(uri, "user_accounts", null, values);
        } else {
            throw new IllegalArgumentException("ZUID can't not be empty");
        }
    }

    /**
     * mail_accounts needs account_id other than -1 and a non-null email_address. The account
     * inserts that follow apply the same pair to their own tables.
     */
    private Uri insertMailAccount(Uri uri, ContentValues values) {
        long accountId = values.getAsLong("account_id");
        String mailId = values.getAsString("email_address");
        if (accountId != -1 && mailId != null) {
            return insertRow(uri, "mail_accounts", null, values);
        } else {
            throw new IllegalArgumentException("Account ID or Email Address Can't be Empty");
        }
    }

    private Uri insertGDriveAccount(Uri uri, ContentValues values) {
        long accountId = values.getAsLong("account_id");
        String mailId = values.getAsString("email_address");
        if (accountId != -1 && mailId != null) {
            return insertRow(uri, "g_drive_accounts", null, values);
        } else {
            throw new IllegalArgumentException("Account ID or Email Address Can't be Empty");
        }
    }

    private Uri insertBoxAccount(Uri uri, ContentValues values) {
        long accountId = values.getAsLong("account_id");
        String mailId = values.getAsString("email_address");
        if (accountId != -1 && mailId != null) {
            return insertRow(uri, "box_accounts", null, values);
        } else {
            throw new IllegalArgumentException("Account ID or Email Address Can't be Empty");
        }
    }

    /**
     * saved_search rows need a non-null saved_search_name and nothing else.
     */
    private Uri insertSavedSearch(Uri uri, ContentValues values) {
        String savedName = values.getAsString("saved_search_name");
        if (savedName != null) {
            return insertRow(uri, "saved_search", null, values);
        } else {
            throw new IllegalArgumentException("Saved Search Name Can't be Empty");
        }
    }

    /**
     * Unlike the numeric checks, saved_search_id is read as a string and compared with "-1". A
     * stored number -1 is also rejected, because getAsString turns it into "-1".
     */
    private Uri insertSavedCards(Uri uri, ContentValues values) {
        String savedName = values.getAsString("saved_search_id");
        if (savedName != null && !savedName.equals("-1")) {
            return insertRow(uri, "saved_cards", null, values);
        } else {
            throw new IllegalArgumentException("Saved Search Id Can't be Empty");
        }
    }

    /**
     * cards_zuid uses the same string rule on user_zuid: null or "-1" is rejected.
     */
    private Uri insertCardsZuid(Uri uri, ContentValues values) {
        String savedName = values.getAsString("user_zuid");
        if (savedName != null && !savedName.equals("-1")) {
            return insertRow(uri, "cards_zuid", null, values);
        } else {
            throw new IllegalArgumentException("Cards zuid Can't be Empty");
        }
    }

    /**
     * team_name and team_id are both read as strings and only null-checked before meldalor_teams
     * is written.
     */
    private Uri insertMeldalorTeam(Uri uri, ContentValues values) {
        String serviceName = values.getAsString("team_name");
        String serviceKey = values.getAsString("team_id");
        if (serviceName != null && serviceKey != null) {
            return insertRow(uri, "meldalor_teams", null, values);
        } else {
            throw new IllegalArgumentException("Team name or ID can't be Empty");
        }
    }

    /**
     * Folder rows need folder_name, folder_id and team_id, all non-null. Any of the three can
     * trigger the exception, whatever its message says.
     */
    private Uri insertMeldalorFolder(Uri uri, ContentValues values) {
        String serviceName = values.getAsString("folder_name");
        String serviceKey = values.getAsString("folder_id");
        String teamId = values.getAsString("team_id");

        if (teamId != null && serviceName != null && serviceKey != null) {
            return insertRow(uri, "meldalor_folders", null, values);
        } else {
            throw new IllegalArgumentException("Folder name can't be Empty");
        }
    }

    /**
     * connector_modules rows need connector_name, connector_id and org_id, all non-null strings.
     */
    private Uri insertConnectorModule(Uri uri, ContentValues values) {
        String moduName = values.getAsString("connector_name");
        String moduId = values.getAsString("connector_id");
        String orgId = values.getAsString("org_id");
        if (orgId != null && moduName != null && moduId != null) {
            return insertRow(uri, "connector_modules", null, values);
        } else {
            throw new IllegalArgumentException("Module name can't be Empty");
        }
    }

    /**
     * connector_org needs org_id and org_name. The books, invoice and inventory organisation
     * inserts below apply the same pair to their own tables.
     */
    private Uri insertConnectorOrg(Uri uri, ContentValues values) {
        String orgId = values.getAsString("org_id");
        String orgName = values.getAsString("org_name");
        if (orgId != null && orgName != null) {
            return insertRow(uri, "connector_org", null, values);
        } else {
            throw new IllegalArgumentException("Organisation ID or name can't be Empty");
        }
    }

    /**
     * service_key and service_name must both be non-null for help_page_services.
     */
    private Uri insertHelpPageService(Uri uri, ContentValues values) {
        String serviceName = values.getAsString("service_key");
        String serviceKey = values.getAsString("service_name");
        if (serviceName != null && serviceKey != null) {
            return insertRow(uri, "help_page_services", null, values);
        } else {
            throw new IllegalArgumentException("Service key or Service display name can't be Empty");
        }
    }

    /**
     * campaign_modules needs only a non-null module_name.
     */
    private Uri insertCampaignModule(Uri uri, ContentValues values) {
        String moduId = values.getAsString("module_name");
        if (moduId != null) {
            return insertRow(uri, "campaign_modules", null, values);
        } else {
            throw new IllegalArgumentException("Module name can't be Empty");
        }
    }

    /**
     * books_modules needs org_id and module_name. The invoice and inventory module inserts below
     * follow the same rule.
     */
    private Uri insertBooksModule(Uri uri, ContentValues values) {
        String moduName = values.getAsString("module_name");
        String orgId = values.getAsString("org_id");
        if (orgId != null && moduName != null) {
            return insertRow(uri, "books_modules", null, values);
        } else {
            throw new IllegalArgumentException("Module name can't be Empty");
        }
    }

    private Uri insertBooksOrg(Uri uri, ContentValues values) {
        String orgId = values.getAsString("org_id");
        String orgName = values.getAsString("org_name");
        if (orgId != null && orgName != null) {
            return insertRow(uri, "books_org", null, values);
        } else {
            throw new IllegalArgumentException("Org id key or Org name can't be Empty");
        }
    }

    private Uri insertInvoiceModule(Uri uri, ContentValues values) {
        String moduName = values.getAsString("module_name");
        String orgId = values.getAsString("org_id");
        if (orgId != null && moduName != null) {
            return insertRow(uri, "invoice_modules", null, values);
        } else {
            throw new IllegalArgumentException("Module name can't be Empty");
        }
    }

    private Uri insertInvoiceOrg(Uri uri, ContentValues values) {
        String orgId = values.getAsString("org_id");
        String orgName = values.getAsString("org_name");
        if (orgId != null && orgName != null) {
            return insertRow(uri, "invoice_org", null, values);
        } else {
            throw new IllegalArgumentException("Organisation ID or name can't be Empty");
        }
    }

    private Uri insertInventoryModule(Uri uri, ContentValues values) {
        String moduName = values.getAsString("module_name");
        String orgId = values.getAsString("org_id");
        if (orgId != null && moduName != null) {
            return insertRow(uri, "inventory_modules", null, values);
        } else {
            throw new IllegalArgumentException("Module name can't be Empty");
        }
    }

    private Uri insertInventoryOrg(Uri uri, ContentValues values) {
        String orgId = values.getAsString("org_id");
        String orgName = values.getAsString("org_name");
        if (orgId != null && orgName != null) {
            return insertRow(uri, "inventory_org", null, values);
        } else {
            throw new IllegalArgumentException("Org id key or Org name can't be Empty");
        }
    }

    /**
     * calendar_services needs module_id and service_display_name, both read as strings and only
     * null-checked.
     */
    private Uri insertCalendarService(Uri uri, ContentValues values) {
        String moduleId = values.getAsString("module_id");
        String modName = values.getAsString("service_display_name");
        if (moduleId != null && modName != null) {
            return insertRow(uri, "calendar_services", null, values);
        } else {
            throw new IllegalArgumentException("Calendar Module Id or Calendar Service name Can't be Empty");
        }
    }

    /**
     * portals needs portal_name and portal_id, both read as strings. The desk and connect portal
     * inserts instead treat portal_id as a number compared with -1.
     */
    private Uri insertPortal(Uri uri, ContentValues values) {
        String moduleId = values.getAsString("portal_name");
        String modName = values.getAsString("portal_id");
        if (moduleId != null && modName != null) {
            return insertRow(uri, "portals", null, values);
        } else {
            throw new IllegalArgumentException("Portal name or ID can't be Empty");
        }
    }

    /**
     * projects requires portal_id and project_id both other than -1; no name is checked.
     */
    private Uri insertProject(Uri uri, ContentValues values) {
        long portalId = values.getAsLong("portal_id");
        long projectId = values.getAsLong("project_id");
        if (portalId != -1 && projectId != -1) {
            return insertRow(uri, "projects", null, values);
        } else {
            throw new IllegalArgumentException("portalId or projectId Can't be Empty");
        }
    }

    /**
     * project_modules needs project_id other than -1 and a non-null module_name.
     */
    private Uri insertProjectModule(Uri uri, ContentValues values) {
        long projectId = values.getAsLong("project_id");
        String modName = values.getAsString("module_name");
        if (projectId != -1 && modName != null) {
            return insertRow(uri, "project_modules", null, values);
        } else {
            throw new IllegalArgumentException("Project ID or module name Can't be Empty");
        }
    }

    private Uri insertDropboxAccount(Uri uri, ContentValues values) {
        long accountId = values.getAsLong("account_id");
        String mailId = values.getAsString("email_address");
        if (accountId != -1 && mailId != null) {
            return insertRow(uri, "dropbox_accounts", null, values);
        } else {
            throw new IllegalArgumentException("Account ID or Email Address Can't be Empty ");
        }
    }

    private Uri insertOneDriveAccount(Uri uri, ContentValues values) {
        long accountId = values.getAsLong("account_id");
        String mailId = values.getAsString("email_address");
        if (accountId != -1 && mailId != null) {
            return insertRow(uri, "onedrive_accounts", null, values);
        } else {
            throw new IllegalArgumentException("Account ID or Email Address Can't be Empty ");
        }
    }

    private Uri insertOutlookAccount(Uri uri, ContentValues values) {
        long accountId = values.getAsLong("account_id");
        String mailId = values.getAsString("email_address");
        if (accountId != -1 && mailId != null) {
            return insertRow(uri, "outlook_accounts", null, values);
        } else {
            throw new IllegalArgumentException("Account ID or Email Address Can't be Empty ");
        }
    }

    /**
     * Reads the key folder_Id with a capital I, while the next folder insert reads folder_id.
     * ContentValues keys are case-sensitive, so callers must supply exactly this key for the check
     * to pass.
     */
    private Uri insertOutlookFolder(Uri uri, ContentValues values) {
        String folderId = values.getAsString("folder_Id");
        String folderName = values.getAsString("folder_name");

        if (folderId != null && folderName != null) {
            return insertRow(uri, "outlook_folders", null, values);
        } else {
            throw new IllegalArgumentException("Folder ID Folder Name Can't be Empty");
        }
    }

    private Uri insertEvernoteAccount(Uri uri, ContentValues values) {
        long accountId = values.getAsLong("account_id");
        String mailId = values.getAsString("email_address");
        if (accountId != -1 && mailId != null) {
            return insertRow(uri, "evernote_accounts", null, values);
        } else {
            throw new IllegalArgumentException("Account ID or Email Address Can't be Empty ");
        }
    }

    /**
     * Reads folder_id in lower case and folder_name, and requires both to be non-null.
     */
    private Uri insertEvernoteFolder(Uri uri, ContentValues values) {
        String folderId = values.getAsString("folder_id");
        String folderName = values.getAsString("folder_name");

        if (folderId != null && folderName != null) {
            return insertRow(uri, "evernote_folders", null, values);
        } else {
            throw new IllegalArgumentException("Folder ID Folder Name Can't be Empty");
        }
    }

    /**
     * Shared write path for single-row inserts. It opens the writable database with the current
     * key, inserts into table, and appends the new rowId to the caller's URI; rowId 3 on a
     * userapps URI gives userapps/3. On a -1 result it reports an SQLException through
     * ErrorLogger, logs the URI and returns null rather than throwing. Every caller here passes
     * null for nullColumnHack.
     */
    private Uri insertRow(Uri uri, String table, String nullColumnHack, ContentValues values) {
        String encryptionKey = EncryptionKeyProvider.getEncryptionKey();
        SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase(encryptionKey);
        long rowId = sqLiteDatabase.insert(table, nullColumnHack, values);
        if (rowId != -1) {
            return ContentUris.withAppendedId(uri, rowId);
        } else {
            ErrorLogger.logException(new SQLException("Error inserting values into " + table));
            Logger2.log(TAG, "Failed to insert row for " + uri);
            return null;
        }

    }

    /**
     * Deletes from the table for a directory code, passing the caller's selection unchanged; a
     * null selection deletes every row of that table. Returns the row count from
     * SQLiteDatabase.delete. Code 160 reaches history_search here, which makes delete the only
     * data method with a case for it.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int id = uriMatcher.match(uri);
        String tableName;
        String encryptionKey = EncryptionKeyProvider.getEncryptionKey();
        // The database is opened before the switch, so an unknown URI still opens it before the
        // exception is thrown.
        SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase(encryptionKey);
        switch (id) {
            case 10:
                tableName = "user_apps";
                break;
            case 40:
                tableName = "mail_accounts";
                break;
            case 50:
                tableName = "mail_folders";
                break;
            case 60:
                tableName = "mail_tags";
                break;
            // Code 20 clears search_history only; this method does nothing to the history_search
            // rows tied to it, which need a separate call with code 160.
            case 20:
                tableName = "search_history";
                break;
            case 160:
                tableName = "history_search";
                break;
            case 130:
                tableName = "user_wikis";
                break;
            case 30:
                tableName = "user_contacts";
                break;
            case 140:
                tableName = "user_accounts";
                break;
            case 170:
                tableName = "saved_search";
                break;
            case 180:
                tableName = "people_departments";
                break;
            case 190:
                tableName = "reports_workspaces";
                break;
            case 90:
                tableName = "desk_modules";
                break;
            case 70:
                tableName = "desk_portals";
                break;
            case 80:
                tableName = "desk_departments";
                break;
            case 100:
                tableName = "crm_modules";
                break;
            case 120:
                tableName = "connect_portals";
                break;
            case 200:
                tableName = "help_page_services";
                break;
            case 230:
                tableName = "invoice_org";
                break;
            case 250:
                tableName = "invoice_modules";
                break;
            case 210:
                tableName = "books_org";
                break;
            case 220:
                tableName = "books_modules";
                break;
            case 260:
                tableName = "connector_org";
                break;
            case 270:
                tableName = "connector_modules";
                break;
            case 240:
                tableName = "campaign_modules";
                break;
            case 280:
                tableName = "meldalor_teams";
                break;
            case 290:
                tableName = "meldalor_folders";
                break;
            case 300:
                tableName = "calendar_services";
                break;
            case 310:
                tableName = "saved_cards";
                break;
            case 320:
                tableName = "cards_zuid";
                break;
            case 330:
                tableName = "portals";
                break;
            case 340:
                tableName = "crm_new_modules";
                break;
            case 350:
                tableName = "g_drive_accounts";
                break;
            case 360:
                tableName = "box_accounts";
                break;
            case 370:
                tableName = "projects";
                break;
            case 380:
                tableName = "project_modules";
                break;
            case 390:
                tableName = "dropbox_accounts";
                break;
            case 400:
                tableName = "onedrive_accounts";
                break;
            case 410:
                tableName = "outlook_accounts";
                break;
            case 420:
                tableName = "outlook_folders";
                break;
            case 430:
                tableName = "evernote_accounts";
                break;
            case 440:
                tableName = "evernote_folders";
                break;
            case 450:
                tableName = "inventory_modules";
                break;
            case 460:
                tableName = "inventory_org";
                break;
            default:
                // Codes without a table name throw here, and nothing is deleted.
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // The URI's id segment is not read. Deleting one row needs a selection such as "_id=?"
        // with its id among the arguments.
        return sqLiteDatabase.delete(
                tableName,
                selection,
                selectionArgs
        );
    }

    /**
     * Updates rows of the matched table with the caller's selection and arguments and returns the
     * affected row count. Only twenty directory codes have cases. Every other matched code throws
     * UnsupportedOperationException, including codes for tables that accept inserts, such as
     * mail_folders or user_apps.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // A non-matching URI gives -1 here, which reaches the default branch.
        int id = uriMatcher.match(uri);
        int returnValue;
        String tableName;
        String encryptionKey = EncryptionKeyProvider.getEncryptionKey();
        SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase(encryptionKey);
        switch (id) {
            case 40:
                tableName = "mail_accounts";
                break;
            case 130:
                tableName = "user_wikis";
                break;
            case 30:
                tableName = "user_contacts";
                break;
            case 70:
                tableName = "desk_portals";
                break;
            case 120:
                tableName = "connect_portals";
                break;
            case 330:
                tableName = "portals";
                break;
            case 350:
                tableName = "g_drive_accounts";
                break;
            case 190:
                tableName = "reports_workspaces";
                break;
            case 230:
                tableName = "invoice_org";
                break;
            case 240:
                tableName = "campaign_modules";
                break;
            case 210:
                tableName = "books_org";
                break;
            case 260:
                tableName = "connector_org";
                break;
            case 300:
                tableName = "calendar_services";
                break;
            case 380:
                tableName = "project_modules";
                break;
            case 370:
                tableName = "projects";
                break;
            case 360:
                tableName = "box_accounts";
                break;
            case 390:
                tableName = "dropbox_accounts";
                break;
            case 400:
                tableName = "onedrive_accounts";
                break;
            case 410:
                tableName = "outlook_accounts";
                break;
            case 460:
                tableName = "inventory_org";
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // As in delete, a null selection updates every row of the table, and the URI's own
        // segments beyond the code are not used.
        returnValue = sqLiteDatabase.update(tableName, values, selection, selectionArgs);
        // Observers of the URI are notified only when at least one row changed; an update that
        // matches nothing returns 0 without a notification.
        if (returnValue != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return returnValue;
    }

    /**
     * Closes the shared helper before the superclass finishes its own shutdown.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void shutdown() {
        databaseHelper.close();
        super.shutdown();
    }


}
