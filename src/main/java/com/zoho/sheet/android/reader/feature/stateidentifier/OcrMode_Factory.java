/*
 * Returns a new OcrMode from each get(); create() reuses one factory instance held in a nested
 * class.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class OcrMode_Factory implements Factory<OcrMode> {
  @Override
  public OcrMode get() {
    return newInstance();
  }

  public static OcrMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OcrMode newInstance() {
    return new OcrMode();
  }

  /**
   * Initialized once by the JVM.
   */
  private static final class InstanceHolder {
    private static final OcrMode_Factory INSTANCE = new OcrMode_Factory();
  }
}
