/*
 * Injects a request and a context into an existing PropertiesService. injectMembers sets the
 * request first and the context second, the same order PropertiesService_Factory uses. The factory
 * calls the static setters in this class, so changing a setter's signature affects the factory as
 * well.
 */
package com.zoho.sheet.android.reader.service.web.properties;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;



public final class PropertiesService_MembersInjector implements MembersInjector<PropertiesService> {
  private final Provider<Request<?>> requestProvider;

  private final Provider<Context> contextProvider;

  public PropertiesService_MembersInjector(Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider) {
    this.requestProvider = requestProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PropertiesService> create(Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider) {
    return new PropertiesService_MembersInjector(requestProvider, contextProvider);
  }

  public void injectMembers(PropertiesService instance) {
    injectRequest(instance, requestProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Direct assignment, so null is stored unchanged and later calls overwrite earlier values. The
   * request setter below works the same way.
   */
  public static void injectContext(PropertiesService instance, Context context) {
    instance.context = context;
  }

  public static void injectRequest(PropertiesService instance, Request<?> request) {
    instance.request = request;
  }
}
