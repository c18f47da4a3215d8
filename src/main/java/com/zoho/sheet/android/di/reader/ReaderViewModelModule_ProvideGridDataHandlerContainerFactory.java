/*
 * Exposes ReaderViewModelModule's provideGridDataHandlerContainer method as a Dagger Factory, so
 * injection sites receive a GridDataHandlerContainer through get or through the static helper.
 */
package com.zoho.sheet.android.di.reader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import grid.GridDataHandlerContainer;

public final class ReaderViewModelModule_ProvideGridDataHandlerContainerFactory implements Factory<GridDataHandlerContainer> {
  /**
   * Final and set once in the constructor, so every get call reuses this one module instance.
   */
  private final ReaderViewModelModule module;

  public ReaderViewModelModule_ProvideGridDataHandlerContainerFactory(
      ReaderViewModelModule module) {
    this.module = module;
  }

  @Override
  public GridDataHandlerContainer get() {
    return provideGridDataHandlerContainer(module);
  }

  public static ReaderViewModelModule_ProvideGridDataHandlerContainerFactory create(
      ReaderViewModelModule module) {
    return new ReaderViewModelModule_ProvideGridDataHandlerContainerFactory(module);
  }

  /**
   * Callable without a factory instance; if the module returns null, this throws
   * NullPointerException instead of passing null on.
   */
  public static GridDataHandlerContainer provideGridDataHandlerContainer(
      ReaderViewModelModule instance) {
    return Preconditions.checkNotNull(instance.provideGridDataHandlerContainer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
