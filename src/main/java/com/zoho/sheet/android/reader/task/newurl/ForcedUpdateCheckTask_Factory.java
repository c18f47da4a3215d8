/*
 * Supplies ForcedUpdateCheckTask objects: create always returns one shared factory kept in a
 * nested holder class, and every get or newInstance call constructs a new task with nothing
 * injected.
 */
package com.zoho.sheet.android.reader.task.newurl;

import dagger.internal.Factory;

public final class ForcedUpdateCheckTask_Factory implements Factory<ForcedUpdateCheckTask> {
  public static ForcedUpdateCheckTask_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForcedUpdateCheckTask newInstance() {
    return new ForcedUpdateCheckTask();
  }

  @Override
  public ForcedUpdateCheckTask get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ForcedUpdateCheckTask_Factory INSTANCE = new ForcedUpdateCheckTask_Factory();
  }
}
