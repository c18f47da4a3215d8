/*
 * Creates LoadWorkbookWebService objects with only their request set: get() builds a bare
 * instance, then injects one value taken from the request provider.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;

import dagger.internal.Factory;



public final class LoadWorkbookWebService_Factory implements Factory<LoadWorkbookWebService> {
  private final Provider<Request<?>> requestProvider;

  public LoadWorkbookWebService_Factory(Provider<Request<?>> requestProvider) {
    this.requestProvider = requestProvider;
  }

  @Override
  public LoadWorkbookWebService get() {
    // A new service and a fresh provider call happen on every get(), and the provider's result is
    // stored unchecked.
    LoadWorkbookWebService instance = newInstance();
    LoadWorkbookWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    return instance;
  }

  public static LoadWorkbookWebService_Factory create(Provider<Request<?>> requestProvider) {
    return new LoadWorkbookWebService_Factory(requestProvider);
  }

  /**
   * Returns a service whose request is unset.
   */
  public static LoadWorkbookWebService newInstance() {
    return new LoadWorkbookWebService();
  }
}
