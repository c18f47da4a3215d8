/*
 * Provides ShowFunctionBarResultUseCase objects to Dagger. With nothing to inject, get() returns a
 * new use case built by the no-argument constructor each time.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase;

import dagger.internal.Factory;

public final class ShowFunctionBarResultUseCase_Factory implements Factory<ShowFunctionBarResultUseCase> {
  @Override
  public ShowFunctionBarResultUseCase get() {
    return newInstance();
  }

  public static ShowFunctionBarResultUseCase_Factory create() {
    // Lazily initialized holder: the first call creates the factory, and later calls return that
    // same one.
    return InstanceHolder.INSTANCE;
  }

  public static ShowFunctionBarResultUseCase newInstance() {
    return new ShowFunctionBarResultUseCase();
  }

  private static final class InstanceHolder {
    private static final ShowFunctionBarResultUseCase_Factory INSTANCE = new ShowFunctionBarResultUseCase_Factory();
  }
}
