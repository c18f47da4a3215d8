/*
 * Supplies a Request by handing a Context to OfflineAppModule.provideRequest. get() reads the
 * context provider and calls the module each time, so nothing is cached here. The static helper
 * lets callers that already hold a Context skip the provider.
 */
package com.zoho.sheet.android.di;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class OfflineAppModule_ProvideRequestFactory implements Factory<Request<?>> {
  private final OfflineAppModule module;

  private final Provider<Context> contextProvider;

  public OfflineAppModule_ProvideRequestFactory(OfflineAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Request<?> get() {
    return provideRequest(module, contextProvider.get());
  }

  public static OfflineAppModule_ProvideRequestFactory create(OfflineAppModule module,
      Provider<Context> contextProvider) {
    return new OfflineAppModule_ProvideRequestFactory(module, contextProvider);
  }

  public static Request<?> provideRequest(OfflineAppModule instance, Context context) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRequest(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
