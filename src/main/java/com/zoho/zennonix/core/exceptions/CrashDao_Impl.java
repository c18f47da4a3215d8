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

public final class CrashDao_Impl implements CrashDao {
  private final RoomDatabase __db;

  private final k_2<CrashStats> __insertionAdapterOfCrashStats;

  private final e0_2 __preparedStmtOfDeleteCrashesWithSyncFailedThresold;

  private final e0_2 __preparedStmtOfDeleteOlderCrash;

  public CrashDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfCrashStats = new k_2<CrashStats>(database) {
        public void bind(q4.k_2 statement, CrashStats stats) {
          statement.b1(1, stats.getDeviceRowId());
          statement.b1(2, stats.getUserRowId());
          statement.b1(3, stats.getRowId());
          if (stats.getCrashJson() == null) {
            statement.A1(4);
          } else {
            statement.B0(4, stats.getCrashJson());
          }
          statement.b1(5, stats.getSyncFailedCounter());
          statement.b1(6, stats.getSessionStartTime());
        }
        
        public String createQuery() {
          return "INSERT OR ABORT INTO `CrashStats` (`deviceRowId`,`userRowId`,`rowId`,`crashJson`,`syncFailedCounter`,`sessionStartTime`) VALUES (?,?,nullif(?, 0),?,?,?)";
        }
      };
    this.__preparedStmtOfDeleteCrashesWithSyncFailedThresold = new e0_2(database) {
        public String createQuery() {
          return "DELETE FROM CrashStats WHERE syncFailedCounter >= ?";
        }
      };
    this.__preparedStmtOfDeleteOlderCrash = new e0_2(database) {
        public String createQuery() {
          return "DELETE FROM CrashStats WHERE sessionStartTime < ? AND sessionStartTime != 0";
        }
      };
  }
  
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
  
  public Object count(Continuation<? super Integer> continuation) {
    final y_2 _statement = y_2.f("SELECT COUNT(*) FROM CrashStats", 0);
    return f_2.a(this.__db, false, b_2.a(), new Callable<Integer>() {
          public Integer call() throws Exception {
            Cursor cursor = b_2.c(CrashDao_Impl.this.__db, _statement, false, (CancellationSignal)null);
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
  
  public Object deleteCrashes(final List<Integer> ids, Continuation<? super Unit> continuation) {
    return f_2.b(this.__db, true, new Callable<Unit>() {
          public Unit call() throws Exception {
            StringBuilder _stringBuilder = e_2.b();
            _stringBuilder.append("DELETE FROM CrashStats WHERE rowId IN (");
            e_2.a(_stringBuilder, ids.size());
            _stringBuilder.append(")");
            String str = _stringBuilder.toString();
            q4.k_2 _stmt = CrashDao_Impl.this.__db.compileStatement(str);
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
            CrashDao_Impl.this.__db.beginTransaction();
            try {
              _stmt.u();
              CrashDao_Impl.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              CrashDao_Impl.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }
  
  public Object deleteCrashesWithSyncFailedThresold(final int threshold, Continuation<? super Unit> continuation) {
    return f_2.b(this.__db, true, new Callable<Unit>() {
          public Unit call() throws Exception {
            q4.k_2 _stmt = CrashDao_Impl.this.__preparedStmtOfDeleteCrashesWithSyncFailedThresold.acquire();
            _stmt.b1(1, threshold);
            CrashDao_Impl.this.__db.beginTransaction();
            try {
              _stmt.u();
              CrashDao_Impl.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              CrashDao_Impl.this.__db.endTransaction();
              CrashDao_Impl.this.__preparedStmtOfDeleteCrashesWithSyncFailedThresold.release(_stmt);
            } 
          }
        }, continuation);
  }
  
  public Object deleteOlderCrash(final long timeInMillisBefore, Continuation<? super Unit> continuation) {
    return f_2.b(this.__db, true, new Callable<Unit>() {
          public Unit call() throws Exception {
            q4.k_2 _stmt = CrashDao_Impl.this.__preparedStmtOfDeleteOlderCrash.acquire();
            _stmt.b1(1, timeInMillisBefore);
            CrashDao_Impl.this.__db.beginTransaction();
            try {
              _stmt.u();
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
    final y_2 _statement = y_2.f("SELECT * FROM CrashStats WHERE deviceRowId = ? AND userRowId = ? AND rowId > ? LIMIT 1", 3);
    _statement.b1(1, deviceRowId);
    _statement.b1(2, userRowId);
    _statement.b1(3, afterRowId);
    return f_2.a(this.__db, false, b_2.a(), new Callable<CrashStats>() {
          public CrashStats call() throws Exception {
            CrashStats result = null;
            Cursor cursor = b_2.c(CrashDao_Impl.this.__db, _statement, false, (CancellationSignal)null);
            try {
              int deviceRowIdIndex = a_2.e(cursor, "deviceRowId");
              int userRowIdIndex = a_2.e(cursor, "userRowId");
              int rowIdIndex = a_2.e(cursor, "rowId");
              int crashJsonIndex = a_2.e(cursor, "crashJson");
              int syncFailedCounterIndex = a_2.e(cursor, "syncFailedCounter");
              int sessionStartTimeIndex = a_2.e(cursor, "sessionStartTime");
              if (cursor.moveToFirst()) {
                int deviceId = cursor.getInt(deviceRowIdIndex);
                int userId = cursor.getInt(userRowIdIndex);
                CrashStats stats = new CrashStats(deviceId, userId);
                stats.setRowId(cursor.getInt(rowIdIndex));
                if (cursor.isNull(crashJsonIndex)) {
                  String str = null;
                  stats.setCrashJson(str);
                  stats.setSyncFailedCounter(cursor.getInt(syncFailedCounterIndex));
                  stats.setSessionStartTime(cursor.getLong(sessionStartTimeIndex));
                  return stats;
                } 
                String str2 = cursor.getString(crashJsonIndex);
                stats.setCrashJson(str2);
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
  
  public Object getCrashGroups(Continuation<? super List<ExceptionGroups>> continuation) {
    final y_2 _statement = y_2.f("SELECT deviceRowId, userRowId FROM CrashStats GROUP BY deviceRowId, userRowId", 0);
    return f_2.a(this.__db, false, b_2.a(), new Callable<List<ExceptionGroups>>() {
          public List<ExceptionGroups> call() throws Exception {
            Cursor cursor = b_2.c(CrashDao_Impl.this.__db, _statement, false, (CancellationSignal)null);
            try {
              ArrayList<ExceptionGroups> arrayList = new ArrayList<>(cursor.getCount());
              while (cursor.moveToNext()) {
                int deviceRowId = cursor.getInt(0);
                int userRowId = cursor.getInt(1);
                arrayList.add(new ExceptionGroups(deviceRowId, userRowId));
              } 
              return arrayList;
            } finally {
              cursor.close();
              _statement.l();
            } 
          }
        }, continuation);
  }
  
  public Object insert(final CrashStats crash, Continuation<? super Long> continuation) {
    return f_2.b(this.__db, true, new Callable<Long>() {
          public Long call() throws Exception {
            CrashDao_Impl.this.__db.beginTransaction();
            try {
              long l = CrashDao_Impl.this.__insertionAdapterOfCrashStats.insertAndReturnId(crash);
              CrashDao_Impl.this.__db.setTransactionSuccessful();
              return Long.valueOf(l);
            } finally {
              CrashDao_Impl.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }
  
  public Object updateSyncFailedCounter(final List<Integer> ids, Continuation<? super Unit> continuation) {
    return f_2.b(this.__db, true, new Callable<Unit>() {
          public Unit call() throws Exception {
            StringBuilder _stringBuilder = e_2.b();
            _stringBuilder.append("UPDATE CrashStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId in (");
            e_2.a(_stringBuilder, ids.size());
            _stringBuilder.append(")");
            String str = _stringBuilder.toString();
            q4.k_2 _stmt = CrashDao_Impl.this.__db.compileStatement(str);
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
            CrashDao_Impl.this.__db.beginTransaction();
            try {
              _stmt.u();
              CrashDao_Impl.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              CrashDao_Impl.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }
}
