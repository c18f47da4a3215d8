/*
 * Wraps ReaderPanelModule's provideZuid method as a Dagger Factory of StringBuffer, so a component
 * can request that buffer through get.
 */
package com.zoho.sheet.android.di.reader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderPanelModule_ProvideZuidFactory implements Factory<StringBuffer> {
  private final ReaderPanelModule module;

  public ReaderPanelModule_ProvideZuidFactory(ReaderPanelModule module) {
    this.module = module;
  }

  @Override
  public StringBuffer get() {
    return provideZuid(module);
  }

  public static ReaderPanelModule_ProvideZuidFactory create(ReaderPanelModule module) {
    return new ReaderPanelModule_ProvideZuidFactory(module);
  }

  /**
   * Nothing is cached here, so each get call asks the module again; a null return raises
   * NullPointerException.
   */
  public static StringBuffer provideZuid(ReaderPanelModule instance) {
    return Preconditions.checkNotNull(instance.provideZuid(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
