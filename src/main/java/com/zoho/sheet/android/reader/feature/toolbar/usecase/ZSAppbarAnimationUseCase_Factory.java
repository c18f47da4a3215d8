/*
 * Supplies ZSAppbarAnimationUseCase objects through dagger's Factory, with get() delegating to
 * newInstance() to make a fresh use case on each call.
 */
package com.zoho.sheet.android.reader.feature.toolbar.usecase;

import dagger.internal.Factory;

public final class ZSAppbarAnimationUseCase_Factory implements Factory<ZSAppbarAnimationUseCase> {
  @Override
  public ZSAppbarAnimationUseCase get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory, which keeps no fields of its own.
   */
  public static ZSAppbarAnimationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSAppbarAnimationUseCase newInstance() {
    return new ZSAppbarAnimationUseCase();
  }

  private static final class InstanceHolder {
    private static final ZSAppbarAnimationUseCase_Factory INSTANCE = new ZSAppbarAnimationUseCase_Factory();
  }
}
