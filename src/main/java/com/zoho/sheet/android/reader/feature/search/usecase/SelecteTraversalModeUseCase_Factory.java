/*
 * Dagger factory for SelecteTraversalModeUseCase. create returns the holder's single shared
 * factory, and both get and newInstance construct a new use case on each call, without any
 * providers or field injection.
 */
package com.zoho.sheet.android.reader.feature.search.usecase;

import dagger.internal.Factory;

public final class SelecteTraversalModeUseCase_Factory implements Factory<SelecteTraversalModeUseCase> {
  @Override
  public SelecteTraversalModeUseCase get() {
    return newInstance();
  }

  public static SelecteTraversalModeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelecteTraversalModeUseCase newInstance() {
    return new SelecteTraversalModeUseCase();
  }

  private static final class InstanceHolder {
    private static final SelecteTraversalModeUseCase_Factory INSTANCE = new SelecteTraversalModeUseCase_Factory();
  }
}
