package app.dao;

import java.util.Collections;
import java.util.List;

public final class ShareDaoImpl extends ShareDaoBase {
  /**
   * No converters are needed by this DAO, so none are returned.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
