/*
 * Creates and upgrades the app's encrypted SQLCipher database, which holds per-account search
 * history, contacts, saved searches and rows describing per-service portals, orgs, modules,
 * folders and linked accounts. A new database file gets the full current schema from onCreate in
 * one pass. An existing file goes through onUpgrade, which may re-key the database and then
 * replays one SQL asset per version step through runMigrationAsset and runScript. Most tables hang
 * off user_accounts, directly or through a parent table, by foreign keys with ON DELETE CASCADE.
 * onOpen turns on foreign key enforcement on each connection so those cascades take effect, and
 * getInstance hands out one shared helper.
 */
package com.zoho.searchsdk.data;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.zoho.searchsdk.util.Logger2;

import app.prefs.SearchSdk;
import app.search.crypto.EncryptionKeyProvider;
import app.search3.SearchPreferences;
import logging.ErrorLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.GeneralSecurityException;
import java.util.Date;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "d";
    /**
     * Lazily created shared helper. It is read and written only inside the synchronized
     * getInstance, so two threads calling it at once still get the same object.
     */
    private static DatabaseHelper instance;
    /**
     * Name of the database file the helper opens or creates. Changing it makes the helper create a
     * new empty database under the new name instead of upgrading the old file.
     */
    public static final String DATABASE_NAME = "ZohoSearchSDK.db";
    /**
     * Compared with the version stored in the file: a new file gets onCreate, and an older one
     * gets onUpgrade with both numbers. onCreate writes the current schema directly and never runs
     * migration assets. Raising this number therefore needs both a matching
     * migrate_db_from_19_to_20.sql asset and the same schema change in onCreate, or fresh and
     * upgraded installs end up with different schemas.
     */
    public static final int DATABASE_VERSION = 19;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Loads SQLCipher's native libraries, which must be in place before any database is opened
        // through this helper. It runs on every construction, though getInstance constructs only
        // once.
        SQLiteDatabase.loadLibs(context);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        db.execSQL("PRAGMA foreign_keys = ON;");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Root table of the schema, with zuid as the integer primary key. Re-inserting an existing
        // zuid replaces the whole row, so columns left out of that insert fall back to their
        // defaults instead of keeping the old values.
        db.execSQL("CREATE TABLE user_accounts (" +
                "zuid INTEGER PRIMARY KEY," +
                "zoid INTEGER DEFAULT -1," +
                "email TEXT DEFAULT NULL," +
                "display_name TEXT DEFAULT NULL," +
                "first_name TEXT DEFAULT NULL," +
                "last_name TEXT DEFAULT NULL," +
                "country TEXT DEFAULT NULL," +
                "timezone TEXT DEFAULT NULL," +
                "language TEXT DEFAULT NULL," +
                "UNIQUE (zuid) ON CONFLICT REPLACE" +
                ")");
        // One row per service per account. The REPLACE rule on (account_zuid, service_name) makes
        // an insert for a service already stored for that account overwrite its supported, enabled
        // and sort_by values with a new row.
        db.execSQL("CREATE TABLE user_apps (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "service_name TEXT NOT NULL," +
                "is_supported INTEGER DEFAULT 0," +
                "is_enabled INTEGER DEFAULT 0," +
                "sort_by INTEGER DEFAULT 1," +
                "account_zuid INTEGER," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,service_name) ON CONFLICT REPLACE" +
                ")");
        // Past queries per account. The timestamp column is what the pruning trigger below orders
        // by, and mention_zuid defaults to -1.
        db.execSQL("CREATE TABLE search_history (" +
                "search_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "search_type TEXT DEFAULT NULL," +
                "search_query TEXT NOT NULL," +
                "mention_zuid INTEGER DEFAULT -1," +
                "mention_user_name TEXT DEFAULT NULL," +
                "mention_user_mail_id TEXT DEFAULT NULL," +
                "mention_user_img_url TEXT DEFAULT NULL," +
                "result_count INTEGER," +
                "timestamp INTEGER," +
                "account_zuid INTEGER," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,search_id) ON CONFLICT REPLACE" +
                ")");
        // After each insert, once the table holds more than 5000 rows, this deletes the oldest
        // rows by timestamp until exactly 5000 remain. Example: an insert that brings the count to
        // 5001 computes LIMIT 5001 - 5000 = 1 and removes the single oldest row. The cap counts
        // the rows of all accounts together, not per account, and each deleted row also fires
        // search_history_delete.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS truncate_old_searches AFTER INSERT ON search_history " +
                "WHEN ((SELECT COUNT(search_id) FROM search_history) > 5000)\n" +
                "BEGIN\n" +
                " DELETE FROM search_history WHERE search_id IN (SELECT search_id FROM search_history ORDER BY timestamp ASC LIMIT (SELECT COUNT(search_id) - 5000 FROM search_history));\n" +
                "END;");
        // Full-text index over history queries. FTS4 keeps only the column names and ignores the
        // type and constraint words after them, so search_id here is an ordinary indexed column
        // rather than a key. Its rows are tied to search_history only by matching values.
        db.execSQL("CREATE VIRTUAL TABLE history_search USING fts4(" +
                "search_id INTEGER PRIMARY KEY," +
                "search_query TEXT," +
                "delete_criteria TEXT," +
                "mention_zuid TEXT DEFAULT 0" +
                ")");
        // Keeps the full-text index in step with history. Deleting a search_history row, whether
        // directly, through the pruning trigger or through an account cascade, removes the
        // history_search row that has the same search_id.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS search_history_delete DELETE ON search_history\n" +
                "BEGIN\n" +
                " DELETE FROM history_search WHERE search_id = OLD.search_id;\n" +
                "END;");
        // Supports the pruning trigger's ORDER BY timestamp, which runs on every insert once the
        // table is past the cap.
        db.execSQL("CREATE INDEX search_timestamp_idx ON search_history(timestamp)");
        // Index on the foreign key column, which lets the account cascade and per-account lookups
        // find history rows without scanning the whole table.
        db.execSQL("CREATE INDEX hist_acnts_zuid_idx ON search_history(account_zuid)");
        // Contacts stored per account. UNIQUE (contact_zuid) uses IGNORE, so an insert with a
        // contact_zuid that already exists is silently dropped and the first row stays. This holds
        // even when the new row carries a different account_zuid or newer names, so changes to an
        // existing contact must go through UPDATE.
        db.execSQL("CREATE TABLE user_contacts (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "contact_zuid INTEGER," +
                "first_name TEXT DEFAULT NULL," +
                "last_name TEXT DEFAULT NULL," +
                "nick_name TEXT DEFAULT NULL," +
                "email_address TEXT DEFAULT NULL," +
                "usage_count INTEGER DEFAULT 0," +
                "account_zuid INTEGER," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (contact_zuid) ON CONFLICT IGNORE" +
                ")");
        // The second index, on the foreign key column account_zuid, lets the account cascade find
        // contact rows without a full scan.
        db.execSQL("CREATE INDEX contacts_usage_count_idx ON user_contacts(usage_count)");
        db.execSQL("CREATE INDEX accounts_zuid_idx ON user_contacts(account_zuid)");
        // Separate full-text table over contact names and emails. No trigger in this schema ties
        // it to user_contacts, so deleting a contact or an account does not touch its rows.
        db.execSQL("CREATE VIRTUAL TABLE contacts_search USING fts4(" +
                "_id INTEGER PRIMARY KEY," +
                "names TEXT," +
                "email TEXT" +
                ")");
        // account_id alone is the primary key, which makes it a valid parent key for mail_folders
        // and mail_tags.
        db.execSQL("CREATE TABLE mail_accounts (" +
                "account_id INTEGER PRIMARY KEY," +
                "account_type INTEGER DEFAULT 0," +
                "display_name TEXT DEFAULT NULL," +
                "email_address TEXT NOT NULL," +
                "is_default INTEGER DEFAULT 0," +
                "account_zuid INTEGER," +
                "display_order INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,account_id) ON CONFLICT REPLACE" +
                ")");
        // Deleting a user_accounts row cascades to mail_accounts and from there to mail_folders
        // and mail_tags. This two-step chain works only while foreign keys are enabled on the
        // connection.
        db.execSQL("CREATE TABLE mail_folders (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "folder_id INTEGER," +
                "folder_name TEXT NOT NULL," +
                "account_id INTEGER," +
                "FOREIGN KEY(account_id) REFERENCES mail_accounts(account_id) ON DELETE CASCADE," +
                "UNIQUE (account_id,folder_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE mail_tags (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "tag_id INTEGER," +
                "tag_name TEXT NOT NULL," +
                "color_code TEXT NOT NULL," +
                "account_id INTEGER," +
                "FOREIGN KEY(account_id) REFERENCES mail_accounts(account_id) ON DELETE CASCADE," +
                "UNIQUE (account_id,tag_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE desk_portals (" +
                "portal_id INTEGER PRIMARY KEY," +
                "portal_name INTEGER DEFAULT 0," +
                "is_default INTEGER DEFAULT 0," +
                "account_zuid INTEGER," +
                "display_order INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,portal_id) ON CONFLICT REPLACE" +
                ")");
        // portal_id here is a plain column with no foreign key to desk_portals, so departments and
        // modules are removed with their account, not with their portal. The three-column unique
        // key lets one dept_id exist under several portals.
        db.execSQL("CREATE TABLE desk_departments (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "dept_id INTEGER," +
                "dept_name TEXT NOT NULL," +
                "portal_id INTEGER," +
                "account_zuid INTEGER," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,dept_id,portal_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE desk_modules (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "module_id INTEGER," +
                "module_name TEXT NOT NULL," +
                "portal_id INTEGER," +
                "account_zuid INTEGER," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,module_id,portal_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE crm_modules (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "module_id INTEGER," +
                "org_id INTEGER," +
                "module_name TEXT NOT NULL," +
                "module_display_name TEXT NOT NULL," +
                "module_query_name TEXT NOT NULL," +
                "account_zuid INTEGER," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,module_name) ON CONFLICT REPLACE" +
                ")");
        // crm_modules keeps one row per module_name per account. This table is keyed by
        // (account_zuid, module_id, org_id) instead, so the same module can appear once per org.
        db.execSQL("CREATE TABLE crm_new_modules (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "module_id INTEGER," +
                "org_id INTEGER," +
                "profile TEXT," +
                "module_name TEXT NOT NULL," +
                "module_display_name TEXT NOT NULL," +
                "module_query_name TEXT NOT NULL," +
                "account_zuid INTEGER," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,module_id,org_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE connect_portals (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "portal_id INTEGER," +
                "portal_name TEXT NOT NULL," +
                "is_default INTEGER DEFAULT 0," +
                "account_zuid INTEGER," +
                "display_order INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,portal_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE user_wikis (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "wiki_id INTEGER," +
                "wiki_name TEXT NOT NULL," +
                "wiki_type INTEGER," +
                "is_default INTEGER DEFAULT 0," +
                "account_zuid INTEGER," +
                "display_order INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,wiki_id) ON CONFLICT REPLACE" +
                ")");
        // saved_search_name alone is the primary key, so a name can exist only once across all
        // accounts. Neither key has a conflict clause, so a plain insert with an existing name
        // fails with a constraint error rather than replacing the row.
        db.execSQL("CREATE TABLE saved_search (" +
                "saved_search_name TEXT NOT NULL PRIMARY KEY," +
                "service_name TEXT NOT NULL," +
                "query_json TEXT DEFAULT NULL," +
                "timestamp INTEGER," +
                "account_zuid INTEGER," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,saved_search_name)" +
                ")");
        db.execSQL("CREATE TABLE saved_cards (" +
                "saved_search_name TEXT NOT NULL," +
                "saved_search_description TEXT," +
                "saved_search_id TEXT NOT NULL PRIMARY KEY," +
                "service_name TEXT NOT NULL," +
                "query_json TEXT DEFAULT NULL," +
                "timestamp INTEGER," +
                "account_zuid INTEGER," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,saved_search_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE cards_zuid (" +
                "user_zuid TEXT NOT NULL PRIMARY KEY," +
                "user_name TEXT NOT NULL," +
                "timestamp INTEGER," +
                "account_zuid INTEGER," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,user_zuid) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE people_departments (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "department_id INTEGER," +
                "org_id INTEGER," +
                "department_name TEXT NOT NULL," +
                "account_zuid INTEGER," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,department_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE reports_workspaces (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "workspace_id INTEGER," +
                "workspace_name TEXT NOT NULL," +
                "workspace_type INTEGER," +
                "is_default INTEGER DEFAULT 0," +
                "account_zuid INTEGER," +
                "display_order INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,workspace_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE help_page_services (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "service_key TEXT NOT NULL," +
                "service_name TEXT NOT NULL," +
                "org_id TEXT NOT NULL," +
                "account_zuid INTEGER," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,service_key) ON CONFLICT REPLACE" +
                ")");
        // books_org, inventory_org, invoice_org and connector_org each use org_id as the primary
        // key and are parents of their module tables. Deleting an account removes its orgs, and
        // each org's module rows go with them.
        db.execSQL("CREATE TABLE books_org (" +
                "org_id INTEGER PRIMARY KEY," +
                "is_default INTEGER DEFAULT 0," +
                "org_name TEXT NOT NULL," +
                "display_order INTEGER," +
                "account_zuid INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,org_id) ON CONFLICT REPLACE" +
                ")");
        // Module names are unique per org. An insert for an existing (org_id, module_name) deletes
        // the old row and inserts a new one, which gets a fresh _id unless the caller supplies
        // one.
        db.execSQL("CREATE TABLE books_modules (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "module_name TEXT NOT NULL," +
                "org_id INTEGER," +
                "FOREIGN KEY(org_id) REFERENCES books_org(org_id) ON DELETE CASCADE," +
                "UNIQUE (org_id,module_name) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE inventory_org (" +
                "org_id INTEGER PRIMARY KEY," +
                "org_name TEXT NOT NULL," +
                "is_default INTEGER DEFAULT 0," +
                "display_order INTEGER," +
                "account_zuid INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,org_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE inventory_modules (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "module_name TEXT NOT NULL," +
                "org_id INTEGER," +
                "FOREIGN KEY(org_id) REFERENCES inventory_org(org_id) ON DELETE CASCADE," +
                "UNIQUE (org_id,module_name) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE invoice_org (" +
                "org_id INTEGER PRIMARY KEY," +
                "org_name TEXT NOT NULL," +
                "is_default INTEGER DEFAULT 0," +
                "display_order INTEGER," +
                "account_zuid INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,org_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE invoice_modules (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "module_name TEXT NOT NULL," +
                "org_id INTEGER," +
                "FOREIGN KEY(org_id) REFERENCES invoice_org(org_id) ON DELETE CASCADE," +
                "UNIQUE (org_id,module_name) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE campaign_modules (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "module_id INTEGER," +
                "module_name TEXT NOT NULL," +
                "account_zuid INTEGER," +
                "display_order INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,module_name) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE connector_org (" +
                "org_id INTEGER PRIMARY KEY," +
                "org_name TEXT NOT NULL," +
                "display_order INTEGER," +
                "account_zuid INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,org_id) ON CONFLICT REPLACE" +
                ")");
        // connector_id is the primary key, so a connector id can belong to only one org row at a
        // time, while connector_name is unique within each org.
        db.execSQL("CREATE TABLE connector_modules (" +
                "connector_id INTEGER PRIMARY KEY," +
                "connector_name TEXT NOT NULL," +
                "display_order INTEGER," +
                "org_id INTEGER," +
                "FOREIGN KEY(org_id) REFERENCES connector_org(org_id) ON DELETE CASCADE," +
                "UNIQUE (org_id,connector_name) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE meldalor_teams (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "team_id TEXT NOT NULL," +
                "team_name TEXT NOT NULL," +
                "is_default INTEGER DEFAULT 0," +
                "display_order INTEGER," +
                "account_zuid INTEGER," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,team_id) ON CONFLICT REPLACE" +
                ")");
        // This table declares no foreign key, so its rows stay when the account or team is
        // deleted. Folders are linked to teams only by the team_id text.
        db.execSQL("CREATE TABLE meldalor_folders (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "folder_id TEXT NOT NULL," +
                "folder_name TEXT NOT NULL," +
                "display_order INTEGER," +
                "team_id TEXT," +
                "account_zuid INTEGER," +
                "UNIQUE (team_id,folder_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE calendar_services (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "module_id TEXT NOT NULL," +
                "service_display_name TEXT NOT NULL," +
                "is_enabled INTEGER DEFAULT 1," +
                "display_order INTEGER," +
                "account_zuid INTEGER," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,service_display_name) ON CONFLICT REPLACE" +
                ")");
        // service_name is part of the unique key, so the same portal_id can be stored once for
        // each service under one account.
        db.execSQL("CREATE TABLE portals (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "portal_id INTEGER," +
                "portal_name TEXT NOT NULL," +
                "service_name TEXT NOT NULL," +
                "is_default INTEGER DEFAULT 0," +
                "account_zuid INTEGER," +
                "display_order INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,portal_id,service_name) ON CONFLICT REPLACE" +
                ")");
        // The linked-account tables from here on share one layout: account_id as the primary key,
        // app_id, the email address, display order and an enabled flag. Each of them cascades from
        // user_accounts.
        db.execSQL("CREATE TABLE g_drive_accounts (" +
                "account_id INTEGER PRIMARY KEY," +
                "app_id INTEGER," +
                "email_address TEXT NOT NULL," +
                "account_zuid INTEGER," +
                "display_order INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,account_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE dropbox_accounts (" +
                "account_id INTEGER PRIMARY KEY," +
                "app_id INTEGER," +
                "email_address TEXT NOT NULL," +
                "account_zuid INTEGER," +
                "display_order INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,account_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE onedrive_accounts (" +
                "account_id INTEGER PRIMARY KEY," +
                "app_id INTEGER," +
                "email_address TEXT NOT NULL," +
                "account_zuid INTEGER," +
                "display_order INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,account_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE outlook_accounts (" +
                "account_id INTEGER PRIMARY KEY," +
                "app_id INTEGER," +
                "email_address TEXT NOT NULL," +
                "account_zuid INTEGER," +
                "display_order INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,account_id) ON CONFLICT REPLACE" +
                ")");
        // Folder rows cascade from their linked-account row, which itself cascades from
        // user_accounts, so deleting either parent removes them; evernote_folders below follows
        // the same chain.
        db.execSQL("CREATE TABLE outlook_folders (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "folder_Id TEXT NOT NULL," +
                "folder_name TEXT NOT NULL," +
                "account_id TEXT NOT NULL," +
                "FOREIGN KEY(account_id) REFERENCES outlook_accounts(account_id) ON DELETE CASCADE," +
                "UNIQUE (account_id,folder_Id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE evernote_accounts (" +
                "account_id INTEGER PRIMARY KEY," +
                "app_id INTEGER," +
                "email_address TEXT NOT NULL," +
                "account_zuid INTEGER," +
                "display_order INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,account_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE evernote_folders (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "folder_id TEXT NOT NULL," +
                "folder_name TEXT NOT NULL," +
                "account_id TEXT NOT NULL," +
                "FOREIGN KEY(account_id) REFERENCES evernote_accounts(account_id) ON DELETE CASCADE," +
                "UNIQUE (account_id,folder_id) ON CONFLICT REPLACE" +
                ")");
        db.execSQL("CREATE TABLE box_accounts (" +
                "account_id INTEGER PRIMARY KEY," +
                "app_id INTEGER," +
                "email_address TEXT NOT NULL," +
                "account_zuid INTEGER," +
                "display_order INTEGER," +
                "is_enabled INTEGER DEFAULT 1," +
                "FOREIGN KEY(account_zuid) REFERENCES user_accounts(zuid) ON DELETE CASCADE," +
                "UNIQUE (account_zuid,account_id) ON CONFLICT REPLACE" +
                ")");
        // project_id alone is the primary key, and this table declares no foreign key to
        // user_accounts, so project rows are not removed when an account is deleted.
        db.execSQL("CREATE TABLE projects (" +
                "project_id INTEGER PRIMARY KEY," +
                "project_name TEXT NOT NULL," +
                "account_zuid INTEGER," +
                "display_order INTEGER," +
                "portal_id INTEGER," +
                "UNIQUE (portal_id,project_id) ON CONFLICT REPLACE" +
                ")");
        // Module rows cascade only from their projects row, so they are removed when that project
        // row is deleted.
        db.execSQL("CREATE TABLE project_modules (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "module_name TEXT NOT NULL," +
                "module_id INTEGER," +
                "account_zuid INTEGER," +
                "project_id INTEGER ," +
                "display_order INTEGER," +
                "FOREIGN KEY(project_id) REFERENCES projects(project_id) ON DELETE CASCADE," +
                "UNIQUE (project_id,module_name) ON CONFLICT REPLACE" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        new SearchPreferences(SearchSdk.getContext());

        // Logs the version pair before any change, so a failure can be matched to the step that
        // was attempted.
        Logger2.debug(TAG, "Updating Database from " + oldVersion + " to " + newVersion + " on Date: " + new Date());

        // Example: an upgrade from 12 to 19 re-keys first and then runs seven scripts, while an
        // upgrade from 15 to 19 skips the re-key. Because the re-key comes before the loop, every
        // script runs against the re-keyed database.
        if (oldVersion <= 14 && newVersion > 14) {
            // Re-key the encrypted database for users upgrading from version 14 or older.
            db.changePassword(EncryptionKeyProvider.loadOrCreateAesKey());
            try {
                // Records in preferences that the password changed. A failure here is only logged,
                // so the database stays re-keyed even when this flag could not be stored.
                new SearchPreferences(SearchSdk.getContext()).setNewPassword(true);
            } catch (GeneralSecurityException | IOException e) {
                ErrorLogger.log(e);
            }
        }

        // Runs each single-version step in order from oldVersion. An exception ends the loop at
        // the failing step and is logged, then rethrown, so the upgrade is rolled back and the
        // stored version is not raised.
        try {
            for (int i = oldVersion; i < newVersion; i++) {
                // Example: from 17 to 19 the loop runs for i = 17 and i = 18, naming
                // migrate_db_from_17_to_18.sql and migrate_db_from_18_to_19.sql. Each step from
                // oldVersion up to newVersion - 1 is looked up this way.
                String migrateFileName = String.format("migrate_db_from_%d_to_%d.sql", i, i + 1);
                runMigrationAsset(db, SearchSdk.getContext(), migrateFileName);
            }
        } catch (Exception e) {
            Logger2.error(TAG, "Exception running upgrade script:", e);
            // The try body throws only unchecked exceptions, so rethrowing the caught Exception
            // needs no throws clause on onUpgrade.
            throw e;
        }
        Logger2.debug(TAG, "Upgraded Database from " + oldVersion + " to " + newVersion + " on Date: " + new Date());
    }

    /**
     * Reads one migration script from the app's assets and hands it to runScript. I/O failures,
     * including a missing asset, are logged and not rethrown, so onUpgrade goes on to the next
     * step. SQL errors from execSQL are unchecked and pass straight through to onUpgrade's catch.
     */
    private void runMigrationAsset(SQLiteDatabase db, Context context, String filename) {
        if (TextUtils.isEmpty(filename))
            return;
        AssetManager assetManager = context.getAssets();
        BufferedReader in = null;
        try {
            InputStream is = assetManager.open(filename);
            // Decodes the script with the platform default charset, which is UTF-8 on Android.
            InputStreamReader isr = new InputStreamReader(is);
            in = new BufferedReader(isr);
            runScript(db, in);
        } catch (IOException e) {
            Logger2.error(TAG, "Exception while reading migration script:", e);
        } finally {
            // in stays null when open fails, leaving nothing to close. Closing the BufferedReader
            // also closes the wrapped reader and the asset stream.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Logger2.warning(TAG, "Exception while closing Input Stream:", e);
                }
            }
        }
    }

    // Executes each statement once a line ending in ';' has been read.
    private void runScript(SQLiteDatabase db, BufferedReader in) throws IOException {
        // Statements may span several lines, so lines accumulate here until one ends the
        // statement.
        StringBuilder currentStatement = new StringBuilder();
        String line;
        while (true) {
            line = in.readLine();
            // At end of file, any text after the last line ending in ';' is dropped without being
            // executed.
            if (line == null) {
                break;
            }
            // The newline keeps line boundaries, so a '--' comment ends at its own line and words
            // on adjacent lines stay separated.
            currentStatement.append(line).append("\n");
            // The check is on the raw line, so trailing spaces or a comment after ';' keep the
            // statement open and it merges with the next one. Any inner line that ends in ';',
            // such as a statement inside a trigger body, closes the chunk early. Example: the
            // lines 'ALTER TABLE t' and 'ADD COLUMN c INTEGER;' run as one execSQL call.
            if (line.endsWith(";")) {
                db.execSQL(currentStatement.toString());
                // Starts an empty buffer so the next statement does not carry text from the one
                // just run.
                currentStatement = new StringBuilder();
            }
        }
    }

    /**
     * The first call builds the helper with its context. Later calls return that same object and
     * do not use their context argument.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }
}
