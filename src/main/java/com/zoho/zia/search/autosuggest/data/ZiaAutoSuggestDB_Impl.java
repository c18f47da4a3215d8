package com.zoho.zia.search.autosuggest.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.contacts.ContactDao;
import app.contacts.RoomContactDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import x3.c_2;
import x3.e_2;
import x3.h_2;
import v3.a_2;
import v3.b_2;
import z3.g_2;

@SuppressWarnings("deprecation")
public final class ZiaAutoSuggestDB_Impl extends ZiaAutoSuggestDB {
  private volatile ContactDao _contactDao;

  @Override
  protected z3.h_2 createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1. The identity hash passed below must match the one written into
    // room_master_table, or opening fails validation.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(g_2 db) {
        db.q("CREATE TABLE IF NOT EXISTS `Contact` (`email` TEXT NOT NULL, `fullName` TEXT, `nickName` TEXT, `zuid` TEXT, `photoURl` TEXT, PRIMARY KEY(`email`))");
        // External-content FTS4 table. It stores only the search index and reads row data from
        // Contact, joined by docid equal to Contact's rowid.
        db.q("CREATE VIRTUAL TABLE IF NOT EXISTS `ContactFts` USING FTS4(`fullName` TEXT, `nickName` TEXT, `email` TEXT, content=`Contact`)");
        // The BEFORE triggers remove the old index entry and the AFTER triggers add the new one,
        // so ContactFts stays in step with every insert, update and delete on Contact.
        db.q("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContactFts_BEFORE_UPDATE BEFORE UPDATE ON `Contact` BEGIN DELETE FROM `ContactFts` WHERE `docid`=OLD.`rowid`; END");
        db.q("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContactFts_BEFORE_DELETE BEFORE DELETE ON `Contact` BEGIN DELETE FROM `ContactFts` WHERE `docid`=OLD.`rowid`; END");
        db.q("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContactFts_AFTER_UPDATE AFTER UPDATE ON `Contact` BEGIN INSERT INTO `ContactFts`(`docid`, `fullName`, `nickName`, `email`) VALUES (NEW.`rowid`, NEW.`fullName`, NEW.`nickName`, NEW.`email`); END");
        db.q("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContactFts_AFTER_INSERT AFTER INSERT ON `Contact` BEGIN INSERT INTO `ContactFts`(`docid`, `fullName`, `nickName`, `email`) VALUES (NEW.`rowid`, NEW.`fullName`, NEW.`nickName`, NEW.`email`); END");
        db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single row with id 42 records the schema hash that is checked on later opens.
        db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36f282b84395033df8a717c71ed66b1f')");
      }

      @Override
      public void dropAllTables(g_2 db) {
        db.q("DROP TABLE IF EXISTS `Contact`");
        // Contact and ContactFts are separate tables, so each is dropped on its own.
        db.q("DROP TABLE IF EXISTS `ContactFts`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      @Override
      protected void onCreate(g_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void onOpen(g_2 db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void onPreMigrate(g_2 db) {
        c_2.b(db);
      }

      @Override
      public void onPostMigrate(g_2 db) {
        // SQLite drops a table's triggers along with the table, so they are recreated here in case
        // a migration rebuilt Contact.
        db.q("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContactFts_BEFORE_UPDATE BEFORE UPDATE ON `Contact` BEGIN DELETE FROM `ContactFts` WHERE `docid`=OLD.`rowid`; END");
        db.q("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContactFts_BEFORE_DELETE BEFORE DELETE ON `Contact` BEGIN DELETE FROM `ContactFts` WHERE `docid`=OLD.`rowid`; END");
        db.q("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContactFts_AFTER_UPDATE AFTER UPDATE ON `Contact` BEGIN INSERT INTO `ContactFts`(`docid`, `fullName`, `nickName`, `email`) VALUES (NEW.`rowid`, NEW.`fullName`, NEW.`nickName`, NEW.`email`); END");
        db.q("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ContactFts_AFTER_INSERT AFTER INSERT ON `Contact` BEGIN INSERT INTO `ContactFts`(`docid`, `fullName`, `nickName`, `email`) VALUES (NEW.`rowid`, NEW.`fullName`, NEW.`nickName`, NEW.`email`); END");
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(g_2 db) {
        final HashMap<String, h_2.a_2> _columnsContact = new HashMap<String, h_2.a_2>(5);
        // email is the only non-null column and the primary key, so a second contact with the same
        // email cannot be stored.
        _columnsContact.put("email", new h_2.a_2("email", "TEXT", true, 1, null, 1));
        _columnsContact.put("fullName", new h_2.a_2("fullName", "TEXT", false, 0, null, 1));
        _columnsContact.put("nickName", new h_2.a_2("nickName", "TEXT", false, 0, null, 1));
        _columnsContact.put("zuid", new h_2.a_2("zuid", "TEXT", false, 0, null, 1));
        _columnsContact.put("photoURl", new h_2.a_2("photoURl", "TEXT", false, 0, null, 1));
        final HashSet<h_2.b_2> _foreignKeysContact = new HashSet<h_2.b_2>(0);
        final HashSet<h_2.d_2> _indicesContact = new HashSet<h_2.d_2>(0);
        final h_2 _infoContact = new h_2("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final h_2 _existingContact = h_2.a(db, "Contact");
        // Any difference in columns, keys or indices from the expected Contact layout fails
        // validation, and the message lists both layouts.
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(com.zoho.zia.search.autosuggest.model.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashSet<String> _columnsContactFts = new HashSet<String>(3);
        _columnsContactFts.add("fullName");
        _columnsContactFts.add("nickName");
        _columnsContactFts.add("email");
        final e_2 _infoContactFts = new e_2("ContactFts", _columnsContactFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `ContactFts` USING FTS4(`fullName` TEXT, `nickName` TEXT, `email` TEXT, content=`Contact`)");
        final e_2 _existingContactFts = e_2.b(db, "ContactFts");
        if (!_infoContactFts.equals(_existingContactFts)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactFts(com.zoho.zia.search.autosuggest.model.ContactFts).\n"
                  + " Expected:\n" + _infoContactFts + "\n"
                  + " Found:\n" + _existingContactFts);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "36f282b84395033df8a717c71ed66b1f", "064e5681cc08292dce8d705c0a485547");
    final z3.h_2.b_2 _sqliteConfig = z3.h_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final z3.h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    // Maps ContactFts to its content table Contact, so a change to either one is reported to
    // observers of the pair.
    _shadowTablesMap.put("ContactFts", "Contact");
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Contact","ContactFts");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread.
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().a1();
    try {
      // Both tables are emptied in one transaction, so neither is left cleared while the other
      // still has rows.
      super.beginTransaction();
      _db.q("DELETE FROM `Contact`");
      _db.q("DELETE FROM `ContactFts`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends so that the checkpoint writes out the deletes.
      _db.b1("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.u1()) {
        _db.q("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, RoomContactDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<b_2> getAutoMigrations(
      Map<Class<? extends a_2>, a_2> autoMigrationSpecsMap) {
    // No automatic migrations are defined.
    return Arrays.asList();
  }

  @Override
  public ContactDao contactDao() {
    // Double-checked locking on a volatile field, so only one DAO is created per database
    // instance.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new RoomContactDao(this);
        }
        return _contactDao;
      }
    }
  }
}
