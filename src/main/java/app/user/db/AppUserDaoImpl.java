/*
 * Maps AppUser objects to rows of the APPUSER table and back, through the RoomDatabase passed to
 * the constructor. The constructor builds four reusable statements: an insert that replaces a
 * conflicting row, an update matched on ZUID, a delete by ZUID and a delete of every row whose
 * ONEAUTHLOGGEDIN is 1. Each write first asserts it is not inside a suspending transaction, then
 * runs in its own transaction that commits only if the statement returns. Each read acquires a
 * RoomSQLiteQuery, maps cursor rows into new AppUser objects, and closes the cursor and releases
 * the query in a finally block.
 */
package app.user.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import x3.g_2;

import z3.k_2;

public final class AppUserDaoImpl implements AppUserDao {
  /**
   * Shared by every adapter and statement below; all transactions and queries in this class run on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert; its bind fills nine slots in the same order as the column list in the
   * INSERT text.
   */
  private final EntityInsertionAdapter<AppUser> __insertionAdapterOfAppUser;

  private final EntityDeletionOrUpdateAdapter<AppUser> __updateAdapterOfAppUser;

  /**
   * Despite its adapter name, this holds a plain statement with one placeholder, which delete
   * fills with the ZUID.
   */
  private final SharedSQLiteStatement __deleteAdapterOfAppUser;

