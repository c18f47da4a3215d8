/*
 * Stores, reads and deletes permission records in the SQLite table permissionInfo through Room,
 * turning each row into a PermissionDto of 27 fields and back. Writes go through one insert
 * adapter and two shared delete statements, all bound to the RoomDatabase held in __db. Each write
 * runs inside its own transaction. Reads bind a pooled query, resolve column positions by name,
 * and decode each row the same way. Strings and numbers map directly, five Boolean fields map to
 * 0/1 integers, and the links and app-share fields go through JSON converters. One read returns
 * LiveData that re-runs its query whenever permissionInfo changes.
 */
package com.zoho.work.drive.kit.core.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.github.jasminb.jsonapi.Links;
import com.zoho.teamdrive.sdk.util.AppShareData;
import com.zoho.work.drive.kit.core.data.db.converter.AppShareDataConverter;
import com.zoho.work.drive.kit.core.data.db.converter.LinksConverters;
import com.zoho.work.drive.kit.core.data.db.dto.PermissionDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PermissionDao on top of a single RoomDatabase. Every compiled statement and pooled
 * query here belongs to that database and is released back to it after use, or when the LiveData
 * callable is finalized. The insert binding order and the three row-decoding blocks must stay in
 * step with the 27-column layout of permissionInfo, or values land in the wrong fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionDao_Impl implements PermissionDao {
  // Database that owns every statement and transaction here. The LiveData query also uses it to
  // reach the invalidation tracker.
  private final RoomDatabase __db;

  // Binds a PermissionDto to the 27 placeholders of the INSERT OR REPLACE statement.
  // insertPermissions and insertPermissionsList both share it.
  private final EntityInsertionAdapter<PermissionDto> __insertionAdapterOfPermissionDto;

  // Reusable compiled statement that deletes every row of one resourceId. Only
  // deleteFilesPermission uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFilesPermission;

  // Reusable compiled statement that deletes rows by permission id. deleteFilePermissionFromID and
  // deletePermissionID both acquire it, so both methods have the same effect.
  private final SharedSQLiteStatement __preparedStmtOfDeletePermissionID;

  // Wires the insert adapter and the two delete statements to the database. None of them compiles
  // SQL here. Each compiles its query on its first acquire, so a bad query string only fails at
  // first use.
  public PermissionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionDto = new EntityInsertionAdapter<PermissionDto>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a unique or primary key
        // makes SQLite delete the old row before inserting the new one, so re-saving a permission
        // overwrites it instead of failing. Placeholder N takes the Nth listed column, and bind
        // below must use that same order.
        return "INSERT OR REPLACE INTO `permissionInfo` (`permissionid`,`role`,`resourceId`,`shareTypeConstant`,`sharedType`,`sharedByZuid`,`sharedBy`,`sharedToEntity`,`sharedStatus`,`emailId`,`displayName`,`roleId`,`avatarUrl`,`isPasswordProtected`,`allowDownload`,`password`,`expirationDate`,`sendNotificationMail`,`canLinkToDocs`,`message`,`libraryId`,`shareTo`,`permissionLinks`,`allowSharingOutside`,`permalink`,`sharedToMemberType`,`appShareData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 27, which are 1-based, for one entity. A null field becomes SQL
      // NULL instead of a value. Booleans become 0 or 1, and the two object fields are serialised
      // to JSON text first.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PermissionDto entity) {
        // permissionid is the only column bound with no null branch. All three read paths likewise
        // read it back without an isNull check.
        statement.bindString(1, entity.getPermissionid());
        // Nullable string pattern used for most columns: null binds SQL NULL, anything else is
        // bound as text. An empty string is stored as empty text, not as NULL.
        if (entity.getRole() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRole());
        }
        if (entity.getResourceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getResourceId());
        }
        // Integer fields are widened to long for bindLong. A value of 3 is stored as the SQLite
        // integer 3, and getInt reads it back as 3.
        if (entity.getShareTypeConstant() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getShareTypeConstant());
        }
        if (entity.getSharedType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSharedType());
        }
        if (entity.getSharedByZuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSharedByZuid());
        }
        if (entity.getSharedBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSharedBy());
        }
        if (entity.getSharedToEntity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSharedToEntity());
        }
        if (entity.getSharedStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSharedStatus());
        }
        if (entity.getEmailId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEmailId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDisplayName());
        }
        if (entity.getRoleId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getRoleId());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAvatarUrl());
        }
        // Tri-state Boolean encoding: true binds 1, false binds 0, null binds NULL. The read paths
        // turn any non-zero value back into true, so a stored 2 would also read as true.
        final Integer _tmp;
        if (entity.isPasswordProtected() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isPasswordProtected() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp);
        }
        // Same tri-state encoding for allowDownload, at placeholder 15.
        final Integer _tmp_1;
        if (entity.getAllowDownload() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getAllowDownload() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_1);
        }
        // The password string is stored exactly as the entity holds it, as plain column text.
        if (entity.getPassword() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPassword());
        }
        if (entity.getExpirationDate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getExpirationDate());
        }
        // sendNotificationMail and canLinkToDocs follow the same 1/0/NULL encoding, at
        // placeholders 18 and 19.
        final Integer _tmp_2;
        if (entity.getSendNotificationMail() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getSendNotificationMail() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getCanLinkToDocs() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getCanLinkToDocs() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_3);
        }
        if (entity.getMessage() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getMessage());
        }
        if (entity.getLibraryId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLibraryId());
        }
        if (entity.getShareTo() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getShareTo());
        }
        // The Links object is serialised to a JSON string by LinksConverters. If the converter
        // returns null, the column is stored as NULL rather than as text.
        final String _tmp_4 = LinksConverters.INSTANCE.createLinksJsonString(entity.getPermissionLinks());
        if (_tmp_4 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_4);
        }
        // allowSharingOutside uses the same 1/0/NULL encoding, at placeholder 24.
        final Integer _tmp_5;
        if (entity.getAllowSharingOutside() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getAllowSharingOutside() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_5);
        }
        if (entity.getPermalink() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getPermalink());
        }
        // sharedToMemberType is a nullable Integer, stored as an SQLite integer or NULL.
        if (entity.getSharedToMemberType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getSharedToMemberType());
        }
        // The final placeholder, 27, holds AppShareData serialised to JSON. A null result from the
        // converter is stored as NULL.
        final String _tmp_6 = AppShareDataConverter.INSTANCE.createAppShareDataJson(entity.getAppShareData());
        if (_tmp_6 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_6);
        }
      }
    };
    // IS behaves like = except that NULL IS NULL is true. The delete therefore still matches rows
    // when the bound value and the stored resourceId are both NULL.
    this.__preparedStmtOfDeleteFilesPermission = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from permissionInfo where resourceId is ?";
        return _query;
      }
    };
    // SQLite matches column names without regard to case, so permissionId here refers to the
    // permissionid column declared in the insert.
    this.__preparedStmtOfDeletePermissionID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from permissionInfo where permissionId is ?";
        return _query;
      }
    };
  }

  // Room checks this list for converters that the database builder must supply as instances. It is
  // empty because the two converters are reached through their static INSTANCE fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes the row or rows whose permissionid equals the argument. It acquires the same shared
  // statement as deletePermissionID and runs the same steps, so the two calls are interchangeable.
  @Override
  public void deleteFilePermissionFromID(final String permissionId) {
    // Room throws here if the call is made from inside a coroutine-style suspending transaction,
    // where a blocking write like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement when it is free, or compiles a new one when
    // another caller already holds it. Every acquire must be matched by the release in the outer
    // finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePermissionID.acquire();
    int _argIndex = 1;
    // The delete has exactly one placeholder, so the id always goes to index 1.
    _stmt.bindString(_argIndex, permissionId);
    try {
      // If the caller is already inside a transaction, this one nests in it and nothing is
      // committed until the outermost transaction ends successfully.
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded. If no row matches, the call still completes
        // normally and commits an empty change.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // endTransaction without a prior setTransactionSuccessful, for example after the delete
        // throws, rolls the work back. The exception then still propagates to the caller.
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared slot so the next delete can reuse it, whether the
      // transaction committed or failed.
      __preparedStmtOfDeletePermissionID.release(_stmt);
    }
  }

  // Removes every permission row for one resource in a single statement. A resource with ten
  // permission rows loses all ten in one transaction, and a resource with none is left unchanged.
  @Override
  public void deleteFilesPermission(final String resourceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilesPermission.acquire();
    int _argIndex = 1;
    // The resource id is bound to the lone placeholder before the transaction opens.
    _stmt.bindString(_argIndex, resourceId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFilesPermission.release(_stmt);
    }
  }

  // Deletes by permissionid through the same shared statement and the same transaction steps as
  // deleteFilePermissionFromID.
  @Override
  public void deletePermissionID(final String permissionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePermissionID.acquire();
    int _argIndex = 1;
    // The id is bound to index 1. Any earlier binding is overwritten because the statement is
    // reused.
    _stmt.bindString(_argIndex, permissionId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePermissionID.release(_stmt);
    }
  }

  // Synchronous read of all permission rows for a resource. It returns an empty list when there
  // are none. With no ORDER BY, SQLite gives no row order, so callers must not rely on one.
  @Override
  public List<PermissionDto> getFilesPermissionsList(final String resourceId) {
    final String _sql = "select * from permissionInfo where resourceId is ?";
    // Takes a pooled query object sized for one argument. It must be released after the cursor is
    // closed, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resourceId);
    // The check comes after binding but before touching the database, so a call from a suspending
    // transaction fails before any query runs.
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly (the copy flag is false) and no cancellation signal is passed,
    // so the whole result is walked on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query, not once per row. If a named column
      // is missing from the result, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfPermissionid = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionid");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfShareTypeConstant = CursorUtil.getColumnIndexOrThrow(_cursor, "shareTypeConstant");
      final int _cursorIndexOfSharedType = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedType");
      final int _cursorIndexOfSharedByZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedByZuid");
      final int _cursorIndexOfSharedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedBy");
      final int _cursorIndexOfSharedToEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedToEntity");
      final int _cursorIndexOfSharedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedStatus");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfIsPasswordProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "isPasswordProtected");
      final int _cursorIndexOfAllowDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDownload");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfSendNotificationMail = CursorUtil.getColumnIndexOrThrow(_cursor, "sendNotificationMail");
      final int _cursorIndexOfCanLinkToDocs = CursorUtil.getColumnIndexOrThrow(_cursor, "canLinkToDocs");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfShareTo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareTo");
      final int _cursorIndexOfPermissionLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionLinks");
      final int _cursorIndexOfAllowSharingOutside = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSharingOutside");
      final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
      final int _cursorIndexOfSharedToMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedToMemberType");
      final int _cursorIndexOfAppShareData = CursorUtil.getColumnIndexOrThrow(_cursor, "appShareData");
      // The list is pre-sized to the row count reported by the cursor, so adding rows never needs
      // to grow it.
      final List<PermissionDto> _result = new ArrayList<PermissionDto>(_cursor.getCount());
      // Each iteration decodes one row into a new PermissionDto. A cursor with zero rows skips the
      // loop and yields an empty list.
      while(_cursor.moveToNext()) {
        final PermissionDto _item;
        final String _tmpPermissionid;
        // Read without a null check, matching how the insert binds this column.
        _tmpPermissionid = _cursor.getString(_cursorIndexOfPermissionid);
        final String _tmpRole;
        // Every nullable text column follows the same rule: SQL NULL becomes a Java null,
        // otherwise the text is read as stored.
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        }
        // Integer columns check isNull first, because getInt on a NULL column returns 0. Without
        // the check, a missing value would become 0 instead of null.
        final Integer _tmpShareTypeConstant;
        if (_cursor.isNull(_cursorIndexOfShareTypeConstant)) {
          _tmpShareTypeConstant = null;
        } else {
          _tmpShareTypeConstant = _cursor.getInt(_cursorIndexOfShareTypeConstant);
        }
        final String _tmpSharedType;
        if (_cursor.isNull(_cursorIndexOfSharedType)) {
          _tmpSharedType = null;
        } else {
          _tmpSharedType = _cursor.getString(_cursorIndexOfSharedType);
        }
        final String _tmpSharedByZuid;
        if (_cursor.isNull(_cursorIndexOfSharedByZuid)) {
          _tmpSharedByZuid = null;
        } else {
          _tmpSharedByZuid = _cursor.getString(_cursorIndexOfSharedByZuid);
        }
        final String _tmpSharedBy;
        if (_cursor.isNull(_cursorIndexOfSharedBy)) {
          _tmpSharedBy = null;
        } else {
          _tmpSharedBy = _cursor.getString(_cursorIndexOfSharedBy);
        }
        final String _tmpSharedToEntity;
        if (_cursor.isNull(_cursorIndexOfSharedToEntity)) {
          _tmpSharedToEntity = null;
        } else {
          _tmpSharedToEntity = _cursor.getString(_cursorIndexOfSharedToEntity);
        }
        final String _tmpSharedStatus;
        if (_cursor.isNull(_cursorIndexOfSharedStatus)) {
          _tmpSharedStatus = null;
        } else {
          _tmpSharedStatus = _cursor.getString(_cursorIndexOfSharedStatus);
        }
        final String _tmpEmailId;
        if (_cursor.isNull(_cursorIndexOfEmailId)) {
          _tmpEmailId = null;
        } else {
          _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final Integer _tmpRoleId;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmpRoleId = null;
        } else {
          _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        // Decodes the tri-state Boolean in two steps: NULL gives null, 0 gives false, and any
        // other integer, such as 1, gives true.
        final Boolean _tmpIsPasswordProtected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPasswordProtected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPasswordProtected);
        }
        if (_tmp == null) {
          _tmpIsPasswordProtected = null;
        } else {
          _tmpIsPasswordProtected = _tmp != 0;
        }
        // allowDownload, sendNotificationMail, canLinkToDocs and allowSharingOutside below use the
        // same two-step decode.
        final Boolean _tmpAllowDownload;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllowDownload)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllowDownload);
        }
        if (_tmp_1 == null) {
          _tmpAllowDownload = null;
        } else {
          _tmpAllowDownload = _tmp_1 != 0;
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpExpirationDate;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmpExpirationDate = null;
        } else {
          _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        }
        final Boolean _tmpSendNotificationMail;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendNotificationMail)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSendNotificationMail);
        }
        if (_tmp_2 == null) {
          _tmpSendNotificationMail = null;
        } else {
          _tmpSendNotificationMail = _tmp_2 != 0;
        }
        final Boolean _tmpCanLinkToDocs;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCanLinkToDocs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCanLinkToDocs);
        }
        if (_tmp_3 == null) {
          _tmpCanLinkToDocs = null;
        } else {
          _tmpCanLinkToDocs = _tmp_3 != 0;
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpLibraryId;
        if (_cursor.isNull(_cursorIndexOfLibraryId)) {
          _tmpLibraryId = null;
        } else {
          _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        }
        final String _tmpShareTo;
        if (_cursor.isNull(_cursorIndexOfShareTo)) {
          _tmpShareTo = null;
        } else {
          _tmpShareTo = _cursor.getString(_cursorIndexOfShareTo);
        }
        // The stored JSON text, or null for SQL NULL, is handed to LinksConverters to rebuild the
        // Links object.
        final Links _tmpPermissionLinks;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPermissionLinks)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPermissionLinks);
        }
        _tmpPermissionLinks = LinksConverters.INSTANCE.setLinksObject(_tmp_4);
        final Boolean _tmpAllowSharingOutside;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAllowSharingOutside)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAllowSharingOutside);
        }
        if (_tmp_5 == null) {
          _tmpAllowSharingOutside = null;
        } else {
          _tmpAllowSharingOutside = _tmp_5 != 0;
        }
        final String _tmpPermalink;
        if (_cursor.isNull(_cursorIndexOfPermalink)) {
          _tmpPermalink = null;
        } else {
          _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
        }
        final Integer _tmpSharedToMemberType;
        if (_cursor.isNull(_cursorIndexOfSharedToMemberType)) {
          _tmpSharedToMemberType = null;
        } else {
          _tmpSharedToMemberType = _cursor.getInt(_cursorIndexOfSharedToMemberType);
        }
        // Same pattern for AppShareData: the text or null goes to its converter, which produces
        // the field value.
        final AppShareData _tmpAppShareData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAppShareData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAppShareData);
        }
        _tmpAppShareData = AppShareDataConverter.INSTANCE.setAppShareDataObject(_tmp_6);
        // Constructor arguments follow the table's column order. Swapping two arguments of the
        // same type would compile but put values in the wrong fields.
        _item = new PermissionDto(_tmpPermissionid,_tmpRole,_tmpResourceId,_tmpShareTypeConstant,_tmpSharedType,_tmpSharedByZuid,_tmpSharedBy,_tmpSharedToEntity,_tmpSharedStatus,_tmpEmailId,_tmpDisplayName,_tmpRoleId,_tmpAvatarUrl,_tmpIsPasswordProtected,_tmpAllowDownload,_tmpPassword,_tmpExpirationDate,_tmpSendNotificationMail,_tmpCanLinkToDocs,_tmpMessage,_tmpLibraryId,_tmpShareTo,_tmpPermissionLinks,_tmpAllowSharingOutside,_tmpPermalink,_tmpSharedToMemberType,_tmpAppShareData);
        _result.add(_item);
      }
      // The caller receives a new list each time. Later changes to the table do not affect it.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both normal and exceptional
      // exits.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable list of a resource's permissions. The query runs whenever the LiveData is active
  // and runs again each time permissionInfo changes.
  @Override
  public LiveData<List<PermissionDto>> getFilesPermissionsLiveData(
      final String resourceId) {
    // Rows are sorted by roleId ascending. SQLite puts NULL roleId values first, so a row with no
    // roleId comes before a row with roleId 1.
    final String _sql = "select * from permissionInfo where resourceId is ? ORDER BY roleId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here and reused for every re-run of the query, so the resource
    // cannot change for the life of this LiveData.
    _statement.bindString(_argIndex, resourceId);
    // Room re-runs the callable when the invalidation tracker reports a write to permissionInfo.
    // The false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"permissionInfo"}, false, new Callable<List<PermissionDto>>() {
      @Override
      public List<PermissionDto> call() throws Exception {
        // There is no suspending-transaction check here because Room runs this callable on its own
        // background executor, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up again on every run, because each invalidation opens a
          // new cursor.
          final int _cursorIndexOfPermissionid = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionid");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
          final int _cursorIndexOfShareTypeConstant = CursorUtil.getColumnIndexOrThrow(_cursor, "shareTypeConstant");
          final int _cursorIndexOfSharedType = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedType");
          final int _cursorIndexOfSharedByZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedByZuid");
          final int _cursorIndexOfSharedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedBy");
          final int _cursorIndexOfSharedToEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedToEntity");
          final int _cursorIndexOfSharedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedStatus");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfIsPasswordProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "isPasswordProtected");
          final int _cursorIndexOfAllowDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDownload");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfSendNotificationMail = CursorUtil.getColumnIndexOrThrow(_cursor, "sendNotificationMail");
          final int _cursorIndexOfCanLinkToDocs = CursorUtil.getColumnIndexOrThrow(_cursor, "canLinkToDocs");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
          final int _cursorIndexOfShareTo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareTo");
          final int _cursorIndexOfPermissionLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionLinks");
          final int _cursorIndexOfAllowSharingOutside = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSharingOutside");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfSharedToMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedToMemberType");
          final int _cursorIndexOfAppShareData = CursorUtil.getColumnIndexOrThrow(_cursor, "appShareData");
          // Each run builds a new list, and that list becomes the next value emitted to observers.
          final List<PermissionDto> _result = new ArrayList<PermissionDto>(_cursor.getCount());
          // Row decoding here repeats getFilesPermissionsList exactly. Any change to the mapping
          // must be made in all three read paths.
          while(_cursor.moveToNext()) {
            final PermissionDto _item;
            final String _tmpPermissionid;
            _tmpPermissionid = _cursor.getString(_cursorIndexOfPermissionid);
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpResourceId;
            if (_cursor.isNull(_cursorIndexOfResourceId)) {
              _tmpResourceId = null;
            } else {
              _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
            }
            final Integer _tmpShareTypeConstant;
            if (_cursor.isNull(_cursorIndexOfShareTypeConstant)) {
              _tmpShareTypeConstant = null;
            } else {
              _tmpShareTypeConstant = _cursor.getInt(_cursorIndexOfShareTypeConstant);
            }
            final String _tmpSharedType;
            if (_cursor.isNull(_cursorIndexOfSharedType)) {
              _tmpSharedType = null;
            } else {
              _tmpSharedType = _cursor.getString(_cursorIndexOfSharedType);
            }
            final String _tmpSharedByZuid;
            if (_cursor.isNull(_cursorIndexOfSharedByZuid)) {
              _tmpSharedByZuid = null;
            } else {
              _tmpSharedByZuid = _cursor.getString(_cursorIndexOfSharedByZuid);
            }
            final String _tmpSharedBy;
            if (_cursor.isNull(_cursorIndexOfSharedBy)) {
              _tmpSharedBy = null;
            } else {
              _tmpSharedBy = _cursor.getString(_cursorIndexOfSharedBy);
            }
            final String _tmpSharedToEntity;
            if (_cursor.isNull(_cursorIndexOfSharedToEntity)) {
              _tmpSharedToEntity = null;
            } else {
              _tmpSharedToEntity = _cursor.getString(_cursorIndexOfSharedToEntity);
            }
            final String _tmpSharedStatus;
            if (_cursor.isNull(_cursorIndexOfSharedStatus)) {
              _tmpSharedStatus = null;
            } else {
              _tmpSharedStatus = _cursor.getString(_cursorIndexOfSharedStatus);
            }
            final String _tmpEmailId;
            if (_cursor.isNull(_cursorIndexOfEmailId)) {
              _tmpEmailId = null;
            } else {
              _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final Integer _tmpRoleId;
            if (_cursor.isNull(_cursorIndexOfRoleId)) {
              _tmpRoleId = null;
            } else {
              _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            // Same NULL/0/non-zero decoding as the synchronous reads.
            final Boolean _tmpIsPasswordProtected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPasswordProtected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPasswordProtected);
            }
            if (_tmp == null) {
              _tmpIsPasswordProtected = null;
            } else {
              _tmpIsPasswordProtected = _tmp != 0;
            }
            final Boolean _tmpAllowDownload;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAllowDownload)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAllowDownload);
            }
            if (_tmp_1 == null) {
              _tmpAllowDownload = null;
            } else {
              _tmpAllowDownload = _tmp_1 != 0;
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            final Boolean _tmpSendNotificationMail;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSendNotificationMail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSendNotificationMail);
            }
            if (_tmp_2 == null) {
              _tmpSendNotificationMail = null;
            } else {
              _tmpSendNotificationMail = _tmp_2 != 0;
            }
            final Boolean _tmpCanLinkToDocs;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanLinkToDocs)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanLinkToDocs);
            }
            if (_tmp_3 == null) {
              _tmpCanLinkToDocs = null;
            } else {
              _tmpCanLinkToDocs = _tmp_3 != 0;
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpLibraryId;
            if (_cursor.isNull(_cursorIndexOfLibraryId)) {
              _tmpLibraryId = null;
            } else {
              _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
            }
            final String _tmpShareTo;
            if (_cursor.isNull(_cursorIndexOfShareTo)) {
              _tmpShareTo = null;
            } else {
              _tmpShareTo = _cursor.getString(_cursorIndexOfShareTo);
            }
            // Links and AppShareData are rebuilt from JSON text on every run.
            final Links _tmpPermissionLinks;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPermissionLinks)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPermissionLinks);
            }
            _tmpPermissionLinks = LinksConverters.INSTANCE.setLinksObject(_tmp_4);
            final Boolean _tmpAllowSharingOutside;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAllowSharingOutside)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAllowSharingOutside);
            }
            if (_tmp_5 == null) {
              _tmpAllowSharingOutside = null;
            } else {
              _tmpAllowSharingOutside = _tmp_5 != 0;
            }
            final String _tmpPermalink;
            if (_cursor.isNull(_cursorIndexOfPermalink)) {
              _tmpPermalink = null;
            } else {
              _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            }
            final Integer _tmpSharedToMemberType;
            if (_cursor.isNull(_cursorIndexOfSharedToMemberType)) {
              _tmpSharedToMemberType = null;
            } else {
              _tmpSharedToMemberType = _cursor.getInt(_cursorIndexOfSharedToMemberType);
            }
            final AppShareData _tmpAppShareData;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAppShareData)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAppShareData);
            }
            _tmpAppShareData = AppShareDataConverter.INSTANCE.setAppShareDataObject(_tmp_6);
            _item = new PermissionDto(_tmpPermissionid,_tmpRole,_tmpResourceId,_tmpShareTypeConstant,_tmpSharedType,_tmpSharedByZuid,_tmpSharedBy,_tmpSharedToEntity,_tmpSharedStatus,_tmpEmailId,_tmpDisplayName,_tmpRoleId,_tmpAvatarUrl,_tmpIsPasswordProtected,_tmpAllowDownload,_tmpPassword,_tmpExpirationDate,_tmpSendNotificationMail,_tmpCanLinkToDocs,_tmpMessage,_tmpLibraryId,_tmpShareTo,_tmpPermissionLinks,_tmpAllowSharingOutside,_tmpPermalink,_tmpSharedToMemberType,_tmpAppShareData);
            _result.add(_item);
          }
          // An empty table, or no rows for the resource, emits an empty list, not null.
          return _result;
        } finally {
          // Only the cursor is closed per run. The query object stays held because later
          // invalidations run it again.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, since it must
      // outlive every run of the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up a single permission by id. It returns null when no row matches. If several rows
  // match, it returns only the first one the cursor yields.
  @Override
  public PermissionDto getPermissionObjectFromPermissionId(final String permissionId) {
    // IS lets a NULL permissionid match a NULL argument, just as in the delete statements.
    final String _sql = "select * from permissionInfo where permissionid is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, permissionId);
    // Blocking read, guarded the same way as the synchronous list query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column position is resolved before checking for a row, so a missing column throws
      // even when the id matches nothing.
      final int _cursorIndexOfPermissionid = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionid");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfShareTypeConstant = CursorUtil.getColumnIndexOrThrow(_cursor, "shareTypeConstant");
      final int _cursorIndexOfSharedType = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedType");
      final int _cursorIndexOfSharedByZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedByZuid");
      final int _cursorIndexOfSharedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedBy");
      final int _cursorIndexOfSharedToEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedToEntity");
      final int _cursorIndexOfSharedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedStatus");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfIsPasswordProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "isPasswordProtected");
      final int _cursorIndexOfAllowDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDownload");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfSendNotificationMail = CursorUtil.getColumnIndexOrThrow(_cursor, "sendNotificationMail");
      final int _cursorIndexOfCanLinkToDocs = CursorUtil.getColumnIndexOrThrow(_cursor, "canLinkToDocs");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfShareTo = CursorUtil.getColumnIndexOrThrow(_cursor, "shareTo");
      final int _cursorIndexOfPermissionLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionLinks");
      final int _cursorIndexOfAllowSharingOutside = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSharingOutside");
      final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
      final int _cursorIndexOfSharedToMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedToMemberType");
      final int _cursorIndexOfAppShareData = CursorUtil.getColumnIndexOrThrow(_cursor, "appShareData");
      final PermissionDto _result;
      // moveToFirst returns false for an empty result, which selects the null branch below. Any
      // rows after the first are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpPermissionid;
        _tmpPermissionid = _cursor.getString(_cursorIndexOfPermissionid);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        }
        final Integer _tmpShareTypeConstant;
        if (_cursor.isNull(_cursorIndexOfShareTypeConstant)) {
          _tmpShareTypeConstant = null;
        } else {
          _tmpShareTypeConstant = _cursor.getInt(_cursorIndexOfShareTypeConstant);
        }
        final String _tmpSharedType;
        if (_cursor.isNull(_cursorIndexOfSharedType)) {
          _tmpSharedType = null;
        } else {
          _tmpSharedType = _cursor.getString(_cursorIndexOfSharedType);
        }
        final String _tmpSharedByZuid;
        if (_cursor.isNull(_cursorIndexOfSharedByZuid)) {
          _tmpSharedByZuid = null;
        } else {
          _tmpSharedByZuid = _cursor.getString(_cursorIndexOfSharedByZuid);
        }
        final String _tmpSharedBy;
        if (_cursor.isNull(_cursorIndexOfSharedBy)) {
          _tmpSharedBy = null;
        } else {
          _tmpSharedBy = _cursor.getString(_cursorIndexOfSharedBy);
        }
        final String _tmpSharedToEntity;
        if (_cursor.isNull(_cursorIndexOfSharedToEntity)) {
          _tmpSharedToEntity = null;
        } else {
          _tmpSharedToEntity = _cursor.getString(_cursorIndexOfSharedToEntity);
        }
        final String _tmpSharedStatus;
        if (_cursor.isNull(_cursorIndexOfSharedStatus)) {
          _tmpSharedStatus = null;
        } else {
          _tmpSharedStatus = _cursor.getString(_cursorIndexOfSharedStatus);
        }
        final String _tmpEmailId;
        if (_cursor.isNull(_cursorIndexOfEmailId)) {
          _tmpEmailId = null;
        } else {
          _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final Integer _tmpRoleId;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmpRoleId = null;
        } else {
          _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        // Tri-state Boolean decode, the same as in the list reads.
        final Boolean _tmpIsPasswordProtected;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPasswordProtected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPasswordProtected);
        }
        if (_tmp == null) {
          _tmpIsPasswordProtected = null;
        } else {
          _tmpIsPasswordProtected = _tmp != 0;
        }
        final Boolean _tmpAllowDownload;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAllowDownload)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAllowDownload);
        }
        if (_tmp_1 == null) {
          _tmpAllowDownload = null;
        } else {
          _tmpAllowDownload = _tmp_1 != 0;
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpExpirationDate;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmpExpirationDate = null;
        } else {
          _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        }
        final Boolean _tmpSendNotificationMail;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendNotificationMail)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSendNotificationMail);
        }
        if (_tmp_2 == null) {
          _tmpSendNotificationMail = null;
        } else {
          _tmpSendNotificationMail = _tmp_2 != 0;
        }
        final Boolean _tmpCanLinkToDocs;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCanLinkToDocs)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCanLinkToDocs);
        }
        if (_tmp_3 == null) {
          _tmpCanLinkToDocs = null;
        } else {
          _tmpCanLinkToDocs = _tmp_3 != 0;
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpLibraryId;
        if (_cursor.isNull(_cursorIndexOfLibraryId)) {
          _tmpLibraryId = null;
        } else {
          _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        }
        final String _tmpShareTo;
        if (_cursor.isNull(_cursorIndexOfShareTo)) {
          _tmpShareTo = null;
        } else {
          _tmpShareTo = _cursor.getString(_cursorIndexOfShareTo);
        }
        // The permissionLinks JSON is decoded by the same converter as in the list reads.
        final Links _tmpPermissionLinks;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPermissionLinks)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPermissionLinks);
        }
        _tmpPermissionLinks = LinksConverters.INSTANCE.setLinksObject(_tmp_4);
        final Boolean _tmpAllowSharingOutside;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAllowSharingOutside)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAllowSharingOutside);
        }
        if (_tmp_5 == null) {
          _tmpAllowSharingOutside = null;
        } else {
          _tmpAllowSharingOutside = _tmp_5 != 0;
        }
        final String _tmpPermalink;
        if (_cursor.isNull(_cursorIndexOfPermalink)) {
          _tmpPermalink = null;
        } else {
          _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
        }
        final Integer _tmpSharedToMemberType;
        if (_cursor.isNull(_cursorIndexOfSharedToMemberType)) {
          _tmpSharedToMemberType = null;
        } else {
          _tmpSharedToMemberType = _cursor.getInt(_cursorIndexOfSharedToMemberType);
        }
        final AppShareData _tmpAppShareData;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAppShareData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAppShareData);
        }
        _tmpAppShareData = AppShareDataConverter.INSTANCE.setAppShareDataObject(_tmp_6);
        // Built in the same argument order as the list reads.
        _result = new PermissionDto(_tmpPermissionid,_tmpRole,_tmpResourceId,_tmpShareTypeConstant,_tmpSharedType,_tmpSharedByZuid,_tmpSharedBy,_tmpSharedToEntity,_tmpSharedStatus,_tmpEmailId,_tmpDisplayName,_tmpRoleId,_tmpAvatarUrl,_tmpIsPasswordProtected,_tmpAllowDownload,_tmpPassword,_tmpExpirationDate,_tmpSendNotificationMail,_tmpCanLinkToDocs,_tmpMessage,_tmpLibraryId,_tmpShareTo,_tmpPermissionLinks,_tmpAllowSharingOutside,_tmpPermalink,_tmpSharedToMemberType,_tmpAppShareData);
      } else {
        // A missing id gives null rather than an exception, so callers must null-check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup order matches the list query: close the cursor, then release the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Saves one permission inside its own transaction. A clash on a unique or primary key replaces
  // the stored row, as the OR REPLACE query describes.
  @Override
  public void insertPermissions(final PermissionDto fileInfoDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled insert, binds the entity with bind, executes it and
      // releases the statement.
      __insertionAdapterOfPermissionDto.insert(fileInfoDto);
      __db.setTransactionSuccessful();
    } finally {
      // If insert throws, the transaction ends without being marked successful and nothing is
      // written.
      __db.endTransaction();
    }
  }

  // Saves a batch in one transaction, so either every entity is written or, if any insert fails,
  // none are. For example, a failure on the third of five entities also rolls back the first two.
  @Override
  public void insertPermissionsList(final List<PermissionDto> fileInfoDtos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes each entity in list order. An empty list inserts nothing
      // and commits an empty transaction. Duplicate ids within the list leave only the last one
      // stored.
      __insertionAdapterOfPermissionDto.insert(fileInfoDtos);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only when the outermost transaction ends, if this call is nested inside a caller's
      // transaction.
      __db.endTransaction();
    }
  }
}
