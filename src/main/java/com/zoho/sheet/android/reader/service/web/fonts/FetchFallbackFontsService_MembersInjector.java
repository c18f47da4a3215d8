package com.zoho.sheet.android.reader.service.web.fonts;

import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;

import el.a_2;

/**
 * Assigns the service's fields directly, so context and request must stay accessible from this
 * package. Renaming either field breaks these setters.
 */
public final class FetchFallbackFontsService_MembersInjector implements a_2<FetchFallbackFontsService> {
  private final yn.a_2<Context> contextProvider;

  private final yn.a_2<Request<?>> requestProvider;

  public FetchFallbackFontsService_MembersInjector(yn.a_2<Context> contextProvider,
      yn.a_2<Request<?>> requestProvider) {
    this.contextProvider = contextProvider;
    this.requestProvider = requestProvider;
  }

  public static a_2<FetchFallbackFontsService> create(
      yn.a_2<Context> contextProvider, yn.a_2<Request<?>> requestProvider) {
    return new FetchFallbackFontsService_MembersInjector(contextProvider, requestProvider);
  }

  /**
   * Overwrites both fields on every call, so injecting twice replaces the earlier values with
   * fresh provider results.
   */
  public void injectMembers(FetchFallbackFontsService instance) {
    injectContext(instance, contextProvider.get());
    injectRequest(instance, requestProvider.get());
  }

  public static void injectContext(FetchFallbackFontsService instance, Context context) {
    instance.context = context;
  }

  public static void injectRequest(FetchFallbackFontsService instance, Request<?> request) {
    instance.request = request;
  }
}
