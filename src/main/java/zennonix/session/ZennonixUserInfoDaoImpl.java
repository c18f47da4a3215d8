/*
 * Maps ZennonixUserInfo entities to and from the ZennonixUserInfo table: four lookups each read at
 * most one row into an entity, insert and update write every column of an entity, and clearCurrent
 * resets the isCurrent flag on other users' rows. The constructor builds the insert adapter, the
 * update adapter and a shared clearing statement once, and later calls reuse them against the same
 * RoomDatabase. Reads bind their query arguments before execution and run without a transaction;
 * writes open their own transaction so a failure rolls back.
 */
package zennonix.session;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import x3.b_2;
import x3.c_2;
import z3.k_2;

/**
 * DAO for ZennonixUserInfo. Every method runs through CoroutinesRoom and hands its result to the
 * given continuation.
 */
public final class ZennonixUserInfoDaoImpl implements UserDao2 {
  /**
   * Shared by every adapter and statement below and by each query method; the reads pass it to
   * c_2.c and the writes open and close transactions on it.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor; insert() calls insertAndReturnId on it, which runs the INSERT
   * below with the entity's fields bound.
   */
  private final EntityInsertionAdapter<ZennonixUserInfo> insertAdapter;

  /**
   * Used only by update(); its WHERE clause matches on rowId, so the entity's rowId picks the row
   * to overwrite.
   */
  private final EntityDeletionOrUpdateAdapter<ZennonixUserInfo> updateAdapter;

  /**
   * A SharedSQLiteStatement compiles its query once and hands the same statement out on acquire,
   * so clearCurrent must release it after each use.
   */
  private final SharedSQLiteStatement clearCurrentUserQuery;

