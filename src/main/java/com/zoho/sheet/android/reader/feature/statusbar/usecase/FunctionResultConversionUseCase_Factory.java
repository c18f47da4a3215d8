/*
 * Supplies FunctionResultConversionUseCase objects to Dagger without dependencies; each get()
 * constructs a new use case instead of reusing one.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase;

import dagger.internal.Factory;

public final class FunctionResultConversionUseCase_Factory implements Factory<FunctionResultConversionUseCase> {
  @Override
  public FunctionResultConversionUseCase get() {
    return newInstance();
  }

  public static FunctionResultConversionUseCase_Factory create() {
    // The factory itself is a lazily created singleton held by InstanceHolder, so this returns the
    // same object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static FunctionResultConversionUseCase newInstance() {
    return new FunctionResultConversionUseCase();
  }

  private static final class InstanceHolder {
    private static final FunctionResultConversionUseCase_Factory INSTANCE = new FunctionResultConversionUseCase_Factory();
  }
}
