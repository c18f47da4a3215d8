/*
 * Dagger factory supplying ProtectedRangesMode objects: get() delegates to newInstance(), so every
 * request yields a fresh instance rather than a cached one.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class ProtectedRangesMode_Factory implements Factory<ProtectedRangesMode> {
  @Override
  public ProtectedRangesMode get() {
    return newInstance();
  }

  public static ProtectedRangesMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProtectedRangesMode newInstance() {
    return new ProtectedRangesMode();
  }

  /**
   * The one shared factory is built only when create() first touches this nested class.
   */
  private static final class InstanceHolder {
    private static final ProtectedRangesMode_Factory INSTANCE = new ProtectedRangesMode_Factory();
  }
}
