/*
 * Supplies ZSSnackBarViewState objects through the Dagger Factory interface, and both get and
 * newInstance create a fresh state on each call.
 */
package com.zoho.sheet.android.reader.feature.compose;

import dagger.internal.Factory;

public final class ZSSnackBarViewState_Factory implements Factory<ZSSnackBarViewState> {
  @Override
  public ZSSnackBarViewState get() {
    return newInstance();
  }

  public static ZSSnackBarViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSSnackBarViewState newInstance() {
    return new ZSSnackBarViewState();
  }

  /**
   * The holder defers creating the one shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ZSSnackBarViewState_Factory INSTANCE = new ZSSnackBarViewState_Factory();
  }
}
