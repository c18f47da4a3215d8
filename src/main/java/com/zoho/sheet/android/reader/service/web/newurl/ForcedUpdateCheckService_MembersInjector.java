/*
 * Sets the context and request fields on a ForcedUpdateCheckService that already exists. The
 * values come from two providers supplied to the constructor or to create().
 */
package com.zoho.sheet.android.reader.service.web.newurl;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;



public final class ForcedUpdateCheckService_MembersInjector implements MembersInjector<ForcedUpdateCheckService> {
  private final Provider<Context> contextProvider;

  private final Provider<Request<?>> requestProvider;

  public ForcedUpdateCheckService_MembersInjector(Provider<Context> contextProvider,
      Provider<Request<?>> requestProvider) {
    this.contextProvider = contextProvider;
    this.requestProvider = requestProvider;
  }

  public static MembersInjector<ForcedUpdateCheckService> create(Provider<Context> contextProvider,
      Provider<Request<?>> requestProvider) {
    return new ForcedUpdateCheckService_MembersInjector(contextProvider, requestProvider);
  }

  /**
   * Each call asks both providers again. Injecting the same service twice can therefore replace
   * its fields with different objects, unless the providers return a shared instance.
   */
  public void injectMembers(ForcedUpdateCheckService instance) {
    injectContext(instance, contextProvider.get());
    injectRequest(instance, requestProvider.get());
  }

  public static void injectContext(ForcedUpdateCheckService instance, Context context) {
    instance.context = context;
  }

  /**
   * Plain field assignment with no check. A later call replaces the earlier request, and null is
   * stored as given.
   */
  public static void injectRequest(ForcedUpdateCheckService instance, Request<?> request) {
    instance.request = request;
  }
}
