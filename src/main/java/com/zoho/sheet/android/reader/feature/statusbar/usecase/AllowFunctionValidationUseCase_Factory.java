/*
 * Supplies AllowFunctionValidationUseCase objects to Dagger. The use case needs no injected
 * dependencies, so each get() returns a new one built by the no-argument constructor.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase;

import dagger.internal.Factory;

public final class AllowFunctionValidationUseCase_Factory implements Factory<AllowFunctionValidationUseCase> {
  @Override
  public AllowFunctionValidationUseCase get() {
    return newInstance();
  }

  public static AllowFunctionValidationUseCase_Factory create() {
    // The holder class is initialized on the first access, so every create() returns one shared
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static AllowFunctionValidationUseCase newInstance() {
    return new AllowFunctionValidationUseCase();
  }

  private static final class InstanceHolder {
    private static final AllowFunctionValidationUseCase_Factory INSTANCE = new AllowFunctionValidationUseCase_Factory();
  }
}
