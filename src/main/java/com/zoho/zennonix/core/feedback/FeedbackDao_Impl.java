/*
 * Stores, updates, deletes and reads FeedbackEntity rows through Room. The constructor binds
 * insert, delete and update adapters plus one reusable delete statement to the given database.
 * Each write then runs in its own transaction, which commits only when the statement returns
 * without throwing. insert returns the row ID SQLite assigns to the new row, and getFeedback and
 * clearTable both look rows up by rowId. Reads rebuild each entity column by column, keeping NULL
 * text columns as null.
 */
package com.zoho.zennonix.core.feedback;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import roomutil.CursorUtil;
import roomutil.DBUtil;
import sqlite.SupportSQLiteStatement;

public final class FeedbackDao_Impl implements FeedbackDao {
    /**
     * Database passed in by the caller; the adapters and the shared statement are all bound to it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FeedbackEntity> __insertionAdapterOfFeedbackEntity;

    private final EntityDeletionOrUpdateAdapter<FeedbackEntity> __deletionAdapterOfFeedbackEntity;

    private final EntityDeletionOrUpdateAdapter<FeedbackEntity> __updateAdapterOfFeedbackEntity;

    /**
     * Reusable single-row delete by rowId; each acquire must be paired with a release, as
     * clearTable does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    public FeedbackDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFeedbackEntity = new EntityInsertionAdapter<FeedbackEntity>(__db) {
            @Override
            public String createQuery() {
                // rowId is the third column here, so nullif(?, 0) applies to parameter 3: an
                // entity at rowId 0 is inserted with NULL in that column, and rowId 12 is inserted
                // as 12. INSERT OR ABORT throws on a constraint violation, which leaves the
                // transaction uncommitted.
                return "INSERT OR ABORT INTO `FeedbackEntity` (`deviceRowId`,`userRowId`,`rowId`,`feedbackId`,`feedInfoJson`,`guestMam`,`syncFailedCounter`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FeedbackEntity value) {
                // Positions: 1 deviceRowId, 2 userRowId, 3 rowId, 4 feedbackId, 5 feedInfoJson, 6
                // guestMam, 7 syncFailedCounter.
                stmt.bindLong(1, value.getDeviceRowId());
                stmt.bindLong(2, value.getUserRowId());
                stmt.bindLong(3, value.getRowId());
                stmt.bindLong(4, value.getFeedbackId());
                // Both text columns, feedInfoJson and guestMam, are bound as SQL NULL when the
                // field is null, rather than being passed to bindString.
                if (value.getFeedInfoJson() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFeedInfoJson());
                }
                if (value.getGuestMam() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGuestMam());
                }
                stmt.bindLong(7, value.getSyncFailedCounter());
            }
        };
        this.__deletionAdapterOfFeedbackEntity = new EntityDeletionOrUpdateAdapter<FeedbackEntity>(__db) {
            @Override
            public String createQuery() {
                // Only rowId locates the row; the entity's other fields play no part, and an
                // unmatched rowId deletes nothing.
                return "DELETE FROM `FeedbackEntity` WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FeedbackEntity value) {
                stmt.bindLong(1, value.getRowId());
            }
        };
        this.__updateAdapterOfFeedbackEntity = new EntityDeletionOrUpdateAdapter<FeedbackEntity>(__db) {
            @Override
            public String createQuery() {
                // rowId is both set and matched, using the same getter for parameters 3 and 8. The
                // update rewrites the other six columns of that row and never changes its key.
                return "UPDATE OR ABORT `FeedbackEntity` SET `deviceRowId` = ?,`userRowId` = ?,`rowId` = ?,`feedbackId` = ?,`feedInfoJson` = ?,`guestMam` = ?,`syncFailedCounter` = ? WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FeedbackEntity value) {
                stmt.bindLong(1, value.getDeviceRowId());
                stmt.bindLong(2, value.getUserRowId());
                stmt.bindLong(3, value.getRowId());
                stmt.bindLong(4, value.getFeedbackId());
                if (value.getFeedInfoJson() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFeedInfoJson());
                }
                if (value.getGuestMam() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGuestMam());
                }
                stmt.bindLong(7, value.getSyncFailedCounter());
                stmt.bindLong(8, value.getRowId());
            }
        };
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // FEEDBACKENTITY in capitals names the same table as `FeedbackEntity` above,
                // because SQLite table names are case-insensitive. Only the one row with the given
                // rowId is deleted, not the whole table.
                final String _query = "DELETE FROM FEEDBACKENTITY where rowId = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final FeedbackEntity feedbackEntity) {
        // Room's guard against running this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId yields the new row's SQLite row ID. The value is held while
            // finally ends the transaction, so the caller receives it only once the commit has
            // been attempted.
            final long _result = __insertionAdapterOfFeedbackEntity.insertAndReturnId(feedbackEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final FeedbackEntity feedbackEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the delete throws, the transaction is not marked successful and endTransaction
            // rolls it back.
            __deletionAdapterOfFeedbackEntity.handle(feedbackEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final FeedbackEntity feedbackEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An update matching no row changes nothing and does not throw, so the transaction
            // still commits.
            __updateAdapterOfFeedbackEntity.handle(feedbackEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearTable(final int rowId) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins. It is released after
        // endTransaction in finally, so it goes back for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rowId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTable.release(_stmt);
        }
    }

    @Override
    public FeedbackEntity getFeedback(final int rowId) {
        // Selects by rowId; only the first row of the cursor is read.
        final String _sql = "SELECT * FROM FEEDBACKENTITY WHERE rowId = ?";
        // Pooled query with one argument slot; the release in finally returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, rowId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, then used to read the row by index.
            final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
            final int _cursorIndexOfUserRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRowId");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            final int _cursorIndexOfFeedbackId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackId");
            final int _cursorIndexOfFeedInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "feedInfoJson");
            final int _cursorIndexOfGuestMam = CursorUtil.getColumnIndexOrThrow(_cursor, "guestMam");
            final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
            final FeedbackEntity _result;
            // If no row matches, null is returned instead of an entity, so callers must check for
            // it.
            if (_cursor.moveToFirst()) {
                final int _tmpDeviceRowId;
                _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
                final int _tmpUserRowId;
                _tmpUserRowId = _cursor.getInt(_cursorIndexOfUserRowId);
                // deviceRowId and userRowId go through the constructor; the remaining columns are
                // set afterward.
                _result = new FeedbackEntity(_tmpDeviceRowId,_tmpUserRowId);
                final int _tmpRowId;
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                _result.setRowId(_tmpRowId);
                final long _tmpFeedbackId;
                // feedbackId is read as a long, while the three row IDs are read as ints.
                _tmpFeedbackId = _cursor.getLong(_cursorIndexOfFeedbackId);
                _result.setFeedbackId(_tmpFeedbackId);
                final String _tmpFeedInfoJson;
                // NULL text columns stay null instead of being read as strings.
                if (_cursor.isNull(_cursorIndexOfFeedInfoJson)) {
                    _tmpFeedInfoJson = null;
                } else {
                    _tmpFeedInfoJson = _cursor.getString(_cursorIndexOfFeedInfoJson);
                }
                _result.setFeedInfoJson(_tmpFeedInfoJson);
                final String _tmpGuestMam;
                if (_cursor.isNull(_cursorIndexOfGuestMam)) {
                    _tmpGuestMam = null;
                } else {
                    _tmpGuestMam = _cursor.getString(_cursorIndexOfGuestMam);
                }
                _result.setGuestMam(_tmpGuestMam);
                final int _tmpSyncFailedCounter;
                _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
                _result.setSyncFailedCounter(_tmpSyncFailedCounter);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor is closed and the query released whether the read succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FeedbackEntity> getAll() {
        // LIMIT 10 caps the result at ten rows. With no ORDER BY, which ten rows come back, and in
        // what order, is not specified.
        final String _sql = "SELECT * FROM FEEDBACKENTITY LIMIT 10";
        // Zero argument slots, since this query has no parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
            final int _cursorIndexOfUserRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRowId");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            final int _cursorIndexOfFeedbackId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackId");
            final int _cursorIndexOfFeedInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "feedInfoJson");
            final int _cursorIndexOfGuestMam = CursorUtil.getColumnIndexOrThrow(_cursor, "guestMam");
            final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
            // Sized from the row count; an empty table gives an empty list, never null.
            final List<FeedbackEntity> _result = new ArrayList<FeedbackEntity>(_cursor.getCount());
            // Each row is mapped exactly as in getFeedback: constructor fields first, then
            // setters, with NULL text kept as null.
            while(_cursor.moveToNext()) {
                final FeedbackEntity _item;
                final int _tmpDeviceRowId;
                _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
                final int _tmpUserRowId;
                _tmpUserRowId = _cursor.getInt(_cursorIndexOfUserRowId);
                _item = new FeedbackEntity(_tmpDeviceRowId,_tmpUserRowId);
                final int _tmpRowId;
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                _item.setRowId(_tmpRowId);
                final long _tmpFeedbackId;
                _tmpFeedbackId = _cursor.getLong(_cursorIndexOfFeedbackId);
                _item.setFeedbackId(_tmpFeedbackId);
                final String _tmpFeedInfoJson;
                if (_cursor.isNull(_cursorIndexOfFeedInfoJson)) {
                    _tmpFeedInfoJson = null;
                } else {
                    _tmpFeedInfoJson = _cursor.getString(_cursorIndexOfFeedInfoJson);
                }
                _item.setFeedInfoJson(_tmpFeedInfoJson);
                final String _tmpGuestMam;
                if (_cursor.isNull(_cursorIndexOfGuestMam)) {
                    _tmpGuestMam = null;
                } else {
                    _tmpGuestMam = _cursor.getString(_cursorIndexOfGuestMam);
                }
                _item.setGuestMam(_tmpGuestMam);
                final int _tmpSyncFailedCounter;
                _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
                _item.setSyncFailedCounter(_tmpSyncFailedCounter);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor is closed and the query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list, because every column maps directly to an int, long or String, so no
     * type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
