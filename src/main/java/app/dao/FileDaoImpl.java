/*
 * Concrete subclass of its base DAO that passes its RoomDatabase to the base constructor and
 * declares that it needs no type converters.
 */
package app.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class FileDaoImpl extends FileDaoBase {
  public FileDaoImpl(RoomDatabase database) {
    super(database);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
