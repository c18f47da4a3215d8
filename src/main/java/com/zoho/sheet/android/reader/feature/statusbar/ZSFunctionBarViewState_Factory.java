/*
 * Supplies a new ZSFunctionBarViewState to Dagger on each get call, while create always hands back
 * the one shared factory.
 */
package com.zoho.sheet.android.reader.feature.statusbar;

import dagger.internal.Factory;

public final class ZSFunctionBarViewState_Factory implements Factory<ZSFunctionBarViewState> {
  @Override
  public ZSFunctionBarViewState get() {
    return newInstance();
  }

  public static ZSFunctionBarViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSFunctionBarViewState newInstance() {
    return new ZSFunctionBarViewState();
  }

  /**
   * The JVM builds INSTANCE only when this holder class first initializes, which happens on the
   * first create call, so the factory is made once.
   */
  private static final class InstanceHolder {
    private static final ZSFunctionBarViewState_Factory INSTANCE = new ZSFunctionBarViewState_Factory();
  }
}
