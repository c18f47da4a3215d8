/*
 * Maps PreviewInfo objects to rows of the PreviewInfo table on a Room database, flattening the
 * entity's nested Attributes and Links objects into plain columns. The constructor builds five
 * statement holders on the same database: an insert-or-replace, a delete by entity id, an update
 * keyed on id, and two shared delete statements. Each supplies its SQL through createQuery, and
 * the entity adapters fill placeholders in bind. Nullable Boolean attributes are stored as 1, 0 or
 * NULL, and a missing Attributes or Links object leaves all of its columns NULL. clearAll empties
 * the table by running the shared delete-all statement inside a transaction.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.zoho.meldalor.webservice.data.Links;
import com.zoho.meldalor.webservice.data.model.PreviewInfo;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PreviewInfoDaoImpl extends PreviewInfoDaoBase {
  /**
   * The database that every adapter and statement below is compiled against, and whose
   * transactions clearAll opens.
   */
  private final RoomDatabase database;

  /**
   * Writes whole entities; its SQL replaces any existing row that clashes on a key instead of
   * failing.
   */
  private final EntityInsertionAdapter<PreviewInfo> insertionAdapter;

  /**
   * Deletes the single row matched by the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<PreviewInfo> deletionAdapter;

  /**
   * Rewrites all fifteen columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<PreviewInfo> updateAdapter;

  /**
   * Shared delete statement that is bound with a plain id rather than an entity.
   */
  private final SharedSQLiteStatement deleteByIdQuery;

  /**
   * Shared statement that removes every row, executed by clearAll.
   */
  private final SharedSQLiteStatement deleteAllQuery;

  public PreviewInfoDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<PreviewInfo>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders map in order to the indices used in bind: 1 and 2 come from the
        // entity, 3 to 13 from Attributes, and 14 and 15 from Links.
        return "INSERT OR REPLACE INTO `PreviewInfo` (`id`,`type`,`isDownloadServerFile`,`previewDataOriginalUrl`,`isdeveloperFile`,`previewStatus`,`printUrl`,`size`,`previewDataUrl`,`previewUrl`,`sizeInBytes`,`resourceTypeModified`,`conversionSizeLimit`,`self`,`related`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PreviewInfo entity) {
        // Every nullable value branches to bindNull because the Android SQLite bindString rejects
        // a null argument.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        // Read once into a local so the null check and the eleven reads after it all see the same
        // object.
        final PreviewInfo.Attributes _tmpAttributes = entity.getAttributes();
        if (_tmpAttributes != null) {
          // Boolean to integer: true becomes 1 and false becomes 0, while null stays null and
          // binds NULL, so an unknown value stays distinct from false.
          final Integer _tmp;
          if (_tmpAttributes.isDownloadServerFile() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpAttributes.isDownloadServerFile() ? 1 : 0;
          }
          if (_tmp == null) {
            statement.bindNull(3);
          } else {
            statement.bindLong(3, _tmp);
          }
          if (_tmpAttributes.getPreviewDataOriginalUrl() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpAttributes.getPreviewDataOriginalUrl());
          }
          final Integer _tmp_1;
          if (_tmpAttributes.getIsdeveloperFile() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpAttributes.getIsdeveloperFile() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmp_1);
          }
          if (_tmpAttributes.getPreviewStatus() == null) {
            statement.bindNull(6);
          } else {
            // previewStatus is bound as an integer, unlike the text-bound size fields around it.
            statement.bindLong(6, _tmpAttributes.getPreviewStatus());
          }
          if (_tmpAttributes.getPrintUrl() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpAttributes.getPrintUrl());
          }
          if (_tmpAttributes.getSize() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpAttributes.getSize());
          }
          if (_tmpAttributes.getPreviewDataUrl() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpAttributes.getPreviewDataUrl());
          }
          if (_tmpAttributes.getPreviewUrl() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpAttributes.getPreviewUrl());
          }
          if (_tmpAttributes.getSizeInBytes() == null) {
            statement.bindNull(11);
          } else {
            // sizeInBytes is stored as text, not as a number, so SQL comparisons on it are string
            // comparisons.
            statement.bindString(11, _tmpAttributes.getSizeInBytes());
          }
          final Integer _tmp_2;
          if (_tmpAttributes.getResourceTypeModified() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpAttributes.getResourceTypeModified() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmp_2);
          }
          if (_tmpAttributes.getConversionSizeLimit() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAttributes.getConversionSizeLimit());
          }
        } else {
          // Without Attributes, each of columns 3 through 13 is bound NULL explicitly, so every
          // placeholder still gets a value.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Links supplies the last two columns, self and related, with the same null handling.
        final Links _tmpLinks = entity.getLinks();
        if (_tmpLinks != null) {
          if (_tmpLinks.getSelf() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpLinks.getSelf());
          }
          if (_tmpLinks.getRelated() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpLinks.getRelated());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    };
    // Binds only the id; a null id binds NULL, and since id = NULL is never true in SQL, such an
    // entity deletes no row.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PreviewInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PreviewInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PreviewInfo entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PreviewInfo>(__db) {
      @Override
      public String createQuery() {
        // SET lists the same fifteen columns as the insert, and the sixteenth placeholder is the
        // WHERE id; OR ABORT stops this statement on a constraint violation rather than replacing
        // rows.
        return "UPDATE OR ABORT `PreviewInfo` SET `id` = ?,`type` = ?,`isDownloadServerFile` = ?,`previewDataOriginalUrl` = ?,`isdeveloperFile` = ?,`previewStatus` = ?,`printUrl` = ?,`size` = ?,`previewDataUrl` = ?,`previewUrl` = ?,`sizeInBytes` = ?,`resourceTypeModified` = ?,`conversionSizeLimit` = ?,`self` = ?,`related` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PreviewInfo entity) {
        // Parameters 1 to 15 are bound exactly as in the insertion adapter, so both write paths
        // store an entity identically.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        final PreviewInfo.Attributes _tmpAttributes = entity.getAttributes();
        if (_tmpAttributes != null) {
          final Integer _tmp;
          if (_tmpAttributes.isDownloadServerFile() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpAttributes.isDownloadServerFile() ? 1 : 0;
          }
          if (_tmp == null) {
            statement.bindNull(3);
          } else {
            statement.bindLong(3, _tmp);
          }
          if (_tmpAttributes.getPreviewDataOriginalUrl() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpAttributes.getPreviewDataOriginalUrl());
          }
          final Integer _tmp_1;
          if (_tmpAttributes.getIsdeveloperFile() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpAttributes.getIsdeveloperFile() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            statement.bindNull(5);
          } else {
            statement.bindLong(5, _tmp_1);
          }
          if (_tmpAttributes.getPreviewStatus() == null) {
            statement.bindNull(6);
          } else {
            statement.bindLong(6, _tmpAttributes.getPreviewStatus());
          }
          if (_tmpAttributes.getPrintUrl() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpAttributes.getPrintUrl());
          }
          if (_tmpAttributes.getSize() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpAttributes.getSize());
          }
          if (_tmpAttributes.getPreviewDataUrl() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpAttributes.getPreviewDataUrl());
          }
          if (_tmpAttributes.getPreviewUrl() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpAttributes.getPreviewUrl());
          }
          if (_tmpAttributes.getSizeInBytes() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpAttributes.getSizeInBytes());
          }
          final Integer _tmp_2;
          if (_tmpAttributes.getResourceTypeModified() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpAttributes.getResourceTypeModified() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmp_2);
          }
          if (_tmpAttributes.getConversionSizeLimit() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAttributes.getConversionSizeLimit());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        final Links _tmpLinks = entity.getLinks();
        if (_tmpLinks != null) {
          if (_tmpLinks.getSelf() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpLinks.getSelf());
          }
          if (_tmpLinks.getRelated() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpLinks.getRelated());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // The WHERE clause uses the entity's own id, so an entity with id "p1" runs SET id = "p1"
        // ... WHERE id = "p1"; a null id matches no row and nothing is updated.
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getId());
        }
      }
    };
    // Its single placeholder must be bound after acquire and before the statement runs.
    this.deleteByIdQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from previewinfo WHERE id = ?";
        return _query;
      }
    };
    this.deleteAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM previewinfo";
        return _query;
      }
    };
  }

  /**
   * Room reads this to learn which type converters the DAO depends on; none are needed here
   * because every column binds as text, integer or NULL.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clearAll() {
    // Room's guard against running this blocking statement from within a suspending transaction.
    database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement and release returns it, so repeated calls
    // reuse one compilation.
    final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
    // setTransactionSuccessful is reached only if the delete does not throw; otherwise
    // endTransaction rolls the delete back.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement goes back to the pool only after the transaction has ended, even when the
      // delete throws.
      deleteAllQuery.release(_stmt);
    }
  }
}
