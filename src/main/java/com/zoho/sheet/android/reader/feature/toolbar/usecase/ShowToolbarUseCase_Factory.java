/*
 * Supplies ShowToolbarUseCase objects to Dagger. get() never caches: each call goes through
 * newInstance() and returns a fresh use case, while create() returns one shared, stateless
 * factory.
 */
package com.zoho.sheet.android.reader.feature.toolbar.usecase;

import dagger.internal.Factory;

public final class ShowToolbarUseCase_Factory implements Factory<ShowToolbarUseCase> {
  @Override
  public ShowToolbarUseCase get() {
    return newInstance();
  }

  public static ShowToolbarUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowToolbarUseCase newInstance() {
    return new ShowToolbarUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first touched by create(); every later call returns this
     * same object.
     */
    private static final ShowToolbarUseCase_Factory INSTANCE = new ShowToolbarUseCase_Factory();
  }
}
