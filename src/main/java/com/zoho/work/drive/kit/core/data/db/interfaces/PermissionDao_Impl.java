/*
 * Stores and reads sharing-permission records in the permissionInfo table of a Room database,
 * mapping each PermissionDto to twenty-seven columns and back. Writes go through one insertion
 * adapter that binds every field in column order, and through two reusable delete statements keyed
 * by resourceId or permissionId; each write runs in its own transaction. Reads come in three
 * shapes that repeat one row-to-object mapping: a blocking list per resource, an observable
 * LiveData list per resource that re-queries when permissionInfo changes, and a single record
 * looked up by permission id. Every parameterised statement compares with SQL IS, so a null
 * argument matches rows whose column is NULL. Boolean fields are stored as 0/1 integers, and the
 * links and app-share fields are stored as strings produced by converter classes.
 */
package com.zoho.work.drive.kit.core.data.db.interfaces;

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
 * Implements PermissionDao against one RoomDatabase; apart from the compiled statements held in
 * its fields it keeps no state between calls, and the same instance serves every method below.
 */
@SuppressWarnings("unchecked")
public final class PermissionDao_Impl implements PermissionDao {
  /**
   * Database that every method runs on; it supplies the transactions for writes, the query
   * execution for reads and the invalidation tracker behind the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the bind logic for a PermissionDto; both the
   * single-item and the list insert go through this one adapter.
   */
  private final EntityInsertionAdapter<PermissionDto> __insertionAdapterOfPermissionDto;

  /**
   * One converter instance shared by the bind step and by all three readers for the appShareData
   * column, whereas LinksConverters is only called through static methods.
   */
  private final AppShareDataConverter __appShareDataConverter = new AppShareDataConverter();

