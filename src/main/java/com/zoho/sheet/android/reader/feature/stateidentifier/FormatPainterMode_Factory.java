/*
 * Factory for FormatPainterMode: get() delegates to newInstance(), which calls the no-argument
 * constructor, so every request gets a separate object.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class FormatPainterMode_Factory implements Factory<FormatPainterMode> {
  @Override
  public FormatPainterMode get() {
    return newInstance();
  }

  public static FormatPainterMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormatPainterMode newInstance() {
    return new FormatPainterMode();
  }

  /**
   * Lazy singleton, created the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final FormatPainterMode_Factory INSTANCE = new FormatPainterMode_Factory();
  }
}
