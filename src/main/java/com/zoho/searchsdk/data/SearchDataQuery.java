/*
 * Reads the SDK's locally stored data (help-page services, search history, saved searches,
 * portals, organizations, modules, folders, departments, teams and linked accounts) and turns rows
 * into filter, result and account model objects. Most methods query a SearchContract URI through
 * the ContentResolver and limit rows to the current zuid from SearchSdk.getZuid(). The full-text
 * and LIKE searches instead open the encrypted database through DatabaseHelper with the key from
 * EncryptionKeyProvider and run raw SQL. Methods that read rows open their own cursor, copy
 * columns into new objects and close the cursor after reading. The only shared state is a static
 * service-to-portals map that getServicePortalMap fills lazily, the portal lookups read and
 * setServicePortalMap replaces.
 */
package com.zoho.searchsdk.data;

import android.database.Cursor;

import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.widgetdata.Evernote.EverNoteAccount;
import com.zoho.search.android.client.model.widgetdata.OneDrive.OneDriveAccount;
import com.zoho.search.android.client.model.widgetdata.box.BoxAccount;
import com.zoho.search.android.client.model.widgetdata.dropbox.DropBoxAccount;
import com.zoho.search.android.client.model.widgetdata.googledrive.GoogleDriveAccount;
import com.zoho.search.android.client.model.widgetdata.outlook.OutLookAccount;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.Logger2;

import app.model2.SavedSearchRecord;
import app.model2.SearchResultItem;
import app.prefs.ArrayResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.search.crypto.EncryptionKeyProvider;

import common.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONException;

public class SearchDataQuery {
  /**
   * Tag passed to Logger2 when a search method receives a null query.
   */
  private static final String LOG_TAG = "a";
  /**
   * Maps a service_name to that service's enabled portals in display_order. getServicePortalMap
   * fills it lazily and setServicePortalMap replaces it. A null or empty map counts as not loaded,
   * so the next read queries the database again.
   */
  private static Map<String, List<ParentFilterObject>> servicePortalCache;

