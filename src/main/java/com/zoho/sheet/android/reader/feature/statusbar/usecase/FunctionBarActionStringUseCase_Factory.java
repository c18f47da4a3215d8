/*
 * Produces FunctionBarActionStringUseCase objects for Dagger. Nothing is injected into them, so
 * each get() calls the no-argument constructor and returns a new use case.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase;

import dagger.internal.Factory;

public final class FunctionBarActionStringUseCase_Factory implements Factory<FunctionBarActionStringUseCase> {
  @Override
  public FunctionBarActionStringUseCase get() {
    return newInstance();
  }

  public static FunctionBarActionStringUseCase_Factory create() {
    // The same factory instance is returned every time and is created on the first access to the
    // holder.
    return InstanceHolder.INSTANCE;
  }

  public static FunctionBarActionStringUseCase newInstance() {
    return new FunctionBarActionStringUseCase();
  }

  private static final class InstanceHolder {
    private static final FunctionBarActionStringUseCase_Factory INSTANCE = new FunctionBarActionStringUseCase_Factory();
  }
}
