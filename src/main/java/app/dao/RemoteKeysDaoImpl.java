/*
 * Room data access for the remote_keys table, where each row holds an id, a last loaded count and
 * a next index. insert and findById are Kotlin suspend functions seen from Java: each takes a
 * Continuation and passes a Callable to CoroutinesRoom.execute, which runs it and resumes the
 * coroutine with the result. clearAll, deleteById and deleteExceptId are blocking. Each of them
 * borrows a shared compiled statement, runs it in a transaction and returns the statement
 * afterwards.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zoho.meldalor.webservice.data.RemoteKeys;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RemoteKeysDaoImpl implements RemoteKeysDao {
  private final RoomDatabase database;

  /**
   * Writes a whole key row, replacing any row that conflicts on a key.
   */
  private final EntityInsertionAdapter<RemoteKeys> insertionAdapter;

  private final SharedSQLiteStatement clearAllQuery;

  private final SharedSQLiteStatement deleteByIdQuery;

  /**
   * Deletes every row whose id differs from the bound one.
   */
  private final SharedSQLiteStatement deleteExceptIdQuery;

  public RemoteKeysDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<RemoteKeys>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `remote_keys` (`id`,`lastLoadedCount`,`nextIndex`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RemoteKeys entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // Both counters come from int getters and are bound directly, with no null branch.
        statement.bindLong(2, entity.getLastLoadedCount());
        statement.bindLong(3, entity.getNextIndex());
      }
    };
    this.clearAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remote_keys";
        return _query;
      }
    };
    this.deleteByIdQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remote_keys WHERE id = ?";
        return _query;
      }
    };
    this.deleteExceptIdQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remote_keys WHERE id != ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final RemoteKeys keys, final Continuation<? super Unit> continuation) {
    // true makes Room run the callable in its transaction context, and the explicit begin and end
    // calls below nest inside it.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(keys);
          database.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin no-value result that completes the suspended call.
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findById(final String id, final Continuation<? super RemoteKeys> continuation) {
    // A pooled query sized for one argument; it goes back to the pool in the callable's finally
    // block, after the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM remote_keys WHERE id = ?", 1);
    int _argIndex = 1;
    // A null id binds NULL, which never matches id = ?, so findById(null) resolves to null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<RemoteKeys>() {
      @Override
      public RemoteKeys call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are looked up by name and throw if a column is missing, so a schema
          // without id, lastLoadedCount or nextIndex fails here instead of reading wrong data.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastLoadedCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoadedCount");
          final int _cursorIndexOfNextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nextIndex");
          final RemoteKeys _result;
          // Only the first row is read; when no row matches, the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpLastLoadedCount;
            _tmpLastLoadedCount = _cursor.getInt(_cursorIndexOfLastLoadedCount);
            final int _tmpNextIndex;
            _tmpNextIndex = _cursor.getInt(_cursorIndexOfNextIndex);
            _result = new RemoteKeys(_tmpId,_tmpLastLoadedCount,_tmpNextIndex);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void clearAll() {
    // Room's guard against running this blocking statement from within a suspending transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearAllQuery.acquire();
    database.beginTransaction();
    try {
      // The wipe commits only if this does not throw; otherwise endTransaction rolls it back.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearAllQuery.release(_stmt);
    }
  }

  @Override
  public void deleteById(String id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdQuery.acquire();
    int _argIndex = 1;
    // id = NULL is never true in SQL, so deleteById(null) removes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdQuery.release(_stmt);
    }
  }

  @Override
  public void deleteExceptId(String id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteExceptIdQuery.acquire();
    int _argIndex = 1;
    // Keeps only the bound id's row: with rows a, b and c, deleteExceptId("b") leaves only b. Rows
    // with a NULL id are never removed, because NULL != ? is not true, and a null argument removes
    // nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteExceptIdQuery.release(_stmt);
    }
  }
}
