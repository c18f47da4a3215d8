/*
 * Concrete subclass of its base DAO; it declares that it needs no type converters.
 */
package app.dao;

import java.util.Collections;
import java.util.List;

public final class FolderDaoImpl extends FolderDaoBase {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
