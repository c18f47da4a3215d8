/*
 * Supplies the rid StringBuffer by calling ReaderPanelModule.provideRid on every get() and keeps
 * no result. Any caching has to come from a wrapper such as the DoubleCheck in the panel
 * component.
 */
package com.zoho.sheet.android.di.reader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderPanelModule_ProvideRidFactory implements Factory<StringBuffer> {
  private final ReaderPanelModule module;

  public ReaderPanelModule_ProvideRidFactory(ReaderPanelModule module) {
    this.module = module;
  }

  public static ReaderPanelModule_ProvideRidFactory create(ReaderPanelModule module) {
    return new ReaderPanelModule_ProvideRidFactory(module);
  }

  public static StringBuffer provideRid(ReaderPanelModule instance) {
    return Preconditions.checkNotNull(instance.provideRid(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StringBuffer get() {
    return provideRid(module);
  }
}
