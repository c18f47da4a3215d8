/*
 * Supplies ZSGotoViewState objects to Dagger; each get call returns a new instance from the
 * no-argument constructor.
 */
package com.zoho.sheet.android.reader.feature.gotorange;

import dagger.internal.Factory;

public final class ZSGotoViewState_Factory implements Factory<ZSGotoViewState> {
  @Override
  public ZSGotoViewState get() {
    return newInstance();
  }

  public static ZSGotoViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSGotoViewState newInstance() {
    return new ZSGotoViewState();
  }

  /**
   * Lazy holder: the single factory is built when create first touches INSTANCE, and class
   * initialization guarantees this happens only once.
   */
  private static final class InstanceHolder {
    private static final ZSGotoViewState_Factory INSTANCE = new ZSGotoViewState_Factory();
  }
}
