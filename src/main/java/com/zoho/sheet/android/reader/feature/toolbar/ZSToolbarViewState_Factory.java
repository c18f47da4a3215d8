/*
 * Gives dagger a factory for ZSToolbarViewState; get() and newInstance() build a new object on
 * every call and never return a cached one.
 */
package com.zoho.sheet.android.reader.feature.toolbar;

import dagger.internal.Factory;

public final class ZSToolbarViewState_Factory implements Factory<ZSToolbarViewState> {
  @Override
  public ZSToolbarViewState get() {
    return newInstance();
  }

  public static ZSToolbarViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSToolbarViewState newInstance() {
    return new ZSToolbarViewState();
  }

  /**
   * INSTANCE is created on the first create() call and then shared.
   */
  private static final class InstanceHolder {
    private static final ZSToolbarViewState_Factory INSTANCE = new ZSToolbarViewState_Factory();
  }
}
