/*
 * Supplies FunctionBarVisibilityUseCase objects through Dagger's Factory interface, building a
 * fresh one on every get() call.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase;

import dagger.internal.Factory;

public final class FunctionBarVisibilityUseCase_Factory implements Factory<FunctionBarVisibilityUseCase> {
  @Override
  public FunctionBarVisibilityUseCase get() {
    return newInstance();
  }

  public static FunctionBarVisibilityUseCase_Factory create() {
    // The holder class is initialized only on first access, so the JVM creates this shared factory
    // lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static FunctionBarVisibilityUseCase newInstance() {
    return new FunctionBarVisibilityUseCase();
  }

  private static final class InstanceHolder {
    private static final FunctionBarVisibilityUseCase_Factory INSTANCE = new FunctionBarVisibilityUseCase_Factory();
  }
}
