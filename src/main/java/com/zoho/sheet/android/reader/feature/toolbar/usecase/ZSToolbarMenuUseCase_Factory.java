/*
 * Builds ZSToolbarMenuUseCase objects for dagger; one factory instance is reused, while each get()
 * makes a new use case.
 */
package com.zoho.sheet.android.reader.feature.toolbar.usecase;

import dagger.internal.Factory;

public final class ZSToolbarMenuUseCase_Factory implements Factory<ZSToolbarMenuUseCase> {
  @Override
  public ZSToolbarMenuUseCase get() {
    return newInstance();
  }

  public static ZSToolbarMenuUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path that constructs the use case without needing a factory instance.
   */
  public static ZSToolbarMenuUseCase newInstance() {
    return new ZSToolbarMenuUseCase();
  }

  private static final class InstanceHolder {
    private static final ZSToolbarMenuUseCase_Factory INSTANCE = new ZSToolbarMenuUseCase_Factory();
  }
}
