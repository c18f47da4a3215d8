package com.zoho.work.drive.kit.core.data.db.interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.work.drive.kit.core.data.db.dto.OrganizationDto;

import java.util.List;

/**
 * Room DAO of OrganizationInfo; the last viewed organization is the one marked isLastViewed.
 */
public final class OrganizationDao_Impl implements OrganizationDao {
  static final String[] COLUMNS = {"id", "name", "description", "createdTime", "modifiedTime", "createdTimeInMillisecond", "modifiedTimeInMillisecond", "color", "sharedStatus", "isPreferred", "isLastViewed", "capabilities", "isCurrentUserAdmin", "roleId", "storageInfo", "memberStatus", "superadminContact", "isCurrentUserSuperAdmin", "isNewNotification", "notificationCount", "planType", "license_status", "linkStartCharacters", "createdTimeI18", "modifiedTimeI18", "unreadCount", "isPartOf", "isDiscoverable", "userCount", "isDirectoryEnabled", "isUnread", "invitedBy", "parentId", "productType", "owner", "allow_create_builtin_ws", "enableMyspaceStorageRestriction", "isGuestUser", "memberType", "organizationType"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrganizationDto> __insertionAdapter;

  public OrganizationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<OrganizationDto>(__db) {
      @Override
      protected String createQuery() {
        return EntityRows.insertSql("OrganizationInfo", COLUMNS);
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, OrganizationDto entity) {
        EntityRows.bind(statement, entity, COLUMNS);
      }
    };
  }

  private List<OrganizationDto> list(String sql, String arg) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, arg == null ? 0 : 1);
    if (arg != null) {
      statement.bindString(1, arg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      return EntityRows.readAll(cursor, OrganizationDto.class);
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private OrganizationDto one(String sql, String arg) {
    if (arg == null) {
      return null;
    }
    List<OrganizationDto> rows = list(sql, arg);
    return rows.isEmpty() ? null : rows.get(0);
  }

  private void insert(Iterable<? extends OrganizationDto> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrg(OrganizationDto organizationDto) {
    if (organizationDto != null) {
      insert(java.util.Collections.singletonList(organizationDto));
    }
  }

  @Override
  public OrganizationDto getOrganizationFromId(String id) {
    return one("SELECT * FROM OrganizationInfo WHERE id = ?", id);
  }

  @Override
  public List<OrganizationDto> getAllOrgList() {
    return list("SELECT * FROM OrganizationInfo", null);
  }

  @Override
  public OrganizationDto getLastViewedOrganization() {
    List<OrganizationDto> rows = list("SELECT * FROM OrganizationInfo WHERE isLastViewed = 1", null);
    return rows.isEmpty() ? null : rows.get(0);
  }

  public static List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
