/*
 * Builds FetchFallbackFontsService objects for Dagger. get() creates one with the no-argument
 * constructor. It then takes one value from each provider and writes it into the service through
 * the static setters of FetchFallbackFontsService_MembersInjector. Each call returns a new
 * service, and the providers decide whether the context and request objects are shared.
 */
package com.zoho.sheet.android.reader.service.web.fonts;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;

import dagger.internal.Factory;



public final class FetchFallbackFontsService_Factory implements Factory<FetchFallbackFontsService> {
  private final Provider<Context> contextProvider;

  private final Provider<Request<?>> requestProvider;

  public FetchFallbackFontsService_Factory(Provider<Context> contextProvider,
      Provider<Request<?>> requestProvider) {
    this.contextProvider = contextProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public FetchFallbackFontsService get() {
    FetchFallbackFontsService instance = newInstance();
    // The context is written before the request, and both are set before the instance is returned.
    // If a provider throws, the caller gets the exception instead of a service.
    FetchFallbackFontsService_MembersInjector.injectContext(instance, contextProvider.get());
    FetchFallbackFontsService_MembersInjector.injectRequest(instance, requestProvider.get());
    return instance;
  }

  public static FetchFallbackFontsService_Factory create(Provider<Context> contextProvider,
      Provider<Request<?>> requestProvider) {
    return new FetchFallbackFontsService_Factory(contextProvider, requestProvider);
  }

  public static FetchFallbackFontsService newInstance() {
    return new FetchFallbackFontsService();
  }
}