  public ZennonixUserInfoDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<ZennonixUserInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL: an entity with rowId 0 stores NULL in rowId,
        // while rowId 7 is stored as 7. OR ABORT makes a constraint conflict fail the statement
        // with an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `ZennonixUserInfo` (`userId`,`appVersionId`,`isCurrent`,`rowId`,`zennonixUserId`,`orgId`,`zennonixOrgId`,`fromOldSDK`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final k_2 statement, final ZennonixUserInfo entity) {
        // Bind positions must follow the column order in the query above: 1 userId, 2
        // appVersionId, 3 isCurrent, 4 rowId, 5 zennonixUserId, 6 orgId, 7 zennonixOrgId, 8
        // fromOldSDK.
        if (entity.getUserId() == null) {
          // Each nullable String column has two branches: a null value goes through p1 at its
          // position and a non-null one through x0, so positions 1, 2, 5, 6 and 7 each get a call
          // on either branch.
          statement.p1(1);
        } else {
          statement.x0(1, entity.getUserId());
        }
        if (entity.getAppVersionId() == null) {
          statement.p1(2);
        } else {
          statement.x0(2, entity.getAppVersionId());
        }
        // Booleans are stored as integers: true becomes 1 and false 0; the read methods turn them
        // back with != 0.
        final int _tmp = entity.isCurrent() ? 1 : 0;
        statement.R0(3, _tmp);
        // rowId is bound as given; the query's nullif maps 0 to NULL at this position.
        statement.R0(4, entity.getRowId());
        if (entity.getZennonixUserId() == null) {
          statement.p1(5);
        } else {
          statement.x0(5, entity.getZennonixUserId());
        }
        if (entity.getOrgId() == null) {
          statement.p1(6);
        } else {
          statement.x0(6, entity.getOrgId());
        }
        if (entity.getZennonixOrgId() == null) {
          statement.p1(7);
        } else {
          statement.x0(7, entity.getZennonixOrgId());
        }
        // fromOldSDK follows the same 1/0 encoding as isCurrent, at the last position 8.
        final int _tmp_1 = entity.getFromOldSDK() ? 1 : 0;
        statement.R0(8, _tmp_1);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ZennonixUserInfo>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten from the entity, including rowId itself, and the WHERE
        // clause picks the row by rowId; OR ABORT fails the statement on a constraint conflict.
        return "UPDATE OR ABORT `ZennonixUserInfo` SET `userId` = ?,`appVersionId` = ?,`isCurrent` = ?,`rowId` = ?,`zennonixUserId` = ?,`orgId` = ?,`zennonixOrgId` = ?,`fromOldSDK` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(final k_2 statement, final ZennonixUserInfo entity) {
        // Positions 1 to 8 are bound exactly as in the insert adapter; only position 9 is added.
        if (entity.getUserId() == null) {
          statement.p1(1);
        } else {
          statement.x0(1, entity.getUserId());
        }
        if (entity.getAppVersionId() == null) {
          statement.p1(2);
        } else {
          statement.x0(2, entity.getAppVersionId());
        }
        final int _tmp = entity.isCurrent() ? 1 : 0;
        statement.R0(3, _tmp);
        // Position 4 sets the rowId column to the entity's rowId, the same value that position 9
        // matches on, so the row keeps its rowId.
        statement.R0(4, entity.getRowId());
        if (entity.getZennonixUserId() == null) {
          statement.p1(5);
        } else {
          statement.x0(5, entity.getZennonixUserId());
        }
        if (entity.getOrgId() == null) {
          statement.p1(6);
        } else {
          statement.x0(6, entity.getOrgId());
        }
        if (entity.getZennonixOrgId() == null) {
          statement.p1(7);
        } else {
          statement.x0(7, entity.getZennonixOrgId());
        }
        final int _tmp_1 = entity.getFromOldSDK() ? 1 : 0;
        statement.R0(8, _tmp_1);
        // Position 9 is the WHERE rowId argument; an entity whose rowId matches no row updates
        // nothing, and the count from handle is not used by update().
        statement.R0(9, entity.getRowId());
      }
    };
    this.clearCurrentUserQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag on every row whose userId differs from the argument; the matching user's
        // row is left as it is, not set to 1, and rows whose userId column is NULL are never
        // matched because a comparison with NULL is not true.
        final String _query = "UPDATE ZennonixUserInfo SET isCurrent = 0 WHERE userId != ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed: every column is a String, an int or a boolean stored as an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object findByZennonixId(final String zennonixUserId, final Continuation<? super ZennonixUserInfo> arg1) {
    // Nothing in the query limits the match to one row; only the first row of the cursor is read
    // below.
    final String _sql = "SELECT * FROM ZennonixUserInfo WHERE zennonixUserId = ?";
    // The query object is taken with one argument slot and must be released once the cursor is
    // done; the finally block at the end of call() does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // zennonixUserId may be null; it then goes through p1 rather than x0.
    if (zennonixUserId == null) {
      _statement.p1(_argIndex);
    } else {
      _statement.x0(_argIndex, zennonixUserId);
    }
    final CancellationSignal _cancellationSignal = c_2.a();
    // The false argument asks CoroutinesRoom for no transaction around the read; the Callable does
    // all the cursor work and its return value becomes the lookup result.
    return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<ZennonixUserInfo>() {
      @Override
      public ZennonixUserInfo call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          // The eight ints returned here are used as the cursor's column positions for the reads
          // below, so they are resolved by name before the first row is touched.
          final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
          final int _cursorIndexOfAppVersionId = b_2.e(_cursor, "appVersionId");
          final int _cursorIndexOfIsCurrent = b_2.e(_cursor, "isCurrent");
          final int _cursorIndexOfRowId = b_2.e(_cursor, "rowId");
          final int _cursorIndexOfZennonixUserId = b_2.e(_cursor, "zennonixUserId");
          final int _cursorIndexOfOrgId = b_2.e(_cursor, "orgId");
          final int _cursorIndexOfZennonixOrgId = b_2.e(_cursor, "zennonixOrgId");
          final int _cursorIndexOfFromOldSDK = b_2.e(_cursor, "fromOldSDK");
          final ZennonixUserInfo _result;
          // moveToFirst is false for an empty result, which gives null; otherwise only this first
          // row is read.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            // Each nullable text column is checked with isNull first so a NULL cell comes back as
            // a null String.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAppVersionId;
            if (_cursor.isNull(_cursorIndexOfAppVersionId)) {
              _tmpAppVersionId = null;
            } else {
              _tmpAppVersionId = _cursor.getString(_cursorIndexOfAppVersionId);
            }
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            // Any nonzero stored value reads as true, so 1 and 2 both give isCurrent true.
            _tmpIsCurrent = _tmp != 0;
            // Only userId, appVersionId and isCurrent go through the constructor; the other five
            // fields are set one by one after it.
            _result = new ZennonixUserInfo(_tmpUserId,_tmpAppVersionId,_tmpIsCurrent);
            // rowId is read as an int, matching the int parameter of findByRowId.
            _result.setRowId(_cursor.getInt(_cursorIndexOfRowId));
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
            // fromOldSDK decodes the same way as isCurrent: 0 gives false, anything else true.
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
    }, arg1);
  }

  @Override
  public Object findByRowId(final int rowId, final Continuation<? super ZennonixUserInfo> arg1) {
    // rowId is an int, so the argument is bound with R0 and there is no null branch, unlike the
    // text lookups.
    final String _sql = "SELECT * FROM ZennonixUserInfo WHERE rowId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.R0(_argIndex, rowId);
    final CancellationSignal _cancellationSignal = c_2.a();
    // The Callable repeats the row-to-entity mapping of findByZennonixId column for column; a
    // change to the table's columns must be made in all four lookups.
    return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<ZennonixUserInfo>() {
      @Override
      public ZennonixUserInfo call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
          final int _cursorIndexOfAppVersionId = b_2.e(_cursor, "appVersionId");
          final int _cursorIndexOfIsCurrent = b_2.e(_cursor, "isCurrent");
          final int _cursorIndexOfRowId = b_2.e(_cursor, "rowId");
          final int _cursorIndexOfZennonixUserId = b_2.e(_cursor, "zennonixUserId");
          final int _cursorIndexOfOrgId = b_2.e(_cursor, "orgId");
          final int _cursorIndexOfZennonixOrgId = b_2.e(_cursor, "zennonixOrgId");
          final int _cursorIndexOfFromOldSDK = b_2.e(_cursor, "fromOldSDK");
          final ZennonixUserInfo _result;
          // No row with this rowId yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAppVersionId;
            if (_cursor.isNull(_cursorIndexOfAppVersionId)) {
              _tmpAppVersionId = null;
            } else {
              _tmpAppVersionId = _cursor.getString(_cursorIndexOfAppVersionId);
            }
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp != 0;
            _result = new ZennonixUserInfo(_tmpUserId,_tmpAppVersionId,_tmpIsCurrent);
            _result.setRowId(_cursor.getInt(_cursorIndexOfRowId));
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
    }, arg1);
  }

  @Override
  public Object findCurrent(final Continuation<? super ZennonixUserInfo> arg1) {
    // LIMIT 1 keeps the cursor to one row; with no ORDER BY, which row comes back when several
    // have isCurrent = 1 is not fixed by the query, and clearCurrent is what resets the flag on
    // other users' rows.
    final String _sql = "SELECT * FROM ZennonixUserInfo WHERE isCurrent = 1 LIMIT 1";
    // Zero argument slots are reserved because the query has no ? placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = c_2.a();
    return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<ZennonixUserInfo>() {
      @Override
      public ZennonixUserInfo call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
          final int _cursorIndexOfAppVersionId = b_2.e(_cursor, "appVersionId");
          final int _cursorIndexOfIsCurrent = b_2.e(_cursor, "isCurrent");
          final int _cursorIndexOfRowId = b_2.e(_cursor, "rowId");
          final int _cursorIndexOfZennonixUserId = b_2.e(_cursor, "zennonixUserId");
          final int _cursorIndexOfOrgId = b_2.e(_cursor, "orgId");
          final int _cursorIndexOfZennonixOrgId = b_2.e(_cursor, "zennonixOrgId");
          final int _cursorIndexOfFromOldSDK = b_2.e(_cursor, "fromOldSDK");
          final ZennonixUserInfo _result;
          // When no row is flagged current, the method's result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAppVersionId;
            if (_cursor.isNull(_cursorIndexOfAppVersionId)) {
              _tmpAppVersionId = null;
            } else {
              _tmpAppVersionId = _cursor.getString(_cursorIndexOfAppVersionId);
            }
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp != 0;
            _result = new ZennonixUserInfo(_tmpUserId,_tmpAppVersionId,_tmpIsCurrent);
            _result.setRowId(_cursor.getInt(_cursorIndexOfRowId));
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
    }, arg1);
  }

  @Override
  public Object findById(final String userId, final Continuation<? super ZennonixUserInfo> arg1) {
    // Matches on userId, the column clearCurrent compares against; the query itself does not limit
    // the match to one row.
    final String _sql = "SELECT * FROM ZennonixUserInfo WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId goes through p1 instead of x0, as in findByZennonixId.
    if (userId == null) {
      _statement.p1(_argIndex);
    } else {
      _statement.x0(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = c_2.a();
    return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<ZennonixUserInfo>() {
      @Override
      public ZennonixUserInfo call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
          final int _cursorIndexOfAppVersionId = b_2.e(_cursor, "appVersionId");
          final int _cursorIndexOfIsCurrent = b_2.e(_cursor, "isCurrent");
          final int _cursorIndexOfRowId = b_2.e(_cursor, "rowId");
          final int _cursorIndexOfZennonixUserId = b_2.e(_cursor, "zennonixUserId");
          final int _cursorIndexOfOrgId = b_2.e(_cursor, "orgId");
          final int _cursorIndexOfZennonixOrgId = b_2.e(_cursor, "zennonixOrgId");
          final int _cursorIndexOfFromOldSDK = b_2.e(_cursor, "fromOldSDK");
          final ZennonixUserInfo _result;
          // Only the first matching row is mapped; a missing user gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAppVersionId;
            if (_cursor.isNull(_cursorIndexOfAppVersionId)) {
              _tmpAppVersionId = null;
            } else {
              _tmpAppVersionId = _cursor.getString(_cursorIndexOfAppVersionId);
            }
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp != 0;
            _result = new ZennonixUserInfo(_tmpUserId,_tmpAppVersionId,_tmpIsCurrent);
            _result.setRowId(_cursor.getInt(_cursorIndexOfRowId));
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
    }, arg1);
  }

  @Override
  public Object insert(final ZennonixUserInfo zennonixUserInfo, final Continuation<? super Long> arg1) {
    // true marks this as a transactional call to CoroutinesRoom.execute; the Callable itself
    // begins and ends the transaction around the insert.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // insertAndReturnId returns the new row's id, which is the value handed back as the
          // Long; if the INSERT aborts, the exception skips setTransactionSuccessful and
          // endTransaction rolls back.
          final long _result = insertAdapter.insertAndReturnId(zennonixUserInfo);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs on both paths; the transaction commits only if
          // setTransactionSuccessful was reached.
          database.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final ZennonixUserInfo zennonixUserInfo, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle binds the entity through the update adapter and runs the UPDATE; its
          // affected-row count is dropped here.
          updateAdapter.handle(zennonixUserInfo);
          database.setTransactionSuccessful();
          // Unit.INSTANCE is the value for the Kotlin Unit return type of update.
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object clearCurrent(final String userId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins, so the
        // argument is already in place when the statement is run inside it.
        final k_2 _stmt = clearCurrentUserQuery.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.p1(_argIndex);
        } else {
          _stmt.x0(_argIndex, userId);
        }
        database.beginTransaction();
        try {
          // If this call throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // transaction back.
          _stmt.u();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // The statement goes back to clearCurrentUserQuery only after the transaction has ended,
          // and on every path, so the next clearCurrent can acquire it again.
          clearCurrentUserQuery.release(_stmt);
        }
      }
    }, arg1);
  }
}
