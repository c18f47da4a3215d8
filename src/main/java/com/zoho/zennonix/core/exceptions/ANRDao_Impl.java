/*
 * Stores, reads and prunes ANR records in the ANRStats table. The constructor builds one INSERT
 * helper and two fixed DELETE statements around the shared RoomDatabase. Each later method wraps
 * its SQL work in a Callable that is passed, together with the caller's Continuation, to f_2; the
 * Object return plus Continuation parameter is the shape of a Kotlin suspend function. The write
 * methods put their single statement inside beginTransaction, setTransactionSuccessful and
 * endTransaction, so a throw leaves the table unchanged. The queries support reading rows per
 * (deviceRowId, userRowId) group one rowId at a time, counting failed syncs per row, and deleting
 * rows by id, by failure count or by session age.
 */
package com.zoho.zennonix.core.exceptions;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.e0_2;
import androidx.room.f_2;
import androidx.room.k_2;
import androidx.room.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import o4.a_2;
import o4.b_2;
import o4.e_2;

public final class ANRDao_Impl implements ANRDao {
  /**
   * Every query runs against this database, and the write methods open and close transactions on
   * it directly.
   */
  private final RoomDatabase __db;

  /**
   * Bound to the seven-column INSERT in createQuery below; insert() is its only user.
   */
  private final k_2<ANRStats> __insertionAdapterOfANRStats;

  /**
   * Each of these two statements has fixed SQL text and is taken out with acquire() and handed
   * back with release() around every use.
   */
  private final e0_2 __preparedStmtOfDeleteANRWithSyncFailedThreshold;

  private final e0_2 __preparedStmtOfDeleteOldANR;

