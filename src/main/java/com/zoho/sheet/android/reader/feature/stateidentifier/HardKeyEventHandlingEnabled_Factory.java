/*
 * Gives a new HardKeyEventHandlingEnabled per get() call; the factory holds no state, so the one
 * instance from create() can serve every caller.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class HardKeyEventHandlingEnabled_Factory implements Factory<HardKeyEventHandlingEnabled> {
  @Override
  public HardKeyEventHandlingEnabled get() {
    return newInstance();
  }

  public static HardKeyEventHandlingEnabled_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HardKeyEventHandlingEnabled newInstance() {
    return new HardKeyEventHandlingEnabled();
  }

  /**
   * Built lazily by class initialization the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final HardKeyEventHandlingEnabled_Factory INSTANCE = new HardKeyEventHandlingEnabled_Factory();
  }
}
