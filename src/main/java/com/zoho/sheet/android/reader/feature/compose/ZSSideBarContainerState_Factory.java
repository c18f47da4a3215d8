/*
 * Supplies ZSSideBarContainerState objects through the Dagger Factory interface, and both get and
 * newInstance build a fresh state on each call.
 */
package com.zoho.sheet.android.reader.feature.compose;

import dagger.internal.Factory;

public final class ZSSideBarContainerState_Factory implements Factory<ZSSideBarContainerState> {
  @Override
  public ZSSideBarContainerState get() {
    return newInstance();
  }

  public static ZSSideBarContainerState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSSideBarContainerState newInstance() {
    return new ZSSideBarContainerState();
  }

  /**
   * The holder creates the one shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ZSSideBarContainerState_Factory INSTANCE = new ZSSideBarContainerState_Factory();
  }
}
