/*
 * Reads and writes fileIdEntry rows, each holding a resource ID, its parent ID and a paging count,
 * through Room. insert stores or replaces one row inside a transaction. checkFileIdExists looks a
 * row up by resource ID and maps it back into a FileIdEntry, returning null when nothing matches.
 */
package com.zoho.work.drive.kit.core.data.db.interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.work.drive.kit.core.data.db.dto.FileIdEntry;

import java.util.Collections;
import java.util.List;

public final class FileIdEntryDao_Impl implements FileIdEntryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileIdEntry> __insertionAdapterOfFileIdEntry;

  public FileIdEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a row that clashes on a key or unique constraint; nullable IDs
    // are bound with bindNull and the count with bindLong.
    this.__insertionAdapterOfFileIdEntry = new EntityInsertionAdapter<FileIdEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `fileIdEntry` (`resourceID`,`parentID`,`pagingCount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileIdEntry value) {
        if (value.getResourceID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getResourceID());
        }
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
  public void insert(final FileIdEntry fileIdEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileIdEntry.insert(fileIdEntry);
      // Reached only when insert did not throw; otherwise endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FileIdEntry checkFileIdExists(final String resourceID) {
    // LIKE rather than = makes % and _ in resourceID act as wildcards, and SQLite by default
    // compares ASCII letters without regard to case, so ab_1 also matches abX1 or AB_1. A null
    // argument makes LIKE yield NULL, so no row matches and the method returns null.
    final String _sql = "select * from fileIdEntry where resourceID like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (resourceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resourceID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name and throw if a column is missing, tying this
      // mapping to the table's column names rather than their order.
      final int _cursorIndexOfResourceID = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceID");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfPagingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pagingCount");
      final FileIdEntry _result;
      // Only the first matching row is mapped; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new FileIdEntry();
        final String _tmpResourceID;
        if (_cursor.isNull(_cursorIndexOfResourceID)) {
          _tmpResourceID = null;
        } else {
          _tmpResourceID = _cursor.getString(_cursorIndexOfResourceID);
        }
        _result.setResourceID(_tmpResourceID);
        final String _tmpParentID;
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
        }
        _result.setParentID(_tmpParentID);
        final int _tmpPagingCount;
        _tmpPagingCount = _cursor.getInt(_cursorIndexOfPagingCount);
        _result.setPagingCount(_tmpPagingCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
