package com.zoho.sheet.android.reader.service.web.newurl;

import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;

import el.a_2;

/**
 * The static setters write straight into the service's fields, which must therefore remain
 * package-visible under these exact names.
 */
public final class ForcedUpdateCheckService_MembersInjector implements a_2<ForcedUpdateCheckService> {
  private final yn.a_2<Context> contextProvider;

  private final yn.a_2<Request<?>> requestProvider;

  public ForcedUpdateCheckService_MembersInjector(yn.a_2<Context> contextProvider,
      yn.a_2<Request<?>> requestProvider) {
    this.contextProvider = contextProvider;
    this.requestProvider = requestProvider;
  }

  public static a_2<ForcedUpdateCheckService> create(yn.a_2<Context> contextProvider,
      yn.a_2<Request<?>> requestProvider) {
    return new ForcedUpdateCheckService_MembersInjector(contextProvider, requestProvider);
  }

  /**
   * Each call fetches new values and replaces whatever context and request were already set on the
   * instance.
   */
  public void injectMembers(ForcedUpdateCheckService instance) {
    injectContext(instance, contextProvider.get());
    injectRequest(instance, requestProvider.get());
  }

  public static void injectContext(ForcedUpdateCheckService instance, Context context) {
    instance.context = context;
  }

  public static void injectRequest(ForcedUpdateCheckService instance, Request<?> request) {
    instance.request = request;
  }
}
