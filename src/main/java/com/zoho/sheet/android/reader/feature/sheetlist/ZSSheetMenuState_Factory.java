/*
 * Supplies ZSSheetMenuState objects for injection. create always returns one shared factory, and
 * each get call builds a new state through newInstance.
 */
package com.zoho.sheet.android.reader.feature.sheetlist;

import dagger.internal.Factory;

public final class ZSSheetMenuState_Factory implements Factory<ZSSheetMenuState> {
  @Override
  public ZSSheetMenuState get() {
    return newInstance();
  }

  public static ZSSheetMenuState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSSheetMenuState newInstance() {
    return new ZSSheetMenuState();
  }

  private static final class InstanceHolder {
    private static final ZSSheetMenuState_Factory INSTANCE = new ZSSheetMenuState_Factory();
  }
}
