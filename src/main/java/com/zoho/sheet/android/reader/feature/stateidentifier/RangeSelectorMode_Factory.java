/*
 * Supplies RangeSelectorMode objects: each get() delegates to newInstance(), which constructs a
 * new one, and create() returns one shared factory.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class RangeSelectorMode_Factory implements Factory<RangeSelectorMode> {
  @Override
  public RangeSelectorMode get() {
    return newInstance();
  }

  public static RangeSelectorMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RangeSelectorMode newInstance() {
    return new RangeSelectorMode();
  }

  /**
   * Loaded lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RangeSelectorMode_Factory INSTANCE = new RangeSelectorMode_Factory();
  }
}
