/*
 * Supplies InstallZSViewState objects that need no dependencies, building a new one through the
 * no-argument constructor on each get() call, while create() hands out one shared factory.
 */
package com.zoho.sheet.android.integration.installzs;

import dagger.internal.Factory;

public final class InstallZSViewState_Factory implements Factory<InstallZSViewState> {
  @Override
  public InstallZSViewState get() {
    return newInstance();
  }

  public static InstallZSViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstallZSViewState newInstance() {
    return new InstallZSViewState();
  }

  /**
   * The JVM initializes this holder class on first use, so INSTANCE is created once, lazily and
   * without locking.
   */
  private static final class InstanceHolder {
    private static final InstallZSViewState_Factory INSTANCE = new InstallZSViewState_Factory();
  }
}
