/*
 * Persists and reads ZennonixJwtInfo records in a Room SQLite table through suspend calls. The
 * constructor builds an insert adapter and an update adapter whose bind methods write the same
 * seven columns in the same order, and getJwtInfo reads those columns back into a new object. Each
 * write runs inside its own database transaction on Room's executor. The read runs outside a
 * transaction and is tied to a cancellation signal. The shared Converters instance turns the user
 * id list into one column value on the way in and back into a list on the way out.
 */
package com.zoho.zennonix.core.jwt;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.zennonix.core.Converters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO that stores one ZennonixJwtInfo row per mappedDeviceId. Booleans are stored as 1/0, and
 * the user id list is stored as a single string built by Converters.
 */
public final class JwtDao_Impl implements JwtDao {
  /**
   * Database that every query, adapter and transaction in this class runs against; both adapters
   * are created from it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Reused insert statement; OR ABORT makes a conflicting row throw an exception instead of
   * replacing the stored one.
   */
  private final EntityInsertionAdapter<ZennonixJwtInfo> __insertionAdapterOfZennonixJwtInfo;

  /**
   * One Converters instance serves both adapters and the read path, so the string written by
   * fromListToString is the same format that fromStringToList later parses.
   */
  private final Converters __converters = new Converters();

  /**
   * Reused update statement that rewrites all seven columns of the row matched by mappedDeviceId.
   */
  private final EntityDeletionOrUpdateAdapter<ZennonixJwtInfo> __updateAdapterOfZennonixJwtInfo;

  public JwtDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZennonixJwtInfo = new EntityInsertionAdapter<ZennonixJwtInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ZennonixJwtInfo` (`mappedDeviceId`,`authToken`,`fetchedTimeInMillis`,`isAnonymous`,`anonymousIdTime`,`mappedIdForRefresh`,`mappedUserIds`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ZennonixJwtInfo value) {
        // Bind indexes 1 to 7 follow the column list in createQuery, so adding or reordering a
        // column means changing the SQL and these binds together.
        if (value.getMappedDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMappedDeviceId());
        }
        if (value.getAuthToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAuthToken());
        }
        statement.bindLong(3, value.getFetchedTimeInMillis());
        // Example: isAnonymous true binds 1 and false binds 0; the read path turns any nonzero
        // value, such as 2, back into true.
        final int _tmp = value.isAnonymous() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, value.getAnonymousIdTime());
        if (value.getMappedIdForRefresh() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMappedIdForRefresh());
        }
        // When the converter returns null, column 7 is stored as SQL NULL rather than as a string.
        final String _tmp_1 = __converters.fromListToString(value.getMappedUserIds());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfZennonixJwtInfo = new EntityDeletionOrUpdateAdapter<ZennonixJwtInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ZennonixJwtInfo` SET `mappedDeviceId` = ?,`authToken` = ?,`fetchedTimeInMillis` = ?,`isAnonymous` = ?,`anonymousIdTime` = ?,`mappedIdForRefresh` = ?,`mappedUserIds` = ? WHERE `mappedDeviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ZennonixJwtInfo value) {
        if (value.getMappedDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMappedDeviceId());
        }
        if (value.getAuthToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAuthToken());
        }
        statement.bindLong(3, value.getFetchedTimeInMillis());
        final int _tmp = value.isAnonymous() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, value.getAnonymousIdTime());
        if (value.getMappedIdForRefresh() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMappedIdForRefresh());
        }
        final String _tmp_1 = __converters.fromListToString(value.getMappedUserIds());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        // Parameter 8 feeds the WHERE clause with the same mappedDeviceId as column 1, so an
        // update can never move a record to a different id, and a null id matches no row.
        if (value.getMappedDeviceId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getMappedDeviceId());
        }
      }
    };
  }

  /**
   * Returns an empty list because Converters is constructed here directly, so nothing has to be
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getJwtInfo(final String mappedDeviceId,
      final Continuation<? super ZennonixJwtInfo> continuation) {
    // = is used here, so mappedDeviceId must match the stored id exactly, letter case included.
    final String _sql = "SELECT * FROM ZennonixJwtInfo WHERE mappedDeviceId = ?";
    // acquire takes a statement sized for one argument from Room's shared pool; the finally block
    // in call hands it back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id makes the = comparison NULL for every row, so the query finds nothing and
    // returns null.
    if (mappedDeviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mappedDeviceId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the query without a transaction, and the cancellation signal lets a
    // cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZennonixJwtInfo>() {
      @Override
      public ZennonixJwtInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if the table lacks one of these columns, before
          // any row is mapped.
          final int _cursorIndexOfMappedDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedDeviceId");
          final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
          final int _cursorIndexOfFetchedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchedTimeInMillis");
          final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
          final int _cursorIndexOfAnonymousIdTime = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousIdTime");
          final int _cursorIndexOfMappedIdForRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedIdForRefresh");
          final int _cursorIndexOfMappedUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedUserIds");
          final ZennonixJwtInfo _result;
          // Only the first matching row is read; with no match the method returns null.
          if(_cursor.moveToFirst()) {
            final String _mappedDeviceId;
            if (_cursor.isNull(_cursorIndexOfMappedDeviceId)) {
              _mappedDeviceId = null;
            } else {
              _mappedDeviceId = _cursor.getString(_cursorIndexOfMappedDeviceId);
            }
            final String _authToken;
            if (_cursor.isNull(_cursorIndexOfAuthToken)) {
              _authToken = null;
            } else {
              _authToken = _cursor.getString(_cursorIndexOfAuthToken);
            }
            final long _fetchedTimeInMillis;
            _fetchedTimeInMillis = _cursor.getLong(_cursorIndexOfFetchedTimeInMillis);
            final boolean _isAnonymous;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAnonymous);
            _isAnonymous = _tmp != 0;
            // Only four fields go through the constructor; anonymousIdTime, mappedIdForRefresh and
            // mappedUserIds are set afterwards by setters.
            _result = new ZennonixJwtInfo(_mappedDeviceId,_authToken,_fetchedTimeInMillis,_isAnonymous);
            final long _tmpAnonymousIdTime;
            _tmpAnonymousIdTime = _cursor.getLong(_cursorIndexOfAnonymousIdTime);
            _result.setAnonymousIdTime(_tmpAnonymousIdTime);
            final String _tmpMappedIdForRefresh;
            if (_cursor.isNull(_cursorIndexOfMappedIdForRefresh)) {
              _tmpMappedIdForRefresh = null;
            } else {
              _tmpMappedIdForRefresh = _cursor.getString(_cursorIndexOfMappedIdForRefresh);
            }
            _result.setMappedIdForRefresh(_tmpMappedIdForRefresh);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMappedUserIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMappedUserIds);
            }
            final List<String> _tmpMappedUserIds;
            // The converter is given null when the column holds SQL NULL.
            _tmpMappedUserIds = __converters.fromStringToList(_tmp_1);
            _result.setMappedUserIds(_tmpMappedUserIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement returns to the pool, and both steps run even
          // if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ZennonixJwtInfo jwtInfo,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction commits only if setTransactionSuccessful ran first, so an exception from
        // insert, such as an OR ABORT conflict, rolls the write back and reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfZennonixJwtInfo.insert(jwtInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ZennonixJwtInfo jwtInfo,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, which is dropped here, so updating an id
          // with no stored row finishes without any error.
          __updateAdapterOfZennonixJwtInfo.handle(jwtInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
