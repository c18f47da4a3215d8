/*
 * Provides RefreshFindViewUseCase to Dagger through one shared factory that holds no state. get
 * delegates to newInstance, so each request yields a separate object rather than a cached one.
 */
package com.zoho.sheet.android.reader.feature.search.usecase;

import dagger.internal.Factory;

public final class RefreshFindViewUseCase_Factory implements Factory<RefreshFindViewUseCase> {
  @Override
  public RefreshFindViewUseCase get() {
    return newInstance();
  }

  public static RefreshFindViewUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshFindViewUseCase newInstance() {
    return new RefreshFindViewUseCase();
  }

  private static final class InstanceHolder {
    private static final RefreshFindViewUseCase_Factory INSTANCE = new RefreshFindViewUseCase_Factory();
  }
}