  /**
   * Reusable compiled statement that deletes by resourceId; both deleteFilesPermission and
   * deleteFilePermissionFromID acquire this same statement, so each use must pair acquire with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFilesPermission;

  /**
   * Reusable compiled statement that deletes by permission id; only deletePermissionID acquires
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePermissionID;

  /**
   * Builds the insertion adapter and both shared delete statements from the given database; each
   * supplies its SQL text through its createQuery callback rather than here.
   */
  public PermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionDto = new EntityInsertionAdapter<PermissionDto>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row collides with an existing one on a uniqueness
        // constraint, SQLite removes the old row and inserts this one, so re-inserting a
        // permission overwrites it instead of failing. The order of these 27 column names fixes
        // what each placeholder means in bind: position 1 is permissionid and position 27 is
        // appShareData.
        return "INSERT OR REPLACE INTO `permissionInfo` (`permissionid`,`role`,`resourceId`,`shareTypeConstant`,`sharedType`,`sharedByZuid`,`sharedBy`,`sharedToEntity`,`sharedStatus`,`emailId`,`displayName`,`roleId`,`avatarUrl`,`isPasswordProtected`,`allowDownload`,`password`,`expirationDate`,`sendNotificationMail`,`canLinkToDocs`,`message`,`libraryId`,`shareTo`,`permissionLinks`,`allowSharingOutside`,`permalink`,`sharedToMemberType`,`appShareData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionDto value) {
        if (value.getPermissionid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPermissionid());
        }
        if (value.getRole() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRole());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResourceId());
        }
        // shareTypeConstant is an Integer; bindLong widens it to SQLite's 64-bit integer, and the
        // readers narrow it back with getInt.
        if (value.getShareTypeConstant() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getShareTypeConstant());
        }
        if (value.getSharedType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSharedType());
        }
        if (value.getSharedByZuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSharedByZuid());
        }
        if (value.getSharedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSharedBy());
        }
        if (value.getSharedToEntity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSharedToEntity());
        }
        if (value.getSharedStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSharedStatus());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmailId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayName());
        }
        // roleId is also the sort key of the LiveData query, so storing NULL here places the row
        // first in that ordering.
        if (value.getRoleId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRoleId());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAvatarUrl());
        }
        // Booleans are stored as a tri-state integer: true becomes 1, false becomes 0 and null
        // stays NULL, so the three states survive the round trip through the table.
        final Integer _tmp;
        if (value.isPasswordProtected() == null) {
          _tmp = null;
        } else {
          // The null test above must come first because unboxing a null Boolean in this ternary
          // would throw NullPointerException.
          _tmp = value.isPasswordProtected() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        // Same tri-state encoding for allowDownload, bound at position 15.
        final Integer _tmp_1;
        if (value.getAllowDownload() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAllowDownload() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        // The password string is bound unchanged at position 16, exactly as the getter returns it.
        if (value.getPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPassword());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExpirationDate());
        }
        // Same tri-state encoding for sendNotificationMail at position 18.
        final Integer _tmp_2;
        if (value.getSendNotificationMail() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSendNotificationMail() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        // Same tri-state encoding for canLinkToDocs at position 19.
        final Integer _tmp_3;
        if (value.getCanLinkToDocs() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCanLinkToDocs() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        if (value.getMessage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMessage());
        }
        if (value.getLibraryId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLibraryId());
        }
        if (value.getShareTo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getShareTo());
        }
        // The Links object is turned into a JSON string by LinksConverters; whatever string comes
        // back is stored verbatim, and a null return is stored as NULL.
        final String _tmp_4 = LinksConverters.createLinksJsonString(value.getPermissionLinks());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        // Same tri-state encoding for allowSharingOutside at position 24.
        final Integer _tmp_5;
        if (value.getAllowSharingOutside() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getAllowSharingOutside() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_5);
        }
        if (value.getPermalink() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPermalink());
        }
        // sharedToMemberType is a nullable Integer, bound like shareTypeConstant and roleId.
        if (value.getSharedToMemberType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getSharedToMemberType());
        }
        // appShareData goes through the shared converter instance; a null result binds NULL at the
        // last placeholder, 27, which must stay in step with the last column in createQuery.
        final String _tmp_6 = __appShareDataConverter.createAppShareDataJson(value.getAppShareData());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
      }
    };
    // Clears every permission row of one resource. IS is used instead of =, so a null resourceId
    // matches rows whose resourceId is NULL, where = would match none.
    this.__preparedStmtOfDeleteFilesPermission = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from permissionInfo where resourceId is ?";
        return _query;
      }
    };
    // permissionId here names the permissionid column, since SQLite matches column names
    // case-insensitively; IS again lets a null argument match NULL rows.
    this.__preparedStmtOfDeletePermissionID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from permissionInfo where permissionId is ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPermissions(final PermissionDto item) {
    // Room check that fails fast when this blocking call is made inside a suspending transaction,
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back, leaving the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPermissionDto.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPermissionsList(final List<PermissionDto> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every item lands or, if any bind
      // or insert throws, none do. An empty list commits an empty transaction; if two items
      // collide on a unique constraint, the later one in the list wins because of OR REPLACE.
      __insertionAdapterOfPermissionDto.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFilesPermission(final String resourceId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; because it is shared, it must be released
    // in the finally block below so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilesPermission.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction begins; a null resourceId binds NULL, which the
    // IS comparison then matches against NULL rows.
    if (resourceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resourceId);
    }
    __db.beginTransaction();
    try {
      // The count of removed rows returned by executeUpdateDelete is discarded, so deleting for a
      // resource with no rows is not an error and commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement is handed back even
      // when the delete throws.
      __preparedStmtOfDeleteFilesPermission.release(_stmt);
    }
  }

  @Override
  public void deleteFilePermissionFromID(final String resourceId) {
    // Acquires the same delete-by-resourceId statement as deleteFilesPermission, so the argument
    // is compared against the resourceId column and every row of that resource is removed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilesPermission.acquire();
    int _argIndex = 1;
    if (resourceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resourceId);
    }
    __db.beginTransaction();
    try {
      // Runs inside its own transaction exactly as deleteFilesPermission does; a failure rolls
      // back and still releases the shared statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFilesPermission.release(_stmt);
    }
  }

  @Override
  public void deletePermissionID(final String permissionId) {
    __db.assertNotSuspendingTransaction();
    // Uses the permission-id statement, independent of the resourceId statement, so the two kinds
    // of delete do not contend for the same shared statement object.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePermissionID.acquire();
    int _argIndex = 1;
    if (permissionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, permissionId);
    }
    __db.beginTransaction();
    try {
      // Removes every row whose permissionid matches the argument; matching nothing is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePermissionID.release(_stmt);
    }
  }

  @Override
  public List<PermissionDto> getFilesPermissionsList(final String resourceId) {
    // No ORDER BY, so rows come back in whatever order SQLite produces; only the LiveData variant
    // sorts by roleId.
    final String _sql = "select * from permissionInfo where resourceId is ?";
    // Pooled query object with one argument slot; it is handed back to the pool by release in the
    // finally block once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (resourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resourceId);
    }
    // The guard runs after binding but before the query, so a misuse fails before any cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory and null means no cancellation signal, so
    // the cursor reads straight from the database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query rather than per row, since select *
      // returns the table's own column order; a missing column makes getColumnIndexOrThrow throw
      // before any row is read.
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
      // Presized from the row count; a resource with no rows yields an empty list, never null.
      final List<PermissionDto> _result = new ArrayList<PermissionDto>(_cursor.getCount());
      // Each row is copied field by field into locals and then passed to the 27-argument
      // constructor in the same order as the column list.
      while (_cursor.moveToNext()) {
        final PermissionDto _item;
        final String _tmpPermissionid;
        // isNull is checked before reading so a NULL column becomes a null field.
        if (_cursor.isNull(_cursorIndexOfPermissionid)) {
          _tmpPermissionid = null;
        } else {
          _tmpPermissionid = _cursor.getString(_cursorIndexOfPermissionid);
        }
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
          // Without the isNull check getInt would return 0 for a NULL column, losing the
          // difference between an absent value and an actual 0.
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
          // Any nonzero integer reads as true: stored 1 gives true, 0 gives false, NULL gives
          // null, and a stray 2 would also read as true.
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
        final Links _tmpPermissionLinks;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPermissionLinks)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPermissionLinks);
        }
        // The converter is called even for a NULL column, receiving null; what it returns in that
        // case is decided by LinksConverters.
        _tmpPermissionLinks = LinksConverters.setLinksObject(_tmp_4);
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
        // Uses the same converter instance that bind used to write this column, so the write and
        // read formats come from one place.
        _tmpAppShareData = __appShareDataConverter.setAppShareDataObject(_tmp_6);
        // Arguments must follow the constructor's parameter order; neighbouring fields of the same
        // type, such as sharedBy and sharedToEntity, would compile if swapped but silently
        // exchange their data.
        _item = new PermissionDto(_tmpPermissionid,_tmpRole,_tmpResourceId,_tmpShareTypeConstant,_tmpSharedType,_tmpSharedByZuid,_tmpSharedBy,_tmpSharedToEntity,_tmpSharedStatus,_tmpEmailId,_tmpDisplayName,_tmpRoleId,_tmpAvatarUrl,_tmpIsPasswordProtected,_tmpAllowDownload,_tmpPassword,_tmpExpirationDate,_tmpSendNotificationMail,_tmpCanLinkToDocs,_tmpMessage,_tmpLibraryId,_tmpShareTo,_tmpPermissionLinks,_tmpAllowSharingOutside,_tmpPermalink,_tmpSharedToMemberType,_tmpAppShareData);
        _result.add(_item);
      }
      // The finally block closes the cursor and returns the pooled statement whether mapping
      // finishes or throws partway through.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PermissionDto>> getFilesPermissionsLiveData(final String resourceId) {
    // Sorted by roleId ascending; SQLite puts NULLs first, so roleIds 3, NULL and 1 come back as
    // NULL, 1, 3, and rows with equal roleId have no fixed order.
    final String _sql = "select * from permissionInfo where resourceId is ? ORDER BY roleId ASC";
    // Bound once and reused for every re-query, so the resource filter is fixed for the life of
    // this LiveData; observing another resource needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (resourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resourceId);
    }
    // Only changes to permissionInfo trigger a re-run; false means the Callable is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"permissionInfo"}, false, new Callable<List<PermissionDto>>() {
      @Override
      public List<PermissionDto> call() throws Exception {
        // Runs away from the caller on each invalidation, with the same bound statement each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up again on each run, since each run opens a new cursor.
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
          // Each run builds a fresh list, so observers receive a new list instance after every
          // change rather than an updated one.
          final List<PermissionDto> _result = new ArrayList<PermissionDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PermissionDto _item;
            final String _tmpPermissionid;
            if (_cursor.isNull(_cursorIndexOfPermissionid)) {
              _tmpPermissionid = null;
            } else {
              _tmpPermissionid = _cursor.getString(_cursorIndexOfPermissionid);
            }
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
              // Same nonzero-is-true decoding as the blocking list, keeping the two readers
              // consistent.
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
            final Links _tmpPermissionLinks;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPermissionLinks)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPermissionLinks);
            }
            // The links column is decoded through the same static converter as in the blocking
            // list.
            _tmpPermissionLinks = LinksConverters.setLinksObject(_tmp_4);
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
            // Decoded with the shared converter instance, the same one bind used for writing.
            _tmpAppShareData = __appShareDataConverter.setAppShareDataObject(_tmp_6);
            // Argument order matches the blocking list and the column list; a change to one
            // mapping must be made in all three readers.
            _item = new PermissionDto(_tmpPermissionid,_tmpRole,_tmpResourceId,_tmpShareTypeConstant,_tmpSharedType,_tmpSharedByZuid,_tmpSharedBy,_tmpSharedToEntity,_tmpSharedStatus,_tmpEmailId,_tmpDisplayName,_tmpRoleId,_tmpAvatarUrl,_tmpIsPasswordProtected,_tmpAllowDownload,_tmpPassword,_tmpExpirationDate,_tmpSendNotificationMail,_tmpCanLinkToDocs,_tmpMessage,_tmpLibraryId,_tmpShareTo,_tmpPermissionLinks,_tmpAllowSharingOutside,_tmpPermalink,_tmpSharedToMemberType,_tmpAppShareData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the statement at this point would break
          // every later re-run of this Callable.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this Callable is garbage-collected, after the
        // LiveData holding it is gone, so the timing depends on the collector rather than on
        // observers leaving.
        _statement.release();
      }
    });
  }

  @Override
  public PermissionDto getPermissionObjectFromPermissionId(final String permissionId) {
    // Single-record lookup by the permissionid column; a null argument matches a row whose
    // permissionid is NULL.
    final String _sql = "select * from permissionInfo where permissionid is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (permissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permissionId);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking query like getFilesPermissionsList, but only one row is mapped below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices resolved before the row check, so a missing column throws even when no row
      // matches.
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
      // Only the first matching row is mapped. If several rows share the id, which comes first is
      // not fixed since there is no ORDER BY; when no row matches, the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpPermissionid;
        if (_cursor.isNull(_cursorIndexOfPermissionid)) {
          _tmpPermissionid = null;
        } else {
          _tmpPermissionid = _cursor.getString(_cursorIndexOfPermissionid);
        }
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
          // Tri-state decoding as in the other readers: NULL stays null and any nonzero value is
          // true.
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
        final Links _tmpPermissionLinks;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPermissionLinks)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPermissionLinks);
        }
        // Links column decoded exactly as in the two list readers.
        _tmpPermissionLinks = LinksConverters.setLinksObject(_tmp_4);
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
        // Same shared converter instance as the other readers and the bind step.
        _tmpAppShareData = __appShareDataConverter.setAppShareDataObject(_tmp_6);
        // Built with the same constructor argument order as both list readers.
        _result = new PermissionDto(_tmpPermissionid,_tmpRole,_tmpResourceId,_tmpShareTypeConstant,_tmpSharedType,_tmpSharedByZuid,_tmpSharedBy,_tmpSharedToEntity,_tmpSharedStatus,_tmpEmailId,_tmpDisplayName,_tmpRoleId,_tmpAvatarUrl,_tmpIsPasswordProtected,_tmpAllowDownload,_tmpPassword,_tmpExpirationDate,_tmpSendNotificationMail,_tmpCanLinkToDocs,_tmpMessage,_tmpLibraryId,_tmpShareTo,_tmpPermissionLinks,_tmpAllowSharingOutside,_tmpPermalink,_tmpSharedToMemberType,_tmpAppShareData);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and pooled statement released whether the row was found, missing or failed
      // to map.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty immutable list; the two converters used above are created or called directly
   * in this class instead of being listed here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
