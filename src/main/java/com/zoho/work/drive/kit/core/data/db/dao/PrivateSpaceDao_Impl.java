/*
 * Stores and reads private-space rows in the privateSpaceInfo SQLite table through Room. One
 * insertion adapter, built in the constructor over the shared database, turns a PrivateSpaceDto
 * into a fifteen-column INSERT OR REPLACE. On the way in it writes the unread flag as 1 or 0 and
 * the five view-preference and six links objects as JSON text, using two converter singletons. The
 * two queries run the reverse path: bind the filter, resolve every column index once, then rebuild
 * each row into a PrivateSpaceDto with the same converters. A read fails as a whole if any of
 * those eleven objects converts to null, and each query releases its cursor and statement in a
 * finally block.
 */
package com.zoho.work.drive.kit.core.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.github.jasminb.jsonapi.Links;
import com.zoho.teamdrive.sdk.util.ViewPreferenceInfo;
import com.zoho.work.drive.kit.core.data.db.converter.LinksConverters;
import com.zoho.work.drive.kit.core.data.db.converter.ViewPreferenceConverter;
import com.zoho.work.drive.kit.core.data.db.dto.PrivateSpaceDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrivateSpaceDao_Impl implements PrivateSpaceDao {
  /**
   * Database shared by the insertion adapter and both queries; every statement and transaction in
   * this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertPrivateSpace; it holds the INSERT SQL and
   * the bind logic that maps each DTO field to a placeholder.
   */
  private final EntityInsertionAdapter<PrivateSpaceDto> __insertionAdapterOfPrivateSpaceDto;

  /**
   * Builds the adapter up front, so every insert reuses the same SQL text and binding code instead
   * of rebuilding them per call.
   */
  public PrivateSpaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind step fills placeholders 1 to 15 in exactly the column order listed in createQuery,
    // so adding or reordering a column means changing both places together.
    this.__insertionAdapterOfPrivateSpaceDto = new EntityInsertionAdapter<PrivateSpaceDto>(__db) {
      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PrivateSpaceDto value) {
        // The id is bound with no null branch, unlike the nullable zuid just below, so callers
        // must supply a DTO whose id is set.
        statement.bindString(1, value.getPrivatespaceId());
        if (value.getZuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getZuid());
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0; the readers turn any
        // non-zero value back into true.
        final int _tmp = value.isUnreadMyspace() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, value.getUnreadCountMyspace());
        // Each view preference is serialized to JSON text by the converter; when the converter
        // yields null, the column gets SQL NULL instead of a string.
        final String _tmp_4 = ViewPreferenceConverter.INSTANCE.createViewPreferenceJson(value.getFilesViewPref());
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_4);
        }
        final String _tmp_5 = ViewPreferenceConverter.INSTANCE.createViewPreferenceJson(value.getIncomingfilesViewPref());
        if (_tmp_5 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_5);
        }
        final String _tmp_6 = ViewPreferenceConverter.INSTANCE.createViewPreferenceJson(value.getOutgoingfilesViewPref());
        if (_tmp_6 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_6);
        }
        final String _tmp_7 = ViewPreferenceConverter.INSTANCE.createViewPreferenceJson(value.getTrashedfilesViewPref());
        if (_tmp_7 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_7);
        }
        // The six links objects follow the same pattern through LinksConverters and land in
        // placeholders 9 to 14.
        final String _tmp_8 = LinksConverters.INSTANCE.createLinksJsonString(value.getFilesLinks());
        if (_tmp_8 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_8);
        }
        final String _tmp_9 = LinksConverters.INSTANCE.createLinksJsonString(value.getFoldersLinks());
        if (_tmp_9 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_9);
        }
        final String _tmp_10 = LinksConverters.INSTANCE.createLinksJsonString(value.getIncomingfilesLinks());
        if (_tmp_10 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_10);
        }
        final String _tmp_11 = LinksConverters.INSTANCE.createLinksJsonString(value.getIncomingFolderLinks());
        if (_tmp_11 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_11);
        }
        final String _tmp_12 = LinksConverters.INSTANCE.createLinksJsonString(value.getOutgoingLinks());
        if (_tmp_12 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_12);
        }
        final String _tmp_13 = LinksConverters.INSTANCE.createLinksJsonString(value.getTrashedLinks());
        if (_tmp_13 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_13);
        }
        // The general view preference comes last, in placeholder 15, matching the final column of
        // the INSERT list.
        final String _tmp_14 = ViewPreferenceConverter.INSTANCE.createViewPreferenceJson(value.getViewPref());
        if (_tmp_14 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_14);
        }
      }

      @Override
      protected String createQuery() {
        // When the new row violates a key or uniqueness constraint, SQLite deletes the old row and
        // inserts this one instead of failing, so inserting is also how an existing entry gets
        // updated.
        return "INSERT OR REPLACE INTO `privateSpaceInfo` (`privatespaceId`,`zuid`,`isUnreadMyspace`,`unreadCountMyspace`,`filesViewPref`,`incomingfilesViewPref`,`outgoingfilesViewPref`,`trashedfilesViewPref`,`filesLinks`,`foldersLinks`,`incomingfilesLinks`,`incomingFolderLinks`,`outgoingLinks`,`trashedLinks`,`viewPref`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  /**
   * Tells Room that this DAO needs no type-converter instances supplied to it; both JSON
   * converters are reached directly through their INSTANCE singletons.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public List<PrivateSpaceDto> getPrivateSpace(final String zuid) {
    final String _sql = "SELECT * FROM privateSpaceInfo WHERE zuid = ?";
    // Takes a pooled query object with room for one argument; it must be released in the finally
    // block below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null zuid is bound as NULL, but in SQL the comparison zuid = NULL is never true, so a null
    // argument returns an empty list even when rows have a NULL zuid.
    if (zuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zuid);
    }
    // Room's check that this blocking read is not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed, so the cursor stays open
    // until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; getColumnIndexOrThrow fails fast if the
      // result lacks any of these columns.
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
      // Presized to the row count so the list does not have to grow while rows are added.
      final List<PrivateSpaceDto> _result = new ArrayList<PrivateSpaceDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpPrivatespaceId;
        // Read without a null check, matching the insert side, where the id is always bound as a
        // string.
        _tmpPrivatespaceId = _cursor.getString(_cursorIndexOfPrivatespaceId);
        final String _tmpZuid;
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _tmpZuid = null;
        } else {
          _tmpZuid = _cursor.getString(_cursorIndexOfZuid);
        }
        final boolean _tmpIsUnreadMyspace;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUnreadMyspace);
        // Any stored non-zero value reads back as true, so 1 becomes true and 0 becomes false.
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
        // Column text is handed to the converter even when it is NULL, and the converter's result
        // must be non-null; otherwise the whole read stops with IllegalStateException and no
        // partial list is returned.
        final ViewPreferenceInfo _tmp_2 = ViewPreferenceConverter.INSTANCE.setViewPreferenceInfoObject(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.zoho.teamdrive.sdk.util.ViewPreferenceInfo', but it was NULL.");
        } else {
          _tmpFilesViewPref = _tmp_2;
        }
        final ViewPreferenceInfo _tmpIncomingfilesViewPref;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIncomingfilesViewPref)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIncomingfilesViewPref);
        }
        final ViewPreferenceInfo _tmp_4 = ViewPreferenceConverter.INSTANCE.setViewPreferenceInfoObject(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.zoho.teamdrive.sdk.util.ViewPreferenceInfo', but it was NULL.");
        } else {
          _tmpIncomingfilesViewPref = _tmp_4;
        }
        final ViewPreferenceInfo _tmpOutgoingfilesViewPref;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOutgoingfilesViewPref)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOutgoingfilesViewPref);
        }
        final ViewPreferenceInfo _tmp_6 = ViewPreferenceConverter.INSTANCE.setViewPreferenceInfoObject(_tmp_5);
        if (_tmp_6 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.zoho.teamdrive.sdk.util.ViewPreferenceInfo', but it was NULL.");
        } else {
          _tmpOutgoingfilesViewPref = _tmp_6;
        }
        final ViewPreferenceInfo _tmpTrashedfilesViewPref;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTrashedfilesViewPref)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTrashedfilesViewPref);
        }
        final ViewPreferenceInfo _tmp_8 = ViewPreferenceConverter.INSTANCE.setViewPreferenceInfoObject(_tmp_7);
        if (_tmp_8 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.zoho.teamdrive.sdk.util.ViewPreferenceInfo', but it was NULL.");
        } else {
          _tmpTrashedfilesViewPref = _tmp_8;
        }
        final Links _tmpFilesLinks;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfFilesLinks)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfFilesLinks);
        }
        // Links columns follow the same rule: a null result from setLinksObject aborts the read
        // with IllegalStateException.
        final Links _tmp_10 = LinksConverters.INSTANCE.setLinksObject(_tmp_9);
        if (_tmp_10 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.github.jasminb.jsonapi.Links', but it was NULL.");
        } else {
          _tmpFilesLinks = _tmp_10;
        }
        final Links _tmpFoldersLinks;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFoldersLinks)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFoldersLinks);
        }
        final Links _tmp_12 = LinksConverters.INSTANCE.setLinksObject(_tmp_11);
        if (_tmp_12 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.github.jasminb.jsonapi.Links', but it was NULL.");
        } else {
          _tmpFoldersLinks = _tmp_12;
        }
        final Links _tmpIncomingfilesLinks;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIncomingfilesLinks)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfIncomingfilesLinks);
        }
        final Links _tmp_14 = LinksConverters.INSTANCE.setLinksObject(_tmp_13);
        if (_tmp_14 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.github.jasminb.jsonapi.Links', but it was NULL.");
        } else {
          _tmpIncomingfilesLinks = _tmp_14;
        }
        final Links _tmpIncomingFolderLinks;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfIncomingFolderLinks)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfIncomingFolderLinks);
        }
        final Links _tmp_16 = LinksConverters.INSTANCE.setLinksObject(_tmp_15);
        if (_tmp_16 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.github.jasminb.jsonapi.Links', but it was NULL.");
        } else {
          _tmpIncomingFolderLinks = _tmp_16;
        }
        final Links _tmpOutgoingLinks;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfOutgoingLinks)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfOutgoingLinks);
        }
        final Links _tmp_18 = LinksConverters.INSTANCE.setLinksObject(_tmp_17);
        if (_tmp_18 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.github.jasminb.jsonapi.Links', but it was NULL.");
        } else {
          _tmpOutgoingLinks = _tmp_18;
        }
        final Links _tmpTrashedLinks;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfTrashedLinks)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfTrashedLinks);
        }
        final Links _tmp_20 = LinksConverters.INSTANCE.setLinksObject(_tmp_19);
        if (_tmp_20 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.github.jasminb.jsonapi.Links', but it was NULL.");
        } else {
          _tmpTrashedLinks = _tmp_20;
        }
        // viewPref is read last and goes through the same view-preference converter and null check
        // as the four per-view preferences.
        final ViewPreferenceInfo _tmpViewPref;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfViewPref)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfViewPref);
        }
        final ViewPreferenceInfo _tmp_22 = ViewPreferenceConverter.INSTANCE.setViewPreferenceInfoObject(_tmp_21);
        if (_tmp_22 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.zoho.teamdrive.sdk.util.ViewPreferenceInfo', but it was NULL.");
        } else {
          _tmpViewPref = _tmp_22;
        }
        // The constructor takes the fifteen values in the same order as the table columns and the
        // INSERT placeholders.
        _result.add(new PrivateSpaceDto(_tmpPrivatespaceId,_tmpZuid,_tmpIsUnreadMyspace,_tmpUnreadCountMyspace,_tmpFilesViewPref,_tmpIncomingfilesViewPref,_tmpOutgoingfilesViewPref,_tmpTrashedfilesViewPref,_tmpFilesLinks,_tmpFoldersLinks,_tmpIncomingfilesLinks,_tmpIncomingFolderLinks,_tmpOutgoingLinks,_tmpTrashedLinks,_tmpViewPref));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PrivateSpaceDto getPrivateSpaceFromId(final String privatespaceId) {
    final String _sql = "SELECT * FROM privateSpaceInfo WHERE privatespaceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Unlike getPrivateSpace, there is no null branch here; the argument is bound directly as a
    // string.
    _statement.bindString(_argIndex, privatespaceId);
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
      // Only the first row is read; any further matching rows are ignored, and an empty result
      // falls through to null.
      if (_cursor.moveToFirst()) {
        final String _tmpPrivatespaceId;
        _tmpPrivatespaceId = _cursor.getString(_cursorIndexOfPrivatespaceId);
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
        // Conversion follows the same non-null rule as in getPrivateSpace: a null converter result
        // throws instead of producing a partly filled object.
        final ViewPreferenceInfo _tmp_2 = ViewPreferenceConverter.INSTANCE.setViewPreferenceInfoObject(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.zoho.teamdrive.sdk.util.ViewPreferenceInfo', but it was NULL.");
        } else {
          _tmpFilesViewPref = _tmp_2;
        }
        final ViewPreferenceInfo _tmpIncomingfilesViewPref;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIncomingfilesViewPref)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIncomingfilesViewPref);
        }
        final ViewPreferenceInfo _tmp_4 = ViewPreferenceConverter.INSTANCE.setViewPreferenceInfoObject(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.zoho.teamdrive.sdk.util.ViewPreferenceInfo', but it was NULL.");
        } else {
          _tmpIncomingfilesViewPref = _tmp_4;
        }
        final ViewPreferenceInfo _tmpOutgoingfilesViewPref;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOutgoingfilesViewPref)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOutgoingfilesViewPref);
        }
        final ViewPreferenceInfo _tmp_6 = ViewPreferenceConverter.INSTANCE.setViewPreferenceInfoObject(_tmp_5);
        if (_tmp_6 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.zoho.teamdrive.sdk.util.ViewPreferenceInfo', but it was NULL.");
        } else {
          _tmpOutgoingfilesViewPref = _tmp_6;
        }
        final ViewPreferenceInfo _tmpTrashedfilesViewPref;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTrashedfilesViewPref)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTrashedfilesViewPref);
        }
        final ViewPreferenceInfo _tmp_8 = ViewPreferenceConverter.INSTANCE.setViewPreferenceInfoObject(_tmp_7);
        if (_tmp_8 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.zoho.teamdrive.sdk.util.ViewPreferenceInfo', but it was NULL.");
        } else {
          _tmpTrashedfilesViewPref = _tmp_8;
        }
        final Links _tmpFilesLinks;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfFilesLinks)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfFilesLinks);
        }
        final Links _tmp_10 = LinksConverters.INSTANCE.setLinksObject(_tmp_9);
        if (_tmp_10 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.github.jasminb.jsonapi.Links', but it was NULL.");
        } else {
          _tmpFilesLinks = _tmp_10;
        }
        final Links _tmpFoldersLinks;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFoldersLinks)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFoldersLinks);
        }
        final Links _tmp_12 = LinksConverters.INSTANCE.setLinksObject(_tmp_11);
        if (_tmp_12 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.github.jasminb.jsonapi.Links', but it was NULL.");
        } else {
          _tmpFoldersLinks = _tmp_12;
        }
        final Links _tmpIncomingfilesLinks;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIncomingfilesLinks)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfIncomingfilesLinks);
        }
        final Links _tmp_14 = LinksConverters.INSTANCE.setLinksObject(_tmp_13);
        if (_tmp_14 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.github.jasminb.jsonapi.Links', but it was NULL.");
        } else {
          _tmpIncomingfilesLinks = _tmp_14;
        }
        final Links _tmpIncomingFolderLinks;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfIncomingFolderLinks)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfIncomingFolderLinks);
        }
        final Links _tmp_16 = LinksConverters.INSTANCE.setLinksObject(_tmp_15);
        if (_tmp_16 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.github.jasminb.jsonapi.Links', but it was NULL.");
        } else {
          _tmpIncomingFolderLinks = _tmp_16;
        }
        final Links _tmpOutgoingLinks;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfOutgoingLinks)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfOutgoingLinks);
        }
        final Links _tmp_18 = LinksConverters.INSTANCE.setLinksObject(_tmp_17);
        if (_tmp_18 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.github.jasminb.jsonapi.Links', but it was NULL.");
        } else {
          _tmpOutgoingLinks = _tmp_18;
        }
        final Links _tmpTrashedLinks;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfTrashedLinks)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfTrashedLinks);
        }
        final Links _tmp_20 = LinksConverters.INSTANCE.setLinksObject(_tmp_19);
        if (_tmp_20 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.github.jasminb.jsonapi.Links', but it was NULL.");
        } else {
          _tmpTrashedLinks = _tmp_20;
        }
        final ViewPreferenceInfo _tmpViewPref;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfViewPref)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfViewPref);
        }
        final ViewPreferenceInfo _tmp_22 = ViewPreferenceConverter.INSTANCE.setViewPreferenceInfoObject(_tmp_21);
        if (_tmp_22 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.zoho.teamdrive.sdk.util.ViewPreferenceInfo', but it was NULL.");
        } else {
          _tmpViewPref = _tmp_22;
        }
        _result = new PrivateSpaceDto(_tmpPrivatespaceId,_tmpZuid,_tmpIsUnreadMyspace,_tmpUnreadCountMyspace,_tmpFilesViewPref,_tmpIncomingfilesViewPref,_tmpOutgoingfilesViewPref,_tmpTrashedfilesViewPref,_tmpFilesLinks,_tmpFoldersLinks,_tmpIncomingfilesLinks,_tmpIncomingFolderLinks,_tmpOutgoingLinks,_tmpTrashedLinks,_tmpViewPref);
      } else {
        // No matching row means the caller gets null rather than an exception.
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
    // The transaction is marked successful only after insert returns; if binding or inserting
    // throws, endTransaction runs without that mark and the change is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrivateSpaceDto.insert(privateSpaceDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
