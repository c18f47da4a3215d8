/*
 * Supplies ZSSheetListViewState objects for injection. create always returns one shared factory,
 * and each call to get builds a new, separate state through newInstance.
 */
package com.zoho.sheet.android.reader.feature.sheetlist;

import dagger.internal.Factory;

public final class ZSSheetListViewState_Factory implements Factory<ZSSheetListViewState> {
  @Override
  public ZSSheetListViewState get() {
    return newInstance();
  }

  public static ZSSheetListViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSSheetListViewState newInstance() {
    return new ZSSheetListViewState();
  }

  private static final class InstanceHolder {
    private static final ZSSheetListViewState_Factory INSTANCE = new ZSSheetListViewState_Factory();
  }
}
