package com.zoho.work.drive.kit.core.data.db.interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.work.drive.kit.core.data.db.dto.TeamDto;

import java.util.List;

/**
 * Room DAO of teamInfo; the preferred team is the current one.
 */
public final class TeamDao_Impl implements TeamDao {
  static final String[] COLUMNS = {"id", "name", "description", "color", "isPreferred", "createdTime", "modifiedTime", "createdTimeInMillisecond", "modifiedTimeInMillisecond", "sharedStatus", "capabilities", "isCurrentUserAdmin", "roleId", "memberStatus", "superadminContact", "isCurrentUserSuperAdmin", "isNewNotification", "notificationCount", "planType", "license_status", "linkStartCharacters", "createdTimeI18", "modifiedTimeI18", "unreadCount", "isPartof", "isDiscoverable", "userCount", "isDirectoryEnabled", "isUnread", "invitedBy", "parentId", "teamLinks", "workspacesLinks", "usersLinks", "eventsLinks", "currentuserLinks", "recordsLinks", "recordsuggestionsLinks", "productType", "owner", "timelineLinks", "accessChartDataLinks", "settingsLinks", "groupsLinks", "licenseLinks", "isGuestUser"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TeamDto> __insertionAdapter;

  public TeamDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<TeamDto>(__db) {
      @Override
      protected String createQuery() {
        return EntityRows.insertSql("teamInfo", COLUMNS);
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, TeamDto entity) {
        EntityRows.bind(statement, entity, COLUMNS);
      }
    };
  }

  private List<TeamDto> list(String sql, String arg) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, arg == null ? 0 : 1);
    if (arg != null) {
      statement.bindString(1, arg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      return EntityRows.readAll(cursor, TeamDto.class);
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private TeamDto one(String sql, String arg) {
    if (arg == null) {
      return null;
    }
    List<TeamDto> rows = list(sql, arg);
    return rows.isEmpty() ? null : rows.get(0);
  }

  private void insert(Iterable<? extends TeamDto> rows) {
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
  public TeamDto getCurrentTeam() {
    List<TeamDto> rows = list("SELECT * FROM teamInfo WHERE isPreferred = 1", null);
    return rows.isEmpty() ? null : rows.get(0);
  }

  @Override
  public TeamDto getTeamFromId(String teamId) {
    return one("SELECT * FROM teamInfo WHERE id = ?", teamId);
  }

  @Override
  public List<TeamDto> getTeamList() {
    return list("SELECT * FROM teamInfo", null);
  }

  @Override
  public void insertTeamList(List<? extends TeamDto> teamDtoList) {
    insert(teamDtoList);
  }

  public static List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
