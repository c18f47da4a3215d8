/*
 * Stores and queries paging markers in TABLE_API_FETCH through Room, each row tying a fetch ID and
 * a parent ID to a paging offset. insertApiFetchID writes one marker, isPagingIDExists asks
 * whether an offset at or beyond a given one is recorded for the same pair of IDs, and
 * deleteApiFetchTable removes every marker. The insert and delete each run in their own
 * transaction on the shared RoomDatabase, while the lookup runs as a plain query.
 */
package com.zoho.work.drive.kit.core.data.db.interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.work.drive.kit.core.data.db.dto.APIFetchLoaderDto;

import java.util.Collections;
import java.util.List;

public final class APIFetchLoaderDao_Impl implements APIFetchLoaderDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<APIFetchLoaderDto> __insertionAdapterOfAPIFetchLoaderDto;
    private final SharedSQLiteStatement __preparedStmtOfDeleteApiFetchTable;

    public APIFetchLoaderDao_Impl(RoomDatabase database) {
        this.__db = database;
        // The adapter supplies the SQL and the binding for each DTO; INSERT OR REPLACE makes a row
        // that clashes on a key or unique constraint overwrite the old one instead of failing.
        this.__insertionAdapterOfAPIFetchLoaderDto = new EntityInsertionAdapter<APIFetchLoaderDto>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TABLE_API_FETCH` (`API_FETCH_ID`,`DOC_PARENT_ID`,`PAGING_OFFSET`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, APIFetchLoaderDto dto) {
                // Both IDs may be null, which must go through bindNull; the offset is bound
                // directly with bindLong.
                if (dto.getAPI_FETCH_ID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, dto.getAPI_FETCH_ID());
                }
                if (dto.getDOC_PARENT_ID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, dto.getDOC_PARENT_ID());
                }
                statement.bindLong(3, dto.getPAGING_OFFSET());
            }
        };
        // The parameterless DELETE is wrapped in a SharedSQLiteStatement so it can be reused; each
        // use must pair acquire with release.
        this.__preparedStmtOfDeleteApiFetchTable = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM TABLE_API_FETCH";
            }
        };
    }

    @Override
    public void insertApiFetchID(APIFetchLoaderDto dto) {
        // Room's guard that throws if this blocking call is made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAPIFetchLoaderDto.insert(dto);
            // Reached only when insert returned normally; if it throws, endTransaction rolls the
            // write back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteApiFetchTable() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // statement returns to its shared slot even when the delete fails.
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteApiFetchTable.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteApiFetchTable.release(stmt);
        }
    }

    @Override
    public boolean isPagingIDExists(String apiFetchID, String DOC_PARENT_ID, int PAGING_OFFSET) {
        // Matches any stored offset at or above the requested one for the same parent and fetch
        // IDs; for example, a row with offset 50 makes offsets 0 to 50 report true and 51 report
        // false. IDs are compared with =, so a null argument matches nothing and yields false.
        String _sql = "SELECT CASE WHEN EXISTS (SELECT * FROM [TABLE_API_FETCH] WHERE PAGING_OFFSET >= ? AND DOC_PARENT_ID = ? AND API_FETCH_ID = ?) THEN CAST(1 AS BIT) ELSE CAST(0 AS BIT)END";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, PAGING_OFFSET);
        if (DOC_PARENT_ID == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, DOC_PARENT_ID);
        }
        if (apiFetchID == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, apiFetchID);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // EXISTS yields one row holding 1 or 0; any nonzero value reads as true, and the false
            // below covers an empty cursor.
            if (_cursor.moveToFirst()) {
                boolean z = true;
                if (_cursor.getInt(0) == 0) {
                    z = false;
                }
                return z;
            }
            return false;
        } finally {
            // Closes the cursor and returns the pooled query object even when reading fails.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed, since every column is bound as a string or a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
