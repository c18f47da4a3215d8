package com.zoho.sheet.android.reader.service.web.properties;

import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;

import el.a_2;

/**
 * Field writes are direct, so the service's request and context fields must stay reachable from
 * this package.
 */
public final class PropertiesService_MembersInjector implements a_2<PropertiesService> {
  private final yn.a_2<Request<?>> requestProvider;

  private final yn.a_2<Context> contextProvider;

  public PropertiesService_MembersInjector(yn.a_2<Request<?>> requestProvider,
      yn.a_2<Context> contextProvider) {
    this.requestProvider = requestProvider;
    this.contextProvider = contextProvider;
  }

  public static a_2<PropertiesService> create(yn.a_2<Request<?>> requestProvider,
      yn.a_2<Context> contextProvider) {
    return new PropertiesService_MembersInjector(requestProvider, contextProvider);
  }

  /**
   * Request is fetched and assigned before context on every call. Existing values on the instance
   * are overwritten.
   */
  public void injectMembers(PropertiesService instance) {
    injectRequest(instance, requestProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(PropertiesService instance, Context context) {
    instance.context = context;
  }

  public static void injectRequest(PropertiesService instance, Request<?> request) {
    instance.request = request;
  }
}
