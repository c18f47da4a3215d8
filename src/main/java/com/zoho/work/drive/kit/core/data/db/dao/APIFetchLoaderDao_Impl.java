/*
 * Implements the Room data-access interface for the TABLE_API_FETCH table, which records, for each
 * fetch identifier and parent document, a paging offset. The constructor builds an
 * insert-or-replace adapter and a reusable delete-all statement on the given database. Callers use
 * these to add rows, clear the whole table, or ask whether a given offset has already been
 * reached. Both writes run inside their own transaction.
 */
package com.zoho.work.drive.kit.core.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import sqlite.SupportSQLiteStatement;

import com.zoho.work.drive.kit.core.data.db.dto.APIFetchLoaderDto;

import java.util.Collections;
import java.util.List;

import roomutil.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class APIFetchLoaderDao_Impl implements APIFetchLoaderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<APIFetchLoaderDto> __insertionAdapterOfAPIFetchLoaderDto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteApiFetchTable;

  public APIFetchLoaderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAPIFetchLoaderDto = new EntityInsertionAdapter<APIFetchLoaderDto>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts with an existing key overwrite it instead
        // of failing.
        return "INSERT OR REPLACE INTO `TABLE_API_FETCH` (`API_FETCH_ID`,`DOC_PARENT_ID`,`PAGING_OFFSET`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, APIFetchLoaderDto value) {
        // Bind indexes 1 to 3 follow the column order in the INSERT text, so the two must be
        // changed together.
        stmt.bindString(1, value.getAPI_FETCH_ID());
        stmt.bindString(2, value.getDOC_PARENT_ID());
        stmt.bindLong(3, value.getPAGING_OFFSET());
      }
    };
    this.__preparedStmtOfDeleteApiFetchTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_API_FETCH";
        return _query;
      }
    };
  }

  @Override
  public void insertApiFetchID(APIFetchLoaderDto aptFetchLoaderDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAPIFetchLoaderDto.insert(aptFetchLoaderDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteApiFetchTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is shared and reused, so it is acquired here and returned in the outer finally
    // even if the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApiFetchTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteApiFetchTable.release(_stmt);
    }
  }

  @Override
  public boolean isPagingIDExists(String apiFetchID, String parentID, int pagingOffset) {
    // Yields 1 when some row for the same fetch id and parent has an offset at or above the
    // requested one. For example, with a stored offset of 50, a request for 30 gives true and a
    // request for 60 gives false.
    final String _sql = "SELECT CASE WHEN EXISTS (SELECT * FROM [TABLE_API_FETCH] WHERE PAGING_OFFSET >= ? AND DOC_PARENT_ID = ? AND API_FETCH_ID = ?) THEN CAST(1 AS BIT) ELSE CAST(0 AS BIT)END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding order follows the placeholders: offset, then parent, then fetch id.
    _statement.bindLong(_argIndex, pagingOffset);
    _argIndex = 2;
    _statement.bindString(_argIndex, parentID);
    _argIndex = 3;
    _statement.bindString(_argIndex, apiFetchID);
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      boolean _result;
      // The CASE query always returns one row, and the else branch only guards an empty cursor.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are needed for these columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
