package com.zoho.work.drive.kit.core.data.db.interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.work.drive.kit.core.data.db.dto.UserDto;

import java.util.List;

/**
 * Room DAO of userInfo; users are looked up by zuid.
 */
public final class UserDao_Impl implements UserDao {
  static final String[] COLUMNS = {"status", "id", "preferredView", "edition", "isPersonalExist", "zuid", "emailId", "displayName", "preferredTeamId", "roleId", "sharedTo", "avatarUrl", "enterpriseZsoid", "categoryId", "isUnreadMyspace", "unreadCountMyspace", "userType", "isNewuiEnable", "lastLoginTimeInMillisecond", "lastLoginTime", "reinvite", "notify", "capability", "userLinks", "teamLinks", "enterpriseLinks", "currentusersLinks", "contactsLinks", "favoritedLinks", "unreadLinks", "collaboratorsLinks", "recordsLinks", "recentLinks", "privateSpaceLinks", "recordsuggestionsLinks", "groupsLinks", "notificationLinks", "isSyncEnabled", "isMobileEnabled", "connectedDevices", "filesViewPref", "favoritedfilesViewPref", "incomingfilesViewPref", "outgoingfilesViewPref", "trashedfilesViewPref", "devicesLinks", "invitedTime", "memberType", "expiryDateInMillis", "hasMyfolder", "isForceAdd", "viewPref", "labeledFilesLinks", "labelsLinks", "licenseLinks", "workspacesLinks", "incomingfilesLinks", "incomingFolderLinks", "organizationLink"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserDto> __insertionAdapter;

  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<UserDto>(__db) {
      @Override
      protected String createQuery() {
        return EntityRows.insertSql("userInfo", COLUMNS);
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, UserDto entity) {
        EntityRows.bind(statement, entity, COLUMNS);
      }
    };
  }

  private List<UserDto> list(String sql, String arg) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, arg == null ? 0 : 1);
    if (arg != null) {
      statement.bindString(1, arg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      return EntityRows.readAll(cursor, UserDto.class);
    } finally {
      cursor.close();
      statement.release();
    }
  }

  private UserDto one(String sql, String arg) {
    if (arg == null) {
      return null;
    }
    List<UserDto> rows = list(sql, arg);
    return rows.isEmpty() ? null : rows.get(0);
  }

  private void insert(Iterable<? extends UserDto> rows) {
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
  public UserDto getCurrentUser(String zuid) {
    return one("SELECT * FROM userInfo WHERE zuid = ?", zuid);
  }

  @Override
  public List<UserDto> getUsers() {
    return list("SELECT * FROM userInfo", null);
  }

  @Override
  public void insertUser(UserDto userDto) {
    if (userDto != null) {
      insert(java.util.Collections.singletonList(userDto));
    }
  }

  @Override
  public void insertUsersList(List<UserDto> userDtoList) {
    insert(userDtoList);
  }

  @Override
  public List<UserDto> getAllAvailableUser() {
    return list("SELECT * FROM userInfo", null);
  }

  @Override
  public UserDto getLoggedInUser(String zuid) {
    return one("SELECT * FROM userInfo WHERE zuid = ?", zuid);
  }

  public static List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
