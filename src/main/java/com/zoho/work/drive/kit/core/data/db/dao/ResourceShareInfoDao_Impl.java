/*
 * Saves and reads resource sharing counts in the resourceShareInfo table through Room. A single
 * insertion adapter, created in the constructor, maps a ResourceShareInfoDto to a five-column
 * INSERT OR REPLACE, and the query reads rows by id back into DTOs. The insert runs in its own
 * transaction, and the query closes its cursor and releases its statement in finally.
 */
package com.zoho.work.drive.kit.core.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zoho.work.drive.kit.core.data.db.dto.ResourceShareInfoDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResourceShareInfoDao_Impl implements ResourceShareInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResourceShareInfoDto> __insertionAdapterOfResourceShareInfoDto;

  public ResourceShareInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResourceShareInfoDto = new EntityInsertionAdapter<ResourceShareInfoDto>(__db) {
      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ResourceShareInfoDto value) {
        // All three strings are bound with no null branch, and the two int counts are widened to
        // long for bindLong; the query reads them back with getInt.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getResourceName());
        statement.bindLong(3, value.getCollaboratorsCount());
        statement.bindString(4, value.getResourceType());
        statement.bindLong(5, value.getGroupsCount());
      }

      @Override
      protected String createQuery() {
        // A row that breaks a key or uniqueness constraint replaces the stored one, so inserting
        // the same entry again updates it instead of failing.
        return "INSERT OR REPLACE INTO `resourceShareInfo` (`id`,`resourceName`,`collaboratorsCount`,`resourceType`,`groupsCount`) VALUES (?,?,?,?,?)";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public List<ResourceShareInfoDto> getResourceShareInfo(final String id) {
    // Returns all rows whose id matches; with the non-null string bound below, IS gives the same
    // result as =.
    final String _sql = "Select * from resourceShareInfo where id is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor cancellable and stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceName");
      final int _cursorIndexOfCollaboratorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collaboratorsCount");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
      final int _cursorIndexOfGroupsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupsCount");
      final List<ResourceShareInfoDto> _result = new ArrayList<ResourceShareInfoDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpResourceName;
        _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        final int _tmpCollaboratorsCount;
        _tmpCollaboratorsCount = _cursor.getInt(_cursorIndexOfCollaboratorsCount);
        final String _tmpResourceType;
        _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
        final int _tmpGroupsCount;
        _tmpGroupsCount = _cursor.getInt(_cursorIndexOfGroupsCount);
        _result.add(new ResourceShareInfoDto(_tmpId,_tmpResourceName,_tmpCollaboratorsCount,_tmpResourceType,_tmpGroupsCount));
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled statement even when reading fails partway
      // through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertResourceShareInfo(final ResourceShareInfoDto resourceShareInfo) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only if it returns normally; an exception leaves the transaction
    // unmarked, and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResourceShareInfoDto.insert(resourceShareInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
