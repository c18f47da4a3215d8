/*
 * Stores and looks up ZennonixUserInfo records in a Room SQLite table and tracks which user is
 * current through the isCurrent column. The constructor prepares three reusable statements: an
 * insert that turns a rowId of 0 into NULL, an update that rewrites a whole row matched by rowId,
 * and a shared statement that clears isCurrent on other users. Four lookups, by current flag,
 * zennonixUserId, userId and rowId, each run a SELECT and map the first cursor row with the same
 * column-by-column code, returning null when nothing matches. Writes run in their own transaction,
 * and reads run outside one.
 */
package com.zoho.zennonix.core.user;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for ZennonixUserInfo rows. Each row is keyed by an integer rowId, and the isCurrent flag
 * is expected to mark the active user.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Database behind every statement here; the three prepared statements are built from it in the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter used by insert; insertAndReturnId gives back the SQLite rowid of the new row.
   */
  private final EntityInsertionAdapter<ZennonixUserInfo> __insertionAdapterOfZennonixUserInfo;

  /**
   * Update adapter used by update; it rewrites all eight columns of the row whose rowId matches.
   */
  private final EntityDeletionOrUpdateAdapter<ZennonixUserInfo> __updateAdapterOfZennonixUserInfo;

  /**
   * Compiled once and reused; each acquire must be paired with a release so later calls can get
   * the statement again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentUserState;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZennonixUserInfo = new EntityInsertionAdapter<ZennonixUserInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a rowId of 0 as NULL, which lets SQLite pick the integer key.
        // Example: an object with rowId 0 gets a generated id, while rowId 7 is written as 7, and
        // a clash with an existing key makes OR ABORT throw.
        return "INSERT OR ABORT INTO `ZennonixUserInfo` (`userId`,`appVersionId`,`isCurrent`,`rowId`,`zennonixUserId`,`orgId`,`zennonixOrgId`,`fromOldSDK`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ZennonixUserInfo value) {
        if (value.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserId());
        }
        if (value.getAppVersionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAppVersionId());
        }
        // isCurrent (index 3) and fromOldSDK (index 8) are written as 1 or 0, and the reads turn
        // any nonzero value back into true.
        final int _tmp = value.isCurrent() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // Any rowId is bound as given, negative values included; only 0 is replaced, by nullif in
        // the SQL.
        statement.bindLong(4, value.getRowId());
        if (value.getZennonixUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getZennonixUserId());
        }
        if (value.getOrgId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getOrgId());
        }
        if (value.getZennonixOrgId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getZennonixOrgId());
        }
        final int _tmp_1 = value.getFromOldSDK() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
      }
    };
    this.__updateAdapterOfZennonixUserInfo = new EntityDeletionOrUpdateAdapter<ZennonixUserInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ZennonixUserInfo` SET `userId` = ?,`appVersionId` = ?,`isCurrent` = ?,`rowId` = ?,`zennonixUserId` = ?,`orgId` = ?,`zennonixOrgId` = ?,`fromOldSDK` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ZennonixUserInfo value) {
        if (value.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserId());
        }
        if (value.getAppVersionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAppVersionId());
        }
        final int _tmp = value.isCurrent() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, value.getRowId());
        if (value.getZennonixUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getZennonixUserId());
        }
        if (value.getOrgId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getOrgId());
        }
        if (value.getZennonixOrgId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getZennonixOrgId());
        }
        final int _tmp_1 = value.getFromOldSDK() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // Parameter 9 repeats getRowId for the WHERE clause, so update finds its row by the
        // object's own rowId and cannot change that key. insert returns the generated id but does
        // not set it on the object, so an object still holding rowId 0 has to get that result
        // before update can find its row.
        statement.bindLong(9, value.getRowId());
      }
    };
    this.__preparedStmtOfUpdateCurrentUserState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears isCurrent on every row whose userId differs from the argument; the named user's
        // own flag is left as it is, so this statement never sets any row to current.
        final String _query = "UPDATE ZennonixUserInfo SET isCurrent = 0 WHERE userId != ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because this DAO uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getCurrentUser(final Continuation<? super ZennonixUserInfo> continuation) {
    // LIMIT 1 has no ORDER BY, so if several rows have isCurrent = 1, which one comes back is not
    // defined; keeping at most one row flagged is left to the writers, such as
    // updateCurrentUserState.
    final String _sql = "SELECT * FROM ZennonixUserInfo WHERE isCurrent = 1 LIMIT 1";
    // No arguments are bound, but the pooled statement still goes back through release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false keeps the read outside a transaction, and the cancellation signal stops the
    // query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZennonixUserInfo>() {
      @Override
      public ZennonixUserInfo call() throws Exception {
        // The mapping below is the same in all four lookups: column indexes are resolved by name
        // first, so a missing column throws before any row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionId");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfZennonixUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixUserId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfZennonixOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixOrgId");
          final int _cursorIndexOfFromOldSDK = CursorUtil.getColumnIndexOrThrow(_cursor, "fromOldSDK");
          final ZennonixUserInfo _result;
          if(_cursor.moveToFirst()) {
            final String _userId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _userId = null;
            } else {
              _userId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _appVersionId;
            if (_cursor.isNull(_cursorIndexOfAppVersionId)) {
              _appVersionId = null;
            } else {
              _appVersionId = _cursor.getString(_cursorIndexOfAppVersionId);
            }
            final boolean _isCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _isCurrent = _tmp != 0;
            // The constructor takes userId, appVersionId and isCurrent; rowId, zennonixUserId,
            // orgId, zennonixOrgId and fromOldSDK are applied through setters afterwards.
            _result = new ZennonixUserInfo(_userId,_appVersionId,_isCurrent);
            final int _tmpRowId;
            // rowId comes back as an int, matching the int parameter that getUserWithRowId takes.
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final String _tmpZennonixUserId;
            if (_cursor.isNull(_cursorIndexOfZennonixUserId)) {
              _tmpZennonixUserId = null;
            } else {
              _tmpZennonixUserId = _cursor.getString(_cursorIndexOfZennonixUserId);
            }
            _result.setZennonixUserId(_tmpZennonixUserId);
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            _result.setOrgId(_tmpOrgId);
            final String _tmpZennonixOrgId;
            if (_cursor.isNull(_cursorIndexOfZennonixOrgId)) {
              _tmpZennonixOrgId = null;
            } else {
              _tmpZennonixOrgId = _cursor.getString(_cursorIndexOfZennonixOrgId);
            }
            _result.setZennonixOrgId(_tmpZennonixOrgId);
            final boolean _tmpFromOldSDK;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFromOldSDK);
            _tmpFromOldSDK = _tmp_1 != 0;
            _result.setFromOldSDK(_tmpFromOldSDK);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement returns to the pool, and both steps run even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up a user by zennonixUserId. Returns null on no match, and the first row if several share
   * the id.
   */
  @Override
  public Object getUserWithZennonixId(final String zennonixUserId,
      final Continuation<? super ZennonixUserInfo> continuation) {
    final String _sql = "SELECT * FROM ZennonixUserInfo WHERE zennonixUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes `zennonixUserId = NULL` false for every row, so a null id always returns
    // null. It never finds rows whose zennonixUserId is NULL.
    if (zennonixUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zennonixUserId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZennonixUserInfo>() {
      @Override
      public ZennonixUserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionId");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfZennonixUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixUserId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfZennonixOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixOrgId");
          final int _cursorIndexOfFromOldSDK = CursorUtil.getColumnIndexOrThrow(_cursor, "fromOldSDK");
          final ZennonixUserInfo _result;
          // With no ORDER BY, SQLite decides which of several rows sharing a zennonixUserId comes
          // first.
          if(_cursor.moveToFirst()) {
            final String _userId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _userId = null;
            } else {
              _userId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _appVersionId;
            if (_cursor.isNull(_cursorIndexOfAppVersionId)) {
              _appVersionId = null;
            } else {
              _appVersionId = _cursor.getString(_cursorIndexOfAppVersionId);
            }
            final boolean _isCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _isCurrent = _tmp != 0;
            _result = new ZennonixUserInfo(_userId,_appVersionId,_isCurrent);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final String _tmpZennonixUserId;
            if (_cursor.isNull(_cursorIndexOfZennonixUserId)) {
              _tmpZennonixUserId = null;
            } else {
              _tmpZennonixUserId = _cursor.getString(_cursorIndexOfZennonixUserId);
            }
            _result.setZennonixUserId(_tmpZennonixUserId);
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            _result.setOrgId(_tmpOrgId);
            final String _tmpZennonixOrgId;
            if (_cursor.isNull(_cursorIndexOfZennonixOrgId)) {
              _tmpZennonixOrgId = null;
            } else {
              _tmpZennonixOrgId = _cursor.getString(_cursorIndexOfZennonixOrgId);
            }
            _result.setZennonixOrgId(_tmpZennonixOrgId);
            final boolean _tmpFromOldSDK;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFromOldSDK);
            _tmpFromOldSDK = _tmp_1 != 0;
            _result.setFromOldSDK(_tmpFromOldSDK);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUserWithId(final String userId, final Continuation<? super ZennonixUserInfo> continuation) {
    // userId must match exactly; a null userId binds NULL, which equals no row, so the result is
    // null. When several rows share a userId, only the first one SQLite returns is mapped.
    final String _sql = "SELECT * FROM ZennonixUserInfo WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZennonixUserInfo>() {
      @Override
      public ZennonixUserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionId");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfZennonixUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixUserId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfZennonixOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixOrgId");
          final int _cursorIndexOfFromOldSDK = CursorUtil.getColumnIndexOrThrow(_cursor, "fromOldSDK");
          final ZennonixUserInfo _result;
          if(_cursor.moveToFirst()) {
            final String _userId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _userId = null;
            } else {
              _userId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _appVersionId;
            if (_cursor.isNull(_cursorIndexOfAppVersionId)) {
              _appVersionId = null;
            } else {
              _appVersionId = _cursor.getString(_cursorIndexOfAppVersionId);
            }
            final boolean _isCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _isCurrent = _tmp != 0;
            _result = new ZennonixUserInfo(_userId,_appVersionId,_isCurrent);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final String _tmpZennonixUserId;
            if (_cursor.isNull(_cursorIndexOfZennonixUserId)) {
              _tmpZennonixUserId = null;
            } else {
              _tmpZennonixUserId = _cursor.getString(_cursorIndexOfZennonixUserId);
            }
            _result.setZennonixUserId(_tmpZennonixUserId);
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            _result.setOrgId(_tmpOrgId);
            final String _tmpZennonixOrgId;
            if (_cursor.isNull(_cursorIndexOfZennonixOrgId)) {
              _tmpZennonixOrgId = null;
            } else {
              _tmpZennonixOrgId = _cursor.getString(_cursorIndexOfZennonixOrgId);
            }
            _result.setZennonixOrgId(_tmpZennonixOrgId);
            final boolean _tmpFromOldSDK;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFromOldSDK);
            _tmpFromOldSDK = _tmp_1 != 0;
            _result.setFromOldSDK(_tmpFromOldSDK);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUserWithRowId(final int rowId,
      final Continuation<? super ZennonixUserInfo> continuation) {
    final String _sql = "SELECT * FROM ZennonixUserInfo WHERE rowId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int rowId is widened to a long for binding. Passing 0 finds no row written by insert,
    // because insert stores 0 as NULL, and update sets rowId to the same value its WHERE clause
    // matched.
    _statement.bindLong(_argIndex, rowId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZennonixUserInfo>() {
      @Override
      public ZennonixUserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionId");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfZennonixUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixUserId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfZennonixOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixOrgId");
          final int _cursorIndexOfFromOldSDK = CursorUtil.getColumnIndexOrThrow(_cursor, "fromOldSDK");
          final ZennonixUserInfo _result;
          if(_cursor.moveToFirst()) {
            final String _userId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _userId = null;
            } else {
              _userId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _appVersionId;
            if (_cursor.isNull(_cursorIndexOfAppVersionId)) {
              _appVersionId = null;
            } else {
              _appVersionId = _cursor.getString(_cursorIndexOfAppVersionId);
            }
            final boolean _isCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _isCurrent = _tmp != 0;
            _result = new ZennonixUserInfo(_userId,_appVersionId,_isCurrent);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final String _tmpZennonixUserId;
            if (_cursor.isNull(_cursorIndexOfZennonixUserId)) {
              _tmpZennonixUserId = null;
            } else {
              _tmpZennonixUserId = _cursor.getString(_cursorIndexOfZennonixUserId);
            }
            _result.setZennonixUserId(_tmpZennonixUserId);
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            _result.setOrgId(_tmpOrgId);
            final String _tmpZennonixOrgId;
            if (_cursor.isNull(_cursorIndexOfZennonixOrgId)) {
              _tmpZennonixOrgId = null;
            } else {
              _tmpZennonixOrgId = _cursor.getString(_cursorIndexOfZennonixOrgId);
            }
            _result.setZennonixOrgId(_tmpZennonixOrgId);
            final boolean _tmpFromOldSDK;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFromOldSDK);
            _tmpFromOldSDK = _tmp_1 != 0;
            _result.setFromOldSDK(_tmpFromOldSDK);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ZennonixUserInfo userInfo,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // For an integer primary key, the returned Long is the generated rowId. An OR ABORT
          // conflict throws here, which skips setTransactionSuccessful so the transaction rolls
          // back.
          final Long _result = __insertionAdapterOfZennonixUserInfo.insertAndReturnId(userInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ZennonixUserInfo userInfo,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle's changed-row count is dropped, so an update whose rowId matches nothing
          // completes without any error.
          __updateAdapterOfZennonixUserInfo.handle(userInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCurrentUserState(final String currentUserId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens and released
        // only after endTransaction, so it is never handed back while still in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentUserState.acquire();
        int _argIndex = 1;
        // A null currentUserId makes `userId != NULL` NULL for every row, so nothing is cleared,
        // and rows whose own userId is NULL are never cleared. Example: with rows A and B both
        // current and C not, calling with B clears A, leaves C at 0 and leaves B flagged.
        if (currentUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, currentUserId);
        }
        __db.beginTransaction();
        try {
          // The changed-row count is ignored; the transaction commits only if the statement
          // finishes without throwing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCurrentUserState.release(_stmt);
        }
      }
    }, continuation);
  }
}