  public ANRDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfANRStats = new k_2<ANRStats>(database) {
        // Positions 1–7 follow the column list in createQuery: deviceRowId, userRowId, timeStamp,
        // rowId, anrJson, syncFailedCounter, sessionStartTime. Reordering one side without the
        // other writes values into the wrong columns.
        public void bind(q4.k_2 statement, ANRStats stats) {
          statement.b1(1, stats.getDeviceRowId());
          statement.b1(2, stats.getUserRowId());
          statement.b1(3, stats.getTimeStamp());
          statement.b1(4, stats.getRowId());
          // anrJson is the only field with a null check. A null value takes the A1 branch instead
          // of being passed to B0.
          if (stats.getAnrJson() == null) {
            statement.A1(5);
          } else {
            statement.B0(5, stats.getAnrJson());
          }
          statement.b1(6, stats.getSyncFailedCounter());
          statement.b1(7, stats.getSessionStartTime());
        }
        
        public String createQuery() {
          // nullif(?, 0) writes a rowId of 0 as NULL, so an object whose rowId was never set is
          // stored without an explicit id. OR ABORT makes a constraint conflict fail this
          // statement with an exception, which escapes insert() before its transaction is marked
          // successful.
          return "INSERT OR ABORT INTO `ANRStats` (`deviceRowId`,`userRowId`,`timeStamp`,`rowId`,`anrJson`,`syncFailedCounter`,`sessionStartTime`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
        }
      };
    this.__preparedStmtOfDeleteANRWithSyncFailedThreshold = new e0_2(database) {
        public String createQuery() {
          // The bound is inclusive: with threshold 3, rows with counters 3 and 5 are deleted and a
          // row at 2 is kept.
          return "DELETE FROM ANRStats WHERE syncFailedCounter >=?";
        }
      };
    this.__preparedStmtOfDeleteOldANR = new e0_2(database) {
        public String createQuery() {
          // Rows with sessionStartTime 0 are never removed here. With a cutoff of 1000, a row at
          // 500 is deleted while rows at 0 and 1500 stay.
          return "DELETE FROM ANRStats WHERE sessionStartTime < ? AND sessionStartTime != 0";
        }
      };
  }
  
  /**
   * The reads and writes below use only ints, longs and strings, so no converter classes are
   * listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
  
  public Object count(Continuation<? super Integer> continuation) {
    // COUNT(*) returns exactly one row even for an empty table, with value 0. The null branch
    // below therefore only covers a cursor with no usable first row.
    final y_2 _statement = y_2.f("SELECT COUNT(*) FROM ANRStats", 0);
    return f_2.a(this.__db, false, b_2.a(), new Callable<Integer>() {
          public Integer call() throws Exception {
            Cursor cursor = b_2.c(ANRDao_Impl.this.__db, _statement, false, (CancellationSignal)null);
            try {
              Integer integer;
              if (cursor.moveToFirst() && !cursor.isNull(0)) {
                integer = Integer.valueOf(cursor.getInt(0));
              } else {
                integer = null;
              } 
              return integer;
            } finally {
              cursor.close();
              _statement.l();
            } 
          }
        }, continuation);
  }
  
  public Object deleteANR(final List<Integer> ids, Continuation<? super Unit> continuation) {
    return f_2.b(this.__db, true, new Callable<Unit>() {
          public Unit call() throws Exception {
            // The SQL text depends on ids.size(), so it is compiled fresh on each call rather than
            // kept in a field like the fixed DELETE statements.
            StringBuilder _stringBuilder = e_2.b();
            _stringBuilder.append("DELETE FROM ANRStats WHERE rowId in (");
            e_2.a(_stringBuilder, ids.size());
            _stringBuilder.append(")");
            String str = _stringBuilder.toString();
            q4.k_2 _stmt = ANRDao_Impl.this.__db.compileStatement(str);
            int i = 1;
            // Ids are bound in list order to positions starting at 1. A null entry takes the A1
            // branch, avoiding the NullPointerException that intValue() would throw. A NULL inside
            // IN never matches a row, and a duplicate id still deletes its row only once.
            Iterator<Integer> iterator = ids.iterator();
            while (iterator.hasNext()) {
              Integer integer = iterator.next();
              if (integer == null) {
                _stmt.A1(i);
              } else {
                _stmt.b1(i, integer.intValue());
              } 
              i++;
            } 
            // If u() throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the delete back.
            ANRDao_Impl.this.__db.beginTransaction();
            try {
              _stmt.u();
              ANRDao_Impl.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              ANRDao_Impl.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }
  
  public Object deleteANRWithSyncFailedThreshold(final int threshold, Continuation<? super Unit> continuation) {
    return f_2.b(this.__db, true, new Callable<Unit>() {
          public Unit call() throws Exception {
            // The statement is handed back in finally, after endTransaction, so it is returned
            // even when the delete throws.
            q4.k_2 _stmt = ANRDao_Impl.this.__preparedStmtOfDeleteANRWithSyncFailedThreshold.acquire();
            _stmt.b1(1, threshold);
            ANRDao_Impl.this.__db.beginTransaction();
            try {
              _stmt.u();
              ANRDao_Impl.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              ANRDao_Impl.this.__db.endTransaction();
              ANRDao_Impl.this.__preparedStmtOfDeleteANRWithSyncFailedThreshold.release(_stmt);
            } 
          }
        }, continuation);
  }
  
  public Object deleteOldANR(final long timeInMillisBefore, Continuation<? super Unit> continuation) {
    return f_2.b(this.__db, true, new Callable<Unit>() {
          public Unit call() throws Exception {
            q4.k_2 _stmt = ANRDao_Impl.this.__preparedStmtOfDeleteOldANR.acquire();
            // The cutoff is compared with sessionStartTime, not with timeStamp.
            _stmt.b1(1, timeInMillisBefore);
            ANRDao_Impl.this.__db.beginTransaction();
            try {
              _stmt.u();
              ANRDao_Impl.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              ANRDao_Impl.this.__db.endTransaction();
              ANRDao_Impl.this.__preparedStmtOfDeleteOldANR.release(_stmt);
            } 
          }
        }, continuation);
  }
  
  public Object getANR(int deviceRowId, int userRowId, int afterRowId, Continuation<? super ANRStats> continuation) {
    // Arguments are bound here, before the Callable runs. Passing the rowId of the last row read
    // as afterRowId steps past that row; passing 0 admits any positive rowId.
    final y_2 _statement = y_2.f("SELECT * FROM ANRStats WHERE  deviceRowId = ? AND userRowId = ? AND rowId > ? LIMIT 1", 3);
    _statement.b1(1, deviceRowId);
    _statement.b1(2, userRowId);
    _statement.b1(3, afterRowId);
    return f_2.a(this.__db, false, b_2.a(), new Callable<ANRStats>() {
          public ANRStats call() throws Exception {
            ANRStats result = null;
            Cursor cursor = b_2.c(ANRDao_Impl.this.__db, _statement, false, (CancellationSignal)null);
            try {
              // Column positions are resolved from their names because SELECT * does not fix their
              // order in this code.
              int deviceRowIdIndex = a_2.e(cursor, "deviceRowId");
              int userRowIdIndex = a_2.e(cursor, "userRowId");
              int timeStampIndex = a_2.e(cursor, "timeStamp");
              int rowIdIndex = a_2.e(cursor, "rowId");
              int anrJsonIndex = a_2.e(cursor, "anrJson");
              int syncFailedCounterIndex = a_2.e(cursor, "syncFailedCounter");
              int sessionStartTimeIndex = a_2.e(cursor, "sessionStartTime");
              // With no matching row, result stays null and that null is what the caller receives.
              if (cursor.moveToFirst()) {
                int deviceId = cursor.getInt(deviceRowIdIndex);
                int userId = cursor.getInt(userRowIdIndex);
                long timeStamp = cursor.getLong(timeStampIndex);
                // Only deviceRowId, userRowId and timeStamp go through the constructor; the other
                // four columns are applied with setters. The two branches below differ only in
                // whether anrJson is read with getString or set to null.
                ANRStats stats = new ANRStats(deviceId, userId, timeStamp);
                stats.setRowId(cursor.getInt(rowIdIndex));
                if (cursor.isNull(anrJsonIndex)) {
                  String str = null;
                  stats.setAnrJson(str);
                  stats.setSyncFailedCounter(cursor.getInt(syncFailedCounterIndex));
                  stats.setSessionStartTime(cursor.getLong(sessionStartTimeIndex));
                  return stats;
                } 
                String str2 = cursor.getString(anrJsonIndex);
                stats.setAnrJson(str2);
                stats.setSyncFailedCounter(cursor.getInt(syncFailedCounterIndex));
                stats.setSessionStartTime(cursor.getLong(sessionStartTimeIndex));
                return stats;
              } 
              return result;
            } finally {
              cursor.close();
              _statement.l();
            } 
          }
        }, continuation);
  }
  
  public Object getANRGroups(Continuation<? super List<ANRGroups>> continuation) {
    // GROUP BY yields one row per distinct (deviceRowId, userRowId) pair, read below by positions
    // 0 and 1 in SELECT order. An empty table gives an empty list, not null.
    final y_2 _statement = y_2.f("SELECT deviceRowId, userRowId FROM ANRStats GROUP BY deviceRowId, userRowId", 0);
    return f_2.a(this.__db, false, b_2.a(), new Callable<List<ANRGroups>>() {
          public List<ANRGroups> call() throws Exception {
            Cursor cursor = b_2.c(ANRDao_Impl.this.__db, _statement, false, (CancellationSignal)null);
            try {
              ArrayList<ANRGroups> arrayList = new ArrayList<>(cursor.getCount());
              while (cursor.moveToNext()) {
                int deviceRowId = cursor.getInt(0);
                int userRowId = cursor.getInt(1);
                arrayList.add(new ANRGroups(deviceRowId, userRowId));
              } 
              return arrayList;
            } finally {
              cursor.close();
              _statement.l();
            } 
          }
        }, continuation);
  }
  
  public Object insert(final ANRStats anrStats, Continuation<? super Long> continuation) {
    return f_2.b(this.__db, true, new Callable<Long>() {
          public Long call() throws Exception {
            ANRDao_Impl.this.__db.beginTransaction();
            try {
              // The id returned for the new row is boxed and becomes the Long result. A conflict
              // under OR ABORT throws first, so setTransactionSuccessful is skipped and the insert
              // is rolled back.
              long l = ANRDao_Impl.this.__insertionAdapterOfANRStats.insertAndReturnId(anrStats);
              ANRDao_Impl.this.__db.setTransactionSuccessful();
              return Long.valueOf(l);
            } finally {
              ANRDao_Impl.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }
  
  public Object updateSyncFailedCounter(final List<Integer> ids, Continuation<? super Unit> continuation) {
    return f_2.b(this.__db, true, new Callable<Unit>() {
          public Unit call() throws Exception {
            StringBuilder _stringBuilder = e_2.b();
            // Each listed row gains one per call, and a row listed twice still gains only one.
            // Example: with ids [4, 7] and row 4 at counter 2, row 4 reaches 3, and
            // deleteANRWithSyncFailedThreshold(3) would then remove it.
            _stringBuilder.append("UPDATE ANRStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId in (");
            e_2.a(_stringBuilder, ids.size());
            _stringBuilder.append(")");
            String str = _stringBuilder.toString();
            q4.k_2 _stmt = ANRDao_Impl.this.__db.compileStatement(str);
            int i = 1;
            Iterator<Integer> iterator = ids.iterator();
            while (iterator.hasNext()) {
              Integer integer = iterator.next();
              if (integer == null) {
                _stmt.A1(i);
              } else {
                _stmt.b1(i, integer.intValue());
              } 
              i++;
            } 
            // As in deleteANR, binding happens before the transaction opens, and a throw from u()
            // skips setTransactionSuccessful so the increments are rolled back.
            ANRDao_Impl.this.__db.beginTransaction();
            try {
              _stmt.u();
              ANRDao_Impl.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              ANRDao_Impl.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }
}
