/*
 * Supplies a Dagger factory that builds a new ZSProgressIndicatorState on every get(), while
 * create() returns one shared factory instance.
 */
package com.zoho.sheet.android.reader.feature.loadsheet;

import dagger.internal.Factory;

public final class ZSProgressIndicatorState_Factory implements Factory<ZSProgressIndicatorState> {
  @Override
  public ZSProgressIndicatorState get() {
    return newInstance();
  }

  public static ZSProgressIndicatorState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSProgressIndicatorState newInstance() {
    return new ZSProgressIndicatorState();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final ZSProgressIndicatorState_Factory INSTANCE = new ZSProgressIndicatorState_Factory();
  }
}
