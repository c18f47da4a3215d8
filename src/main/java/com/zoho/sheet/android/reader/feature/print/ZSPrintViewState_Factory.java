/*
 * Supplies ZSPrintViewState objects through Dagger's Factory. get() goes through newInstance(), so
 * each request yields a separate view state and never a cached one.
 */
package com.zoho.sheet.android.reader.feature.print;

import dagger.internal.Factory;

public final class ZSPrintViewState_Factory implements Factory<ZSPrintViewState> {
  @Override
  public ZSPrintViewState get() {
    return newInstance();
  }

  public static ZSPrintViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSPrintViewState newInstance() {
    return new ZSPrintViewState();
  }

  /**
   * Same lazy holder pattern: the shared factory exists only after the first create() call.
   */
  private static final class InstanceHolder {
    private static final ZSPrintViewState_Factory INSTANCE = new ZSPrintViewState_Factory();
  }
}
