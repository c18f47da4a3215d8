/*
 * Stores and reads ResourceShareInfoDto rows of the resourceShareInfo table through the Room
 * database passed in. An insertion adapter built in the constructor binds the five DTO properties,
 * in column order, into an INSERT OR REPLACE. The query binds one id, reads each column by name
 * and builds DTOs in the same order. Both the query and the insert check for a suspending
 * transaction first, and the query releases its cursor and pooled statement in a finally block.
 */
package com.zoho.work.drive.kit.core.data.db.interfaces;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.zoho.work.drive.kit.core.data.db.dto.ResourceShareInfoDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceShareInfoDao_Impl implements ResourceShareInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResourceShareInfoDto> __insertionAdapterOfResourceShareInfoDto;

  public ResourceShareInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResourceShareInfoDto = new EntityInsertionAdapter<ResourceShareInfoDto>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a primary key or unique constraint is replaced rather than
        // rejected, so inserting the same key again keeps the latest values. Placeholder positions
        // 1 to 5 follow this column order.
        return "INSERT OR REPLACE INTO `resourceShareInfo` (`id`,`resourceName`,`collaboratorsCount`,`resourceType`,`groupsCount`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceShareInfoDto value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getResourceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResourceName());
        }
        // The two counts are ints bound as longs and have no null case; the string columns bind
        // NULL when their getters return null.
        stmt.bindLong(3, value.getCollaboratorsCount());
        if (value.getResourceType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResourceType());
        }
        stmt.bindLong(5, value.getGroupsCount());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<ResourceShareInfoDto> getResourceShareInfo(final String id) {
    final String _sql = "Select * from resourceShareInfo where id is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceName");
      final int _cursorIndexOfCollaboratorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collaboratorsCount");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
      final int _cursorIndexOfGroupsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupsCount");
      final List<ResourceShareInfoDto> _result = new ArrayList<ResourceShareInfoDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceShareInfoDto _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        final int _tmpCollaboratorsCount;
        // Read with getInt, matching the int counts that bind writes with bindLong.
        _tmpCollaboratorsCount = _cursor.getInt(_cursorIndexOfCollaboratorsCount);
        final String _tmpResourceType;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResourceType = null;
        } else {
          _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
        }
        final int _tmpGroupsCount;
        _tmpGroupsCount = _cursor.getInt(_cursorIndexOfGroupsCount);
        // Argument order is id, name, collaborators count, type, groups count, matching the column
        // order; swapping the two int counts would compile without error.
        _item = new ResourceShareInfoDto(_tmpId,_tmpResourceName,_tmpCollaboratorsCount,_tmpResourceType,_tmpGroupsCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertResourceShareInfo(final ResourceShareInfoDto resourceShareInfoDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResourceShareInfoDto.insert(resourceShareInfoDto);
      // Marked successful only after the insert returns, so a failure is rolled back when
      // endTransaction runs.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
