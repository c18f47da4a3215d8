/*
 * Supplies a new ZSOlePresenterState on each get() call; neither create() nor get() needs any
 * injected input.
 */
package com.zoho.sheet.android.reader.feature.ole;

import dagger.internal.Factory;

public final class ZSOlePresenterState_Factory implements Factory<ZSOlePresenterState> {
  @Override
  public ZSOlePresenterState get() {
    return newInstance();
  }

  /**
   * Returns the single factory held in InstanceHolder, so repeated calls give back the same
   * object.
   */
  public static ZSOlePresenterState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSOlePresenterState newInstance() {
    return new ZSOlePresenterState();
  }

  private static final class InstanceHolder {
    private static final ZSOlePresenterState_Factory INSTANCE = new ZSOlePresenterState_Factory();
  }
}
