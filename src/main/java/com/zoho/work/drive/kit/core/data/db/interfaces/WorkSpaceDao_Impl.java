/*
 * Stores and reads workspace rows in a SQLite table named workspace, managed by Room, turning each
 * WorkspaceDto into a 46-column row and back again. Writes go through one reusable INSERT OR
 * REPLACE adapter and one shared DELETE statement, and each write runs inside a database
 * transaction. Reads use pooled one-argument queries whose cursors are copied, column by column,
 * into new WorkspaceDto objects. Booleans are kept as 1 or 0, and capability, link and
 * view-preference objects are kept as JSON text through static converter calls. Each read and
 * delete method closes its cursor or hands back its statement in a finally block.
 */
package com.zoho.work.drive.kit.core.data.db.interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zoho.work.drive.kit.core.data.db.converter.CapabilitiesConverters;
import com.zoho.work.drive.kit.core.data.db.converter.LinksConverters;
import com.zoho.work.drive.kit.core.data.db.converter.ViewPreferenceConverter;
import com.zoho.work.drive.kit.core.data.db.dto.WorkspaceDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements WorkSpaceDao against a single RoomDatabase. The constructor builds the insertion
 * adapter and the delete statement once, so every later call reuses them instead of preparing SQL
 * again. The five query methods each build their own pooled statement per call. All of them work
 * synchronously on the calling thread, so callers must keep them off any thread where blocking
 * disk work is not allowed.
 */
public final class WorkSpaceDao_Impl implements WorkSpaceDao {
  /**
   * The database every statement here runs against. It supplies the transaction calls
   * (beginTransaction, setTransactionSuccessful, endTransaction), the suspending-transaction
   * assertion, and the connection that DBUtil.query reads from. It is set once in the constructor
   * and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Owns the compiled INSERT OR REPLACE statement for workspace rows and the bind logic that maps
   * one WorkspaceDto onto its 46 placeholders. insertWorkSpaceList uses it for the whole list, and
   * the adapter reuses the same compiled statement for each element.
   */
  private final EntityInsertionAdapter<WorkspaceDto> __insertionAdapterOfWorkspaceDto;

