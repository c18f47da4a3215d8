/*
 * Creates a new SheetTabsEnabled for each get() request; the factory is stateless and shared
 * through create().
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class SheetTabsEnabled_Factory implements Factory<SheetTabsEnabled> {
  @Override
  public SheetTabsEnabled get() {
    return newInstance();
  }

  public static SheetTabsEnabled_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SheetTabsEnabled newInstance() {
    return new SheetTabsEnabled();
  }

  /**
   * Built once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final SheetTabsEnabled_Factory INSTANCE = new SheetTabsEnabled_Factory();
  }
}
