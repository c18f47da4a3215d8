/*
 * Supplies a GridDataHandlerContainer to Dagger by delegating to the OfflineViewModelModule given
 * at construction, and refuses a null result so the binding always yields an object.
 */
package com.zoho.sheet.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import grid.GridDataHandlerContainer;

public final class OfflineViewModelModule_ProvideGridDataHandlerContainerFactory implements Factory<GridDataHandlerContainer> {
  private final OfflineViewModelModule module;

  public OfflineViewModelModule_ProvideGridDataHandlerContainerFactory(OfflineViewModelModule module) {
    this.module = module;
  }

  @Override
  public GridDataHandlerContainer get() {
    // Each call delegates to the module again, so whether the same container comes back depends on
    // the module method.
    return provideGridDataHandlerContainer(module);
  }

  public static OfflineViewModelModule_ProvideGridDataHandlerContainerFactory create(
      OfflineViewModelModule module) {
    return new OfflineViewModelModule_ProvideGridDataHandlerContainerFactory(module);
  }

  public static GridDataHandlerContainer provideGridDataHandlerContainer(
      OfflineViewModelModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideGridDataHandlerContainer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
