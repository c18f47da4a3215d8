/*
 * Hands out new ImportUrlTask objects with nothing to inject; create always returns one shared
 * factory.
 */
package com.zoho.sheet.android.offline.task;

import dagger.internal.Factory;

public final class ImportUrlTask_Factory implements Factory<ImportUrlTask> {
  @Override
  public ImportUrlTask get() {
    return newInstance();
  }

  public static ImportUrlTask_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImportUrlTask newInstance() {
    return new ImportUrlTask();
  }

  /**
   * Holder class delays building the factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final ImportUrlTask_Factory INSTANCE = new ImportUrlTask_Factory();
  }
}