  /**
   * Lists the help-page services of the current zuid. Each row becomes a ParentFilterObject with
   * the service name as display name and the service key as text id. The returned list is never
   * null and is empty when nothing matches.
   */
  public static List<ParentFilterObject> getServices() {
    String[] projection = {"service_name", "service_key"};
    List<ParentFilterObject> filterObjectList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.HelpPageServices.CONTENT_URI, projection, "account_zuid = ? ", new String[]{SearchSdk.getZuid()}, null);
    // A null cursor or one with no rows produces no objects, so callers get an empty list rather
    // than null. The same guard opens every row loop in this class.
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ParentFilterObject filterObject = new ParentFilterObject();
        filterObject.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow("service_name")));
        filterObject.setTextID(cursor.getString(cursor.getColumnIndexOrThrow("service_key")));
        filterObjectList.add(filterObject);
      }
    }
    // The cursor is closed on this normal path once every row has been copied.
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObjectList;
  }

  /**
   * Suggests past search queries tied to a mentioned user, newest first, with at most Limit rows.
   * An empty query lists the current zuid's history whose mention_zuid is mentionUserId or -1. A
   * non-empty query runs a full-text prefix match. A null query is logged and passed to
   * Preconditions.checkNotNull. Any exception raised inside the try ends the method with the items
   * collected up to that point.
   */
  public static List<SearchResultItem> getMentionSearchHistory(String query, String mentionUserId, int Limit) {
    List<SearchResultItem> queries = new ArrayList<SearchResultItem>();
    try {
      if (query == null) {
        Logger2.log(LOG_TAG, "Can't query DB for null query");
        Preconditions.checkNotNull(query, "query");
      } else {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        // searchText doubles each double quote for the full-text pattern. searchQuery also doubles
        // single quotes and is used only in the length check below. Example: the input it's gives
        // a searchQuery of it''s, five characters long.
        String searchText = query.replaceAll("\"", "\"\"");
        String searchQuery = searchText.replaceAll("\'", "\'\'");

        // Empty text would give an empty MATCH pattern, so this branch lists recent rows for the
        // account instead.
        if (query.isEmpty()) {
          // GROUP BY on search_query and mention_user_mail_id folds repeats of the same query with
          // the same mentioned mail into one suggestion. Limit is appended as an int, and OFFSET 0
          // starts at the newest row.
          String rawQuery = "SELECT search_query,mention_zuid,mention_user_mail_id,mention_user_img_url,mention_user_name" +
              " FROM search_history" +
              " WHERE account_zuid=? AND (mention_zuid=? OR mention_zuid=-1 )" +
              " GROUP BY search_query,mention_user_mail_id" +
              " ORDER BY timestamp DESC" +
              " LIMIT " + Limit + " OFFSET 0;";
          // Raw SQL needs the database itself rather than the ContentResolver, so the readable
          // handle is opened through DatabaseHelper with the key from EncryptionKeyProvider.
          db = DatabaseHelper.getInstance(SearchSdk.getContext()).getReadableDatabase(EncryptionKeyProvider.getEncryptionKey());
          // Bind order follows the two placeholders: the current zuid first, then mentionUserId.
          cursor = db.rawQuery(rawQuery, new String[]{SearchSdk.getZuid(), mentionUserId});
        } else {
          // history_search is queried with MATCH, so it is a full-text table keyed by search_id.
          // INTERSECT keeps only the ids whose search_query matches the prefix and whose
          // mention_zuid matches the mention pattern. search_history then supplies the columns for
          // those ids.
          String rawQuery = "SELECT search_query,mention_zuid,mention_user_mail_id,mention_user_img_url,mention_user_name" +
              " FROM search_history" +
              " WHERE search_id IN" +
              " ( SELECT search_id FROM history_search WHERE search_query MATCH ?" +
              " INTERSECT " +
              " SELECT search_id FROM history_search" +
              " WHERE mention_zuid MATCH ?)" +
              " AND account_zuid=?" +
              " GROUP BY search_query,mention_user_mail_id" +
              " ORDER BY timestamp DESC" +
              " LIMIT " + Limit + " OFFSET 0;";
          db = DatabaseHelper.getInstance(SearchSdk.getContext()).getReadableDatabase(EncryptionKeyProvider.getEncryptionKey());
          // The trailing * makes a prefix match, so he finds hello. The mention argument, for
          // example 42 OR 0, matches rows whose mention_zuid token is 42 or 0. Arguments are bound
          // in placeholder order: query pattern, mention pattern, zuid.
          cursor = db.rawQuery(rawQuery, new String[]{searchText + "*", mentionUserId + " OR 0", SearchSdk.getZuid()});
        }

        if (cursor != null && cursor.getCount() >= 1) {
          while (cursor.moveToNext()) {
            String queryTitle = cursor.getString(cursor.getColumnIndexOrThrow("search_query"));
            // Rows whose stored query is shorter than the quote-doubled input are skipped.
            // Example: input abc has length 3, so a stored ab is dropped and abcd is kept.
            if (searchQuery.length() <= queryTitle.length()) {
              SearchResultItem item = new SearchResultItem();
              item.setTitle(queryTitle);
              // The history methods map fields the same way: key holds mention_zuid, text holds
              // the image URL, icon holds the mail id and subtitle holds the user name.
              item.setKey(cursor.getString(cursor.getColumnIndexOrThrow("mention_zuid")));
              item.setText(cursor.getString(cursor.getColumnIndexOrThrow("mention_user_img_url")));
              item.setIcon(cursor.getString(cursor.getColumnIndexOrThrow("mention_user_mail_id")));
              item.setSubtitle(cursor.getString(cursor.getColumnIndexOrThrow("mention_user_name")));
              queries.add(item);
            }
          }
        }
        if (cursor != null && !cursor.isClosed()) {
          cursor.close();
        }
      }
    } catch (Exception ex) {
      ex.toString();
    }
    return queries;
  }

  /**
   * Pages through the current zuid's search history newest first, without grouping, so a repeated
   * query appears once per stored row. The ordering string uses SQLite's LIMIT a, b form, which
   * skips a rows and returns at most b. Example: page 20 and offset 10 skip twenty rows and return
   * up to ten.
   */
  public static List<SearchResultItem> getRecentSearchHistory(int page, int offset) {
    List<SearchResultItem> queries = new ArrayList<SearchResultItem>();
    String[] projection = {"search_query",
        "mention_zuid",
        "mention_user_mail_id",
        "mention_user_img_url",
        "timestamp"};
    // The limit clause travels inside the sort-order argument because this ContentResolver query
    // call has no separate limit parameter.
    String sourceQuery = "timestamp DESC LIMIT " + page + ", " + offset;

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.SearchHistory.CONTENT_URI, projection, "account_zuid = ? ", new String[]{SearchSdk.getZuid()}, sourceQuery);
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        SearchResultItem item = new SearchResultItem();
        // mention_user_name is not projected here, so subtitle stays unset. The modified time
        // carries the row timestamp.
        item.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("search_query")));
        item.setKey(cursor.getString(cursor.getColumnIndexOrThrow("mention_zuid")));
        item.setIcon(cursor.getString(cursor.getColumnIndexOrThrow("mention_user_mail_id")));
        item.setText(cursor.getString(cursor.getColumnIndexOrThrow("mention_user_img_url")));
        item.setModifiedTime(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")));
        item.setModifiedTime(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")));
        queries.add(item);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return queries;
  }

  /**
   * Suggests past queries for the current zuid whatever their mention, grouped by query text and
   * mentioned mail, newest first, with at most Limit rows. Empty input lists the latest rows.
   * Other input runs a full-text prefix match on the search_query column. A null query is logged
   * and passed to Preconditions.checkNotNull. An exception inside the try ends the method with the
   * items collected so far.
   */
  public static List<SearchResultItem> getSearchHistoryByQuery(String query, int Limit) {
    List<SearchResultItem> queries = new ArrayList<SearchResultItem>();
    try {
      if (query == null) {
        Logger2.log(LOG_TAG, "Can't query DB for null query");
        Preconditions.checkNotNull(query, "query");
      } else {
        Cursor cursor = null;

        SQLiteDatabase db = null;
        String searchText = query.replaceAll("\"", "\"\"");
        String searchQuery = searchText.replaceAll("\'", "\'\'");

        if (query.isEmpty()) {
          String rawQuery = "SELECT search_query,mention_zuid,mention_user_mail_id,mention_user_img_url,mention_user_name" +
              " FROM search_history" +
              " WHERE account_zuid=?" +
              " GROUP BY search_query,mention_user_mail_id" +
              " ORDER BY timestamp DESC" +
              " LIMIT " + Limit + " OFFSET 0;";
          db = DatabaseHelper.getInstance(SearchSdk.getContext()).getReadableDatabase(EncryptionKeyProvider.getEncryptionKey());
          cursor = db.rawQuery(rawQuery, new String[]{SearchSdk.getZuid()});
        } else {
          // This is a single MATCH against the table name, and the search_query: column prefix in
          // the pattern limits it to that column. The mention variant instead intersects two
          // per-column matches.
          String rawQuery = "SELECT search_query,mention_zuid,mention_user_mail_id,mention_user_img_url,mention_user_name" +
              " FROM search_history" +
              " WHERE search_id IN" +
              " (SELECT search_id FROM history_search WHERE history_search MATCH ?)" +
              " AND account_zuid=?" +
              " GROUP BY search_query,mention_user_mail_id" +
              " ORDER BY timestamp DESC" +
              " LIMIT " + Limit + " OFFSET 0;";
          db = DatabaseHelper.getInstance(SearchSdk.getContext()).getReadableDatabase(EncryptionKeyProvider.getEncryptionKey());
          // Example: input inv becomes search_query:inv*, which matches stored queries containing
          // a word that starts with inv.
          cursor = db.rawQuery(rawQuery, new String[]{"search_query:" + searchText + "*", SearchSdk.getZuid()});
        }

        if (cursor != null && cursor.getCount() >= 1) {
          while (cursor.moveToNext()) {
            String queryTitle = cursor.getString(cursor.getColumnIndexOrThrow("search_query"));
            // Same length filter as the mention variant: stored queries shorter than the
            // quote-doubled input are skipped.
            if (searchQuery.length() <= queryTitle.length()) {
              SearchResultItem item = new SearchResultItem();
              item.setTitle(queryTitle);
              item.setKey(cursor.getString(cursor.getColumnIndexOrThrow("mention_zuid")));
              item.setIcon(cursor.getString(cursor.getColumnIndexOrThrow("mention_user_mail_id")));
              item.setText(cursor.getString(cursor.getColumnIndexOrThrow("mention_user_img_url")));
              item.setSubtitle(cursor.getString(cursor.getColumnIndexOrThrow("mention_user_name")));
              queries.add(item);
            }
          }
        }
        if (cursor != null && !cursor.isClosed()) {
          cursor.close();
        }
      }
    } catch (Exception ex) {
      ex.toString();
    }
    return queries;
  }

  /**
   * Returns history rows with their mention details and no grouping, so a query can appear once
   * per stored search. Empty input goes through the ContentResolver and returns the newest Limit
   * rows. Other input runs the full-text prefix match on search_query in the encrypted database.
   * There is no try block, so a database error reaches the caller. For null input, if
   * Preconditions.checkNotNull returns, the result is an empty list.
   */
  public static List<SearchResultItem> searchHistoryWithMentions(String query, int Limit) {
    List<SearchResultItem> queries = new ArrayList<SearchResultItem>();
    if (query == null) {
      Logger2.log(LOG_TAG, "Can't query DB for null query");
      Preconditions.checkNotNull(query, "query");
    } else {
      Cursor cursor = null;
      String searchText = query.replaceAll("\"", "\"\"");
      String searchQuery = searchText.replaceAll("\'", "\'\'");

      if (query.isEmpty()) {
        String[] projection = {"search_query",
            "search_id",
            "mention_zuid",
            "mention_user_name",
            "mention_user_mail_id",
            "mention_user_img_url",
            "timestamp"};
        // As in getRecentSearchHistory, the limit is carried in the sort-order string, giving
        // timestamp DESC LIMIT n.
        String sourceQuery = "timestamp DESC LIMIT " + Limit;

        cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.SearchHistory.CONTENT_URI, projection, "account_zuid = ? ", new String[]{SearchSdk.getZuid()}, sourceQuery);
      } else {
        String rawQuery = "SELECT search_query,mention_zuid,mention_user_name,mention_user_mail_id,mention_user_img_url,search_id,timestamp" +
            " FROM search_history" +
            " WHERE search_id IN " +
            "(SELECT search_id FROM history_search WHERE history_search MATCH ?)" +
            " AND account_zuid=?" +
            " ORDER BY timestamp DESC" + " LIMIT " + Limit + " OFFSET 0;";
        SQLiteDatabase db = null;
        db = DatabaseHelper.getInstance(SearchSdk.getContext()).getReadableDatabase(EncryptionKeyProvider.getEncryptionKey());
        cursor = db.rawQuery(rawQuery, new String[]{"search_query:" + searchText + "*", SearchSdk.getZuid()});
      }
      if (cursor != null && cursor.getCount() >= 1) {

        while (cursor.moveToNext()) {
          String queryTitle = cursor.getString(cursor.getColumnIndexOrThrow("search_query"));
          if (searchQuery.length() <= queryTitle.length()) {
            SearchResultItem item = new SearchResultItem();
            item.setTitle(queryTitle);
            // The created time holds search_id, a row id rather than a clock value. The modified
            // time holds the timestamp column.
            item.setCreatedTime(cursor.getLong(cursor.getColumnIndexOrThrow("search_id")));
            item.setKey(cursor.getString(cursor.getColumnIndexOrThrow("mention_zuid")));
            item.setIcon(cursor.getString(cursor.getColumnIndexOrThrow("mention_user_mail_id")));
            item.setText(cursor.getString(cursor.getColumnIndexOrThrow("mention_user_img_url")));
            item.setSubtitle(cursor.getString(cursor.getColumnIndexOrThrow("mention_user_name")));
            item.setModifiedTime(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")));

            queries.add(item);
          }
        }
      }
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }
    return queries;
  }

  /**
   * Lists the modules stored for one organization, matching the parent filter's id against org_id
   * with no zuid condition. Each child gets the fixed id 11, the raw module name as text id, a
   * label from FilterUtil.getBooksModuleLabel and a link back to the parent. getInvoiceModules and
   * getBooksModules follow the same steps on their own tables.
   */
  public static List<ChildFilterObject> getInventoryModules(ParentFilterObject parentFilterObject) {
    SearchSdk.getContext().getResources().getIntArray(ArrayResources.searchsdk_supported_books_modules);

    String[] projection = {"module_name", "org_id"};
    List<ChildFilterObject> modulesList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.InventoryModule.CONTENT_URI, projection, "org_id = ? ", new String[]{String.valueOf(parentFilterObject.getId())}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ChildFilterObject filterObject = new ChildFilterObject();
        String booksModule = cursor.getString(cursor.getColumnIndexOrThrow("module_name"));
        filterObject.setId(11L);
        filterObject.setTextID(booksModule);
        filterObject.setDisplayName(FilterUtil.getBooksModuleLabel(booksModule));
        filterObject.setParentFilterObject(parentFilterObject);
        modulesList.add(filterObject);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return modulesList;
  }

  /**
   * Looks up one organization of the current zuid by id and returns null when no row matches. If
   * several rows match, the last one read is returned, because each pass replaces the object.
   */
  public static ParentFilterObject getInventoryOrganization(long organizationId) {
    String[] projection = {"org_name",
        "org_id",
        "account_zuid",
        "is_default", "is_enabled"};

    // Both the zuid and the id are bound as strings, with the long id rendered by String.valueOf.
    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.InventoryOrganisation.CONTENT_URI, projection, "account_zuid = ? AND org_id =?", new String[]{SearchSdk.getZuid(), String.valueOf(organizationId)}, null);
    ParentFilterObject filterObject = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("org_name")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("org_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        // Boolean.parseBoolean returns true only for the text true, in any case. Any other text,
        // or a null value, gives false.
        filterObject.setEnabled(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndexOrThrow("is_enabled"))));
        // is_default is compared with the text 1 by calling equals on the column value, so that
        // value must be non-null.
        if (cursor.getString(cursor.getColumnIndexOrThrow("is_default")).equals("1")) {
          filterObject.setDefault(true);
        } else {
          filterObject.setDefault(false);
        }
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Invoice counterpart of getInventoryModules. Every child gets id 11, so callers can tell
   * modules apart only by text id.
   */
  public static List<ChildFilterObject> getInvoiceModules(ParentFilterObject parentFilterObject) {
    SearchSdk.getContext().getResources().getIntArray(ArrayResources.searchsdk_supported_books_modules);

    String[] projection = {"module_name", "org_id"};
    List<ChildFilterObject> modulesList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.InvoiceModules.CONTENT_URI, projection, "org_id = ? ", new String[]{String.valueOf(parentFilterObject.getId())}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ChildFilterObject filterObject = new ChildFilterObject();
        String booksModule = cursor.getString(cursor.getColumnIndexOrThrow("module_name"));
        filterObject.setId(11L);
        filterObject.setTextID(booksModule);
        filterObject.setDisplayName(FilterUtil.getBooksModuleLabel(booksModule));
        filterObject.setParentFilterObject(parentFilterObject);
        modulesList.add(filterObject);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return modulesList;
  }

  /**
   * Invoice counterpart of getInventoryOrganization with the same mapping: null when nothing
   * matches, last row wins, and default only when is_default reads 1.
   */
  public static ParentFilterObject getInvoiceOrganization(long organizationId) {
    String[] projection = {"org_name",
        "org_id",
        "account_zuid",
        "is_default", "is_enabled"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.InvoiceOrganisation.CONTENT_URI, projection, "account_zuid = ? AND org_id =?", new String[]{SearchSdk.getZuid(), String.valueOf(organizationId)}, null);
    ParentFilterObject filterObject = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("org_name")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("org_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        filterObject.setEnabled(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndexOrThrow("is_enabled"))));
        if (cursor.getString(cursor.getColumnIndexOrThrow("is_default")).equals("1")) {
          filterObject.setDefault(true);
        } else {
          filterObject.setDefault(false);
        }
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Builds a filter for one mail account of the current zuid. It is shown by its email address and
   * identified by account_id read as a long. The result is always marked default and is null when
   * no row matches.
   */
  public static ParentFilterObject getMailAccount(String accountId) {
    String[] projection = {"account_id",
        "account_zuid",
        "email_address",
        "is_enabled"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.MailAccounts.CONTENT_URI, projection, "account_zuid = ? AND account_id =?", new String[]{SearchSdk.getZuid(), accountId}, null);
    ParentFilterObject filterObject = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("email_address")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("account_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        filterObject.setEnabled(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndexOrThrow("is_enabled"))));
        filterObject.setDefault(true);
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Ids -1 and 0 both return, without a query, a synthetic all-folders filter from FilterUtil
   * labelled with the searchsdk_all_folders string. Other ids are matched on folder_id alone, with
   * no account or zuid condition. The result is null when nothing matches.
   */
  public static ChildFilterObject getFolderById(long folderId) {

    ChildFilterObject Objects = null;
    if (folderId == -1 || folderId == 0) {
      Objects = FilterUtil.createAllChildFilter(SearchSdk.getContext().getString(StringRes.searchsdk_all_folders));
    } else {
      String[] projection = {"folder_id", "account_id", "folder_name"};

      Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.MailFolders.CONTENT_URI, projection, "folder_id =? ", new String[]{String.valueOf(folderId)}, null);
      if (cursor != null && cursor.getCount() >= 1) {
        while (cursor.moveToNext()) {
          Objects = new ChildFilterObject();
          Objects.setId(cursor.getLong(cursor.getColumnIndexOrThrow("folder_id")));
          Objects.setName(cursor.getString(cursor.getColumnIndexOrThrow("folder_name")));
        }
      }
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }
    return Objects;
  }

  /**
   * Lists the folders whose account_id equals the filter's id. Each child gets the parent filter
   * through its constructor, folder_id as numeric id and folder_name as display name. The list is
   * empty when nothing matches.
   */
  public static List<ChildFilterObject> getFoldersByAccount(ParentFilterObject filter) {
    String[] projection = {"folder_id",
        "account_id",
        "folder_name"};

    List<ChildFilterObject> folderList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.MailFolders.CONTENT_URI, projection, "account_id = ? ", new String[]{String.valueOf(filter.getId())}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ChildFilterObject filterObject = new ChildFilterObject(filter);
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("folder_id")));
        filterObject.setDisplayName2(cursor.getString(cursor.getColumnIndexOrThrow("folder_name")));
        folderList.add(filterObject);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return folderList;
  }

  /**
   * Fills the returned account model with the email, account id and app id of the current zuid's
   * row for accountID. Returns null when no row matches and the last row when several do.
   */
  public static OneDriveAccount getOneDriveAccount(String accountID) {
    String[] projection = {"account_id",
        "account_zuid",
        "app_id",
        "email_address"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.OneDriveAccounts.CONTENT_URI, projection, "account_zuid = ? AND account_id =?", new String[]{SearchSdk.getZuid(), accountID}, null);
    OneDriveAccount onedriveAccount = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        onedriveAccount = new OneDriveAccount();
        onedriveAccount.setEmailAddress(cursor.getString(cursor.getColumnIndexOrThrow("email_address")));
        onedriveAccount.setAccountId(cursor.getString(cursor.getColumnIndexOrThrow("account_id")));
        onedriveAccount.setAppId(cursor.getString(cursor.getColumnIndexOrThrow("app_id")));
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return onedriveAccount;
  }

  /**
   * Reads the same table as the account lookup above but returns a filter: the email as name,
   * account_id read as a long id, the zuid, and always marked default.
   */
  public static ParentFilterObject getOneDriveEmail(String accountID) {
    String[] projection = {"account_id",
        "account_zuid",
        "email_address"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.OneDriveAccounts.CONTENT_URI, projection, "account_zuid = ? AND account_id =?", new String[]{SearchSdk.getZuid(), accountID}, null);
    ParentFilterObject filterObject = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("email_address")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("account_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        filterObject.setDefault(true);
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Returns the account model for accountId in the current zuid, with mail id, account id and app
   * id copied as strings. Returns null when no row matches.
   */
  public static OutLookAccount getOutlookAccount(String accountId) {
    String[] projection = {"account_id",
        "account_zuid",
        "app_id",
        "email_address"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.OutlookAccounts.CONTENT_URI, projection, "account_zuid = ? AND account_id =?", new String[]{SearchSdk.getZuid(), accountId}, null);
    OutLookAccount outLookAccount = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        outLookAccount = new OutLookAccount();
        outLookAccount.setMailId(cursor.getString(cursor.getColumnIndexOrThrow("email_address")));
        outLookAccount.setAccountID(cursor.getString(cursor.getColumnIndexOrThrow("account_id")));
        outLookAccount.setAppID(cursor.getString(cursor.getColumnIndexOrThrow("app_id")));
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return outLookAccount;
  }

  /**
   * Filter form of the same row: the email as name, account_id as a long id, enabled from
   * is_enabled through Boolean.parseBoolean, and always marked default.
   */
  public static ParentFilterObject getOutlookEmail(String accountID) {
    String[] projection = {"account_id",
        "account_zuid",
        "email_address",
        "is_enabled"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.OutlookAccounts.CONTENT_URI, projection, "account_zuid = ? AND account_id =?", new String[]{SearchSdk.getZuid(), accountID}, null);
    ParentFilterObject filterObject = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("email_address")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("account_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        filterObject.setEnabled(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndexOrThrow("is_enabled"))));
        filterObject.setDefault((true));
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Ids -1 and 0 return the synthetic all-folders filter without a query. Other ids are matched on
   * folder_Id alone. The column is written folder_Id in the projection, the selection and the
   * read, so all three agree.
   */
  public static ChildFilterObject getOutlookFolder(long folderId) {
    ChildFilterObject folderObject;
    if (folderId != -1 && folderId != 0) {
      String[] projection = {"folder_Id", "account_id", "folder_name"};

      Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.OutlookFolder.CONTENT_URI, projection, "folder_Id =? ", new String[]{String.valueOf(folderId)}, null);
      folderObject = null;
      if (cursor != null && cursor.getCount() >= 1) {
        while (cursor.moveToNext()) {
          folderObject = new ChildFilterObject();
          folderObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("folder_Id")));
          folderObject.setName(cursor.getString(cursor.getColumnIndexOrThrow("folder_name")));
        }
      }
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    } else {
      folderObject = FilterUtil.createAllChildFilter(SearchSdk.getContext().getString(StringRes.searchsdk_all_folders));
    }
    return folderObject;
  }

  /**
   * Lists the folders of the account whose id the filter holds. Unlike getFoldersByAccount, the
   * folder id goes into the text id as a string, not into the numeric id.
   */
  public static List<ChildFilterObject> getOutlookFolders(ParentFilterObject filter) {
    String[] projection = {"folder_Id", "account_id", "folder_name"};
    List<ChildFilterObject> folderList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.OutlookFolder.CONTENT_URI, projection, "account_id = ? ", new String[]{String.valueOf(filter.getId())}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ChildFilterObject filterObject = new ChildFilterObject(filter);
        filterObject.setTextID(cursor.getString(cursor.getColumnIndexOrThrow("folder_Id")));
        filterObject.setDisplayName2(cursor.getString(cursor.getColumnIndexOrThrow("folder_name")));
        folderList.add(filterObject);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return folderList;
  }

  /**
   * Returns one department of the current zuid as a filter with name, id and zuid, or null when
   * not found. No enabled or default flag is read.
   */
  public static ParentFilterObject getPeopleDepartment(long departmentId) {
    String[] projection = {"department_name", "department_id", "account_zuid"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.PeopleDepartments.CONTENT_URI, projection, "account_zuid = ? AND department_id =?",
        new String[]{SearchSdk.getZuid(), String.valueOf(departmentId)}, null);
    ParentFilterObject filterObject = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("department_name")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("department_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Finds departments of the current zuid by name, sorted by name, with at most Limit entries. A
   * null query is only logged and yields an empty list. The query is trimmed first, so
   * whitespace-only input takes the empty branch and lists the first Limit departments
   * alphabetically.
   */
  public static List<ParentFilterObject> searchPeopleDepartments(String query, int Limit) {
    List<ParentFilterObject> departmentList = new ArrayList<>();
    if (query == null) {
      Logger2.log(LOG_TAG, "Can't query DB for null query");
    } else {
      Cursor cursor;
      String searchQuery = query.trim();
      // Double quotes are doubled before the text is bound into the LIKE pattern. Any % or _ in
      // the input keeps its LIKE meaning as a wildcard.
      searchQuery = searchQuery.replaceAll("\"", "\"\"");

      if (searchQuery.isEmpty()) {
        String[] projection = {"department_id", "department_name"};
        String sourceQuery = "department_name ASC LIMIT " + Limit;

        cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.PeopleDepartments.CONTENT_URI, projection, "account_zuid=?", new String[]{SearchSdk.getZuid()}, sourceQuery);
      } else {
        // This path selects by name within the current account.
        String rawQuery = "SELECT department_name,department_id" +
            " FROM people_departments" +
            " WHERE department_name LIKE ?" +
            " AND account_zuid=?" +
            " ORDER BY department_name ASC " + " LIMIT " + Limit + " OFFSET 0;";
        SQLiteDatabase db = DatabaseHelper.getInstance(SearchSdk.getContext()).getReadableDatabase(EncryptionKeyProvider.getEncryptionKey());
        // Wrapping the text in % gives a substring match, so sales matches Pre-sales Team.
        // SQLite's LIKE ignores case for ASCII letters.
        cursor = db.rawQuery(rawQuery, new String[]{"%" + searchQuery + "%", SearchSdk.getZuid()});
      }
      if (cursor != null && cursor.getCount() >= 1) {
        while (cursor.moveToNext()) {
          ParentFilterObject filterObject = new ParentFilterObject();
          // department_id is read as text and parsed, so a non-numeric value throws
          // NumberFormatException.
          filterObject.setId(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("department_id"))));
          filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("department_name")));
          departmentList.add(filterObject);
        }
      }
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }
    return departmentList;
  }

  /**
   * Returns, as strings in display_order, the ids of a service's enabled portals held in the
   * cached map. The list is empty when the service has none.
   */
  public static List<String> getPortalIds(String service) {

    List<String> portalList = new ArrayList<String>();
    for (ParentFilterObject portal : getPortals(service)) {
      portalList.add(String.valueOf(portal.getId()));
    }
    return portalList;
  }

  /**
   * Returns a service's enabled portals from the cached map, without the all-portals entry. The
   * result is never null.
   */
  public static List<ParentFilterObject> getPortals(String service) {
    return getPortalsWithOptionalAll(service, false);
  }

  /**
   * Searches the cached portals first, comparing portalId with each id written as text and
   * trimmed. On a miss it queries the portals table by zuid, portal id and service, without the
   * is_enabled condition, so this path can also return a disabled portal. A null service or
   * portalId skips the database step, and no matching row leaves null.
   */
  public static ParentFilterObject findPortal(String service, String portalId) {

    // first try the cached service-to-portals map
    for (ParentFilterObject portal : getPortals(service)) {
      if (portalId != null && portalId.equals(String.valueOf(portal.getId()).trim())) {
        return portal;
      }
    }
    // else query the DB
    ParentFilterObject portalFilter = null;
    if (service != null && portalId != null) {
      Cursor cursor = SearchSdk.getContext().getContentResolver().query(
          SearchContract.Portals.CONTENT_URI,
          new String[]{
              "portal_id",
              "portal_name",
              "account_zuid",
              "is_default",
              "service_name"
          },
          "account_zuid = ? AND portal_id = ? AND service_name = ? ",
          new String[]{SearchSdk.getZuid(), portalId, service}, null);

      if (cursor != null && cursor.getCount() >= 1) {
        while (cursor.moveToNext()) {
          portalFilter = new ParentFilterObject();
          portalFilter.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("portal_name")));
          portalFilter.setId(cursor.getLong(cursor.getColumnIndexOrThrow("portal_id")));
          portalFilter.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
          // Only the text 1 in is_default marks the portal as default, and the value must be
          // non-null for equals to be called.
          portalFilter.setDefault(cursor.getString(cursor.getColumnIndexOrThrow("is_default")).equals("1"));
        }
      }
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }
    return portalFilter;
  }

  /**
   * Copies the cached list for serviceName, so inserting the all-portals entry never changes the
   * shared cache. Example: with two portals and includeAll set, the result has three entries with
   * the all entry first. With one portal no entry is added. An unknown service yields
   * Collections.emptyList, which cannot be modified.
   */
  public static List<ParentFilterObject> getPortalsWithOptionalAll(String serviceName, boolean includeAll) {
    Map<String, List<ParentFilterObject>> servicePortalMap = getServicePortalMap();
    List<ParentFilterObject> allPortals = servicePortalMap != null && servicePortalMap.containsKey(serviceName) ? new ArrayList<>(servicePortalMap.get(serviceName)) : null;
    // The "all portals" entry is prepended only when there is more than one portal
    if (includeAll && allPortals != null && allPortals.size() > 1) {
      allPortals.add(0, FilterUtil.createAllParentFilter(serviceName));
    }
    return allPortals != null ? allPortals : Collections.<ParentFilterObject>emptyList();
  }

  /**
   * Module id 0 returns a synthetic all-modules child with the searchsdk_filter_crm_all_modules
   * string as text id, id 0 and the current zuid. Other ids are matched on project_id and
   * module_id with no zuid condition, and the result is null when no row matches.
   */
  public static ChildFilterObject getProjectModule(long projectId, long moduleId) {
    ChildFilterObject projectObject = null;

    if (moduleId == 0) {
      projectObject = new ChildFilterObject();
      projectObject.setTextID(SearchSdk.getContext().getString(StringRes.searchsdk_filter_crm_all_modules));
      projectObject.setId(0);
      projectObject.setZuid(SearchSdk.getZuid());
    } else {
      String[] projection = {
          "project_id",
          "module_id",
          "account_zuid",
          "module_name"};

      Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.ProjectModules.CONTENT_URI, projection, "project_id = ? AND module_id =? ", new String[]{String.valueOf(projectId), String.valueOf(moduleId)}, null);
      if (cursor != null && cursor.getCount() >= 1) {
        while (cursor.moveToNext()) {
          projectObject = new ChildFilterObject();
          projectObject.setName(cursor.getString(cursor.getColumnIndexOrThrow("module_name")));
          projectObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("module_id")));
          projectObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        }
      }
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }

    return projectObject;
  }

  /**
   * Lists the modules of the project whose id the filter holds, for the current zuid. The children
   * are not linked to the filter as parent, unlike the project and department lists.
   */
  public static List<ChildFilterObject> getProjectModules(ChildFilterObject filter) {
    String[] projection = {"project_id", "module_name",
        "module_id", "account_zuid"};

    List<ChildFilterObject> modulesLists = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.ProjectModules.CONTENT_URI, projection,
        "account_zuid = ? AND project_id = ? ",
        new String[]{SearchSdk.getZuid(), String.valueOf(filter.getId())}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ChildFilterObject filterObject = new ChildFilterObject();
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("module_id")));
        filterObject.setName(cursor.getString(cursor.getColumnIndexOrThrow("module_name")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        modulesLists.add(filterObject);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return modulesLists;
  }

  /**
   * Returns the cached map when it holds entries. Otherwise it reads every enabled portal of the
   * current zuid in display_order and groups the rows by service_name. The new map is cached even
   * when empty, and an empty cache is read again on the next call, so a zuid with no enabled
   * portals queries every time.
   */
  public static Map<String, List<ParentFilterObject>> getServicePortalMap() {
    if (servicePortalCache != null && !servicePortalCache.isEmpty()) {
      return servicePortalCache;
    }
    Map<String, List<ParentFilterObject>> servicePortalMap = new HashMap<>();
    String[] projection = {
        "portal_id",
        "portal_name",
        "account_zuid",
        "is_default",
        "service_name"
    };
    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.Portals.CONTENT_URI, projection,
        "account_zuid = ? AND is_enabled =1 ",
        new String[]{SearchSdk.getZuid()}, "display_order");
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        String service = cursor.getString(cursor.getColumnIndexOrThrow("service_name"));
        List<ParentFilterObject> portalFilters = null;
        // Fetching the existing list and putting it back keeps one list per service. Rows are
        // appended in cursor order, so each list keeps display_order. Example: rows (desk, A),
        // (projects, B), (desk, C) give desk [A, C] and projects [B].
        if (servicePortalMap.containsKey(service)) {
          portalFilters = servicePortalMap.get(service);
        }
        if (portalFilters == null) {
          portalFilters = new ArrayList<>();
        }
        ParentFilterObject filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("portal_name")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("portal_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        // The text 1 marks the default portal, and a null is_default cannot be compared here.
        filterObject.setDefault(cursor.getString(cursor.getColumnIndexOrThrow("is_default")).equals("1") ? true : false);
        portalFilters.add(filterObject);
        servicePortalMap.put(service, portalFilters);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    // The cache is replaced only after every row has been read, so an exception during reading
    // leaves the previous cache in place.
    servicePortalCache = servicePortalMap;
    return servicePortalMap;
  }

  /**
   * Id 0 returns, without a query, a synthetic child with the literal text id All Projects, id 0
   * and the current zuid. Other ids are looked up by zuid and project_id. The result is null when
   * nothing matches, and the last row wins when several do.
   */
  public static ChildFilterObject getProjectById(long projectId) {
    ChildFilterObject projectObject = null;

    if (projectId == 0) {
      projectObject = new ChildFilterObject();
      projectObject.setTextID("All Projects");
      projectObject.setId(0);
      projectObject.setZuid(SearchSdk.getZuid());
    } else {
      String[] projection = {"portal_id", "project_id",
          "account_zuid", "project_name"};

      Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.Projects.CONTENT_URI, projection, "account_zuid = ? AND project_id =? ",
          new String[]{SearchSdk.getZuid(), String.valueOf(projectId)}, null);
      if (cursor != null && cursor.getCount() >= 1) {
        while (cursor.moveToNext()) {
          projectObject = new ChildFilterObject();
          projectObject.setName(cursor.getString(cursor.getColumnIndexOrThrow("project_name")));
          projectObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("project_id")));
          projectObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));

        }
      }
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }
    return projectObject;
  }

  /**
   * Books counterpart of getInventoryModules with the same mapping: the fixed id 11, keyed by the
   * parent's id as org_id.
   */
  public static List<ChildFilterObject> getBooksModules(ParentFilterObject parentFilterObject) {
    SearchSdk.getContext().getResources().getIntArray(ArrayResources.searchsdk_supported_books_modules);

    String[] projection = {"module_name", "org_id"};
    List<ChildFilterObject> modulesList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.BooksModules.CONTENT_URI, projection, "org_id = ? ", new String[]{String.valueOf(parentFilterObject.getId())}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ChildFilterObject filterObject = new ChildFilterObject();
        String booksModule = cursor.getString(cursor.getColumnIndexOrThrow("module_name"));
        filterObject.setId(11L);
        filterObject.setTextID(booksModule);
        filterObject.setDisplayName(FilterUtil.getBooksModuleLabel(booksModule));
        filterObject.setParentFilterObject(parentFilterObject);
        modulesList.add(filterObject);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return modulesList;
  }

  /**
   * Lists the projects of the portal whose id the filter holds, for the current zuid, each linked
   * to the filter as parent.
   */
  public static List<ChildFilterObject> getProjectsForPortal(ParentFilterObject filter) {
    String[] projection = {"portal_id", "project_id",
        "account_zuid", "project_name"};

    List<ChildFilterObject> projectsList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(
        SearchContract.Projects.CONTENT_URI, projection,
        "account_zuid = ? AND portal_id = ? ",
        new String[]{SearchSdk.getZuid(), String.valueOf(filter.getId())}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      // An all-projects entry from FilterUtil goes first only when there is more than one project.
      // Example: three project rows give four entries, while one row gives one entry and no all
      // entry.
      if (cursor.getCount() > 1) {
        projectsList.add(FilterUtil.createChildFilterWithParent(SearchSdk.getContext().getString(StringRes.searchsdk_all_projects), filter));
      }
      while (cursor.moveToNext()) {
        ChildFilterObject filterObject = new ChildFilterObject();
        filterObject.setName(cursor.getString(cursor.getColumnIndexOrThrow("project_name")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("project_id")));
        filterObject.setParentFilterObject(filter);
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        projectsList.add(filterObject);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return projectsList;
  }

  /**
   * Passes the service key books, invoice or inventory to the matching module reader. Any other
   * key returns the immutable Collections.emptyList. A null service throws NullPointerException,
   * because equals is called on it.
   */
  public static List<ChildFilterObject> getModulesForService(String service, ParentFilterObject filterObject) {
    List<ChildFilterObject> modulesList = Collections.emptyList();

    if (service.equals("books")) {
      modulesList = getBooksModules(filterObject);
    } else if (service.equals("invoice")) {
      modulesList = getInvoiceModules(filterObject);
    } else if (service.equals("inventory")) {
      modulesList = getInventoryModules(filterObject);
    }
    return modulesList;
  }


  /**
   * Looks up a workspace of the current zuid by id and copies its name, id, zuid, enabled flag and
   * integer workspace_type. It is marked default when is_default reads 1. Returns null when
   * nothing matches.
   */
  public static ParentFilterObject getWorkspace(long workspaceId) {
    String[] projection = {"workspace_name",
        "workspace_id",
        "account_zuid",
        "workspace_type",
        "is_default", "is_enabled"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.ReportsWorkspaces.CONTENT_URI, projection, "account_zuid = ? AND workspace_id =?", new String[]{SearchSdk.getZuid(), String.valueOf(workspaceId)}, null);
    ParentFilterObject filterObject = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("workspace_name")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("workspace_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        filterObject.setEnabled(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndexOrThrow("is_enabled"))));
        filterObject.setType(cursor.getInt(cursor.getColumnIndexOrThrow("workspace_type")));
        if (cursor.getString(cursor.getColumnIndexOrThrow("is_default")).equals("1")) {
          filterObject.setDefault(true);
        } else {
          filterObject.setDefault(false);
        }
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Uses the same mapping as getInventoryOrganization on its own table: null when nothing matches,
   * last row wins, and is_default must be non-null.
   */
  public static ParentFilterObject getOrganization(long organizationId) {
    String[] projection = {"org_name",
        "org_id",
        "account_zuid",
        "is_default", "is_enabled"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.BooksOrganisation.CONTENT_URI, projection, "account_zuid = ? AND org_id =?", new String[]{SearchSdk.getZuid(), String.valueOf(organizationId)}, null);
    ParentFilterObject filterObject = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("org_name")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("org_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        filterObject.setEnabled(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndexOrThrow("is_enabled"))));
        if (cursor.getString(cursor.getColumnIndexOrThrow("is_default")).equals("1")) {
          filterObject.setDefault(true);
        } else {
          filterObject.setDefault(false);
        }
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Lists every saved search of the current zuid, newest first, with no service filter and no
   * limit.
   */
  public static List<SavedSearchRecord> getSavedSearches() {
    String[] projection = {"saved_search_name",
        "service_name",
        "saved_search_id",
        "timestamp",
        "account_zuid",
        "query_json"
    };
    List<SavedSearchRecord> recordsList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.SavedCards.CONTENT_URI, projection, "account_zuid = ? ", new String[]{SearchSdk.getZuid()}, "timestamp DESC");
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        SavedSearchRecord record = new SavedSearchRecord(cursor.getString(cursor.getColumnIndexOrThrow("saved_search_name")));
        record.setTime(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")));
        record.setService(cursor.getString(cursor.getColumnIndexOrThrow("service_name")));
        record.setId(cursor.getString(cursor.getColumnIndexOrThrow("saved_search_id")));
        // A query_json value that fails to parse raises JSONException. It is caught, so the record
        // is still added with its name, time, service and id.
        try {
          record.setJsonArray2(cursor.getString(cursor.getColumnIndexOrThrow("query_json")));
        } catch (JSONException e) {
        }
        recordsList.add(record);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return recordsList;
  }

  /**
   * Returns the account model for accountId in the current zuid, with email, account id and app
   * id, or null when absent.
   */
  public static BoxAccount getBoxAccount(String accountId) {
    String[] projection = {"account_id",
        "account_zuid",
        "app_id",
        "email_address"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.BoxAccounts.CONTENT_URI, projection, "account_zuid = ? AND account_id =?", new String[]{SearchSdk.getZuid(), accountId}, null);
    BoxAccount boxAccount = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        boxAccount = new BoxAccount();
        boxAccount.setEmailAddress(cursor.getString(cursor.getColumnIndexOrThrow("email_address")));
        boxAccount.setAccountId(cursor.getString(cursor.getColumnIndexOrThrow("account_id")));
        boxAccount.setAppId(cursor.getString(cursor.getColumnIndexOrThrow("app_id")));

      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return boxAccount;
  }

  /**
   * Finds saved searches of the current zuid by name, newest first, then keeps only rows whose
   * service_name is in SearchSdk.getSelectedServices. The SQL limit applies before that filter, so
   * fewer than searchLimit records can come back even when more matches exist.
   */
  public static List<SavedSearchRecord> searchSavedSearches(String keyword, int searchLimit) {
    List<String> serviceKeyList = SearchSdk.getSelectedServices();
    if (keyword == null) {
      Logger2.log(LOG_TAG, "Can't query DB for null query");
      Preconditions.checkNotNull(keyword, "query");
    }
    String searchQuery = keyword.trim();
    searchQuery = searchQuery.replaceAll("\"", "\"\"");
    List<SavedSearchRecord> recordsList = new ArrayList<>();

    Cursor cursor = null;
    // After trimming, empty input lists the newest searchLimit saved searches through the
    // ContentResolver, with the limit carried in the sort-order string.
    if (searchQuery.isEmpty()) {
      String[] projection = {"saved_search_name",
          "service_name",
          "saved_search_id",
          "timestamp",
          "account_zuid",
          "query_json"
      };
      String sourceQuery = "timestamp DESC" + " LIMIT " + searchLimit;

      cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.SavedCards.CONTENT_URI, projection,
          "account_zuid = ? ",
          new String[]{SearchSdk.getZuid()}, sourceQuery);
    } else {
      String rawQuery = "SELECT saved_search_name,service_name,saved_search_id,timestamp,account_zuid,query_json" +
          " FROM saved_cards" +
          " WHERE (saved_search_name LIKE ?" +
          " AND account_zuid=?)" +
          " ORDER BY timestamp DESC" + " LIMIT " + searchLimit + " OFFSET 0;";
      SQLiteDatabase db = null;
      db = DatabaseHelper.getInstance(SearchSdk.getContext()).getReadableDatabase(EncryptionKeyProvider.getEncryptionKey());
      // The %...% pattern makes a substring match on saved_search_name.
      cursor = db.rawQuery(rawQuery, new String[]{"%" + searchQuery + "%", SearchSdk.getZuid()});
    }
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        String serviceKey = cursor.getString(cursor.getColumnIndexOrThrow("service_name"));
        // Services are filtered here in Java, row by row, with List.contains on the selected
        // service keys.
        if (serviceKeyList.contains(serviceKey)) {
          SavedSearchRecord record = new SavedSearchRecord(cursor.getString(cursor.getColumnIndexOrThrow("saved_search_name")));
          record.setTime(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")));
          record.setService(serviceKey);
          record.setId(cursor.getString(cursor.getColumnIndexOrThrow("saved_search_id")));
          try {
            record.setJsonArray2(cursor.getString(cursor.getColumnIndexOrThrow("query_json")));
          } catch (JSONException e) {
          }

          recordsList.add(record);
        }
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return recordsList;
  }

  /**
   * Filter form of the same account row: the email as name, account_id read as a long id, the
   * zuid, and always marked default. Returns null when absent.
   */
  public static ParentFilterObject getBoxEmail(String accountID) {
    String[] projection = {"account_id",
        "account_zuid",
        "email_address"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.BoxAccounts.CONTENT_URI, projection, "account_zuid = ? AND account_id =?", new String[]{SearchSdk.getZuid(), accountID}, null);
    ParentFilterObject filterObject = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("email_address")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("account_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        filterObject.setDefault(true);
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }


  /**
   * Reads one service's sort_by setting for the current zuid. The text 1 gives sorttime, any other
   * non-null value gives sortrelv, and a null column or no row leaves null. If several rows match,
   * the last one with a non-null value decides.
   */
  public static String getSortOrder(String serviceName) {
    String[] projection = {
        "service_name",
        "sort_by"
    };

    String sortBy = null;

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.UserApps.CONTENT_URI, projection, "account_zuid = ? AND service_name = ? ", new String[]{SearchSdk.getZuid(), serviceName}, null);
    if (cursor != null && cursor.getCount() >= 1) {

      while (cursor.moveToNext()) {
        if (cursor.getString(cursor.getColumnIndexOrThrow("sort_by")) != null) {
          if (cursor.getString(cursor.getColumnIndexOrThrow("sort_by")).equals("1")) {
            sortBy = "sorttime";
          }
          else
            sortBy = "sortrelv";
        }
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return sortBy;
  }

  /**
   * Never returns null. all_crm_mod returns a synthetic all-modules child with id 0 and the CRM
   * all-modules label. Other names are looked up by zuid and module_name. If no row matches, the
   * object created at the start is returned, holding only the name as text id.
   */
  public static ChildFilterObject getModuleByName(String moduleName) {
    ChildFilterObject moduleObject = new ChildFilterObject();
    moduleObject.setTextID(moduleName);
    if (moduleName.equals("all_crm_mod")) {
      moduleObject.setTextID(moduleName);
      moduleObject.setDisplayName(SearchSdk.getContext().getString(StringRes.searchsdk_filter_crm_all_modules));
      moduleObject.setId(0);
      moduleObject.setZuid(SearchSdk.getZuid());
    } else {
      String[] projection = {
          "module_id",
          "module_name",
          "module_display_name",
          "module_query_name",
          "profile",
          "account_zuid"};

      Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.CrmNewModules.CONTENT_URI, projection, "account_zuid = ? AND module_name =?", new String[]{SearchSdk.getZuid(), moduleName}, null);
      if (cursor != null && cursor.getCount() >= 1) {
        while (cursor.moveToNext()) {
          // A matching row replaces the starting object with a new one, so the text id becomes
          // module_query_name rather than the name passed in.
          moduleObject = new ChildFilterObject();
          moduleObject.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow("module_display_name")));
          moduleObject.setTextID(cursor.getString(cursor.getColumnIndexOrThrow("module_query_name")));
          moduleObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("module_id")));
          moduleObject.setProfile(cursor.getString(cursor.getColumnIndexOrThrow("profile")));
          moduleObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        }
      }
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }
    return moduleObject;
  }

  /**
   * Returns the user_name stored for userZuid under the current zuid, or null when none is found.
   * The last matching row wins.
   */
  public static String getUserName(String userZuid) {
    String[] projection = {"user_zuid",
        "user_name"};

    String name = null;

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.CardsZuid.CONTENT_URI, projection, "account_zuid = ? AND user_zuid =?", new String[]{SearchSdk.getZuid(), userZuid}, null);
    if (cursor != null && cursor.getCount() >= 1) {

      while (cursor.moveToNext()) {
        name = cursor.getString(cursor.getColumnIndexOrThrow("user_name"));

      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return name;
  }

  /**
   * Returns the calendar service row for moduleId as a filter with display name, id and zuid, or
   * null when absent. module_id is parsed with Long.parseLong, so non-numeric text throws
   * NumberFormatException.
   */
  public static ParentFilterObject getModuleService(String moduleId) {
    String[] projection = {"module_id",
        "account_zuid",
        "service_display_name",
        "is_enabled"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.CalendarServices.CONTENT_URI, projection, "account_zuid = ? AND module_id =?", new String[]{SearchSdk.getZuid(), moduleId}, null);
    ParentFilterObject serviceObject = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        serviceObject = new ParentFilterObject();
        serviceObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("service_display_name")));
        serviceObject.setId(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("module_id"))));
        serviceObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return serviceObject;
  }

  /**
   * Returns the names of the current zuid's services with is_supported = 1, in cursor order,
   * whether enabled or not. getEnabledSupportedServices also requires is_enabled = 1.
   */
  public static List<String> getSupportedServiceNames() {
    String[] projection = {
        "service_name",
        "is_supported"};

    List<String> services = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.UserApps.CONTENT_URI, projection, "account_zuid = ? AND is_supported =1 ", new String[]{SearchSdk.getZuid()}, null);
    if (cursor != null && cursor.getCount() >= 1) {

      while (cursor.moveToNext()) {
        services.add(cursor.getString(cursor.getColumnIndexOrThrow("service_name")));
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return services;
  }

  /**
   * Lists every calendar service of the current zuid in display_order, each parsed as in
   * getModuleService, with no enabled condition.
   */
  public static List<ParentFilterObject> getModuleServices() {
    String[] projection = {
        "module_id",
        "account_zuid",
        "service_display_name",
        "is_enabled"};

    List<ParentFilterObject> modulesList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.CalendarServices.CONTENT_URI, projection,
        "account_zuid = ? ",
        new String[]{SearchSdk.getZuid()}, "display_order");
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ParentFilterObject serviceObject = new ParentFilterObject();
        serviceObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("service_display_name")));
        serviceObject.setId(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("module_id"))));
        serviceObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        modulesList.add(serviceObject);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return modulesList;

  }

  /**
   * Finds a help-page service of the current zuid by key, or returns null when absent. It sets the
   * same text id and display name as getServices and also the zuid.
   */
  public static ParentFilterObject getServiceByKey(String key) {
    String[] projection = {
        "service_name",
        "service_key",
        "account_zuid"
    };
    ParentFilterObject filterObject = null;
    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.HelpPageServices.CONTENT_URI, projection, "account_zuid = ? AND service_key =?", new String[]{SearchSdk.getZuid(), key}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setTextID(cursor.getString(cursor.getColumnIndexOrThrow("service_key")));
        filterObject.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow("service_name")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Id 0 returns a synthetic child labelled with the connector all-modules string, id 0 and the
   * current zuid. Other ids are matched on connector_id alone with no zuid condition, and the
   * result is null when absent.
   */
  public static ChildFilterObject getConnector(long moduleId) {
    ChildFilterObject filterObject = null;
    if (moduleId == 0) {
      filterObject = new ChildFilterObject();
      filterObject.setTextID(SearchSdk.getContext().getString(StringRes.searchsdk_filter_connector_all_modules));
      filterObject.setId(0);
      filterObject.setZuid(SearchSdk.getZuid());
    } else {
      String[] projection = {"connector_id", "connector_name",
          "org_id"};
      Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.ConnectorModules.CONTENT_URI, projection, "connector_id = ? ", new String[]{String.valueOf(moduleId)}, null);
      if (cursor != null && cursor.getCount() >= 1) {
        while (cursor.moveToNext()) {
          filterObject = new ChildFilterObject();
          filterObject.setName(cursor.getString(cursor.getColumnIndexOrThrow("connector_name")));
          filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("connector_id")));
        }
      }
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }
    return filterObject;
  }

  /**
   * Looks up a wiki of the current zuid by id and copies its name, numeric id, zuid, integer
   * wiki_type and enabled flag. The result is always marked default.
   */
  public static ParentFilterObject getWikiById(String wikiId) {
    String[] projection = {"wiki_id", "wiki_name",
        "wiki_type", "is_default", "account_zuid",
        "is_enabled"};
    ParentFilterObject filterObject = null;
    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.UserWikis.CONTENT_URI, projection, "account_zuid = ? AND wiki_id = ?", new String[]{SearchSdk.getZuid(), wikiId}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("wiki_name")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("wiki_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        filterObject.setType(cursor.getInt(cursor.getColumnIndexOrThrow("wiki_type")));
        filterObject.setEnabled(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndexOrThrow("is_enabled"))));
        filterObject.setDefault(true);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Lists the connectors whose org_id equals the filter's id, each linked to the filter as parent.
   * There is no zuid condition and no all entry.
   */
  public static List<ChildFilterObject> getConnectors(ParentFilterObject filterObject) {
    String[] projection = {"org_id", "connector_name",
        "connector_id"};
    List<ChildFilterObject> modulesList = new ArrayList<>();
    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.ConnectorModules.CONTENT_URI, projection, "org_id = ? ", new String[]{String.valueOf(filterObject.getId())}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ChildFilterObject connectorModule = new ChildFilterObject();
        connectorModule.setName(cursor.getString(cursor.getColumnIndexOrThrow("connector_name")));
        connectorModule.setId(cursor.getLong(cursor.getColumnIndexOrThrow("connector_id")));
        connectorModule.setParentFilterObject(filterObject);
        modulesList.add(connectorModule);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return modulesList;
  }

  /**
   * MeldaLor folder by team and folder id. A null id of either kind returns null without a query.
   */
  public static ChildFilterObject getTeamFolder(String teamId, String folderId) {
    // When several rows match, the last one read is returned. The folder id is kept only as text.
    ChildFilterObject filterObject = null;
    if (teamId != null && folderId != null) {
      String[] projection = {"folder_name", "team_id",
          "folder_id"};
      Cursor cursor = SearchSdk.getContext().getContentResolver()
          .query(SearchContract.MeldaLorFolders.CONTENT_URI, projection,
              "team_id = ? AND folder_id =?",
              new String[]{teamId, folderId},
              null);
      if (cursor != null && cursor.getCount() >= 1) {
        while (cursor.moveToNext()) {
          filterObject = new ChildFilterObject();
          filterObject.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow("folder_name")));
          filterObject.setTextID(cursor.getString(cursor.getColumnIndexOrThrow("folder_id")));
        }
      }
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }
    return filterObject;
  }

  /**
   * Returns the organization of the current zuid with this id, copying its name, id, zuid and
   * enabled flag. No default flag is set, and null means no match.
   */
  public static ParentFilterObject getOrgById(long orgId) {
    String[] projection = {"org_id", "org_name",
        "account_zuid", "is_enabled"};
    ParentFilterObject filterObject = null;
    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.ConnectorOrganisation2.CONTENT_URI, projection, "account_zuid = ? AND org_id =?", new String[]{SearchSdk.getZuid(), String.valueOf(orgId)}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("org_name")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("org_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        filterObject.setEnabled(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndexOrThrow("is_enabled"))));
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Lists the MeldaLor folders of teamId in display_order, with the folder name and the folder id
   * as text. There is no zuid condition and no parent link.
   */
  public static List<ChildFilterObject> getTeamFolders(String teamId) {
    String[] projection = {"folder_name", "folder_id", "display_order"};

    List<ChildFilterObject> folderList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(
        SearchContract.MeldaLorFolders.CONTENT_URI, projection,
        "team_id = ? ",
        new String[]{teamId}, "display_order");
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ChildFilterObject simpleFilterObject = new ChildFilterObject();
        simpleFilterObject.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow("folder_name")));
        simpleFilterObject.setTextID(cursor.getString(cursor.getColumnIndexOrThrow("folder_id")));
        folderList.add(simpleFilterObject);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return folderList;
  }

  /**
   * Lists the CRM modules of the organization whose id the parent holds, for the current zuid,
   * ordered by _id. Each child carries the query name as text id, the display name, module id,
   * profile and zuid, and links back to the parent.
   */
  public static List<ChildFilterObject> getCrmModules(ParentFilterObject parentFilterObject) {
    String[] projection = {"org_id", "module_name",
        "module_display_name", "account_zuid", "profile",
        "module_query_name", "module_id"};
    List<ChildFilterObject> modulesList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.CrmNewModules.CONTENT_URI, projection,
        "account_zuid = ? AND org_id = ? ",
        new String[]{SearchSdk.getZuid(), String.valueOf(parentFilterObject.getId())}, "_id");
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ChildFilterObject filterObject = new ChildFilterObject();
        filterObject.setTextID(cursor.getString(cursor.getColumnIndexOrThrow("module_query_name")));
        filterObject.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow("module_display_name")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("module_id")));
        filterObject.setProfile(cursor.getString(cursor.getColumnIndexOrThrow("profile")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        filterObject.setParentFilterObject(parentFilterObject);
        modulesList.add(filterObject);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return modulesList;

  }

  /**
   * Uses the same rows and mapping as getTeamFolders, but the caller does not choose the team.
   */
  public static List<ChildFilterObject> getTeamFoldersDefault() {
    String[] projection = {"folder_name", "folder_id", "display_order"};

    List<ChildFilterObject> folderList = new ArrayList<>();

    // Folders of the fixed team id "3"
    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.MeldaLorFolders.CONTENT_URI, projection, "team_id = ? ", new String[]{"3"}, "display_order");
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ChildFilterObject simpleFilterObject = new ChildFilterObject();
        simpleFilterObject.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow("folder_name")));
        simpleFilterObject.setTextID(cursor.getString(cursor.getColumnIndexOrThrow("folder_id")));
        folderList.add(simpleFilterObject);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return folderList;

  }

  /**
   * Id 0 returns a synthetic child with the literal text id All Departments. Other ids are looked
   * up by zuid and dept_id, with dept_name as display name. The result is null when absent.
   */
  public static ChildFilterObject getDepartmentItem(long departmentId) {
    ChildFilterObject childFilterObject = null;
    if (departmentId == 0) {
      childFilterObject = new ChildFilterObject();
      childFilterObject.setTextID("All Departments");
      childFilterObject.setId(0);
      childFilterObject.setZuid(SearchSdk.getZuid());
    } else {
      String[] projection = {
          "portal_id",
          "dept_id",
          "account_zuid",
          "dept_name"};

      Cursor cursor = SearchSdk.getContext().getContentResolver().query(
          SearchContract.DeskDepartments.CONTENT_URI, projection,
          "account_zuid = ? AND dept_id =? ",
          new String[]{SearchSdk.getZuid(), String.valueOf(departmentId)},
          null);
      if (cursor != null && cursor.getCount() >= 1) {
        while (cursor.moveToNext()) {
          childFilterObject = new ChildFilterObject();
          childFilterObject.setDisplayName2(cursor.getString(cursor.getColumnIndexOrThrow("dept_name")));
          childFilterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("dept_id")));
          childFilterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        }
      }
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }
    return childFilterObject;
  }

  /**
   * Returns the MeldaLor team of the current zuid with teamId, carrying its name, its id as text
   * and the zuid, or null when absent.
   */
  public static ParentFilterObject getTeam(String teamId) {
    String[] projection = {"team_name", "team_id",
        "account_zuid"};
    ParentFilterObject filterObject = null;
    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.MeldaLorTeams.CONTENT_URI, projection, "account_zuid = ? AND team_id =?", new String[]{SearchSdk.getZuid(), teamId}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow("team_name")));
        filterObject.setTextID(cursor.getString(cursor.getColumnIndexOrThrow("team_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Lists the departments of the portal whose id the filter holds, for the current zuid, each
   * linked to the filter.
   */
  public static List<ChildFilterObject> getDepartments(ParentFilterObject filter) {
    String[] projection = {
        "portal_id",
        "dept_id",
        "account_zuid",
        "dept_name"};

    List<ChildFilterObject> departmentList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(
        SearchContract.DeskDepartments.CONTENT_URI, projection,
        "account_zuid = ? AND portal_id = ? ",
        new String[]{SearchSdk.getZuid(), String.valueOf(filter.getId())}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      // An all-departments entry leads the list only when there are at least two departments, as
      // in getProjectsForPortal.
      if (cursor.getCount() > 1) {
        departmentList.add(FilterUtil.createChildFilterWithParent(SearchSdk.getContext().getString(StringRes.searchsdk_all_department), filter));
      }
      while (cursor.moveToNext()) {
        ChildFilterObject childFilterObject = new ChildFilterObject();
        childFilterObject.setDisplayName2(cursor.getString(cursor.getColumnIndexOrThrow("dept_name")));
        childFilterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("dept_id")));
        childFilterObject.setParentFilterObject(filter);
        childFilterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        departmentList.add(childFilterObject);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return departmentList;
  }

  /**
   * MeldaLor teams of the current account in display_order, keyed by team id.
   */
  public static List<ParentFilterObject> getTeams() {
    String[] projection = {"team_id", "team_name",
        "display_order",
        "is_default"
    };

    List<ParentFilterObject> teamList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(
        SearchContract.MeldaLorTeams.CONTENT_URI, projection,
        "account_zuid = ? ",
        new String[]{SearchSdk.getZuid()}, "display_order");
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ParentFilterObject filterObject1 = new ParentFilterObject();
        filterObject1.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow("team_name")));
        filterObject1.setTextID(cursor.getString(cursor.getColumnIndexOrThrow("team_id")));
        // is_default is read as an integer here, not compared as text, so only the value 1 marks
        // the default team.
        if (cursor.getInt(cursor.getColumnIndexOrThrow("is_default")) == 1) {
          filterObject1.setDefault(true);
        } else {
          filterObject1.setDefault(false);
        }
        teamList.add(filterObject1);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return teamList;
  }

  /**
   * Id 0 returns a synthetic all-modules child using the CRM all-modules string. Other ids are
   * looked up by zuid and module_id, with module_name as display name. The result is null when
   * absent.
   */
  public static ChildFilterObject getDeskModule(long moduleId) {
    ChildFilterObject childFilterObject = null;
    if (moduleId == 0) {
      childFilterObject = new ChildFilterObject();
      childFilterObject.setTextID(SearchSdk.getContext().getString(StringRes.searchsdk_filter_crm_all_modules));
      childFilterObject.setId(0);
      childFilterObject.setZuid(SearchSdk.getZuid());
    } else {
      String[] projection = {
          "portal_id",
          "module_id",
          "account_zuid",
          "module_name"
      };

      Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.DeskModules.CONTENT_URI, projection,
          "account_zuid = ? AND module_id =? ",
          new String[]{SearchSdk.getZuid(), String.valueOf(moduleId)},
          null);
      if (cursor != null && cursor.getCount() >= 1) {
        while (cursor.moveToNext()) {
          childFilterObject = new ChildFilterObject();
          childFilterObject.setDisplayName2(cursor.getString(cursor.getColumnIndexOrThrow("module_name")));
          childFilterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("module_id")));
          childFilterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        }
      }
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }

    return childFilterObject;
  }

  /**
   * True when the cached map holds at least two enabled portals for the service. This is the same
   * threshold at which getPortalsWithOptionalAll adds its all entry.
   */
  public static boolean hasMultiplePortals(String service) {
    return getPortals(service).size() > 1;
  }

  /**
   * Lists the modules of the portal whose id the filter holds, for the current zuid. Only modules
   * whose id appears in the searchsdk_supported_desk_modules integer array resource are kept.
   */
  public static List<ChildFilterObject> getDeskModules(ParentFilterObject filter) {
    int[] deskModuleDbValues = SearchSdk.getContext().getResources().getIntArray(ArrayResources.searchsdk_supported_desk_modules);

    String[] projection = {
        "portal_id",
        "module_id",
        "account_zuid",
        "module_name"};

    List<ChildFilterObject> modulesList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(
        SearchContract.DeskModules.CONTENT_URI, projection,
        "account_zuid = ? AND portal_id = ? ",
        new String[]{SearchSdk.getZuid(), String.valueOf(filter.getId())}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ChildFilterObject childFilterObject = new ChildFilterObject();
        childFilterObject.setDisplayName2(cursor.getString(cursor.getColumnIndexOrThrow("module_name")));
        childFilterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("module_id")));
        childFilterObject.setParentFilterObject(filter);
        childFilterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        // keep only the supported desk modules
        for (int moduleId : deskModuleDbValues) {
          if (moduleId == childFilterObject.getId()) {
            modulesList.add(childFilterObject);
            // break stops at the first match, so a repeated id in the array cannot add the same
            // module twice. The int from the array is widened to long for the comparison.
            break;
          }
        }
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return modulesList;
  }

  /**
   * Replaces the shared cache read by every portal lookup. The map is stored as given. Passing
   * null or an empty map makes the next getServicePortalMap call reload from the database.
   */
  public static void setServicePortalMap(Map<String, List<ParentFilterObject>> servicePortalMap) {
    servicePortalCache = servicePortalMap;
  }

  /**
   * Looks up a portal of the current zuid, matching the argument against portal_id. The mapping is
   * as in getOrganization: null when nothing matches, last row wins, and is_default must be
   * non-null.
   */
  public static ParentFilterObject getPortal(long organizationId) {
    String[] projection = {"portal_id",
        "portal_name",
        "account_zuid",
        "is_default", "is_enabled"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.DeskPortals.CONTENT_URI, projection, "account_zuid = ? AND portal_id =?", new String[]{SearchSdk.getZuid(), String.valueOf(organizationId)}, null);
    ParentFilterObject filterObject = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("portal_name")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("portal_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        filterObject.setEnabled(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndexOrThrow("is_enabled"))));
        if (cursor.getString(cursor.getColumnIndexOrThrow("is_default")).equals("1")) {
          filterObject.setDefault(true);
        } else {
          filterObject.setDefault(false);
        }
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Returns the account model for accountId in the current zuid, with email, account id and app
   * id, or null when absent.
   */
  public static DropBoxAccount getDropBoxAccount(String accountId) {
    String[] projection = {"account_id",
        "account_zuid",
        "app_id",
        "email_address"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.DropboxAccounts.CONTENT_URI, projection, "account_zuid = ? AND account_id =?", new String[]{SearchSdk.getZuid(), accountId}, null);
    DropBoxAccount dropBoxAccount = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        dropBoxAccount = new DropBoxAccount();
        dropBoxAccount.setEmailAddress(cursor.getString(cursor.getColumnIndexOrThrow("email_address")));
        dropBoxAccount.setAccountId(cursor.getString(cursor.getColumnIndexOrThrow("account_id")));
        dropBoxAccount.setAppId(cursor.getString(cursor.getColumnIndexOrThrow("app_id")));

      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return dropBoxAccount;
  }

  /**
   * Filter form of the same row, with account_id read as a long id, always marked default, and
   * null when absent.
   */
  public static ParentFilterObject getDropBoxEmail(String accountID) {
    String[] projection = {"account_id",
        "account_zuid",
        "email_address"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.DropboxAccounts.CONTENT_URI, projection, "account_zuid = ? AND account_id =?", new String[]{SearchSdk.getZuid(), accountID}, null);
    ParentFilterObject filterObject = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("email_address")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("account_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        filterObject.setDefault(true);
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Returns the names of the current zuid's services that are both enabled and supported, or an
   * empty list when none are.
   */
  public static List<String> getEnabledSupportedServices() {
    String[] projection = {
        "service_name",
        "is_enabled",
        "is_supported"};

    List<String> services = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.UserApps.CONTENT_URI, projection, "account_zuid = ? AND is_enabled =1 AND is_supported =1", new String[]{SearchSdk.getZuid()}, null);
    if (cursor != null && cursor.getCount() >= 1) {

      while (cursor.moveToNext()) {
        services.add(cursor.getString(cursor.getColumnIndexOrThrow("service_name")));
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return services;
  }

  /**
   * Returns the account model for accountId, with mail id, account id and app id as strings, or
   * null when absent.
   */
  public static EverNoteAccount getEvernoteAccount(String accountId) {
    String[] projection = {"account_id",
        "account_zuid",
        "app_id",
        "email_address"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.EvernoteAccounts.CONTENT_URI, projection, "account_zuid = ? AND account_id =?", new String[]{SearchSdk.getZuid(), accountId}, null);
    EverNoteAccount everNoteAccount = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        everNoteAccount = new EverNoteAccount();
        everNoteAccount.setMailId(cursor.getString(cursor.getColumnIndexOrThrow("email_address")));
        everNoteAccount.setAccountID(cursor.getString(cursor.getColumnIndexOrThrow("account_id")));
        everNoteAccount.setAppID(cursor.getString(cursor.getColumnIndexOrThrow("app_id")));
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return everNoteAccount;
  }

  /**
   * Filter form of the same row: the email as name, account_id as a long id, enabled through
   * Boolean.parseBoolean, and always marked default.
   */
  public static ParentFilterObject getEvernoteEmail(String accountId) {
    String[] projection = {"account_id",
        "account_zuid",
        "email_address",
        "is_enabled"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.EvernoteAccounts.CONTENT_URI, projection, "account_zuid = ? AND account_id =?", new String[]{SearchSdk.getZuid(), accountId}, null);
    ParentFilterObject filterObject = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        filterObject = new ParentFilterObject();
        filterObject.setDisplayAndName(cursor.getString(cursor.getColumnIndexOrThrow("email_address")));
        filterObject.setId(cursor.getLong(cursor.getColumnIndexOrThrow("account_id")));
        filterObject.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("account_zuid")));
        filterObject.setEnabled(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndexOrThrow("is_enabled"))));
        filterObject.setDefault(true);
      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return filterObject;
  }

  /**
   * Lists the notebook rows whose account_id equals the filter's id. Each child is built from the
   * filter and keeps folder_id as text id and folder_name as name.
   */
  public static List<ChildFilterObject> getFoldersForAccount(ParentFilterObject filter) {
    String[] projection = {"folder_id",
        "account_id",
        "folder_name"};

    List<ChildFilterObject> folderList = new ArrayList<>();

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.EvernoteNotebook.CONTENT_URI, projection, "account_id = ? ", new String[]{String.valueOf(filter.getId())}, null);
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        ChildFilterObject filterObject = new ChildFilterObject(filter);
        filterObject.setTextID(cursor.getString(cursor.getColumnIndexOrThrow("folder_id")));
        filterObject.setName(cursor.getString(cursor.getColumnIndexOrThrow("folder_name")));
        folderList.add(filterObject);
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return folderList;
  }

  /**
   * Notebook counterpart of getFolderById. Ids -1 and 0 give the synthetic all-folders filter, and
   * other ids are matched on folder_id alone and read back as a long id. The result is null when
   * absent.
   */
  public static ChildFilterObject getFolderRecord(long folderId) {

    ChildFilterObject Objects = null;
    if (folderId == -1 || folderId == 0) {
      Objects = FilterUtil.createAllChildFilter(SearchSdk.getContext().getString(StringRes.searchsdk_all_folders));
    } else {
      String[] projection = {"folder_id", "account_id", "folder_name"};

      Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.EvernoteNotebook.CONTENT_URI, projection, "folder_id =? ", new String[]{String.valueOf(folderId)}, null);
      if (cursor != null && cursor.getCount() >= 1) {
        while (cursor.moveToNext()) {
          Objects = new ChildFilterObject();
          Objects.setId(cursor.getLong(cursor.getColumnIndexOrThrow("folder_id")));
          Objects.setName(cursor.getString(cursor.getColumnIndexOrThrow("folder_name")));
        }
      }
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }
    return Objects;
  }

  /**
   * Returns the account model for accountID in the current zuid, with email, account id and app
   * id. Returns null when absent and the last row when several match.
   */
  public static GoogleDriveAccount getGoogleDriveAccount(String accountID) {
    String[] projection = {"account_id",
        "account_zuid",
        "app_id",
        "email_address"};

    Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.GDriveAccounts.CONTENT_URI, projection, "account_zuid = ? AND account_id =?", new String[]{SearchSdk.getZuid(), accountID}, null);
    GoogleDriveAccount googleDriveAccount = null;
    if (cursor != null && cursor.getCount() >= 1) {
      while (cursor.moveToNext()) {
        googleDriveAccount = new GoogleDriveAccount();
        googleDriveAccount.setEmailAddress(cursor.getString(cursor.getColumnIndexOrThrow("email_address")));
        googleDriveAccount.setAccountId(cursor.getString(cursor.getColumnIndexOrThrow("account_id")));
        googleDriveAccount.setAppId(cursor.getString(cursor.getColumnIndexOrThrow("app_id")));

      }
    }

    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
    return googleDriveAccount;
  }
}
