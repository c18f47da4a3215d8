/*
 * Makes a new FullscreenMode each time it is asked, using the no-argument constructor; all
 * create() callers share one factory.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class FullscreenMode_Factory implements Factory<FullscreenMode> {
  @Override
  public FullscreenMode get() {
    return newInstance();
  }

  public static FullscreenMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullscreenMode newInstance() {
    return new FullscreenMode();
  }

  /**
   * Initialized once, on first access.
   */
  private static final class InstanceHolder {
    private static final FullscreenMode_Factory INSTANCE = new FullscreenMode_Factory();
  }
}
