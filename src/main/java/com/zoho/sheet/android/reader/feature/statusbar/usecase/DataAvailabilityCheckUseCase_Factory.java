/*
 * Provides DataAvailabilityCheckUseCase objects to Dagger. There are no inputs to inject, so get()
 * constructs a new use case on every call.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase;

import dagger.internal.Factory;

public final class DataAvailabilityCheckUseCase_Factory implements Factory<DataAvailabilityCheckUseCase> {
  @Override
  public DataAvailabilityCheckUseCase get() {
    return newInstance();
  }

  public static DataAvailabilityCheckUseCase_Factory create() {
    // Each call returns the same factory object, created when the holder class is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static DataAvailabilityCheckUseCase newInstance() {
    return new DataAvailabilityCheckUseCase();
  }

  private static final class InstanceHolder {
    private static final DataAvailabilityCheckUseCase_Factory INSTANCE = new DataAvailabilityCheckUseCase_Factory();
  }
}
