/*
 * Stores AttendeeItem rows in the Contact table through Room's SQLite helpers. The constructor
 * builds three reusable statements tied to the given database: an insert-or-replace for whole
 * rows, a delete by email, and a delete of every row. deleteAll and insertAll each run in their
 * own transaction, while getAll reads every row and maps its columns, found by name, onto new
 * AttendeeItem objects. Each of the three DAO methods first asserts it is not inside a suspending
 * transaction.
 */
package app.contacts;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.AttendeeItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomContactDao implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AttendeeItem> __insertionAdapterOfAttendeeItem;

  private final EntityDeletionOrUpdateAdapter<AttendeeItem> __deletionAdapterOfAttendeeItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomContactDao(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that collides with an existing one on a uniqueness constraint
    // replaces it instead of failing the batch.
    this.__insertionAdapterOfAttendeeItem = new EntityInsertionAdapter<AttendeeItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Contact` (`email`,`fullName`,`nickName`,`zuid`,`photoURl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AttendeeItem entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmail());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFullName());
        }
        if (entity.getNickName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNickName());
        }
        if (entity.getZuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getZuid());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhotoUrl());
        }
      }
    };
    // Deletes by email alone, so rows are matched here only by their email value.
    this.__deletionAdapterOfAttendeeItem = new EntityDeletionOrUpdateAdapter<AttendeeItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Contact` WHERE `email` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AttendeeItem entity) {
        if (entity.getEmail() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEmail());
        }
      }
    };
    // Shared statement: acquire hands out the compiled DELETE and release returns it for reuse.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Contact";
        return _query;
      }
    };
  }

  // No type converters are needed, since every mapped column is read and written as a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after the transaction ends, so it goes back for reuse
    // even when the delete throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this call endTransaction rolls back, so a failed delete leaves the table
      // unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<AttendeeItem> items) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so an exception partway rolls back every row
    // of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendeeItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AttendeeItem> getAll() {
    final String _sql = "SELECT * FROM Contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Column indexes below are resolved once by name before the loop and throw if the table lacks
    // a column.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfPhotoURl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoURl");
      // Presized to the row count; an empty table yields an empty list.
      final List<AttendeeItem> _result = new ArrayList<AttendeeItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttendeeItem _item;
        _item = new AttendeeItem();
        final String _tmpEmail;
        // Each column is null-checked so that SQL NULL becomes a null field on the item.
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmpNickName);
        final String _tmpZuid;
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _tmpZuid = null;
        } else {
          _tmpZuid = _cursor.getString(_cursorIndexOfZuid);
        }
        _item.setZuid(_tmpZuid);
        final String _tmpPhotoURl;
        if (_cursor.isNull(_cursorIndexOfPhotoURl)) {
          _tmpPhotoURl = null;
        } else {
          _tmpPhotoURl = _cursor.getString(_cursorIndexOfPhotoURl);
        }
        _item.setPhotoUrl(_tmpPhotoURl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
