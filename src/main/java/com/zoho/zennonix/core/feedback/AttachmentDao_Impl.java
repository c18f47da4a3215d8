/*
 * Stores and reads AttachmentEntity rows through Room, each row tied to a feedback row by
 * feedbackRowId. The constructor binds three entity adapters (insert, delete, update) and two
 * reusable delete statements to the database it is given. Every write method then runs its
 * statement inside a transaction, which commits only if the statement returns without throwing.
 * Single-entity writes find rows by rowId, while the bulk deletes and the read select by
 * feedbackRowId. The three flags are stored as 1 or 0 and read back as true for any non-zero
 * value.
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

public final class AttachmentDao_Impl implements AttachmentDao {
    /**
     * Database passed in by the caller; every adapter and shared statement below is bound to it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AttachmentEntity> __insertionAdapterOfAttachmentEntity;

    private final EntityDeletionOrUpdateAdapter<AttachmentEntity> __deletionAdapterOfAttachmentEntity;

    private final EntityDeletionOrUpdateAdapter<AttachmentEntity> __updateAdapterOfAttachmentEntity;

    /**
     * Compiled once and reused across calls, so each use must pair acquire with release, as
     * deleteAttachmentsWithFailureThreshold does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAttachmentsWithFailureThreshold;

    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    public AttachmentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAttachmentEntity = new EntityInsertionAdapter<AttachmentEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint violation throw, so the surrounding
                // transaction is never marked successful. nullif(?, 0) turns a rowId of 0 into
                // NULL: an entity left at rowId 0 is inserted with NULL in that column, while
                // rowId 7 is inserted as 7.
                return "INSERT OR ABORT INTO `AttachmentEntity` (`feedbackRowId`,`rowId`,`fileUri`,`isLogFile`,`isDiagnosticsFile`,`isImageFile`,`syncFailedCounter`) VALUES (?,nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AttachmentEntity value) {
                // Parameter positions follow the column list: 1 feedbackRowId, 2 rowId, 3 fileUri,
                // 4 to 6 the three flags, 7 the failure counter.
                stmt.bindLong(1, value.getFeedbackRowId());
                stmt.bindLong(2, value.getRowId());
                // A null fileUri is bound explicitly as SQL NULL instead of being passed to
                // bindString.
                if (value.getFileUri() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFileUri());
                }
                final int _tmp;
                // Flags go in as 1 for true and 0 for false; getAttachments reverses this mapping.
                _tmp = value.isLogFile() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isDiagnosticsFile() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isImageFile() ? 1 : 0;
                stmt.bindLong(6, _tmp_2);
                stmt.bindLong(7, value.getSyncFailedCounter());
            }
        };
        this.__deletionAdapterOfAttachmentEntity = new EntityDeletionOrUpdateAdapter<AttachmentEntity>(__db) {
            @Override
            public String createQuery() {
                // Only rowId locates the row; the entity's other fields are ignored, and a rowId
                // that matches nothing deletes nothing.
                return "DELETE FROM `AttachmentEntity` WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AttachmentEntity value) {
                stmt.bindLong(1, value.getRowId());
            }
        };
        this.__updateAdapterOfAttachmentEntity = new EntityDeletionOrUpdateAdapter<AttachmentEntity>(__db) {
            @Override
            public String createQuery() {
                // rowId appears in both SET and WHERE and is bound from the same getter
                // (parameters 2 and 8). The row's other columns are rewritten in place and it
                // never moves to a new key.
                return "UPDATE OR ABORT `AttachmentEntity` SET `feedbackRowId` = ?,`rowId` = ?,`fileUri` = ?,`isLogFile` = ?,`isDiagnosticsFile` = ?,`isImageFile` = ?,`syncFailedCounter` = ? WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AttachmentEntity value) {
                stmt.bindLong(1, value.getFeedbackRowId());
                stmt.bindLong(2, value.getRowId());
                if (value.getFileUri() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFileUri());
                }
                final int _tmp;
                _tmp = value.isLogFile() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isDiagnosticsFile() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isImageFile() ? 1 : 0;
                stmt.bindLong(6, _tmp_2);
                stmt.bindLong(7, value.getSyncFailedCounter());
                stmt.bindLong(8, value.getRowId());
            }
        };
        this.__preparedStmtOfDeleteAttachmentsWithFailureThreshold = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The threshold of 3 is fixed in the SQL. For the given feedback, an attachment
                // with syncFailedCounter 2 stays, while one at 3 or 5 is deleted. Attachments of
                // other feedback rows are untouched.
                final String _query = "DELETE FROM AttachmentEntity WHERE feedbackRowId = ? AND syncFailedCounter >= 3";
                return _query;
            }
        };
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only the attachments of one feedback row, not every row in the table.
                final String _query = "DELETE FROM AttachmentEntity where feedbackRowId =?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final AttachmentEntity attachmentEntity) {
        // Room's guard against running this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAttachmentEntity.insert(attachmentEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<AttachmentEntity> attachmentEntities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in under one transaction, so if any insert aborts, none of the
            // list is kept. An empty list commits a transaction with no writes.
            __insertionAdapterOfAttachmentEntity.insert(attachmentEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final AttachmentEntity attachmentEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity and runs the DELETE; see the deletion adapter for how the
            // row is matched.
            __deletionAdapterOfAttachmentEntity.handle(attachmentEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final AttachmentEntity attachmentEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An UPDATE that matches no rowId changes nothing and does not throw, so the
            // transaction still commits.
            __updateAdapterOfAttachmentEntity.handle(attachmentEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAttachmentsWithFailureThreshold(final int feedbackRowId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction opens. release sits in
        // finally, after endTransaction, so the statement is returned even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttachmentsWithFailureThreshold.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, feedbackRowId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAttachmentsWithFailureThreshold.release(_stmt);
        }
    }

    @Override
    public void clearTable(final int feedbackRowId) {
        __db.assertNotSuspendingTransaction();
        // Same acquire, bind, execute, release order as the threshold delete. Here all attachments
        // of the feedback are removed, whatever their counter.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, feedbackRowId);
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
    public List<AttachmentEntity> getAttachments(final int feedbackRowId) {
        final String _sql = "SELECT * FROM AttachmentEntity WHERE feedbackRowId = ?";
        // Pooled query with one argument slot; the release in finally returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, feedbackRowId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so each row is read by
            // index.
            final int _cursorIndexOfFeedbackRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackRowId");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
            final int _cursorIndexOfIsLogFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogFile");
            final int _cursorIndexOfIsDiagnosticsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiagnosticsFile");
            final int _cursorIndexOfIsImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageFile");
            final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
            // Sized from the row count. With no matching rows the loop never runs and an empty
            // list, not null, is returned.
            final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AttachmentEntity _item;
                final int _tmpFeedbackRowId;
                _tmpFeedbackRowId = _cursor.getInt(_cursorIndexOfFeedbackRowId);
                // The constructor takes only feedbackRowId; every other column is copied in
                // through setters.
                _item = new AttachmentEntity(_tmpFeedbackRowId);
                final int _tmpRowId;
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                _item.setRowId(_tmpRowId);
                final String _tmpFileUri;
                // A NULL fileUri column stays null instead of being read as text.
                if (_cursor.isNull(_cursorIndexOfFileUri)) {
                    _tmpFileUri = null;
                } else {
                    _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
                }
                _item.setFileUri(_tmpFileUri);
                final boolean _tmpIsLogFile;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLogFile);
                // Any non-zero value reads as true: 1 or 2 give true, 0 gives false.
                _tmpIsLogFile = _tmp != 0;
                _item.setLogFile(_tmpIsLogFile);
                final boolean _tmpIsDiagnosticsFile;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiagnosticsFile);
                _tmpIsDiagnosticsFile = _tmp_1 != 0;
                _item.setDiagnosticsFile(_tmpIsDiagnosticsFile);
                final boolean _tmpIsImageFile;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsImageFile);
                _tmpIsImageFile = _tmp_2 != 0;
                _item.setImageFile(_tmpIsImageFile);
                final int _tmpSyncFailedCounter;
                _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
                _item.setSyncFailedCounter(_tmpSyncFailedCounter);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor is closed and the query released even if reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list, because every column maps directly to an int, boolean or String, so
     * no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
