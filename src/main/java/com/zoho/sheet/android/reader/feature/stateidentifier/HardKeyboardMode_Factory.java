/*
 * Dagger Factory for HardKeyboardMode that takes no dependencies: get returns a new
 * HardKeyboardMode on each call through newInstance.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class HardKeyboardMode_Factory implements Factory<HardKeyboardMode> {
  @Override
  public HardKeyboardMode get() {
    return newInstance();
  }

  /**
   * Returns the one lazily created factory held by InstanceHolder.
   */
  public static HardKeyboardMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HardKeyboardMode newInstance() {
    return new HardKeyboardMode();
  }

  private static final class InstanceHolder {
    private static final HardKeyboardMode_Factory INSTANCE = new HardKeyboardMode_Factory();
  }
}
