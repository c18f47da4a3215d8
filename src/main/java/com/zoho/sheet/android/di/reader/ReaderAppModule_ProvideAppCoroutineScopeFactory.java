/*
 * Adapts ReaderAppModule's provideAppCoroutineScope method to Dagger's Factory interface, so a
 * component can request an o0_2 through get; both get and the static helper delegate to the
 * module.
 */
package com.zoho.sheet.android.di.reader;

import co.o0_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderAppModule_ProvideAppCoroutineScopeFactory implements Factory<o0_2> {
  private final ReaderAppModule module;

  public ReaderAppModule_ProvideAppCoroutineScopeFactory(ReaderAppModule module) {
    this.module = module;
  }

  @Override
  public o0_2 get() {
    return provideAppCoroutineScope(module);
  }

  public static ReaderAppModule_ProvideAppCoroutineScopeFactory create(ReaderAppModule module) {
    return new ReaderAppModule_ProvideAppCoroutineScopeFactory(module);
  }

  /**
   * A null from the module fails here with NullPointerException carrying this message, rather than
   * reaching the injection site.
   */
  public static o0_2 provideAppCoroutineScope(ReaderAppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppCoroutineScope(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
