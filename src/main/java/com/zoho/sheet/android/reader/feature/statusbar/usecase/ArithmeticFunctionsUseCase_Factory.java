/*
 * Creates ArithmeticFunctionsUseCase objects for Dagger without dependencies; every get() returns
 * a new use case from the no-argument constructor.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase;

import dagger.internal.Factory;

public final class ArithmeticFunctionsUseCase_Factory implements Factory<ArithmeticFunctionsUseCase> {
  @Override
  public ArithmeticFunctionsUseCase get() {
    return newInstance();
  }

  public static ArithmeticFunctionsUseCase_Factory create() {
    // Returns the single factory kept in the holder, which is built lazily on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static ArithmeticFunctionsUseCase newInstance() {
    return new ArithmeticFunctionsUseCase();
  }

  private static final class InstanceHolder {
    private static final ArithmeticFunctionsUseCase_Factory INSTANCE = new ArithmeticFunctionsUseCase_Factory();
  }
}
