/*
 * Supplies Request objects from ReaderAppModule in two ways: get() takes the Context from the
 * stored provider, and the static provideRequest serves callers that already hold a Context.
 * Neither path caches, so each call runs the module method again.
 */
package com.zoho.sheet.android.di.reader;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class ReaderAppModule_ProvideRequestFactory implements Factory<Request<?>> {
  private final ReaderAppModule module;

  private final Provider<Context> contextProvider;

  public ReaderAppModule_ProvideRequestFactory(ReaderAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ReaderAppModule_ProvideRequestFactory create(ReaderAppModule module,
      Provider<Context> contextProvider) {
    return new ReaderAppModule_ProvideRequestFactory(module, contextProvider);
  }

  public static Request<?> provideRequest(ReaderAppModule instance, Context context) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRequest(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Request<?> get() {
    return provideRequest(module, contextProvider.get());
  }
}