  /**
   * Takes no parameters, so deleteLoggedIn acquires and runs it without binding anything.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLoggedIn;

  public AppUserDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppUser = new EntityInsertionAdapter<AppUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts on a unique key overwrite the existing row
        // instead of failing; placeholders 1 to 9 follow the column order written here.
        return "INSERT OR REPLACE INTO `APPUSER` (`ZUID`,`EMAIL`,`DISPLAYNAME`,`ONEAUTHLOGGEDIN`,`LOCATION`,`ENHANCED_VERSION`,`CURR_SCOPES`,`BASE_URL`,`SIGNED_IN`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(k_2 stmt, AppUser value) {
        if (value.zuid == null) {
          stmt.p1(1);
        } else {
          stmt.x0(1, value.zuid);
        }
        if (value.email == null) {
          stmt.p1(2);
        } else {
          stmt.x0(2, value.email);
        }
        if (value.displayName == null) {
          stmt.p1(3);
        } else {
          stmt.x0(3, value.displayName);
        }
        // The int fields in slots 4, 6 and 9 have no null branch, unlike the string fields; the
        // read methods fill the same fields with getInt.
        stmt.R0(4, value.oneAuthLoggedIn);
        if (value.location == null) {
          stmt.p1(5);
        } else {
          stmt.x0(5, value.location);
        }
        stmt.R0(6, value.enhancedVersion);
        if (value.currScopes == null) {
          stmt.p1(7);
        } else {
          stmt.x0(7, value.currScopes);
        }
        if (value.baseUrl == null) {
          stmt.p1(8);
        } else {
          stmt.x0(8, value.baseUrl);
        }
        stmt.R0(9, value.signedIn);
      }
    };
    this.__updateAdapterOfAppUser = new EntityDeletionOrUpdateAdapter<AppUser>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement. The ten placeholders are the
        // nine new values followed by the ZUID for the WHERE clause, and both ZUID slots come from
        // the same field, so the row is found by the object's current zuid; changing zuid and then
        // calling update leaves the row under the old ZUID untouched.
        return "UPDATE OR ABORT `APPUSER` SET `ZUID` = ?,`EMAIL` = ?,`DISPLAYNAME` = ?,`ONEAUTHLOGGEDIN` = ?,`LOCATION` = ?,`ENHANCED_VERSION` = ?,`CURR_SCOPES` = ?,`BASE_URL` = ?,`SIGNED_IN` = ? WHERE `ZUID` = ?";
      }

      @Override
      public void bind(k_2 stmt, AppUser value) {
        if (value.zuid == null) {
          stmt.p1(1);
        } else {
          stmt.x0(1, value.zuid);
        }
        if (value.email == null) {
          stmt.p1(2);
        } else {
          stmt.x0(2, value.email);
        }
        if (value.displayName == null) {
          stmt.p1(3);
        } else {
          stmt.x0(3, value.displayName);
        }
        stmt.R0(4, value.oneAuthLoggedIn);
        if (value.location == null) {
          stmt.p1(5);
        } else {
          stmt.x0(5, value.location);
        }
        stmt.R0(6, value.enhancedVersion);
        if (value.currScopes == null) {
          stmt.p1(7);
        } else {
          stmt.x0(7, value.currScopes);
        }
        if (value.baseUrl == null) {
          stmt.p1(8);
        } else {
          stmt.x0(8, value.baseUrl);
        }
        stmt.R0(9, value.signedIn);
        // Slot 10 is the WHERE ZUID value, taken from the same field as slot 1.
        if (value.zuid == null) {
          stmt.p1(10);
        } else {
          stmt.x0(10, value.zuid);
        }
      }
    };
    this.__deleteAdapterOfAppUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows by exact ZUID equality; delete fills the single placeholder before each
        // run.
        return "DELETE FROM APPUSER WHERE ZUID = ?";
      }
    };
    this.__preparedStmtOfDeleteLoggedIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with ONEAUTHLOGGEDIN = 1, however many there are, and keeps rows with
        // any other value.
        return "DELETE FROM APPUSER WHERE ONEAUTHLOGGEDIN = 1";
      }
    };
  }

  @Override
  public void insert(final AppUser product) {
    // The assertion comes before beginTransaction, so a call from a suspending transaction fails
    // before any transaction is opened; endTransaction in finally commits only if
    // setTransactionSuccessful was reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, inserting a user that conflicts on a unique key replaces that row
      // rather than throwing.
      __insertionAdapterOfAppUser.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppUser product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE; a user whose ZUID matches no row changes
      // nothing and raises no error.
      __updateAdapterOfAppUser.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String zuid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns for reuse whether or not the delete throws.
    final k_2 _stmt = __deleteAdapterOfAppUser.acquire();
    if (zuid == null) {
      _stmt.p1(1);
    } else {
      _stmt.x0(1, zuid);
    }
    __db.beginTransaction();
    try {
      _stmt.u();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAdapterOfAppUser.release(_stmt);
    }
  }

  @Override
  public void deleteLoggedIn() {
    __db.assertNotSuspendingTransaction();
    // Same order as delete: acquire, transaction, release in finally, with nothing to bind.
    final k_2 _stmt = __preparedStmtOfDeleteLoggedIn.acquire();
    __db.beginTransaction();
    try {
      _stmt.u();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLoggedIn.release(_stmt);
    }
  }

  @Override
  public AppUser getLoggedIn() {
    // The query has no ORDER BY, so when several rows have ONEAUTHLOGGEDIN = 1 SQL does not fix
    // which one is read first; with none the method returns null.
    final String _sql = "SELECT * FROM APPUSER WHERE ONEAUTHLOGGEDIN = 1";
    // Zero arguments, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = x3.c_2.c(__db, _statement, false, null);
    try {
      // Each index is obtained once from the cursor and a column name, before any row is read, and
      // reused for every getter call below, so the mapping does not rely on the column order of
      // SELECT *.
      final int _cursorIndexOfZuid = x3.b_2.e(_cursor, "ZUID");
      final int _cursorIndexOfEmail = x3.b_2.e(_cursor, "EMAIL");
      final int _cursorIndexOfDisplayname = x3.b_2.e(_cursor, "DISPLAYNAME");
      final int _cursorIndexOfOneauthloggedin = x3.b_2.e(_cursor, "ONEAUTHLOGGEDIN");
      final int _cursorIndexOfLocation = x3.b_2.e(_cursor, "LOCATION");
      final int _cursorIndexOfEnhancedVersion = x3.b_2.e(_cursor, "ENHANCED_VERSION");
      final int _cursorIndexOfCurrScopes = x3.b_2.e(_cursor, "CURR_SCOPES");
      final int _cursorIndexOfBaseUrl = x3.b_2.e(_cursor, "BASE_URL");
      final int _cursorIndexOfSignedIn = x3.b_2.e(_cursor, "SIGNED_IN");
      final AppUser _result;
      // moveToFirst is false on an empty cursor, which gives the null result; any rows after the
      // first are ignored.
      if (_cursor.moveToFirst()) {
        _result = new AppUser();
        _result.zuid = _cursor.getString(_cursorIndexOfZuid);
        _result.email = _cursor.getString(_cursorIndexOfEmail);
        _result.displayName = _cursor.getString(_cursorIndexOfDisplayname);
        _result.oneAuthLoggedIn = _cursor.getInt(_cursorIndexOfOneauthloggedin);
        _result.location = _cursor.getString(_cursorIndexOfLocation);
        _result.enhancedVersion = _cursor.getInt(_cursorIndexOfEnhancedVersion);
        _result.currScopes = _cursor.getString(_cursorIndexOfCurrScopes);
        _result.baseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        _result.signedIn = _cursor.getInt(_cursorIndexOfSignedIn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run in finally, so an
      // exception while mapping still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppUser> getAll() {
    // DESC puts the highest ONEAUTHLOGGEDIN first: flags 0, 1, 0 come back as 1, 0, 0, and rows
    // with equal flags have no fixed order.
    final String _sql = "SELECT * FROM APPUSER ORDER BY ONEAUTHLOGGEDIN DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = x3.c_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfZuid = x3.b_2.e(_cursor, "ZUID");
      final int _cursorIndexOfEmail = x3.b_2.e(_cursor, "EMAIL");
      final int _cursorIndexOfDisplayname = x3.b_2.e(_cursor, "DISPLAYNAME");
      final int _cursorIndexOfOneauthloggedin = x3.b_2.e(_cursor, "ONEAUTHLOGGEDIN");
      final int _cursorIndexOfLocation = x3.b_2.e(_cursor, "LOCATION");
      final int _cursorIndexOfEnhancedVersion = x3.b_2.e(_cursor, "ENHANCED_VERSION");
      final int _cursorIndexOfCurrScopes = x3.b_2.e(_cursor, "CURR_SCOPES");
      final int _cursorIndexOfBaseUrl = x3.b_2.e(_cursor, "BASE_URL");
      final int _cursorIndexOfSignedIn = x3.b_2.e(_cursor, "SIGNED_IN");
      // Capacity is the row count, so the list does not grow while filling; an empty table gives
      // an empty list, never null.
      final List<AppUser> _result = new ArrayList<AppUser>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while (_cursor.moveToNext()) {
        final AppUser _item;
        _item = new AppUser();
        _item.zuid = _cursor.getString(_cursorIndexOfZuid);
        _item.email = _cursor.getString(_cursorIndexOfEmail);
        _item.displayName = _cursor.getString(_cursorIndexOfDisplayname);
        _item.oneAuthLoggedIn = _cursor.getInt(_cursorIndexOfOneauthloggedin);
        _item.location = _cursor.getString(_cursorIndexOfLocation);
        _item.enhancedVersion = _cursor.getInt(_cursorIndexOfEnhancedVersion);
        _item.currScopes = _cursor.getString(_cursorIndexOfCurrScopes);
        _item.baseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        _item.signedIn = _cursor.getInt(_cursorIndexOfSignedIn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppUser> getByZuidNotIn(final List<String> addedIds) {
    // The SQL text is built on each call because the NOT IN list varies with the number of ids,
    // unlike the fixed queries above.
    final StringBuilder _stringBuilder = g_2.b();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM APPUSER WHERE ONEAUTHLOGGEDIN = 1 AND ZUID NOT IN (");
    // addedIds must not be null, since size is called on it directly.
    final int _inputSize = addedIds.size();
    g_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") COLLATE NOCASE");
    final String _sql = _stringBuilder.toString();
    // The query is acquired with one argument per id, and ids are bound in list order from index
    // 1: for the list a, b, the value a goes to 1 and b to 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (String _item : addedIds) {
      if (_item == null) {
        // A null id is bound as NULL, and in SQL a NOT IN list holding NULL is never true, so such
        // a list returns no rows.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = x3.c_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfZuid = x3.b_2.e(_cursor, "ZUID");
      final int _cursorIndexOfEmail = x3.b_2.e(_cursor, "EMAIL");
      final int _cursorIndexOfDisplayname = x3.b_2.e(_cursor, "DISPLAYNAME");
      final int _cursorIndexOfOneauthloggedin = x3.b_2.e(_cursor, "ONEAUTHLOGGEDIN");
      final int _cursorIndexOfLocation = x3.b_2.e(_cursor, "LOCATION");
      final int _cursorIndexOfEnhancedVersion = x3.b_2.e(_cursor, "ENHANCED_VERSION");
      final int _cursorIndexOfCurrScopes = x3.b_2.e(_cursor, "CURR_SCOPES");
      final int _cursorIndexOfBaseUrl = x3.b_2.e(_cursor, "BASE_URL");
      final int _cursorIndexOfSignedIn = x3.b_2.e(_cursor, "SIGNED_IN");
      final List<AppUser> _result = new ArrayList<AppUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppUser _item_1;
        _item_1 = new AppUser();
        _item_1.zuid = _cursor.getString(_cursorIndexOfZuid);
        _item_1.email = _cursor.getString(_cursorIndexOfEmail);
        _item_1.displayName = _cursor.getString(_cursorIndexOfDisplayname);
        _item_1.oneAuthLoggedIn = _cursor.getInt(_cursorIndexOfOneauthloggedin);
        _item_1.location = _cursor.getString(_cursorIndexOfLocation);
        _item_1.enhancedVersion = _cursor.getInt(_cursorIndexOfEnhancedVersion);
        _item_1.currScopes = _cursor.getString(_cursorIndexOfCurrScopes);
        _item_1.baseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        _item_1.signedIn = _cursor.getInt(_cursorIndexOfSignedIn);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppUser find(final String id) {
    // Returns the first row whose ZUID equals id, or null when none does.
    final String _sql = "SELECT * FROM APPUSER WHERE ZUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      // ZUID = NULL is never true in SQL, so find(null) always returns null.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = x3.c_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfZuid = x3.b_2.e(_cursor, "ZUID");
      final int _cursorIndexOfEmail = x3.b_2.e(_cursor, "EMAIL");
      final int _cursorIndexOfDisplayname = x3.b_2.e(_cursor, "DISPLAYNAME");
      final int _cursorIndexOfOneauthloggedin = x3.b_2.e(_cursor, "ONEAUTHLOGGEDIN");
      final int _cursorIndexOfLocation = x3.b_2.e(_cursor, "LOCATION");
      final int _cursorIndexOfEnhancedVersion = x3.b_2.e(_cursor, "ENHANCED_VERSION");
      final int _cursorIndexOfCurrScopes = x3.b_2.e(_cursor, "CURR_SCOPES");
      final int _cursorIndexOfBaseUrl = x3.b_2.e(_cursor, "BASE_URL");
      final int _cursorIndexOfSignedIn = x3.b_2.e(_cursor, "SIGNED_IN");
      final AppUser _result;
      if (_cursor.moveToFirst()) {
        _result = new AppUser();
        _result.zuid = _cursor.getString(_cursorIndexOfZuid);
        _result.email = _cursor.getString(_cursorIndexOfEmail);
        _result.displayName = _cursor.getString(_cursorIndexOfDisplayname);
        _result.oneAuthLoggedIn = _cursor.getInt(_cursorIndexOfOneauthloggedin);
        _result.location = _cursor.getString(_cursorIndexOfLocation);
        _result.enhancedVersion = _cursor.getInt(_cursorIndexOfEnhancedVersion);
        _result.currScopes = _cursor.getString(_cursorIndexOfCurrScopes);
        _result.baseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        _result.signedIn = _cursor.getInt(_cursorIndexOfSignedIn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
