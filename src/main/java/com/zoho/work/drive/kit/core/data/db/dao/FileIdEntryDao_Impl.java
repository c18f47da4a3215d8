/*
 * Implements the Room data-access interface for the fileIdEntry table, which holds a resource id,
 * an optional parent id and a paging count. The constructor builds an insert adapter that replaces
 * conflicting rows. The insert method runs that adapter inside a transaction. The lookup method
 * reads the first row whose resource id matches and rebuilds a FileIdEntry from it, or returns
 * null when nothing matches.
 */
package com.zoho.work.drive.kit.core.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import sqlite.SupportSQLiteStatement;

import com.zoho.work.drive.kit.core.data.db.dto.FileIdEntry;

import java.util.Collections;
import java.util.List;

import roomutil.CursorUtil;
import roomutil.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileIdEntryDao_Impl implements FileIdEntryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileIdEntry> __insertionAdapterOfFileIdEntry;

  public FileIdEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileIdEntry = new EntityInsertionAdapter<FileIdEntry>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `fileIdEntry` (`resourceID`,`parentID`,`pagingCount`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FileIdEntry value) {
        stmt.bindString(1, value.getResourceID());
        // parentID may be null, so it is bound as SQL NULL rather than passed to bindString.
        if (value.getParentID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentID());
        }
        stmt.bindLong(3, value.getPagingCount());
      }
    };
  }

  @Override
  public void insert(FileIdEntry fileIdEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileIdEntry.insert(fileIdEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FileIdEntry checkFileIdExists(String filedID) {
    // LIKE treats % and _ in filedID as wildcards. Without them, it matches the same text,
    // ignoring ASCII case under SQLite defaults.
    final String _sql = "select * from fileIdEntry where resourceID like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, filedID);
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because the query uses select *, column positions are resolved by name. A missing column
      // throws instead of reading the wrong index.
      final int _cursorIndexOfResourceID = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceID");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfPagingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pagingCount");
      final FileIdEntry _result;
      // Only the first matching row is used, and further matches are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpResourceID;
        _tmpResourceID = _cursor.getString(_cursorIndexOfResourceID);
        final String _tmpParentID;
        // A NULL parentID is checked explicitly so that it becomes a Java null instead of a
        // converted value.
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
        }
        final int _tmpPagingCount;
        _tmpPagingCount = _cursor.getInt(_cursorIndexOfPagingCount);
        _result = new FileIdEntry(_tmpResourceID,_tmpParentID,_tmpPagingCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
