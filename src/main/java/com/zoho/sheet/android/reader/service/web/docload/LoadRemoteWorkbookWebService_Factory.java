/*
 * Builds LoadRemoteWorkbookWebService objects by constructing a bare instance and then setting its
 * context, resource id buffer and request through LoadRemoteWorkbookWebService_MembersInjector.
 * Each get() call takes one value from each provider.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;

import dagger.internal.Factory;



public final class LoadRemoteWorkbookWebService_Factory implements Factory<LoadRemoteWorkbookWebService> {
  private final Provider<Context> contextProvider;

  /**
   * The resource id arrives as a mutable StringBuffer and is stored by reference. If the provider
   * returns one shared buffer, every service built here sees the same contents and any later
   * change to them.
   */
  private final Provider<StringBuffer> resourceIdProvider;

  private final Provider<Request<?>> requestProvider;

  public LoadRemoteWorkbookWebService_Factory(Provider<Context> contextProvider,
      Provider<StringBuffer> resourceIdProvider, Provider<Request<?>> requestProvider) {
    this.contextProvider = contextProvider;
    this.resourceIdProvider = resourceIdProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public LoadRemoteWorkbookWebService get() {
    // Injection runs in the order context, resource id, request, and each call yields a new
    // object.
    LoadRemoteWorkbookWebService instance = newInstance();
    LoadRemoteWorkbookWebService_MembersInjector.injectContext(instance, contextProvider.get());
    LoadRemoteWorkbookWebService_MembersInjector.injectResourceId(instance, resourceIdProvider.get());
    LoadRemoteWorkbookWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    return instance;
  }

  public static LoadRemoteWorkbookWebService_Factory create(Provider<Context> contextProvider,
      Provider<StringBuffer> resourceIdProvider, Provider<Request<?>> requestProvider) {
    return new LoadRemoteWorkbookWebService_Factory(contextProvider, resourceIdProvider, requestProvider);
  }

  public static LoadRemoteWorkbookWebService newInstance() {
    return new LoadRemoteWorkbookWebService();
  }
}