  /**
   * Holds the single DELETE statement shared by all calls to deleteTeamFoldersFromID. A
   * SharedSQLiteStatement hands out its compiled statement through acquire and takes it back
   * through release, so the SQL is compiled once rather than on every delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTeamFoldersFromID;

  /**
   * Builds both reusable statements against the given database. Neither object compiles its SQL
   * here; each calls createQuery when the statement is first needed. The DAO therefore holds no
   * open statement until the first insert or delete.
   */
  public WorkSpaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two parts: the SQL text and the bind method that fills in its
    // placeholders. The column list in createQuery and the index numbers in bind must stay in the
    // same order. Adding a column means adding it to both, with a new placeholder, at the same
    // position.
    this.__insertionAdapterOfWorkspaceDto = new EntityInsertionAdapter<WorkspaceDto>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that a row clashing with an existing row on a primary key or
        // unique constraint removes the old row and inserts this one, so a repeat insert of a
        // workspace overwrites it rather than failing. The 46 question marks map one to one onto
        // the columns in the order listed. For example, name is position 1, status is 23 and
        // appEntityLinks is 46.
        return "INSERT OR REPLACE INTO `workspace` (`name`,`isPublicWithinTeam`,`description`,`isPartof`,`workspaceId`,`parentId`,`createdBy`,`createdByZuid`,`createdTime`,`createdTimeInMilliseconds`,`isBuiltIn`,`lastAccessedTime`,`lastAccessedTimeInMilliseconds`,`lastAccessedBy`,`collaboratorsCount`,`isUnread`,`roleId`,`unreadCount`,`isDefault`,`capabilities`,`isCurrentUserAdmin`,`isShareAllowed`,`status`,`groupsCount`,`workspaceLinks`,`permissionsLinks`,`filesLinks`,`trashedfilesLinks`,`incomingfoldersLinks`,`mydraftsLinks`,`unreadfilesLinks`,`foldersLinks`,`timelineLinks`,`incomingfileslinks`,`outgoingfileslinks`,`settingsLinks`,`deletedFilesLinks`,`copyLinks`,`isOrgTeamFolder`,`resourceId`,`filesViewPref`,`sharedViewPref`,`unreadViewPref`,`incomingfilesViewPref`,`linksoflinks`,`appEntityLinks`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 46 for one WorkspaceDto. Each nullable value is checked first and
      // bound as SQL NULL when it is null, because the typed bind calls cannot take a null. Plain
      // strings use bindString. Numbers and booleans use bindLong. Object-valued fields are turned
      // into JSON text by a converter and then bound as strings.
      @Override
      public void bind(SupportSQLiteStatement statement, WorkspaceDto value) {
        // name, description and the two flags after them are read as fields directly, while every
        // later column is read through a getter. The null check comes before the bind either way,
        // so a missing name is stored as NULL and never as the text "null".
        if (value.name == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.name);
        }
        // A nullable Boolean becomes a nullable Integer before binding, which keeps three states.
        // For example, Boolean.TRUE gives 1 and is bound as 1. Boolean.FALSE gives 0. A null
        // Boolean gives a null Integer, which takes the bindNull branch. The read methods reverse
        // this, so the three states survive a round trip.
        final Integer _tmp;
        _tmp = value.isPublicWithinTeam == null ? null : (value.isPublicWithinTeam ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (value.description == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.description);
        }
        final Integer _tmp_1;
        _tmp_1 = value.isPartof == null ? null : (value.isPartof ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // workspaceId and parentId are bound as text. The query methods in this class filter on
        // exactly these two columns, so the strings stored here are what later lookups must match
        // exactly, including letter case. The equality comparisons used here compare the text byte
        // for byte.
        if (value.getWorkspaceId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getWorkspaceId());
        }
        if (value.getParentId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getParentId());
        }
        if (value.getCreatedBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCreatedBy());
        }
        if (value.getCreatedByZuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCreatedByZuid());
        }
        if (value.getCreatedTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getCreatedTime());
        }
        // The millisecond creation time is bound with bindLong, so it keeps full 64-bit precision.
        // It is stored separately from createdTime, which is text, and the two are written and
        // read independently. Nothing here keeps them consistent with each other.
        if (value.getCreatedTimeInMilliseconds() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getCreatedTimeInMilliseconds());
        }
        // isBuiltIn uses the same three-state Boolean-to-Integer mapping as the earlier flags, but
        // it reads through getBuiltIn instead of a field. The stored column is isBuiltIn, while
        // the accessor pair on the DTO is getBuiltIn and setBuiltIn.
        final Integer _tmp_2;
        _tmp_2 = value.getBuiltIn() == null ? null : (value.getBuiltIn() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        if (value.getLastAccessedTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getLastAccessedTime());
        }
        if (value.getLastAccessedTimeInMilliseconds() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getLastAccessedTimeInMilliseconds());
        }
        if (value.getLastAccessedBy() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getLastAccessedBy());
        }
        // collaboratorsCount is bound as a long when present, and the read methods later load it
        // back with getInt into an Integer. A count stored above the int range would therefore not
        // come back intact through those read paths.
        if (value.getCollaboratorsCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getCollaboratorsCount());
        }
        final Integer _tmp_3;
        _tmp_3 = value.getUnread() == null ? null : (value.getUnread() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_3);
        }
        // roleId is bound as a number. getTeamFolderListForCopyMove compares this column against
        // numeric literals, so a roleId written here as NULL makes that row fail both of its
        // roleId tests.
        if (value.getRoleId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getRoleId());
        }
        // unreadCount goes in with bindString and comes back out with getString, so this column
        // holds text even though its name suggests a number. Any numeric use of it has to parse
        // the string somewhere outside this class.
        if (value.getUnreadCount() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getUnreadCount());
        }
        final Integer _tmp_4;
        _tmp_4 = value.getDefault() == null ? null : (value.getDefault() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_4);
        }
        // The capabilities object is serialised to a JSON string by CapabilitiesConverters before
        // binding. The converter's own result decides NULL against text: only a null return from
        // createCapabilitiesJson leads to bindNull, whatever the input object was.
        final String _tmp_5;
        _tmp_5 = CapabilitiesConverters.createCapabilitiesJson(value.getCapabilities());
        if (_tmp_5 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = value.getCurrentUserAdmin() == null ? null : (value.getCurrentUserAdmin() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_6);
        }
        final Integer _tmp_7;
        _tmp_7 = value.getShareAllowed() == null ? null : (value.getShareAllowed() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_7);
        }
        // status and groupsCount are the only two of the 46 columns bound without a null check.
        // Both always receive a number. On reading, both are loaded with getInt and getLong and no
        // isNull test, so they never come back as Java null.
        statement.bindLong(23, value.getStatus());
        statement.bindLong(24, value.getGroupsCount());
        // Each of the sixteen link columns is written the same way:
        // LinksConverters.createLinksJsonString turns the links object into JSON text, and a null
        // result is bound as NULL. The read methods pass that text back through
        // LinksConverters.setLinksObject to rebuild the object.
        final String _tmp_8;
        _tmp_8 = LinksConverters.createLinksJsonString(value.getWorkspaceLinks());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = LinksConverters.createLinksJsonString(value.getPermissionsLinks());
        if (_tmp_9 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = LinksConverters.createLinksJsonString(value.getFilesLinks());
        if (_tmp_10 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = LinksConverters.createLinksJsonString(value.getTrashedfilesLinks());
        if (_tmp_11 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_11);
        }
        final String _tmp_12;
        _tmp_12 = LinksConverters.createLinksJsonString(value.getIncomingfoldersLinks());
        if (_tmp_12 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = LinksConverters.createLinksJsonString(value.getMydraftsLinks());
        if (_tmp_13 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14 = LinksConverters.createLinksJsonString(value.getUnreadfilesLinks());
        if (_tmp_14 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_14);
        }
        final String _tmp_15;
        _tmp_15 = LinksConverters.createLinksJsonString(value.getFoldersLinks());
        if (_tmp_15 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_15);
        }
        final String _tmp_16;
        _tmp_16 = LinksConverters.createLinksJsonString(value.getTimelineLinks());
        if (_tmp_16 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_16);
        }
        final String _tmp_17;
        _tmp_17 = LinksConverters.createLinksJsonString(value.getIncomingfileslinks());
        if (_tmp_17 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_17);
        }
        final String _tmp_18;
        _tmp_18 = LinksConverters.createLinksJsonString(value.getOutgoingfileslinks());
        if (_tmp_18 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_18);
        }
        final String _tmp_19;
        _tmp_19 = LinksConverters.createLinksJsonString(value.getSettingsLinks());
        if (_tmp_19 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_19);
        }
        final String _tmp_20;
        _tmp_20 = LinksConverters.createLinksJsonString(value.getDeletedFilesLinks());
        if (_tmp_20 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_20);
        }
        final String _tmp_21;
        _tmp_21 = LinksConverters.createLinksJsonString(value.getCopyLinks());
        if (_tmp_21 == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, _tmp_21);
        }
        // isOrgTeamFolder follows the same three-state flag mapping. Only getOrgFoldersList
        // returns rows regardless of isPartof, but no query here filters on this column itself.
        // The flag is simply carried through to the returned DTO.
        final Integer _tmp_22;
        _tmp_22 = value.getOrgTeamFolder() == null ? null : (value.getOrgTeamFolder() ? 1 : 0);
        if (_tmp_22 == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, _tmp_22);
        }
        if (value.getResourceId() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getResourceId());
        }
        // The four view-preference columns are stored as JSON text from
        // ViewPreferenceConverter.createViewPreferenceJson. They are read back through
        // setViewPreferenceInfoObject, so both converter methods must agree on the JSON shape for
        // a stored preference to come back the same.
        final String _tmp_23;
        _tmp_23 = ViewPreferenceConverter.createViewPreferenceJson(value.getFilesViewPref());
        if (_tmp_23 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmp_23);
        }
        final String _tmp_24;
        _tmp_24 = ViewPreferenceConverter.createViewPreferenceJson(value.getSharedViewPref());
        if (_tmp_24 == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, _tmp_24);
        }
        final String _tmp_25;
        _tmp_25 = ViewPreferenceConverter.createViewPreferenceJson(value.getUnreadViewPref());
        if (_tmp_25 == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmp_25);
        }
        final String _tmp_26;
        _tmp_26 = ViewPreferenceConverter.createViewPreferenceJson(value.getIncomingfilesViewPref());
        if (_tmp_26 == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmp_26);
        }
        // linksoflinks and appEntityLinks come last, at positions 45 and 46. They reuse the link
        // converter even though they come after the view-preference columns, so a new column
        // placed between them would shift both of their placeholder numbers.
        final String _tmp_27;
        _tmp_27 = LinksConverters.createLinksJsonString(value.getLinksoflinks());
        if (_tmp_27 == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, _tmp_27);
        }
        final String _tmp_28;
        _tmp_28 = LinksConverters.createLinksJsonString(value.getAppEntityLinks());
        if (_tmp_28 == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmp_28);
        }
      }
    };
    // The delete statement is created here but compiled only on first use. Because it is shared,
    // two threads calling deleteTeamFoldersFromID at once do not bind into the same compiled
    // statement: acquire gives a second caller a fresh statement while the first is in use.
    this.__preparedStmtOfDeleteTeamFoldersFromID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This uses IS rather than =. In SQLite, "parentId IS ?" is true when both sides are NULL,
        // so binding a null team id deletes every row whose parentId is NULL. The = comparison
        // used by the read methods never matches a NULL parameter.
        final String _query = "delete from workspace where parentId is ?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so either every workspace in it is stored or none
   * is. An empty list commits a transaction that changes nothing. Existing rows with the same key
   * are replaced, as the INSERT OR REPLACE query shows.
   */
  @Override
  public void insertWorkSpaceList(final List<WorkspaceDto> workSpaceList) {
    // Room checks that this blocking call is not being made inside a suspending transaction from
    // another thread. Such a call could wait on a transaction lock held by the same coroutine and
    // never finish.
    __db.assertNotSuspendingTransaction();
    // A single transaction around the loop of inserts avoids one commit per row. It also lets an
    // exception thrown in the middle of the list undo the rows already written for that list.
    __db.beginTransaction();
    try {
      // The adapter binds and executes each WorkspaceDto in list order, using the same compiled
      // statement. Two entries with the same key leave only the later one in the table, because
      // each replace removes the earlier row.
      __insertionAdapterOfWorkspaceDto.insert(workSpaceList);
      // Marks the transaction for commit. If insert throws, this line is skipped, and the
      // following endTransaction rolls back every row written by this call.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, even after an exception, so the connection is never left
      // inside an open transaction. The commit or rollback happens here, depending on whether
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Removes every workspace row whose parentId matches team_id, including the null case through
   * IS, inside one transaction. The number of deleted rows is not returned. Nothing is read back,
   * and no error is raised when no row matches.
   */
  @Override
  public void deleteTeamFoldersFromID(final String team_id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a fresh one if another caller holds it. It must be
    // given back with release, which the finally block does. A statement that is never released
    // would force every later delete to compile its own copy.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTeamFoldersFromID.acquire();
    // Binding happens before the transaction begins. A null team_id is bound as NULL, which the IS
    // comparison treats as a match for NULL parentId values rather than matching nothing.
    if (team_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, team_id);
    }
    // The single DELETE is wrapped in a transaction, the same way the insert is. A failure inside
    // executeUpdateDelete leaves setTransactionSuccessful unreached, so endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, but the value is dropped here.
      // Callers cannot tell zero deleted rows from many.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, so the statement goes back for
      // reuse only after its work has been committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteTeamFoldersFromID.release(_stmt);
    }
  }

  /**
   * Returns every row under the given parent whose isPartof flag is stored as 1, in whatever order
   * SQLite produces, since there is no ORDER BY. A parent with no matching rows yields an empty
   * list, never null. A null id matches nothing, because = with NULL is never true.
   */
  @Override
  public List<WorkspaceDto> getWorkSpaceList(final String id) {
    // SQLite matches column names without regard to case, so isPartOf here refers to the isPartof
    // column. "isPartOf=1" keeps only rows stored as exactly 1. Rows stored as 0 or NULL are left
    // out, even though any non-zero value would read back as true.
    final String _sql = "select * from workspace where parentId=? AND isPartOf=1";
    // Borrows a RoomSQLiteQuery sized for one argument from Room's shared pool. The pooled object
    // must be released once the cursor is done, which the finally block does. Without that, the
    // pool would keep allocating new query objects.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholder numbering in SQLite starts at 1, not 0. There is only one placeholder, so this
    // index is used exactly once.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // This check comes after binding but before the query runs, so the assertion only stops the
    // database access itself. The check guards against the same deadlock as in
    // insertWorkSpaceList.
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory first, and null passes no
    // cancellation signal. The query therefore reads straight from SQLite and cannot be cancelled
    // once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop, and reused for every row.
      // This makes the mapping independent of the column order in the table, so "select *" still
      // works if that order changes.
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIsPublicWithinTeam = CursorUtil.getColumnIndex(_cursor, "isPublicWithinTeam");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfIsPartof = CursorUtil.getColumnIndex(_cursor, "isPartof");
      final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndex(_cursor, "workspaceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parentId");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "createdBy");
      final int _cursorIndexOfCreatedByZuid = CursorUtil.getColumnIndex(_cursor, "createdByZuid");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndex(_cursor, "createdTime");
      final int _cursorIndexOfCreatedTimeInMilliseconds = CursorUtil.getColumnIndex(_cursor, "createdTimeInMilliseconds");
      final int _cursorIndexOfIsBuiltIn = CursorUtil.getColumnIndex(_cursor, "isBuiltIn");
      final int _cursorIndexOfLastAccessedTime = CursorUtil.getColumnIndex(_cursor, "lastAccessedTime");
      final int _cursorIndexOfLastAccessedTimeInMilliseconds = CursorUtil.getColumnIndex(_cursor, "lastAccessedTimeInMilliseconds");
      final int _cursorIndexOfLastAccessedBy = CursorUtil.getColumnIndex(_cursor, "lastAccessedBy");
      final int _cursorIndexOfCollaboratorsCount = CursorUtil.getColumnIndex(_cursor, "collaboratorsCount");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndex(_cursor, "isUnread");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndex(_cursor, "roleId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndex(_cursor, "unreadCount");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "isDefault");
      final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndex(_cursor, "capabilities");
      final int _cursorIndexOfCurrentUserAdmin = CursorUtil.getColumnIndex(_cursor, "isCurrentUserAdmin");
      final int _cursorIndexOfShareAllowed = CursorUtil.getColumnIndex(_cursor, "isShareAllowed");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfGroupsCount = CursorUtil.getColumnIndex(_cursor, "groupsCount");
      final int _cursorIndexOfWorkspaceLinks = CursorUtil.getColumnIndex(_cursor, "workspaceLinks");
      final int _cursorIndexOfPermissionsLinks = CursorUtil.getColumnIndex(_cursor, "permissionsLinks");
      final int _cursorIndexOfFilesLinks = CursorUtil.getColumnIndex(_cursor, "filesLinks");
      final int _cursorIndexOfTrashedfilesLinks = CursorUtil.getColumnIndex(_cursor, "trashedfilesLinks");
      final int _cursorIndexOfIncomingfoldersLinks = CursorUtil.getColumnIndex(_cursor, "incomingfoldersLinks");
      final int _cursorIndexOfMydraftsLinks = CursorUtil.getColumnIndex(_cursor, "mydraftsLinks");
      final int _cursorIndexOfUnreadfilesLinks = CursorUtil.getColumnIndex(_cursor, "unreadfilesLinks");
      final int _cursorIndexOfFoldersLinks = CursorUtil.getColumnIndex(_cursor, "foldersLinks");
      final int _cursorIndexOfTimelineLinks = CursorUtil.getColumnIndex(_cursor, "timelineLinks");
      final int _cursorIndexOfIncomingfileslinks = CursorUtil.getColumnIndex(_cursor, "incomingfileslinks");
      final int _cursorIndexOfOutgoingfileslinks = CursorUtil.getColumnIndex(_cursor, "outgoingfileslinks");
      final int _cursorIndexOfSettingsLinks = CursorUtil.getColumnIndex(_cursor, "settingsLinks");
      final int _cursorIndexOfDeletedFilesLinks = CursorUtil.getColumnIndex(_cursor, "deletedFilesLinks");
      final int _cursorIndexOfCopyLinks = CursorUtil.getColumnIndex(_cursor, "copyLinks");
      final int _cursorIndexOfOrgTeamFolder = CursorUtil.getColumnIndex(_cursor, "isOrgTeamFolder");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndex(_cursor, "resourceId");
      final int _cursorIndexOfFilesViewPref = CursorUtil.getColumnIndex(_cursor, "filesViewPref");
      final int _cursorIndexOfSharedViewPref = CursorUtil.getColumnIndex(_cursor, "sharedViewPref");
      final int _cursorIndexOfUnreadViewPref = CursorUtil.getColumnIndex(_cursor, "unreadViewPref");
      final int _cursorIndexOfIncomingfilesViewPref = CursorUtil.getColumnIndex(_cursor, "incomingfilesViewPref");
      final int _cursorIndexOfLinksoflinks = CursorUtil.getColumnIndex(_cursor, "linksoflinks");
      final int _cursorIndexOfAppEntityLinks = CursorUtil.getColumnIndex(_cursor, "appEntityLinks");
      // The list is sized from the cursor's row count up front, so adding the rows never makes the
      // ArrayList grow. getCount may make the cursor scan the whole result before the first row is
      // copied.
      final List<WorkspaceDto> _result = new ArrayList<WorkspaceDto>(_cursor.getCount());
      // moveToNext starts from before the first row. An empty result skips the loop entirely, and
      // the method returns the empty list created above.
      while (_cursor.moveToNext()) {
        // Each row gets a new WorkspaceDto, so the returned objects share no state with each other
        // or with the cursor. Changing one returned item does not affect the table or the other
        // items.
        final WorkspaceDto _item;
        _item = new WorkspaceDto();
        // Each text column is tested with isNull before getString, so a stored NULL becomes Java
        // null rather than depending on what the cursor would return for a NULL cell.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        // Stored flags come back through the reverse of the bind mapping. For example, stored NULL
        // gives null, stored 0 gives false, and stored 1 gives true. Any other non-zero number,
        // such as 2, also gives true, because the test is "not equal to 0".
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPublicWithinTeam)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPublicWithinTeam);
        }
        _item.isPublicWithinTeam = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPartof)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartof);
        }
        // isPartof is rebuilt the same way. Because the query already required isPartof to equal
        // 1, every item returned from this method has isPartof set to true.
        _item.isPartof = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfWorkspaceId)) {
          _item.setWorkspaceId(null);
        } else {
          _item.setWorkspaceId(_cursor.getString(_cursorIndexOfWorkspaceId));
        }
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _item.setParentId(null);
        } else {
          _item.setParentId(_cursor.getString(_cursorIndexOfParentId));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _item.setCreatedBy(null);
        } else {
          _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByZuid)) {
          _item.setCreatedByZuid(null);
        } else {
          _item.setCreatedByZuid(_cursor.getString(_cursorIndexOfCreatedByZuid));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _item.setCreatedTime(null);
        } else {
          _item.setCreatedTime(_cursor.getString(_cursorIndexOfCreatedTime));
        }
        // The millisecond timestamps are read with getLong into a nullable Long setter, matching
        // the bindLong used when writing. A NULL cell gives a null value rather than 0.
        if (_cursor.isNull(_cursorIndexOfCreatedTimeInMilliseconds)) {
          _item.setCreatedTimeInMilliseconds(null);
        } else {
          _item.setCreatedTimeInMilliseconds(_cursor.getLong(_cursorIndexOfCreatedTimeInMilliseconds));
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsBuiltIn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsBuiltIn);
        }
        _item.setBuiltIn(_tmp_2 == null ? null : _tmp_2 != 0);
        if (_cursor.isNull(_cursorIndexOfLastAccessedTime)) {
          _item.setLastAccessedTime(null);
        } else {
          _item.setLastAccessedTime(_cursor.getString(_cursorIndexOfLastAccessedTime));
        }
        if (_cursor.isNull(_cursorIndexOfLastAccessedTimeInMilliseconds)) {
          _item.setLastAccessedTimeInMilliseconds(null);
        } else {
          _item.setLastAccessedTimeInMilliseconds(_cursor.getLong(_cursorIndexOfLastAccessedTimeInMilliseconds));
        }
        // lastAccessedBy is read into a local first and then handed to the setter. The null result
        // is the same as the direct form used for the other text columns.
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastAccessedBy)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastAccessedBy);
        }
        _item.setLastAccessedBy(_tmp_3);
        // collaboratorsCount is read with getInt, so a stored value outside the int range would
        // not come back unchanged. NULL stays null through the Integer temporary.
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCollaboratorsCount)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCollaboratorsCount);
        }
        _item.setCollaboratorsCount(_tmp_4);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUnread)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUnread);
        }
        _item.setUnread(_tmp_5 == null ? null : _tmp_5 != 0);
        // roleId is read as an Integer. A NULL cell gives a null roleId, while the roleId value
        // itself is not checked or limited here.
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfRoleId);
        }
        _item.setRoleId(_tmp_6);
        // unreadCount is read as text, mirroring the bindString used when writing. The DTO
        // receives the stored string exactly.
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUnreadCount);
        }
        _item.setUnreadCount(_tmp_7);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        _item.setDefault(_tmp_8 == null ? null : _tmp_8 != 0);
        // The capabilities JSON text, or null for a NULL cell, goes to
        // CapabilitiesConverters.setCapabilitiesObject, whose result is stored on the DTO as
        // given. What a null input produces is up to that converter.
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCapabilities)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCapabilities);
        }
        _item.setCapabilities(CapabilitiesConverters.setCapabilitiesObject(_tmp_9));
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCurrentUserAdmin)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCurrentUserAdmin);
        }
        _item.setCurrentUserAdmin(_tmp_10 == null ? null : _tmp_10 != 0);
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfShareAllowed)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfShareAllowed);
        }
        _item.setShareAllowed(_tmp_11 == null ? null : _tmp_11 != 0);
        // status is read without an isNull test, unlike the nullable columns. The same goes for
        // groupsCount just below, which is read with getLong to match the bindLong used on insert.
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setGroupsCount(_cursor.getLong(_cursorIndexOfGroupsCount));
        // Each link column passes its JSON text, or null, to LinksConverters.setLinksObject. The
        // same pattern repeats for all sixteen link columns in this loop, the last two after the
        // view preferences.
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfWorkspaceLinks)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfWorkspaceLinks);
        }
        _item.setWorkspaceLinks(LinksConverters.setLinksObject(_tmp_12));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfPermissionsLinks)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfPermissionsLinks);
        }
        _item.setPermissionsLinks(LinksConverters.setLinksObject(_tmp_13));
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfFilesLinks)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfFilesLinks);
        }
        _item.setFilesLinks(LinksConverters.setLinksObject(_tmp_14));
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTrashedfilesLinks)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfTrashedfilesLinks);
        }
        _item.setTrashedfilesLinks(LinksConverters.setLinksObject(_tmp_15));
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfIncomingfoldersLinks)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfIncomingfoldersLinks);
        }
        _item.setIncomingfoldersLinks(LinksConverters.setLinksObject(_tmp_16));
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfMydraftsLinks)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfMydraftsLinks);
        }
        _item.setMydraftsLinks(LinksConverters.setLinksObject(_tmp_17));
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfUnreadfilesLinks)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfUnreadfilesLinks);
        }
        _item.setUnreadfilesLinks(LinksConverters.setLinksObject(_tmp_18));
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfFoldersLinks)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfFoldersLinks);
        }
        _item.setFoldersLinks(LinksConverters.setLinksObject(_tmp_19));
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfTimelineLinks)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfTimelineLinks);
        }
        _item.setTimelineLinks(LinksConverters.setLinksObject(_tmp_20));
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfIncomingfileslinks)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfIncomingfileslinks);
        }
        _item.setIncomingfileslinks(LinksConverters.setLinksObject(_tmp_21));
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfOutgoingfileslinks)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfOutgoingfileslinks);
        }
        _item.setOutgoingfileslinks(LinksConverters.setLinksObject(_tmp_22));
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfSettingsLinks)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfSettingsLinks);
        }
        _item.setSettingsLinks(LinksConverters.setLinksObject(_tmp_23));
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfDeletedFilesLinks)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfDeletedFilesLinks);
        }
        _item.setDeletedFilesLinks(LinksConverters.setLinksObject(_tmp_24));
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfCopyLinks)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfCopyLinks);
        }
        _item.setCopyLinks(LinksConverters.setLinksObject(_tmp_25));
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfOrgTeamFolder)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfOrgTeamFolder);
        }
        _item.setOrgTeamFolder(_tmp_26 == null ? null : _tmp_26 != 0);
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _item.setResourceId(null);
        } else {
          _item.setResourceId(_cursor.getString(_cursorIndexOfResourceId));
        }
        // The four view-preference columns are parsed by
        // ViewPreferenceConverter.setViewPreferenceInfoObject, the reverse of the
        // createViewPreferenceJson call used when binding.
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfFilesViewPref)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfFilesViewPref);
        }
        _item.setFilesViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_27));
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfSharedViewPref)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfSharedViewPref);
        }
        _item.setSharedViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_28));
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfUnreadViewPref)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfUnreadViewPref);
        }
        _item.setUnreadViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_29));
        final String _tmp_30;
        if (_cursor.isNull(_cursorIndexOfIncomingfilesViewPref)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_cursorIndexOfIncomingfilesViewPref);
        }
        _item.setIncomingfilesViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_30));
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfLinksoflinks)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfLinksoflinks);
        }
        _item.setLinksoflinks(LinksConverters.setLinksObject(_tmp_31));
        final String _tmp_32;
        if (_cursor.isNull(_cursorIndexOfAppEntityLinks)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getString(_cursorIndexOfAppEntityLinks);
        }
        _item.setAppEntityLinks(LinksConverters.setLinksObject(_tmp_32));
        // Only a fully populated item is added. If a converter throws part way through a row, the
        // exception leaves the method through the finally block and no partial list is returned.
        _result.add(_item);
      }
      // The list is returned while the cursor is still open, but the finally block closes it
      // straight after. Each item already holds its own copied values, so closing does not affect
      // them.
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second, on every exit path.
      // Releasing clears the pooled object's bindings for its next user.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Differs from getWorkSpaceList only in its SQL: it returns every row under the given parent,
   * whatever isPartof holds, including 0 and NULL. The row mapping that follows is the same,
   * column for column.
   */
  @Override
  public List<WorkspaceDto> getOrgFoldersList(final String id) {
    // With no isPartof filter, this result includes every row that getWorkSpaceList would return
    // for the same id, plus any rows whose isPartof is 0 or NULL. A null id again matches nothing.
    final String _sql = "select * from workspace where parentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // This query also runs without copying or a cancellation signal, straight from SQLite, so a
    // large result is read row by row as the loop advances.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIsPublicWithinTeam = CursorUtil.getColumnIndex(_cursor, "isPublicWithinTeam");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfIsPartof = CursorUtil.getColumnIndex(_cursor, "isPartof");
      final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndex(_cursor, "workspaceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parentId");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "createdBy");
      final int _cursorIndexOfCreatedByZuid = CursorUtil.getColumnIndex(_cursor, "createdByZuid");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndex(_cursor, "createdTime");
      final int _cursorIndexOfCreatedTimeInMilliseconds = CursorUtil.getColumnIndex(_cursor, "createdTimeInMilliseconds");
      final int _cursorIndexOfIsBuiltIn = CursorUtil.getColumnIndex(_cursor, "isBuiltIn");
      final int _cursorIndexOfLastAccessedTime = CursorUtil.getColumnIndex(_cursor, "lastAccessedTime");
      final int _cursorIndexOfLastAccessedTimeInMilliseconds = CursorUtil.getColumnIndex(_cursor, "lastAccessedTimeInMilliseconds");
      final int _cursorIndexOfLastAccessedBy = CursorUtil.getColumnIndex(_cursor, "lastAccessedBy");
      final int _cursorIndexOfCollaboratorsCount = CursorUtil.getColumnIndex(_cursor, "collaboratorsCount");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndex(_cursor, "isUnread");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndex(_cursor, "roleId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndex(_cursor, "unreadCount");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "isDefault");
      final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndex(_cursor, "capabilities");
      final int _cursorIndexOfCurrentUserAdmin = CursorUtil.getColumnIndex(_cursor, "isCurrentUserAdmin");
      final int _cursorIndexOfShareAllowed = CursorUtil.getColumnIndex(_cursor, "isShareAllowed");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfGroupsCount = CursorUtil.getColumnIndex(_cursor, "groupsCount");
      final int _cursorIndexOfWorkspaceLinks = CursorUtil.getColumnIndex(_cursor, "workspaceLinks");
      final int _cursorIndexOfPermissionsLinks = CursorUtil.getColumnIndex(_cursor, "permissionsLinks");
      final int _cursorIndexOfFilesLinks = CursorUtil.getColumnIndex(_cursor, "filesLinks");
      final int _cursorIndexOfTrashedfilesLinks = CursorUtil.getColumnIndex(_cursor, "trashedfilesLinks");
      final int _cursorIndexOfIncomingfoldersLinks = CursorUtil.getColumnIndex(_cursor, "incomingfoldersLinks");
      final int _cursorIndexOfMydraftsLinks = CursorUtil.getColumnIndex(_cursor, "mydraftsLinks");
      final int _cursorIndexOfUnreadfilesLinks = CursorUtil.getColumnIndex(_cursor, "unreadfilesLinks");
      final int _cursorIndexOfFoldersLinks = CursorUtil.getColumnIndex(_cursor, "foldersLinks");
      final int _cursorIndexOfTimelineLinks = CursorUtil.getColumnIndex(_cursor, "timelineLinks");
      final int _cursorIndexOfIncomingfileslinks = CursorUtil.getColumnIndex(_cursor, "incomingfileslinks");
      final int _cursorIndexOfOutgoingfileslinks = CursorUtil.getColumnIndex(_cursor, "outgoingfileslinks");
      final int _cursorIndexOfSettingsLinks = CursorUtil.getColumnIndex(_cursor, "settingsLinks");
      final int _cursorIndexOfDeletedFilesLinks = CursorUtil.getColumnIndex(_cursor, "deletedFilesLinks");
      final int _cursorIndexOfCopyLinks = CursorUtil.getColumnIndex(_cursor, "copyLinks");
      final int _cursorIndexOfOrgTeamFolder = CursorUtil.getColumnIndex(_cursor, "isOrgTeamFolder");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndex(_cursor, "resourceId");
      final int _cursorIndexOfFilesViewPref = CursorUtil.getColumnIndex(_cursor, "filesViewPref");
      final int _cursorIndexOfSharedViewPref = CursorUtil.getColumnIndex(_cursor, "sharedViewPref");
      final int _cursorIndexOfUnreadViewPref = CursorUtil.getColumnIndex(_cursor, "unreadViewPref");
      final int _cursorIndexOfIncomingfilesViewPref = CursorUtil.getColumnIndex(_cursor, "incomingfilesViewPref");
      final int _cursorIndexOfLinksoflinks = CursorUtil.getColumnIndex(_cursor, "linksoflinks");
      final int _cursorIndexOfAppEntityLinks = CursorUtil.getColumnIndex(_cursor, "appEntityLinks");
      // The list is sized from the cursor count here as well. An id with no child rows returns an
      // empty list, never null.
      final List<WorkspaceDto> _result = new ArrayList<WorkspaceDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkspaceDto _item;
        _item = new WorkspaceDto();
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPublicWithinTeam)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPublicWithinTeam);
        }
        _item.isPublicWithinTeam = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPartof)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartof);
        }
        // isPartof can come back as false or null from this method, because the SQL does not
        // filter on it. Callers may test it on each item.
        _item.isPartof = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfWorkspaceId)) {
          _item.setWorkspaceId(null);
        } else {
          _item.setWorkspaceId(_cursor.getString(_cursorIndexOfWorkspaceId));
        }
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _item.setParentId(null);
        } else {
          _item.setParentId(_cursor.getString(_cursorIndexOfParentId));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _item.setCreatedBy(null);
        } else {
          _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByZuid)) {
          _item.setCreatedByZuid(null);
        } else {
          _item.setCreatedByZuid(_cursor.getString(_cursorIndexOfCreatedByZuid));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _item.setCreatedTime(null);
        } else {
          _item.setCreatedTime(_cursor.getString(_cursorIndexOfCreatedTime));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedTimeInMilliseconds)) {
          _item.setCreatedTimeInMilliseconds(null);
        } else {
          _item.setCreatedTimeInMilliseconds(_cursor.getLong(_cursorIndexOfCreatedTimeInMilliseconds));
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsBuiltIn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsBuiltIn);
        }
        _item.setBuiltIn(_tmp_2 == null ? null : _tmp_2 != 0);
        if (_cursor.isNull(_cursorIndexOfLastAccessedTime)) {
          _item.setLastAccessedTime(null);
        } else {
          _item.setLastAccessedTime(_cursor.getString(_cursorIndexOfLastAccessedTime));
        }
        if (_cursor.isNull(_cursorIndexOfLastAccessedTimeInMilliseconds)) {
          _item.setLastAccessedTimeInMilliseconds(null);
        } else {
          _item.setLastAccessedTimeInMilliseconds(_cursor.getLong(_cursorIndexOfLastAccessedTimeInMilliseconds));
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastAccessedBy)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastAccessedBy);
        }
        _item.setLastAccessedBy(_tmp_3);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCollaboratorsCount)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCollaboratorsCount);
        }
        _item.setCollaboratorsCount(_tmp_4);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUnread)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUnread);
        }
        _item.setUnread(_tmp_5 == null ? null : _tmp_5 != 0);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfRoleId);
        }
        _item.setRoleId(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUnreadCount);
        }
        _item.setUnreadCount(_tmp_7);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        _item.setDefault(_tmp_8 == null ? null : _tmp_8 != 0);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCapabilities)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCapabilities);
        }
        _item.setCapabilities(CapabilitiesConverters.setCapabilitiesObject(_tmp_9));
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCurrentUserAdmin)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCurrentUserAdmin);
        }
        _item.setCurrentUserAdmin(_tmp_10 == null ? null : _tmp_10 != 0);
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfShareAllowed)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfShareAllowed);
        }
        _item.setShareAllowed(_tmp_11 == null ? null : _tmp_11 != 0);
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setGroupsCount(_cursor.getLong(_cursorIndexOfGroupsCount));
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfWorkspaceLinks)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfWorkspaceLinks);
        }
        _item.setWorkspaceLinks(LinksConverters.setLinksObject(_tmp_12));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfPermissionsLinks)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfPermissionsLinks);
        }
        _item.setPermissionsLinks(LinksConverters.setLinksObject(_tmp_13));
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfFilesLinks)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfFilesLinks);
        }
        _item.setFilesLinks(LinksConverters.setLinksObject(_tmp_14));
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTrashedfilesLinks)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfTrashedfilesLinks);
        }
        _item.setTrashedfilesLinks(LinksConverters.setLinksObject(_tmp_15));
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfIncomingfoldersLinks)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfIncomingfoldersLinks);
        }
        _item.setIncomingfoldersLinks(LinksConverters.setLinksObject(_tmp_16));
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfMydraftsLinks)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfMydraftsLinks);
        }
        _item.setMydraftsLinks(LinksConverters.setLinksObject(_tmp_17));
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfUnreadfilesLinks)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfUnreadfilesLinks);
        }
        _item.setUnreadfilesLinks(LinksConverters.setLinksObject(_tmp_18));
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfFoldersLinks)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfFoldersLinks);
        }
        _item.setFoldersLinks(LinksConverters.setLinksObject(_tmp_19));
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfTimelineLinks)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfTimelineLinks);
        }
        _item.setTimelineLinks(LinksConverters.setLinksObject(_tmp_20));
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfIncomingfileslinks)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfIncomingfileslinks);
        }
        _item.setIncomingfileslinks(LinksConverters.setLinksObject(_tmp_21));
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfOutgoingfileslinks)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfOutgoingfileslinks);
        }
        _item.setOutgoingfileslinks(LinksConverters.setLinksObject(_tmp_22));
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfSettingsLinks)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfSettingsLinks);
        }
        _item.setSettingsLinks(LinksConverters.setLinksObject(_tmp_23));
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfDeletedFilesLinks)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfDeletedFilesLinks);
        }
        _item.setDeletedFilesLinks(LinksConverters.setLinksObject(_tmp_24));
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfCopyLinks)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfCopyLinks);
        }
        _item.setCopyLinks(LinksConverters.setLinksObject(_tmp_25));
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfOrgTeamFolder)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfOrgTeamFolder);
        }
        _item.setOrgTeamFolder(_tmp_26 == null ? null : _tmp_26 != 0);
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _item.setResourceId(null);
        } else {
          _item.setResourceId(_cursor.getString(_cursorIndexOfResourceId));
        }
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfFilesViewPref)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfFilesViewPref);
        }
        _item.setFilesViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_27));
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfSharedViewPref)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfSharedViewPref);
        }
        _item.setSharedViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_28));
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfUnreadViewPref)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfUnreadViewPref);
        }
        _item.setUnreadViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_29));
        final String _tmp_30;
        if (_cursor.isNull(_cursorIndexOfIncomingfilesViewPref)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_cursorIndexOfIncomingfilesViewPref);
        }
        _item.setIncomingfilesViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_30));
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfLinksoflinks)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfLinksoflinks);
        }
        _item.setLinksoflinks(LinksConverters.setLinksObject(_tmp_31));
        final String _tmp_32;
        if (_cursor.isNull(_cursorIndexOfAppEntityLinks)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getString(_cursorIndexOfAppEntityLinks);
        }
        _item.setAppEntityLinks(LinksConverters.setLinksObject(_tmp_32));
        _result.add(_item);
      }
      // The returned list holds independent DTOs, one per matching row, in SQLite's order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a single DTO or null. The id argument is compared with parentId, not workspaceId, and
   * only a row with isPartof stored as 1 qualifies. When several rows qualify, the one returned is
   * whichever SQLite yields first, since there is no ORDER BY.
   */
  @Override
  public WorkspaceDto getWorkSpaceFromID(final String id) {
    // "limit 1" stops SQLite after the first qualifying row, so at most one row reaches the
    // mapping below however many rows share the parent.
    final String _sql = "select * from workspace where parentId=? and isPartOf=1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor holds at most one row here, so reading without copying costs little.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIsPublicWithinTeam = CursorUtil.getColumnIndex(_cursor, "isPublicWithinTeam");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfIsPartof = CursorUtil.getColumnIndex(_cursor, "isPartof");
      final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndex(_cursor, "workspaceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parentId");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "createdBy");
      final int _cursorIndexOfCreatedByZuid = CursorUtil.getColumnIndex(_cursor, "createdByZuid");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndex(_cursor, "createdTime");
      final int _cursorIndexOfCreatedTimeInMilliseconds = CursorUtil.getColumnIndex(_cursor, "createdTimeInMilliseconds");
      final int _cursorIndexOfIsBuiltIn = CursorUtil.getColumnIndex(_cursor, "isBuiltIn");
      final int _cursorIndexOfLastAccessedTime = CursorUtil.getColumnIndex(_cursor, "lastAccessedTime");
      final int _cursorIndexOfLastAccessedTimeInMilliseconds = CursorUtil.getColumnIndex(_cursor, "lastAccessedTimeInMilliseconds");
      final int _cursorIndexOfLastAccessedBy = CursorUtil.getColumnIndex(_cursor, "lastAccessedBy");
      final int _cursorIndexOfCollaboratorsCount = CursorUtil.getColumnIndex(_cursor, "collaboratorsCount");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndex(_cursor, "isUnread");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndex(_cursor, "roleId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndex(_cursor, "unreadCount");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "isDefault");
      final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndex(_cursor, "capabilities");
      final int _cursorIndexOfCurrentUserAdmin = CursorUtil.getColumnIndex(_cursor, "isCurrentUserAdmin");
      final int _cursorIndexOfShareAllowed = CursorUtil.getColumnIndex(_cursor, "isShareAllowed");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfGroupsCount = CursorUtil.getColumnIndex(_cursor, "groupsCount");
      final int _cursorIndexOfWorkspaceLinks = CursorUtil.getColumnIndex(_cursor, "workspaceLinks");
      final int _cursorIndexOfPermissionsLinks = CursorUtil.getColumnIndex(_cursor, "permissionsLinks");
      final int _cursorIndexOfFilesLinks = CursorUtil.getColumnIndex(_cursor, "filesLinks");
      final int _cursorIndexOfTrashedfilesLinks = CursorUtil.getColumnIndex(_cursor, "trashedfilesLinks");
      final int _cursorIndexOfIncomingfoldersLinks = CursorUtil.getColumnIndex(_cursor, "incomingfoldersLinks");
      final int _cursorIndexOfMydraftsLinks = CursorUtil.getColumnIndex(_cursor, "mydraftsLinks");
      final int _cursorIndexOfUnreadfilesLinks = CursorUtil.getColumnIndex(_cursor, "unreadfilesLinks");
      final int _cursorIndexOfFoldersLinks = CursorUtil.getColumnIndex(_cursor, "foldersLinks");
      final int _cursorIndexOfTimelineLinks = CursorUtil.getColumnIndex(_cursor, "timelineLinks");
      final int _cursorIndexOfIncomingfileslinks = CursorUtil.getColumnIndex(_cursor, "incomingfileslinks");
      final int _cursorIndexOfOutgoingfileslinks = CursorUtil.getColumnIndex(_cursor, "outgoingfileslinks");
      final int _cursorIndexOfSettingsLinks = CursorUtil.getColumnIndex(_cursor, "settingsLinks");
      final int _cursorIndexOfDeletedFilesLinks = CursorUtil.getColumnIndex(_cursor, "deletedFilesLinks");
      final int _cursorIndexOfCopyLinks = CursorUtil.getColumnIndex(_cursor, "copyLinks");
      final int _cursorIndexOfOrgTeamFolder = CursorUtil.getColumnIndex(_cursor, "isOrgTeamFolder");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndex(_cursor, "resourceId");
      final int _cursorIndexOfFilesViewPref = CursorUtil.getColumnIndex(_cursor, "filesViewPref");
      final int _cursorIndexOfSharedViewPref = CursorUtil.getColumnIndex(_cursor, "sharedViewPref");
      final int _cursorIndexOfUnreadViewPref = CursorUtil.getColumnIndex(_cursor, "unreadViewPref");
      final int _cursorIndexOfIncomingfilesViewPref = CursorUtil.getColumnIndex(_cursor, "incomingfilesViewPref");
      final int _cursorIndexOfLinksoflinks = CursorUtil.getColumnIndex(_cursor, "linksoflinks");
      final int _cursorIndexOfAppEntityLinks = CursorUtil.getColumnIndex(_cursor, "appEntityLinks");
      // Declared final and assigned on both branches of the if. Java's definite-assignment rule
      // then makes sure the method returns either a filled DTO or null.
      final WorkspaceDto _result;
      // moveToFirst returns false on an empty result, which leads to the null return below. No row
      // and a null id both end there.
      if (_cursor.moveToFirst()) {
        _result = new WorkspaceDto();
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPublicWithinTeam)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPublicWithinTeam);
        }
        _result.isPublicWithinTeam = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPartof)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartof);
        }
        _result.isPartof = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfWorkspaceId)) {
          _result.setWorkspaceId(null);
        } else {
          _result.setWorkspaceId(_cursor.getString(_cursorIndexOfWorkspaceId));
        }
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _result.setParentId(null);
        } else {
          _result.setParentId(_cursor.getString(_cursorIndexOfParentId));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _result.setCreatedBy(null);
        } else {
          _result.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByZuid)) {
          _result.setCreatedByZuid(null);
        } else {
          _result.setCreatedByZuid(_cursor.getString(_cursorIndexOfCreatedByZuid));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _result.setCreatedTime(null);
        } else {
          _result.setCreatedTime(_cursor.getString(_cursorIndexOfCreatedTime));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedTimeInMilliseconds)) {
          _result.setCreatedTimeInMilliseconds(null);
        } else {
          _result.setCreatedTimeInMilliseconds(_cursor.getLong(_cursorIndexOfCreatedTimeInMilliseconds));
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsBuiltIn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsBuiltIn);
        }
        _result.setBuiltIn(_tmp_2 == null ? null : _tmp_2 != 0);
        if (_cursor.isNull(_cursorIndexOfLastAccessedTime)) {
          _result.setLastAccessedTime(null);
        } else {
          _result.setLastAccessedTime(_cursor.getString(_cursorIndexOfLastAccessedTime));
        }
        if (_cursor.isNull(_cursorIndexOfLastAccessedTimeInMilliseconds)) {
          _result.setLastAccessedTimeInMilliseconds(null);
        } else {
          _result.setLastAccessedTimeInMilliseconds(_cursor.getLong(_cursorIndexOfLastAccessedTimeInMilliseconds));
        }
        // In this single-row mapping, some nullable columns are set directly inside an if-else,
        // without the temporary used in the list methods. The null handling is the same: NULL
        // gives null, otherwise the typed value.
        if (_cursor.isNull(_cursorIndexOfLastAccessedBy)) {
          _result.setLastAccessedBy(null);
        } else {
          _result.setLastAccessedBy(_cursor.getString(_cursorIndexOfLastAccessedBy));
        }
        if (_cursor.isNull(_cursorIndexOfCollaboratorsCount)) {
          _result.setCollaboratorsCount(null);
        } else {
          _result.setCollaboratorsCount(_cursor.getInt(_cursorIndexOfCollaboratorsCount));
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUnread)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfUnread);
        }
        _result.setUnread(_tmp_3 == null ? null : _tmp_3 != 0);
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _result.setRoleId(null);
        } else {
          _result.setRoleId(_cursor.getInt(_cursorIndexOfRoleId));
        }
        if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
          _result.setUnreadCount(null);
        } else {
          _result.setUnreadCount(_cursor.getString(_cursorIndexOfUnreadCount));
        }
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        _result.setDefault(_tmp_4 == null ? null : _tmp_4 != 0);
        // The inline isNull test hands the converter null for a NULL cell, just as the temporaries
        // in the list methods do. The converted object goes straight to the setter.
        _result.setCapabilities(CapabilitiesConverters.setCapabilitiesObject(_cursor.isNull(_cursorIndexOfCapabilities) ? null : _cursor.getString(_cursorIndexOfCapabilities)));
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCurrentUserAdmin)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCurrentUserAdmin);
        }
        _result.setCurrentUserAdmin(_tmp_5 == null ? null : _tmp_5 != 0);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfShareAllowed)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfShareAllowed);
        }
        _result.setShareAllowed(_tmp_6 == null ? null : _tmp_6 != 0);
        // status and groupsCount are again read with no NULL test, the same as in the list
        // methods.
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setGroupsCount(_cursor.getLong(_cursorIndexOfGroupsCount));
        // All sixteen link columns and the four view preferences use this one-line form here. Each
        // still checks isNull before getString, so the converters get the same input they get in
        // the list methods.
        _result.setWorkspaceLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfWorkspaceLinks) ? null : _cursor.getString(_cursorIndexOfWorkspaceLinks)));
        _result.setPermissionsLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfPermissionsLinks) ? null : _cursor.getString(_cursorIndexOfPermissionsLinks)));
        _result.setFilesLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfFilesLinks) ? null : _cursor.getString(_cursorIndexOfFilesLinks)));
        _result.setTrashedfilesLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfTrashedfilesLinks) ? null : _cursor.getString(_cursorIndexOfTrashedfilesLinks)));
        _result.setIncomingfoldersLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfIncomingfoldersLinks) ? null : _cursor.getString(_cursorIndexOfIncomingfoldersLinks)));
        _result.setMydraftsLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfMydraftsLinks) ? null : _cursor.getString(_cursorIndexOfMydraftsLinks)));
        _result.setUnreadfilesLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfUnreadfilesLinks) ? null : _cursor.getString(_cursorIndexOfUnreadfilesLinks)));
        _result.setFoldersLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfFoldersLinks) ? null : _cursor.getString(_cursorIndexOfFoldersLinks)));
        _result.setTimelineLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfTimelineLinks) ? null : _cursor.getString(_cursorIndexOfTimelineLinks)));
        _result.setIncomingfileslinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfIncomingfileslinks) ? null : _cursor.getString(_cursorIndexOfIncomingfileslinks)));
        _result.setOutgoingfileslinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfOutgoingfileslinks) ? null : _cursor.getString(_cursorIndexOfOutgoingfileslinks)));
        _result.setSettingsLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfSettingsLinks) ? null : _cursor.getString(_cursorIndexOfSettingsLinks)));
        _result.setDeletedFilesLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfDeletedFilesLinks) ? null : _cursor.getString(_cursorIndexOfDeletedFilesLinks)));
        _result.setCopyLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfCopyLinks) ? null : _cursor.getString(_cursorIndexOfCopyLinks)));
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfOrgTeamFolder)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfOrgTeamFolder);
        }
        _result.setOrgTeamFolder(_tmp_7 == null ? null : _tmp_7 != 0);
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _result.setResourceId(null);
        } else {
          _result.setResourceId(_cursor.getString(_cursorIndexOfResourceId));
        }
        _result.setFilesViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_cursor.isNull(_cursorIndexOfFilesViewPref) ? null : _cursor.getString(_cursorIndexOfFilesViewPref)));
        _result.setSharedViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_cursor.isNull(_cursorIndexOfSharedViewPref) ? null : _cursor.getString(_cursorIndexOfSharedViewPref)));
        _result.setUnreadViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_cursor.isNull(_cursorIndexOfUnreadViewPref) ? null : _cursor.getString(_cursorIndexOfUnreadViewPref)));
        _result.setIncomingfilesViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_cursor.isNull(_cursorIndexOfIncomingfilesViewPref) ? null : _cursor.getString(_cursorIndexOfIncomingfilesViewPref)));
        _result.setLinksoflinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfLinksoflinks) ? null : _cursor.getString(_cursorIndexOfLinksoflinks)));
        _result.setAppEntityLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfAppEntityLinks) ? null : _cursor.getString(_cursorIndexOfAppEntityLinks)));
      } else {
        // Reached only when no row matched, so callers must handle a null result rather than an
        // empty DTO.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup is the same on the null path and the found path: the cursor is closed and the
      // pooled query released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows under the given parent with isPartof stored as 1, leaving out any row whose
   * roleId is 34 or 6. The mapping is the same as in getWorkSpaceList. An empty result gives an
   * empty list.
   */
  @Override
  public List<WorkspaceDto> getTeamFolderListForCopyMove(final String id) {
    // In SQL, a comparison with NULL is neither true nor false, so a row whose roleId is NULL
    // fails both != tests and is left out too. Only rows with a non-null roleId other than 34 and
    // 6 remain. Rows with isPartof 0 or NULL are excluded as in getWorkSpaceList.
    final String _sql = "select * from workspace where parentId=? AND isPartOf=1 AND roleId != 34 AND roleId != 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The bound id is compared with parentId by =, so a null id returns an empty list, as in the
    // other list queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIsPublicWithinTeam = CursorUtil.getColumnIndex(_cursor, "isPublicWithinTeam");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfIsPartof = CursorUtil.getColumnIndex(_cursor, "isPartof");
      final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndex(_cursor, "workspaceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parentId");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "createdBy");
      final int _cursorIndexOfCreatedByZuid = CursorUtil.getColumnIndex(_cursor, "createdByZuid");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndex(_cursor, "createdTime");
      final int _cursorIndexOfCreatedTimeInMilliseconds = CursorUtil.getColumnIndex(_cursor, "createdTimeInMilliseconds");
      final int _cursorIndexOfIsBuiltIn = CursorUtil.getColumnIndex(_cursor, "isBuiltIn");
      final int _cursorIndexOfLastAccessedTime = CursorUtil.getColumnIndex(_cursor, "lastAccessedTime");
      final int _cursorIndexOfLastAccessedTimeInMilliseconds = CursorUtil.getColumnIndex(_cursor, "lastAccessedTimeInMilliseconds");
      final int _cursorIndexOfLastAccessedBy = CursorUtil.getColumnIndex(_cursor, "lastAccessedBy");
      final int _cursorIndexOfCollaboratorsCount = CursorUtil.getColumnIndex(_cursor, "collaboratorsCount");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndex(_cursor, "isUnread");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndex(_cursor, "roleId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndex(_cursor, "unreadCount");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "isDefault");
      final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndex(_cursor, "capabilities");
      final int _cursorIndexOfCurrentUserAdmin = CursorUtil.getColumnIndex(_cursor, "isCurrentUserAdmin");
      final int _cursorIndexOfShareAllowed = CursorUtil.getColumnIndex(_cursor, "isShareAllowed");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfGroupsCount = CursorUtil.getColumnIndex(_cursor, "groupsCount");
      final int _cursorIndexOfWorkspaceLinks = CursorUtil.getColumnIndex(_cursor, "workspaceLinks");
      final int _cursorIndexOfPermissionsLinks = CursorUtil.getColumnIndex(_cursor, "permissionsLinks");
      final int _cursorIndexOfFilesLinks = CursorUtil.getColumnIndex(_cursor, "filesLinks");
      final int _cursorIndexOfTrashedfilesLinks = CursorUtil.getColumnIndex(_cursor, "trashedfilesLinks");
      final int _cursorIndexOfIncomingfoldersLinks = CursorUtil.getColumnIndex(_cursor, "incomingfoldersLinks");
      final int _cursorIndexOfMydraftsLinks = CursorUtil.getColumnIndex(_cursor, "mydraftsLinks");
      final int _cursorIndexOfUnreadfilesLinks = CursorUtil.getColumnIndex(_cursor, "unreadfilesLinks");
      final int _cursorIndexOfFoldersLinks = CursorUtil.getColumnIndex(_cursor, "foldersLinks");
      final int _cursorIndexOfTimelineLinks = CursorUtil.getColumnIndex(_cursor, "timelineLinks");
      final int _cursorIndexOfIncomingfileslinks = CursorUtil.getColumnIndex(_cursor, "incomingfileslinks");
      final int _cursorIndexOfOutgoingfileslinks = CursorUtil.getColumnIndex(_cursor, "outgoingfileslinks");
      final int _cursorIndexOfSettingsLinks = CursorUtil.getColumnIndex(_cursor, "settingsLinks");
      final int _cursorIndexOfDeletedFilesLinks = CursorUtil.getColumnIndex(_cursor, "deletedFilesLinks");
      final int _cursorIndexOfCopyLinks = CursorUtil.getColumnIndex(_cursor, "copyLinks");
      final int _cursorIndexOfOrgTeamFolder = CursorUtil.getColumnIndex(_cursor, "isOrgTeamFolder");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndex(_cursor, "resourceId");
      final int _cursorIndexOfFilesViewPref = CursorUtil.getColumnIndex(_cursor, "filesViewPref");
      final int _cursorIndexOfSharedViewPref = CursorUtil.getColumnIndex(_cursor, "sharedViewPref");
      final int _cursorIndexOfUnreadViewPref = CursorUtil.getColumnIndex(_cursor, "unreadViewPref");
      final int _cursorIndexOfIncomingfilesViewPref = CursorUtil.getColumnIndex(_cursor, "incomingfilesViewPref");
      final int _cursorIndexOfLinksoflinks = CursorUtil.getColumnIndex(_cursor, "linksoflinks");
      final int _cursorIndexOfAppEntityLinks = CursorUtil.getColumnIndex(_cursor, "appEntityLinks");
      // Capacity comes from the already-filtered row count, so rows removed by the roleId tests
      // take no space in the list.
      final List<WorkspaceDto> _result = new ArrayList<WorkspaceDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkspaceDto _item;
        _item = new WorkspaceDto();
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPublicWithinTeam)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPublicWithinTeam);
        }
        _item.isPublicWithinTeam = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPartof)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartof);
        }
        _item.isPartof = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfWorkspaceId)) {
          _item.setWorkspaceId(null);
        } else {
          _item.setWorkspaceId(_cursor.getString(_cursorIndexOfWorkspaceId));
        }
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _item.setParentId(null);
        } else {
          _item.setParentId(_cursor.getString(_cursorIndexOfParentId));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _item.setCreatedBy(null);
        } else {
          _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByZuid)) {
          _item.setCreatedByZuid(null);
        } else {
          _item.setCreatedByZuid(_cursor.getString(_cursorIndexOfCreatedByZuid));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _item.setCreatedTime(null);
        } else {
          _item.setCreatedTime(_cursor.getString(_cursorIndexOfCreatedTime));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedTimeInMilliseconds)) {
          _item.setCreatedTimeInMilliseconds(null);
        } else {
          _item.setCreatedTimeInMilliseconds(_cursor.getLong(_cursorIndexOfCreatedTimeInMilliseconds));
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsBuiltIn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsBuiltIn);
        }
        _item.setBuiltIn(_tmp_2 == null ? null : _tmp_2 != 0);
        if (_cursor.isNull(_cursorIndexOfLastAccessedTime)) {
          _item.setLastAccessedTime(null);
        } else {
          _item.setLastAccessedTime(_cursor.getString(_cursorIndexOfLastAccessedTime));
        }
        if (_cursor.isNull(_cursorIndexOfLastAccessedTimeInMilliseconds)) {
          _item.setLastAccessedTimeInMilliseconds(null);
        } else {
          _item.setLastAccessedTimeInMilliseconds(_cursor.getLong(_cursorIndexOfLastAccessedTimeInMilliseconds));
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastAccessedBy)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastAccessedBy);
        }
        _item.setLastAccessedBy(_tmp_3);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCollaboratorsCount)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCollaboratorsCount);
        }
        _item.setCollaboratorsCount(_tmp_4);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUnread)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUnread);
        }
        _item.setUnread(_tmp_5 == null ? null : _tmp_5 != 0);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfRoleId);
        }
        // Every returned item has a roleId that is non-null and neither 34 nor 6, because the SQL
        // has already filtered on it.
        _item.setRoleId(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUnreadCount);
        }
        _item.setUnreadCount(_tmp_7);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        _item.setDefault(_tmp_8 == null ? null : _tmp_8 != 0);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCapabilities)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCapabilities);
        }
        _item.setCapabilities(CapabilitiesConverters.setCapabilitiesObject(_tmp_9));
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCurrentUserAdmin)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCurrentUserAdmin);
        }
        _item.setCurrentUserAdmin(_tmp_10 == null ? null : _tmp_10 != 0);
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfShareAllowed)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfShareAllowed);
        }
        _item.setShareAllowed(_tmp_11 == null ? null : _tmp_11 != 0);
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setGroupsCount(_cursor.getLong(_cursorIndexOfGroupsCount));
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfWorkspaceLinks)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfWorkspaceLinks);
        }
        _item.setWorkspaceLinks(LinksConverters.setLinksObject(_tmp_12));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfPermissionsLinks)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfPermissionsLinks);
        }
        _item.setPermissionsLinks(LinksConverters.setLinksObject(_tmp_13));
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfFilesLinks)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfFilesLinks);
        }
        _item.setFilesLinks(LinksConverters.setLinksObject(_tmp_14));
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTrashedfilesLinks)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfTrashedfilesLinks);
        }
        _item.setTrashedfilesLinks(LinksConverters.setLinksObject(_tmp_15));
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfIncomingfoldersLinks)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfIncomingfoldersLinks);
        }
        _item.setIncomingfoldersLinks(LinksConverters.setLinksObject(_tmp_16));
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfMydraftsLinks)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfMydraftsLinks);
        }
        _item.setMydraftsLinks(LinksConverters.setLinksObject(_tmp_17));
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfUnreadfilesLinks)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfUnreadfilesLinks);
        }
        _item.setUnreadfilesLinks(LinksConverters.setLinksObject(_tmp_18));
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfFoldersLinks)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfFoldersLinks);
        }
        _item.setFoldersLinks(LinksConverters.setLinksObject(_tmp_19));
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfTimelineLinks)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfTimelineLinks);
        }
        _item.setTimelineLinks(LinksConverters.setLinksObject(_tmp_20));
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfIncomingfileslinks)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfIncomingfileslinks);
        }
        _item.setIncomingfileslinks(LinksConverters.setLinksObject(_tmp_21));
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfOutgoingfileslinks)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfOutgoingfileslinks);
        }
        _item.setOutgoingfileslinks(LinksConverters.setLinksObject(_tmp_22));
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfSettingsLinks)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfSettingsLinks);
        }
        _item.setSettingsLinks(LinksConverters.setLinksObject(_tmp_23));
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfDeletedFilesLinks)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfDeletedFilesLinks);
        }
        _item.setDeletedFilesLinks(LinksConverters.setLinksObject(_tmp_24));
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfCopyLinks)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfCopyLinks);
        }
        _item.setCopyLinks(LinksConverters.setLinksObject(_tmp_25));
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfOrgTeamFolder)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfOrgTeamFolder);
        }
        _item.setOrgTeamFolder(_tmp_26 == null ? null : _tmp_26 != 0);
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _item.setResourceId(null);
        } else {
          _item.setResourceId(_cursor.getString(_cursorIndexOfResourceId));
        }
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfFilesViewPref)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfFilesViewPref);
        }
        _item.setFilesViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_27));
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfSharedViewPref)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfSharedViewPref);
        }
        _item.setSharedViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_28));
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfUnreadViewPref)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfUnreadViewPref);
        }
        _item.setUnreadViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_29));
        final String _tmp_30;
        if (_cursor.isNull(_cursorIndexOfIncomingfilesViewPref)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_cursorIndexOfIncomingfilesViewPref);
        }
        _item.setIncomingfilesViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_30));
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfLinksoflinks)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfLinksoflinks);
        }
        _item.setLinksoflinks(LinksConverters.setLinksObject(_tmp_31));
        final String _tmp_32;
        if (_cursor.isNull(_cursorIndexOfAppEntityLinks)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getString(_cursorIndexOfAppEntityLinks);
        }
        _item.setAppEntityLinks(LinksConverters.setLinksObject(_tmp_32));
        _result.add(_item);
      }
      // Items come back in SQLite's order, which the query does not fix.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a workspace up by its own workspaceId rather than by parentId, with no isPartof or
   * roleId filter. It returns null when no row has that id, and also for a null id, since = never
   * matches NULL.
   */
  @Override
  public WorkspaceDto getWorkSpaceFromWorkspaceId(final String id) {
    // There is no LIMIT here, but only the first row is read below. If several rows share a
    // workspaceId, the rest are skipped, and which one comes first is not fixed.
    final String _sql = "select * from workspace where workspaceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The whole result stays in SQLite until moveToFirst. Only one row is ever copied out of it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIsPublicWithinTeam = CursorUtil.getColumnIndex(_cursor, "isPublicWithinTeam");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfIsPartof = CursorUtil.getColumnIndex(_cursor, "isPartof");
      final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndex(_cursor, "workspaceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parentId");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "createdBy");
      final int _cursorIndexOfCreatedByZuid = CursorUtil.getColumnIndex(_cursor, "createdByZuid");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndex(_cursor, "createdTime");
      final int _cursorIndexOfCreatedTimeInMilliseconds = CursorUtil.getColumnIndex(_cursor, "createdTimeInMilliseconds");
      final int _cursorIndexOfIsBuiltIn = CursorUtil.getColumnIndex(_cursor, "isBuiltIn");
      final int _cursorIndexOfLastAccessedTime = CursorUtil.getColumnIndex(_cursor, "lastAccessedTime");
      final int _cursorIndexOfLastAccessedTimeInMilliseconds = CursorUtil.getColumnIndex(_cursor, "lastAccessedTimeInMilliseconds");
      final int _cursorIndexOfLastAccessedBy = CursorUtil.getColumnIndex(_cursor, "lastAccessedBy");
      final int _cursorIndexOfCollaboratorsCount = CursorUtil.getColumnIndex(_cursor, "collaboratorsCount");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndex(_cursor, "isUnread");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndex(_cursor, "roleId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndex(_cursor, "unreadCount");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "isDefault");
      final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndex(_cursor, "capabilities");
      final int _cursorIndexOfCurrentUserAdmin = CursorUtil.getColumnIndex(_cursor, "isCurrentUserAdmin");
      final int _cursorIndexOfShareAllowed = CursorUtil.getColumnIndex(_cursor, "isShareAllowed");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfGroupsCount = CursorUtil.getColumnIndex(_cursor, "groupsCount");
      final int _cursorIndexOfWorkspaceLinks = CursorUtil.getColumnIndex(_cursor, "workspaceLinks");
      final int _cursorIndexOfPermissionsLinks = CursorUtil.getColumnIndex(_cursor, "permissionsLinks");
      final int _cursorIndexOfFilesLinks = CursorUtil.getColumnIndex(_cursor, "filesLinks");
      final int _cursorIndexOfTrashedfilesLinks = CursorUtil.getColumnIndex(_cursor, "trashedfilesLinks");
      final int _cursorIndexOfIncomingfoldersLinks = CursorUtil.getColumnIndex(_cursor, "incomingfoldersLinks");
      final int _cursorIndexOfMydraftsLinks = CursorUtil.getColumnIndex(_cursor, "mydraftsLinks");
      final int _cursorIndexOfUnreadfilesLinks = CursorUtil.getColumnIndex(_cursor, "unreadfilesLinks");
      final int _cursorIndexOfFoldersLinks = CursorUtil.getColumnIndex(_cursor, "foldersLinks");
      final int _cursorIndexOfTimelineLinks = CursorUtil.getColumnIndex(_cursor, "timelineLinks");
      final int _cursorIndexOfIncomingfileslinks = CursorUtil.getColumnIndex(_cursor, "incomingfileslinks");
      final int _cursorIndexOfOutgoingfileslinks = CursorUtil.getColumnIndex(_cursor, "outgoingfileslinks");
      final int _cursorIndexOfSettingsLinks = CursorUtil.getColumnIndex(_cursor, "settingsLinks");
      final int _cursorIndexOfDeletedFilesLinks = CursorUtil.getColumnIndex(_cursor, "deletedFilesLinks");
      final int _cursorIndexOfCopyLinks = CursorUtil.getColumnIndex(_cursor, "copyLinks");
      final int _cursorIndexOfOrgTeamFolder = CursorUtil.getColumnIndex(_cursor, "isOrgTeamFolder");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndex(_cursor, "resourceId");
      final int _cursorIndexOfFilesViewPref = CursorUtil.getColumnIndex(_cursor, "filesViewPref");
      final int _cursorIndexOfSharedViewPref = CursorUtil.getColumnIndex(_cursor, "sharedViewPref");
      final int _cursorIndexOfUnreadViewPref = CursorUtil.getColumnIndex(_cursor, "unreadViewPref");
      final int _cursorIndexOfIncomingfilesViewPref = CursorUtil.getColumnIndex(_cursor, "incomingfilesViewPref");
      final int _cursorIndexOfLinksoflinks = CursorUtil.getColumnIndex(_cursor, "linksoflinks");
      final int _cursorIndexOfAppEntityLinks = CursorUtil.getColumnIndex(_cursor, "appEntityLinks");
      final WorkspaceDto _result;
      // moveToFirst reads the first row if there is one. Otherwise the method returns null below,
      // as getWorkSpaceFromID does.
      if (_cursor.moveToFirst()) {
        _result = new WorkspaceDto();
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPublicWithinTeam)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPublicWithinTeam);
        }
        _result.isPublicWithinTeam = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPartof)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartof);
        }
        _result.isPartof = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfWorkspaceId)) {
          _result.setWorkspaceId(null);
        } else {
          _result.setWorkspaceId(_cursor.getString(_cursorIndexOfWorkspaceId));
        }
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _result.setParentId(null);
        } else {
          _result.setParentId(_cursor.getString(_cursorIndexOfParentId));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _result.setCreatedBy(null);
        } else {
          _result.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedByZuid)) {
          _result.setCreatedByZuid(null);
        } else {
          _result.setCreatedByZuid(_cursor.getString(_cursorIndexOfCreatedByZuid));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _result.setCreatedTime(null);
        } else {
          _result.setCreatedTime(_cursor.getString(_cursorIndexOfCreatedTime));
        }
        if (_cursor.isNull(_cursorIndexOfCreatedTimeInMilliseconds)) {
          _result.setCreatedTimeInMilliseconds(null);
        } else {
          _result.setCreatedTimeInMilliseconds(_cursor.getLong(_cursorIndexOfCreatedTimeInMilliseconds));
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsBuiltIn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsBuiltIn);
        }
        _result.setBuiltIn(_tmp_2 == null ? null : _tmp_2 != 0);
        if (_cursor.isNull(_cursorIndexOfLastAccessedTime)) {
          _result.setLastAccessedTime(null);
        } else {
          _result.setLastAccessedTime(_cursor.getString(_cursorIndexOfLastAccessedTime));
        }
        if (_cursor.isNull(_cursorIndexOfLastAccessedTimeInMilliseconds)) {
          _result.setLastAccessedTimeInMilliseconds(null);
        } else {
          _result.setLastAccessedTimeInMilliseconds(_cursor.getLong(_cursorIndexOfLastAccessedTimeInMilliseconds));
        }
        if (_cursor.isNull(_cursorIndexOfLastAccessedBy)) {
          _result.setLastAccessedBy(null);
        } else {
          _result.setLastAccessedBy(_cursor.getString(_cursorIndexOfLastAccessedBy));
        }
        if (_cursor.isNull(_cursorIndexOfCollaboratorsCount)) {
          _result.setCollaboratorsCount(null);
        } else {
          _result.setCollaboratorsCount(_cursor.getInt(_cursorIndexOfCollaboratorsCount));
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUnread)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfUnread);
        }
        _result.setUnread(_tmp_3 == null ? null : _tmp_3 != 0);
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _result.setRoleId(null);
        } else {
          _result.setRoleId(_cursor.getInt(_cursorIndexOfRoleId));
        }
        if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
          _result.setUnreadCount(null);
        } else {
          _result.setUnreadCount(_cursor.getString(_cursorIndexOfUnreadCount));
        }
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        _result.setDefault(_tmp_4 == null ? null : _tmp_4 != 0);
        _result.setCapabilities(CapabilitiesConverters.setCapabilitiesObject(_cursor.isNull(_cursorIndexOfCapabilities) ? null : _cursor.getString(_cursorIndexOfCapabilities)));
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCurrentUserAdmin)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfCurrentUserAdmin);
        }
        _result.setCurrentUserAdmin(_tmp_5 == null ? null : _tmp_5 != 0);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfShareAllowed)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfShareAllowed);
        }
        _result.setShareAllowed(_tmp_6 == null ? null : _tmp_6 != 0);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setGroupsCount(_cursor.getLong(_cursorIndexOfGroupsCount));
        _result.setWorkspaceLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfWorkspaceLinks) ? null : _cursor.getString(_cursorIndexOfWorkspaceLinks)));
        _result.setPermissionsLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfPermissionsLinks) ? null : _cursor.getString(_cursorIndexOfPermissionsLinks)));
        _result.setFilesLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfFilesLinks) ? null : _cursor.getString(_cursorIndexOfFilesLinks)));
        _result.setTrashedfilesLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfTrashedfilesLinks) ? null : _cursor.getString(_cursorIndexOfTrashedfilesLinks)));
        _result.setIncomingfoldersLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfIncomingfoldersLinks) ? null : _cursor.getString(_cursorIndexOfIncomingfoldersLinks)));
        _result.setMydraftsLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfMydraftsLinks) ? null : _cursor.getString(_cursorIndexOfMydraftsLinks)));
        _result.setUnreadfilesLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfUnreadfilesLinks) ? null : _cursor.getString(_cursorIndexOfUnreadfilesLinks)));
        _result.setFoldersLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfFoldersLinks) ? null : _cursor.getString(_cursorIndexOfFoldersLinks)));
        _result.setTimelineLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfTimelineLinks) ? null : _cursor.getString(_cursorIndexOfTimelineLinks)));
        _result.setIncomingfileslinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfIncomingfileslinks) ? null : _cursor.getString(_cursorIndexOfIncomingfileslinks)));
        _result.setOutgoingfileslinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfOutgoingfileslinks) ? null : _cursor.getString(_cursorIndexOfOutgoingfileslinks)));
        _result.setSettingsLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfSettingsLinks) ? null : _cursor.getString(_cursorIndexOfSettingsLinks)));
        _result.setDeletedFilesLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfDeletedFilesLinks) ? null : _cursor.getString(_cursorIndexOfDeletedFilesLinks)));
        _result.setCopyLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfCopyLinks) ? null : _cursor.getString(_cursorIndexOfCopyLinks)));
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfOrgTeamFolder)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfOrgTeamFolder);
        }
        _result.setOrgTeamFolder(_tmp_7 == null ? null : _tmp_7 != 0);
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _result.setResourceId(null);
        } else {
          _result.setResourceId(_cursor.getString(_cursorIndexOfResourceId));
        }
        _result.setFilesViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_cursor.isNull(_cursorIndexOfFilesViewPref) ? null : _cursor.getString(_cursorIndexOfFilesViewPref)));
        _result.setSharedViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_cursor.isNull(_cursorIndexOfSharedViewPref) ? null : _cursor.getString(_cursorIndexOfSharedViewPref)));
        _result.setUnreadViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_cursor.isNull(_cursorIndexOfUnreadViewPref) ? null : _cursor.getString(_cursorIndexOfUnreadViewPref)));
        _result.setIncomingfilesViewPref(ViewPreferenceConverter.setViewPreferenceInfoObject(_cursor.isNull(_cursorIndexOfIncomingfilesViewPref) ? null : _cursor.getString(_cursorIndexOfIncomingfilesViewPref)));
        _result.setLinksoflinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfLinksoflinks) ? null : _cursor.getString(_cursorIndexOfLinksoflinks)));
        _result.setAppEntityLinks(LinksConverters.setLinksObject(_cursor.isNull(_cursorIndexOfAppEntityLinks) ? null : _cursor.getString(_cursorIndexOfAppEntityLinks)));
      } else {
        // No row carries the requested workspaceId, so the caller gets null rather than a default
        // DTO.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query handed back, whether a DTO was built or not.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells Room that this DAO needs no converter instances from the database builder. The three
   * converters used in this class are called through static methods, so there is nothing to
   * register for them.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
