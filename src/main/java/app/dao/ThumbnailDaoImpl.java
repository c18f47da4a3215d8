package app.dao;

import java.util.Collections;
import java.util.List;

public final class ThumbnailDaoImpl extends ThumbnailDaoBase {
  /**
   * This DAO registers no type converters; the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
