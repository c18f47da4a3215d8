/*
 * Supplies SheetTransientActionHolder objects, which need no dependencies, building a new one on
 * every get() while sharing one factory.
 */
package com.zoho.sheet.android.reader.network.model;

import dagger.internal.Factory;

public final class SheetTransientActionHolder_Factory implements Factory<SheetTransientActionHolder> {
  @Override
  public SheetTransientActionHolder get() {
    return newInstance();
  }

  public static SheetTransientActionHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SheetTransientActionHolder newInstance() {
    return new SheetTransientActionHolder();
  }

  /**
   * Holds the single factory instance, created when this holder class is first loaded on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final SheetTransientActionHolder_Factory INSTANCE = new SheetTransientActionHolder_Factory();
  }
}
