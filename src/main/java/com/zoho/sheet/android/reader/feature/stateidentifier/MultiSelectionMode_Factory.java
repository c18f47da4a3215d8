/*
 * Builds a new MultiSelectionMode on every get() via its no-argument constructor; create() returns
 * the factory singleton.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class MultiSelectionMode_Factory implements Factory<MultiSelectionMode> {
  @Override
  public MultiSelectionMode get() {
    return newInstance();
  }

  public static MultiSelectionMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiSelectionMode newInstance() {
    return new MultiSelectionMode();
  }

  /**
   * The holder class defers building the factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final MultiSelectionMode_Factory INSTANCE = new MultiSelectionMode_Factory();
  }
}
