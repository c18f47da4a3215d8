package app.dao;

import java.util.Collections;
import java.util.List;

public final class FileDaoImpl extends FileDaoBase {
  /**
   * No type converters are required here; always an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
