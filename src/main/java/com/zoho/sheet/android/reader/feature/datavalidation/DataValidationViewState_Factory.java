/*
 * Supplies DataValidationViewState objects for Dagger; get and newInstance build a new state on
 * every call, while create always hands back one shared factory.
 */
package com.zoho.sheet.android.reader.feature.datavalidation;

import dagger.internal.Factory;

public final class DataValidationViewState_Factory implements Factory<DataValidationViewState> {
  @Override
  public DataValidationViewState get() {
    return newInstance();
  }

  public static DataValidationViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataValidationViewState newInstance() {
    return new DataValidationViewState();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the shared factory
   * is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final DataValidationViewState_Factory INSTANCE = new DataValidationViewState_Factory();
  }
}
