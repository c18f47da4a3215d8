/*
 * Supplies ToolbarUiStateUseCase objects to Dagger. get() returns a new use case on each call, and
 * create() reuses a single factory, because it has no fields to differ between callers.
 */
package com.zoho.sheet.android.reader.feature.toolbar.usecase;

import dagger.internal.Factory;

public final class ToolbarUiStateUseCase_Factory implements Factory<ToolbarUiStateUseCase> {
  @Override
  public ToolbarUiStateUseCase get() {
    return newInstance();
  }

  public static ToolbarUiStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToolbarUiStateUseCase newInstance() {
    return new ToolbarUiStateUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Class-loading rules make this initialization happen once, lazily and thread-safely, on the
     * first create() call.
     */
    private static final ToolbarUiStateUseCase_Factory INSTANCE = new ToolbarUiStateUseCase_Factory();
  }
}
