/*
 * Exposes OfflinePanelModule.provideZuid to Dagger: get() passes the stored module to the static
 * helper, which calls the module method on each request and rejects a null result.
 */
package com.zoho.sheet.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OfflinePanelModule_ProvideZuidFactory implements Factory<StringBuffer> {
  private final OfflinePanelModule module;

  public OfflinePanelModule_ProvideZuidFactory(OfflinePanelModule module) {
    this.module = module;
  }

  @Override
  public StringBuffer get() {
    return provideZuid(module);
  }

  public static OfflinePanelModule_ProvideZuidFactory create(OfflinePanelModule module) {
    return new OfflinePanelModule_ProvideZuidFactory(module);
  }

  public static StringBuffer provideZuid(OfflinePanelModule instance) {
    // The StringBuffer is returned exactly as the module gives it, without copying; a null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideZuid(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
