package app.dao;

import java.util.Collections;
import java.util.List;

public final class UserDaoImpl extends UserDaoBase {
  /**
   * No Room type converters are required; an empty list is returned.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
