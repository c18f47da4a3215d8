/*
 * Stores and reads rows of the privateSpaceInfo table as PrivateSpaceDto objects, using the Room
 * database passed to the constructor. Writes go through one insertion adapter built in the
 * constructor. It binds the fifteen DTO properties to the placeholders of an INSERT OR REPLACE,
 * turning view preferences and link objects into strings with the two converter classes. Reads
 * bind a single key, run SELECT *, look up each column by name and rebuild DTOs with the reverse
 * converter calls. Each read and the insert first check that they are not inside a suspending
 * transaction, and each read releases its cursor and pooled query in a finally block.
 */
package com.zoho.work.drive.kit.core.data.db.interfaces;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.github.jasminb.jsonapi.Links;
import com.zoho.teamdrive.sdk.util.ViewPreferenceInfo;
import com.zoho.work.drive.kit.core.data.db.converter.LinksConverters;
import com.zoho.work.drive.kit.core.data.db.converter.ViewPreferenceConverter;
import com.zoho.work.drive.kit.core.data.db.dto.PrivateSpaceDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrivateSpaceDao_Impl implements PrivateSpaceDao {
  // Database that both queries and the insert run against; it also supplies the begin,
  // mark-successful and end transaction calls used by insertPrivateSpace.
  private final RoomDatabase __db;

  // Built once per DAO and reused for every insert; its statement text and its bind order together
  // define how a PrivateSpaceDto maps onto a table row.
  private final EntityInsertionAdapter<PrivateSpaceDto> __insertionAdapterOfPrivateSpaceDto;

  public PrivateSpaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrivateSpaceDto = new EntityInsertionAdapter<PrivateSpaceDto>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on a primary key or unique
        // constraint and writes the new one, so inserting the same key twice leaves one row with
        // the later values instead of failing. The column order here fixes placeholder positions 1
        // to 15, and bind below must follow it.
        return "INSERT OR REPLACE INTO `privateSpaceInfo` (`privatespaceId`,`zuid`,`isUnreadMyspace`,`unreadCountMyspace`,`filesViewPref`,`incomingfilesViewPref`,`outgoingfilesViewPref`,`trashedfilesViewPref`,`filesLinks`,`foldersLinks`,`incomingfilesLinks`,`incomingFolderLinks`,`outgoingLinks`,`trashedLinks`,`viewPref`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivateSpaceDto value) {
        if (value.getPrivatespaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrivatespaceId());
        }
        if (value.getZuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getZuid());
        }
        final int _tmp;
        // The flag is stored as an integer: true becomes 1 and false becomes 0; the read paths
        // turn any nonzero value back into true.
        _tmp = value.isUnreadMyspace() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getUnreadCountMyspace());
        final String _tmp_1;
        // The null check is on the converter's result, not on the DTO field, so whether NULL is
        // stored depends on what the converter returns for this field.
        _tmp_1 = ViewPreferenceConverter.createViewPreferenceJson(value.getFilesViewPref());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = ViewPreferenceConverter.createViewPreferenceJson(value.getIncomingfilesViewPref());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ViewPreferenceConverter.createViewPreferenceJson(value.getOutgoingfilesViewPref());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = ViewPreferenceConverter.createViewPreferenceJson(value.getTrashedfilesViewPref());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5;
        // The six link fields use a separate converter from the view preferences and take
        // positions 9 to 14.
        _tmp_5 = LinksConverters.createLinksJsonString(value.getFilesLinks());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = LinksConverters.createLinksJsonString(value.getFoldersLinks());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = LinksConverters.createLinksJsonString(value.getIncomingfilesLinks());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = LinksConverters.createLinksJsonString(value.getIncomingFolderLinks());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = LinksConverters.createLinksJsonString(value.getOutgoingLinks());
        if (_tmp_9 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = LinksConverters.createLinksJsonString(value.getTrashedLinks());
        if (_tmp_10 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_10);
        }
        final String _tmp_11;
        // The general view preference binds last, at position 15, after the link columns, matching
        // its place at the end of the column list.
        _tmp_11 = ViewPreferenceConverter.createViewPreferenceJson(value.getViewPref());
        if (_tmp_11 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_11);
        }
      }
    };
  }

  // Returns an empty list because the converters are called here directly as static methods, so no
  // converter instances need to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<PrivateSpaceDto> getPrivateSpace(final String zuid) {
    final String _sql = "SELECT * FROM privateSpaceInfo WHERE zuid = ?";
    // acquire takes a query object from a shared pool sized for one argument; release in the
    // finally block hands it back so later queries can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (zuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zuid);
    }
    // Fails before any query runs when this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory first, and null means
    // the query has no cancellation signal; the cursor is therefore closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the column order produced by
      // SELECT * does not matter; a missing column throws here instead of reading the wrong data.
      final int _cursorIndexOfPrivatespaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "privatespaceId");
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfIsUnreadMyspace = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnreadMyspace");
      final int _cursorIndexOfUnreadCountMyspace = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCountMyspace");
      final int _cursorIndexOfFilesViewPref = CursorUtil.getColumnIndexOrThrow(_cursor, "filesViewPref");
      final int _cursorIndexOfIncomingfilesViewPref = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingfilesViewPref");
      final int _cursorIndexOfOutgoingfilesViewPref = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoingfilesViewPref");
      final int _cursorIndexOfTrashedfilesViewPref = CursorUtil.getColumnIndexOrThrow(_cursor, "trashedfilesViewPref");
      final int _cursorIndexOfFilesLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "filesLinks");
      final int _cursorIndexOfFoldersLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "foldersLinks");
      final int _cursorIndexOfIncomingfilesLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingfilesLinks");
      final int _cursorIndexOfIncomingFolderLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingFolderLinks");
      final int _cursorIndexOfOutgoingLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoingLinks");
      final int _cursorIndexOfTrashedLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "trashedLinks");
      final int _cursorIndexOfViewPref = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPref");
      // Sizing the list to the row count avoids regrowth while filling; with no matching rows the
      // loop never runs and an empty list, not null, is returned.
      final List<PrivateSpaceDto> _result = new ArrayList<PrivateSpaceDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrivateSpaceDto _item;
        final String _tmpPrivatespaceId;
        // A NULL text column is read as null instead of calling getString, so it reaches the DTO
        // as a null string.
        if (_cursor.isNull(_cursorIndexOfPrivatespaceId)) {
          _tmpPrivatespaceId = null;
        } else {
          _tmpPrivatespaceId = _cursor.getString(_cursorIndexOfPrivatespaceId);
        }
        final String _tmpZuid;
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _tmpZuid = null;
        } else {
          _tmpZuid = _cursor.getString(_cursorIndexOfZuid);
        }
        final boolean _tmpIsUnreadMyspace;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnreadMyspace);
        // Example: a stored 1 gives true and 0 gives false; any other nonzero value also gives
        // true.
        _tmpIsUnreadMyspace = _tmp != 0;
        final long _tmpUnreadCountMyspace;
        // The count is read as a long, matching the bindLong used when writing.
        _tmpUnreadCountMyspace = _cursor.getLong(_cursorIndexOfUnreadCountMyspace);
        final ViewPreferenceInfo _tmpFilesViewPref;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFilesViewPref)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFilesViewPref);
        }
        // The converter receives the raw string, or null for a NULL column; what it builds from
        // either is up to the converter.
        _tmpFilesViewPref = ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_1);
        final ViewPreferenceInfo _tmpIncomingfilesViewPref;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIncomingfilesViewPref)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIncomingfilesViewPref);
        }
        _tmpIncomingfilesViewPref = ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_2);
        final ViewPreferenceInfo _tmpOutgoingfilesViewPref;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOutgoingfilesViewPref)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOutgoingfilesViewPref);
        }
        _tmpOutgoingfilesViewPref = ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_3);
        final ViewPreferenceInfo _tmpTrashedfilesViewPref;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTrashedfilesViewPref)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTrashedfilesViewPref);
        }
        _tmpTrashedfilesViewPref = ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_4);
        final Links _tmpFilesLinks;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFilesLinks)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFilesLinks);
        }
        // Link columns are rebuilt with LinksConverters.setLinksObject, the reverse of the
        // createLinksJsonString call used in bind.
        _tmpFilesLinks = LinksConverters.setLinksObject(_tmp_5);
        final Links _tmpFoldersLinks;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFoldersLinks)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFoldersLinks);
        }
        _tmpFoldersLinks = LinksConverters.setLinksObject(_tmp_6);
        final Links _tmpIncomingfilesLinks;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIncomingfilesLinks)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfIncomingfilesLinks);
        }
        _tmpIncomingfilesLinks = LinksConverters.setLinksObject(_tmp_7);
        final Links _tmpIncomingFolderLinks;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIncomingFolderLinks)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIncomingFolderLinks);
        }
        _tmpIncomingFolderLinks = LinksConverters.setLinksObject(_tmp_8);
        final Links _tmpOutgoingLinks;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfOutgoingLinks)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfOutgoingLinks);
        }
        _tmpOutgoingLinks = LinksConverters.setLinksObject(_tmp_9);
        final Links _tmpTrashedLinks;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTrashedLinks)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTrashedLinks);
        }
        _tmpTrashedLinks = LinksConverters.setLinksObject(_tmp_10);
        final ViewPreferenceInfo _tmpViewPref;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfViewPref)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfViewPref);
        }
        _tmpViewPref = ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_11);
        // Constructor arguments follow the column order of the insert statement. Reordering them
        // would silently swap values between fields of the same type, for example the five
        // ViewPreferenceInfo fields, with no compile error.
        _item = new PrivateSpaceDto(_tmpPrivatespaceId,_tmpZuid,_tmpIsUnreadMyspace,_tmpUnreadCountMyspace,_tmpFilesViewPref,_tmpIncomingfilesViewPref,_tmpOutgoingfilesViewPref,_tmpTrashedfilesViewPref,_tmpFilesLinks,_tmpFoldersLinks,_tmpIncomingfilesLinks,_tmpIncomingFolderLinks,_tmpOutgoingLinks,_tmpTrashedLinks,_tmpViewPref);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit path, including an exception from a converter or a missing column, so
      // the cursor is closed and the pooled query returned even on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PrivateSpaceDto getPrivateSpaceFromId(final String privatespaceId) {
    final String _sql = "SELECT * FROM privateSpaceInfo WHERE privatespaceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (privatespaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, privatespaceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrivatespaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "privatespaceId");
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
      final int _cursorIndexOfIsUnreadMyspace = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnreadMyspace");
      final int _cursorIndexOfUnreadCountMyspace = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCountMyspace");
      final int _cursorIndexOfFilesViewPref = CursorUtil.getColumnIndexOrThrow(_cursor, "filesViewPref");
      final int _cursorIndexOfIncomingfilesViewPref = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingfilesViewPref");
      final int _cursorIndexOfOutgoingfilesViewPref = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoingfilesViewPref");
      final int _cursorIndexOfTrashedfilesViewPref = CursorUtil.getColumnIndexOrThrow(_cursor, "trashedfilesViewPref");
      final int _cursorIndexOfFilesLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "filesLinks");
      final int _cursorIndexOfFoldersLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "foldersLinks");
      final int _cursorIndexOfIncomingfilesLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingfilesLinks");
      final int _cursorIndexOfIncomingFolderLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingFolderLinks");
      final int _cursorIndexOfOutgoingLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoingLinks");
      final int _cursorIndexOfTrashedLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "trashedLinks");
      final int _cursorIndexOfViewPref = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPref");
      final PrivateSpaceDto _result;
      // moveToFirst is false on an empty result, which is the case that produces the null return.
      if (_cursor.moveToFirst()) {
        final String _tmpPrivatespaceId;
        if (_cursor.isNull(_cursorIndexOfPrivatespaceId)) {
          _tmpPrivatespaceId = null;
        } else {
          _tmpPrivatespaceId = _cursor.getString(_cursorIndexOfPrivatespaceId);
        }
        final String _tmpZuid;
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _tmpZuid = null;
        } else {
          _tmpZuid = _cursor.getString(_cursorIndexOfZuid);
        }
        final boolean _tmpIsUnreadMyspace;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnreadMyspace);
        _tmpIsUnreadMyspace = _tmp != 0;
        final long _tmpUnreadCountMyspace;
        _tmpUnreadCountMyspace = _cursor.getLong(_cursorIndexOfUnreadCountMyspace);
        final ViewPreferenceInfo _tmpFilesViewPref;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFilesViewPref)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFilesViewPref);
        }
        // Same string-to-object conversion as in getPrivateSpace; when a column changes, both read
        // paths must be changed together.
        _tmpFilesViewPref = ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_1);
        final ViewPreferenceInfo _tmpIncomingfilesViewPref;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIncomingfilesViewPref)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIncomingfilesViewPref);
        }
        _tmpIncomingfilesViewPref = ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_2);
        final ViewPreferenceInfo _tmpOutgoingfilesViewPref;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOutgoingfilesViewPref)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOutgoingfilesViewPref);
        }
        _tmpOutgoingfilesViewPref = ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_3);
        final ViewPreferenceInfo _tmpTrashedfilesViewPref;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTrashedfilesViewPref)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTrashedfilesViewPref);
        }
        _tmpTrashedfilesViewPref = ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_4);
        final Links _tmpFilesLinks;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFilesLinks)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFilesLinks);
        }
        _tmpFilesLinks = LinksConverters.setLinksObject(_tmp_5);
        final Links _tmpFoldersLinks;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFoldersLinks)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFoldersLinks);
        }
        _tmpFoldersLinks = LinksConverters.setLinksObject(_tmp_6);
        final Links _tmpIncomingfilesLinks;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIncomingfilesLinks)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfIncomingfilesLinks);
        }
        _tmpIncomingfilesLinks = LinksConverters.setLinksObject(_tmp_7);
        final Links _tmpIncomingFolderLinks;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIncomingFolderLinks)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIncomingFolderLinks);
        }
        _tmpIncomingFolderLinks = LinksConverters.setLinksObject(_tmp_8);
        final Links _tmpOutgoingLinks;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfOutgoingLinks)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfOutgoingLinks);
        }
        _tmpOutgoingLinks = LinksConverters.setLinksObject(_tmp_9);
        final Links _tmpTrashedLinks;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTrashedLinks)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTrashedLinks);
        }
        _tmpTrashedLinks = LinksConverters.setLinksObject(_tmp_10);
        final ViewPreferenceInfo _tmpViewPref;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfViewPref)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfViewPref);
        }
        _tmpViewPref = ViewPreferenceConverter.setViewPreferenceInfoObject(_tmp_11);
        // Same argument order as in the list query; both must change together when a field is
        // added or moved.
        _result = new PrivateSpaceDto(_tmpPrivatespaceId,_tmpZuid,_tmpIsUnreadMyspace,_tmpUnreadCountMyspace,_tmpFilesViewPref,_tmpIncomingfilesViewPref,_tmpOutgoingfilesViewPref,_tmpTrashedfilesViewPref,_tmpFilesLinks,_tmpFoldersLinks,_tmpIncomingfilesLinks,_tmpIncomingFolderLinks,_tmpOutgoingLinks,_tmpTrashedLinks,_tmpViewPref);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertPrivateSpace(final PrivateSpaceDto privateSpaceDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrivateSpaceDto.insert(privateSpaceDto);
      // Marked successful only after insert returns. An exception from the insert or a converter
      // skips this line, and endTransaction then rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if it was marked successful.
      __db.endTransaction();
    }
  }
}
