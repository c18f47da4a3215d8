/*
 * Fills the context and request fields of an existing FetchFallbackFontsService from two providers
 * fixed at creation. injectMembers takes one value from each provider on every call and passes it
 * to the static injectContext and injectRequest methods. FetchFallbackFontsService_Factory also
 * calls those methods directly on the services it builds.
 */
package com.zoho.sheet.android.reader.service.web.fonts;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;



public final class FetchFallbackFontsService_MembersInjector implements MembersInjector<FetchFallbackFontsService> {
  private final Provider<Context> contextProvider;

  private final Provider<Request<?>> requestProvider;

  public FetchFallbackFontsService_MembersInjector(Provider<Context> contextProvider,
      Provider<Request<?>> requestProvider) {
    this.contextProvider = contextProvider;
    this.requestProvider = requestProvider;
  }

  public static MembersInjector<FetchFallbackFontsService> create(
      Provider<Context> contextProvider, Provider<Request<?>> requestProvider) {
    return new FetchFallbackFontsService_MembersInjector(contextProvider, requestProvider);
  }

  /**
   * Calling this twice on one service asks both providers again and overwrites both fields.
   */
  public void injectMembers(FetchFallbackFontsService instance) {
    injectContext(instance, contextProvider.get());
    injectRequest(instance, requestProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. A null context
   * is stored as given.
   */
  public static void injectContext(FetchFallbackFontsService instance, Context context) {
    instance.context = context;
  }

  public static void injectRequest(FetchFallbackFontsService instance, Request<?> request) {
    instance.request = request;
  }
}
