/*
 * Stores, reads and prunes crash records in the CrashStats table through Room. The constructor
 * prepares an EntityInsertionAdapter for inserts and two SharedSQLiteStatement DELETEs. Every
 * method then hands a Callable and the caller's Continuation to CoroutinesRoom.execute. Reads pass
 * inTransaction=false along with a cancellation signal, while writes pass true. Each write also
 * opens its own transaction with beginTransaction, setTransactionSuccessful and endTransaction, so
 * an exception rolls the change back. Rows are grouped by (deviceRowId, userRowId), fetched one at
 * a time after a given rowId, and removed by id list, by sync-failure count or by session age.
 */
package com.zoho.zennonix.core.exceptions;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CrashDao_Impl implements CrashDao {
  /**
   * Every query and every explicit transaction call in this class goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * Binds a CrashStats to the INSERT in createQuery and reports the new rowid; only insert() uses
   * it.
   */
  private final EntityInsertionAdapter<CrashStats> __insertionAdapterOfCrashStats;

  /**
   * Each of these two fixed-text DELETEs is reused across calls. acquire() hands out the compiled
   * statement, and release() must follow so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCrashesWithSyncFailedThreshold;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderCrash;

  public CrashDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfCrashStats = new EntityInsertionAdapter<CrashStats>(database) {
        // Positions 1–6 follow the column list in createQuery: deviceRowId, userRowId, rowId,
        // crashJson, syncFailedCounter, sessionStartTime. CrashStats has no timeStamp column, so
        // these positions differ from the ANRStats binder.
        public void bind(SupportSQLiteStatement statement, CrashStats stats) {
          statement.bindLong(1, stats.getDeviceRowId());
          statement.bindLong(2, stats.getUserRowId());
          statement.bindLong(3, stats.getRowId());
          // crashJson is the only value checked for null, because bindString rejects null;
          // bindNull is used instead.
          if (stats.getCrashJson() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, stats.getCrashJson());
          }
          statement.bindLong(5, stats.getSyncFailedCounter());
          statement.bindLong(6, stats.getSessionStartTime());
        }
        
        public String createQuery() {
          // nullif(?, 0) stores a rowId of 0 as NULL, so an entity whose rowId was never set is
          // inserted without an explicit key. OR ABORT turns a constraint conflict into an
          // exception that leaves insert()'s transaction unmarked, so it rolls back.
          return "INSERT OR ABORT INTO `CrashStats` (`deviceRowId`,`userRowId`,`rowId`,`crashJson`,`syncFailedCounter`,`sessionStartTime`) VALUES (?,?,nullif(?, 0),?,?,?)";
        }
      };
    this.__preparedStmtOfDeleteCrashesWithSyncFailedThreshold = new SharedSQLiteStatement(database) {
        public String createQuery() {
          // The bound is inclusive: with threshold 3, rows at counters 3 and 4 are deleted and a
          // row at 2 is kept.
          return "DELETE FROM CrashStats WHERE syncFailedCounter >= ?";
        }
      };
    this.__preparedStmtOfDeleteOlderCrash = new SharedSQLiteStatement(database) {
        public String createQuery() {
          // A sessionStartTime of 0 exempts a row. With a cutoff of 1000, a row at 500 is deleted
          // while rows at 0 and 1500 remain.
          return "DELETE FROM CrashStats WHERE sessionStartTime < ? AND sessionStartTime != 0";
        }
      };
  }
  
  /**
   * Every column here is an int, long or string, so the list of converter classes is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
  
  public Object count(Continuation<? super Integer> continuation) {
    // RoomSQLiteQuery.acquire draws the query from a shared pool, so release() in finally must run
    // once, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM CrashStats", 0);
    return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
          public Integer call() throws Exception {
            Cursor cursor = DBUtil.query(CrashDao_Impl.this.__db, _statement, false, (CancellationSignal)null);
            try {
              Integer count;
              // COUNT(*) returns one row even for an empty table, with value 0. The null result
              // only covers a cursor with no usable first row.
              if (cursor.moveToFirst() && !cursor.isNull(0)) {
                count = Integer.valueOf(cursor.getInt(0));
              } else {
                count = null;
              } 
              return count;
            } finally {
              cursor.close();
              _statement.release();
            } 
          }
        }, continuation);
  }
  
  public Object deleteCrashes(final List<Integer> ids, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
          public Unit call() throws Exception {
            // There is one ? per id, so the SQL changes with ids.size() and is compiled on each
            // call instead of being held as a SharedSQLiteStatement. An empty list gives IN (),
            // which SQLite accepts as matching no rows.
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("DELETE FROM CrashStats WHERE rowId IN (");
            StringUtil.appendPlaceholders(_stringBuilder, ids.size());
            _stringBuilder.append(")");
            SupportSQLiteStatement _stmt = CrashDao_Impl.this.__db.compileStatement(_stringBuilder.toString());
            int argIndex = 1;
            // Ids bind in list order from position 1. A null entry is bound as NULL, which never
            // matches in IN, and a duplicate id still deletes its row once.
            Iterator<Integer> iterator = ids.iterator();
            while (iterator.hasNext()) {
              Integer id = iterator.next();
              if (id == null) {
                _stmt.bindNull(argIndex);
              } else {
                _stmt.bindLong(argIndex, id.intValue());
              } 
              argIndex++;
            } 
            // The callable already runs on Room's transaction dispatcher, but this explicit
            // transaction is what makes the delete atomic. An exception skips
            // setTransactionSuccessful, so endTransaction rolls it back.
            CrashDao_Impl.this.__db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              CrashDao_Impl.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              CrashDao_Impl.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }
  
  public Object deleteCrashesWithSyncFailedThreshold(final int threshold, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
          public Unit call() throws Exception {
            // release() in finally returns the shared statement only after endTransaction, and
            // even when the delete throws.
            SupportSQLiteStatement _stmt = CrashDao_Impl.this.__preparedStmtOfDeleteCrashesWithSyncFailedThreshold.acquire();
            _stmt.bindLong(1, threshold);
            CrashDao_Impl.this.__db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              CrashDao_Impl.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              CrashDao_Impl.this.__db.endTransaction();
              CrashDao_Impl.this.__preparedStmtOfDeleteCrashesWithSyncFailedThreshold.release(_stmt);
            } 
          }
        }, continuation);
  }
  
  public Object deleteOlderCrash(final long timeInMillisBefore, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
          public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = CrashDao_Impl.this.__preparedStmtOfDeleteOlderCrash.acquire();
            // The cutoff is compared with sessionStartTime, using the same zero exemption as the
            // query text.
            _stmt.bindLong(1, timeInMillisBefore);
            CrashDao_Impl.this.__db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              CrashDao_Impl.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              CrashDao_Impl.this.__db.endTransaction();
              CrashDao_Impl.this.__preparedStmtOfDeleteOlderCrash.release(_stmt);
            } 
          }
        }, continuation);
  }
  
  public Object getCrash(int deviceRowId, int userRowId, int afterRowId, Continuation<? super CrashStats> continuation) {
    // Arguments are bound before execute, so they are fixed at call time. Passing the rowId of the
    // last returned crash as afterRowId moves past it; passing 0 admits any positive rowId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CrashStats WHERE deviceRowId = ? AND userRowId = ? AND rowId > ? LIMIT 1", 3);
    _statement.bindLong(1, deviceRowId);
    _statement.bindLong(2, userRowId);
    _statement.bindLong(3, afterRowId);
    return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<CrashStats>() {
          public CrashStats call() throws Exception {
            CrashStats result = null;
            Cursor cursor = DBUtil.query(CrashDao_Impl.this.__db, _statement, false, (CancellationSignal)null);
            try {
              // getColumnIndexOrThrow throws when a column is absent, so a table missing any of
              // these six fails here instead of reading the wrong data.
              int deviceRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceRowId");
              int userRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userRowId");
              int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowId");
              int crashJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crashJson");
              int syncFailedCounterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncFailedCounter");
              int sessionStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionStartTime");
              // An empty cursor leaves result null, so the caller gets null when no crash for this
              // pair lies after afterRowId.
              if (cursor.moveToFirst()) {
                int deviceId = cursor.getInt(deviceRowIdIndex);
                int userId = cursor.getInt(userRowIdIndex);
                // Only the device and user ids go through the constructor; the other four columns
                // are set afterwards. The two branches differ only in whether crashJson is read or
                // set to null.
                CrashStats stats = new CrashStats(deviceId, userId);
                stats.setRowId(cursor.getInt(rowIdIndex));
                if (cursor.isNull(crashJsonIndex)) {
                  stats.setCrashJson(null);
                  stats.setSyncFailedCounter(cursor.getInt(syncFailedCounterIndex));
                  stats.setSessionStartTime(cursor.getLong(sessionStartTimeIndex));
                  return stats;
                } 
                stats.setCrashJson(cursor.getString(crashJsonIndex));
                stats.setSyncFailedCounter(cursor.getInt(syncFailedCounterIndex));
                stats.setSessionStartTime(cursor.getLong(sessionStartTimeIndex));
                return stats;
              } 
              return result;
            } finally {
              cursor.close();
              _statement.release();
            } 
          }
        }, continuation);
  }
  
  public Object getCrashGroups(Continuation<? super List<ExceptionGroups>> continuation) {
    // Returns one entry per distinct (deviceRowId, userRowId) pair, read by positions 0 and 1 in
    // SELECT order. An empty table yields an empty list, not null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT deviceRowId, userRowId FROM CrashStats GROUP BY deviceRowId, userRowId", 0);
    return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ExceptionGroups>>() {
          public List<ExceptionGroups> call() throws Exception {
            Cursor cursor = DBUtil.query(CrashDao_Impl.this.__db, _statement, false, (CancellationSignal)null);
            try {
              ArrayList<ExceptionGroups> groups = new ArrayList<>(cursor.getCount());
              while (cursor.moveToNext()) {
                int deviceRowId = cursor.getInt(0);
                int userRowId = cursor.getInt(1);
                groups.add(new ExceptionGroups(deviceRowId, userRowId));
              } 
              return groups;
            } finally {
              cursor.close();
              _statement.release();
            } 
          }
        }, continuation);
  }
  
  public Object insert(final CrashStats crash, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
          public Long call() throws Exception {
            CrashDao_Impl.this.__db.beginTransaction();
            try {
              // insertAndReturnId gives the new row's SQLite rowid, which is boxed as the Long
              // result. A constraint failure throws before setTransactionSuccessful, so nothing is
              // kept.
              long rowId = CrashDao_Impl.this.__insertionAdapterOfCrashStats.insertAndReturnId(crash);
              CrashDao_Impl.this.__db.setTransactionSuccessful();
              return Long.valueOf(rowId);
            } finally {
              CrashDao_Impl.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }
  
  public Object updateSyncFailedCounter(final List<Integer> ids, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
          public Unit call() throws Exception {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // Each matched row gains one per call, and a duplicate id adds only one. Example: with
            // ids [4, 9] and row 4 at counter 2, row 4 reaches 3, which
            // deleteCrashesWithSyncFailedThreshold(3) would then delete.
            _stringBuilder.append("UPDATE CrashStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId in (");
            StringUtil.appendPlaceholders(_stringBuilder, ids.size());
            _stringBuilder.append(")");
            SupportSQLiteStatement _stmt = CrashDao_Impl.this.__db.compileStatement(_stringBuilder.toString());
            int argIndex = 1;
            Iterator<Integer> iterator = ids.iterator();
            while (iterator.hasNext()) {
              Integer id = iterator.next();
              if (id == null) {
                _stmt.bindNull(argIndex);
              } else {
                _stmt.bindLong(argIndex, id.intValue());
              } 
              argIndex++;
            } 
            // Binding finishes before beginTransaction. An exception from executeUpdateDelete
            // skips setTransactionSuccessful, so endTransaction rolls the increments back.
            CrashDao_Impl.this.__db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              CrashDao_Impl.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              CrashDao_Impl.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }
}
