/*
 * Supplies new ImportRemoteDocTask objects that need no injected members, so get just constructs
 * one; create always returns one shared factory.
 */
package com.zoho.sheet.android.offline.task;

import dagger.internal.Factory;

public final class ImportRemoteDocTask_Factory implements Factory<ImportRemoteDocTask> {
  @Override
  public ImportRemoteDocTask get() {
    return newInstance();
  }

  public static ImportRemoteDocTask_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImportRemoteDocTask newInstance() {
    return new ImportRemoteDocTask();
  }

  /**
   * Lazy holder: the single factory is built on first use of create, with thread safety from class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ImportRemoteDocTask_Factory INSTANCE = new ImportRemoteDocTask_Factory();
  }
}
