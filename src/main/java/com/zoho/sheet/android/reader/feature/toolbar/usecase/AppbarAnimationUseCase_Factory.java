/*
 * Supplies AppbarAnimationUseCase objects to Dagger. get() builds a new object on every call
 * through newInstance(), while create() hands back one shared factory, which is fine because the
 * factory holds no state.
 */
package com.zoho.sheet.android.reader.feature.toolbar.usecase;

import dagger.internal.Factory;

public final class AppbarAnimationUseCase_Factory implements Factory<AppbarAnimationUseCase> {
  @Override
  public AppbarAnimationUseCase get() {
    return newInstance();
  }

  public static AppbarAnimationUseCase_Factory create() {
    // The holder class is loaded on first access, so the single factory is created lazily and the
    // JVM makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static AppbarAnimationUseCase newInstance() {
    return new AppbarAnimationUseCase();
  }

  private static final class InstanceHolder {
    private static final AppbarAnimationUseCase_Factory INSTANCE = new AppbarAnimationUseCase_Factory();
  }
}
