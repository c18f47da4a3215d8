/*
 * Wraps OfflinePanelModule.provideRid as a provider: every get() asks the module again, and any
 * caching is left to whatever wraps this factory.
 */
package com.zoho.sheet.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflinePanelModule_ProvideRidFactory implements Factory<StringBuffer> {
  private final OfflinePanelModule module;

  public OfflinePanelModule_ProvideRidFactory(OfflinePanelModule module) {
    this.module = module;
  }

  @Override
  public StringBuffer get() {
    return provideRid(module);
  }

  public static OfflinePanelModule_ProvideRidFactory create(OfflinePanelModule module) {
    return new OfflinePanelModule_ProvideRidFactory(module);
  }

  public static StringBuffer provideRid(OfflinePanelModule instance) {
    // Rejects a null rid with NullPointerException, so consumers can rely on having a value.
    return Preconditions.checkNotNull(instance.provideRid(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
