/*
 * Wraps OfflineAppModule.provideAppCoroutineScope for Dagger: get() delegates to the static
 * helper, which calls the module method and rejects a null result. Nothing is cached, so every
 * get() calls the module method again.
 */
package com.zoho.sheet.android.di;

import co.o0_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OfflineAppModule_ProvideAppCoroutineScopeFactory implements Factory<o0_2> {
  private final OfflineAppModule module;

  public OfflineAppModule_ProvideAppCoroutineScopeFactory(OfflineAppModule module) {
    this.module = module;
  }

  @Override
  public o0_2 get() {
    return provideAppCoroutineScope(module);
  }

  public static OfflineAppModule_ProvideAppCoroutineScopeFactory create(OfflineAppModule module) {
    return new OfflineAppModule_ProvideAppCoroutineScopeFactory(module);
  }

  public static o0_2 provideAppCoroutineScope(OfflineAppModule instance) {
    // A null from the module raises a NullPointerException carrying this message instead of
    // reaching the object graph.
    return Preconditions.checkNotNull(instance.provideAppCoroutineScope(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
