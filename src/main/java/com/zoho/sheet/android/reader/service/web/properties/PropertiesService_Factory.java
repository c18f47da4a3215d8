/*
 * Supplies new PropertiesService objects. get() builds one with its no-argument constructor and
 * fills its request and context fields from the stored providers through
 * PropertiesService_MembersInjector. The request is injected before the context, which matches the
 * order of the constructor parameters.
 */
package com.zoho.sheet.android.reader.service.web.properties;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;

import dagger.internal.Factory;



public final class PropertiesService_Factory implements Factory<PropertiesService> {
  private final Provider<Request<?>> requestProvider;

  private final Provider<Context> contextProvider;

  public PropertiesService_Factory(Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider) {
    this.requestProvider = requestProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PropertiesService get() {
    PropertiesService instance = newInstance();
    PropertiesService_MembersInjector.injectRequest(instance, requestProvider.get());
    PropertiesService_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PropertiesService_Factory create(Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider) {
    return new PropertiesService_Factory(requestProvider, contextProvider);
  }

  /**
   * Returns a bare service with neither field set. Code that uses this directly must inject the
   * request and context itself.
   */
  public static PropertiesService newInstance() {
    return new PropertiesService();
  }
}
