package app.dao;

import java.util.Collections;
import java.util.List;

public final class ShareDaoContractImpl implements ShareDao {
  /**
   * No type converters are needed, so an empty list is returned.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
