/*
 * Supplies ZSOleSelectionUseCase objects through Dagger's Factory interface; one shared factory
 * returns a new use case on every get() call.
 */
package com.zoho.sheet.android.reader.feature.ole.usecases;

import dagger.internal.Factory;

public final class ZSOleSelectionUseCase_Factory implements Factory<ZSOleSelectionUseCase> {
  @Override
  public ZSOleSelectionUseCase get() {
    return newInstance();
  }

  public static ZSOleSelectionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSOleSelectionUseCase newInstance() {
    return new ZSOleSelectionUseCase();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final ZSOleSelectionUseCase_Factory INSTANCE = new ZSOleSelectionUseCase_Factory();
  }
}
