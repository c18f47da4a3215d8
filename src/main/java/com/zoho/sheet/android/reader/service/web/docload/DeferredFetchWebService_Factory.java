/*
 * Creates DeferredFetchWebService objects for Dagger by building a bare instance and then setting
 * its response manager, request, context and request parameters through
 * DeferredFetchWebService_MembersInjector. The four providers passed to the constructor or to
 * create() are kept and queried once each on every get() call. Each call therefore returns a
 * distinct object wired with whatever the providers hand out at that moment.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class DeferredFetchWebService_Factory implements Factory<DeferredFetchWebService> {
  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<Request<?>> requestProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public DeferredFetchWebService_Factory(Provider<ResponseManager> responseManagerProvider,
      Provider<Request<?>> requestProvider, Provider<Context> contextProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.responseManagerProvider = responseManagerProvider;
    this.requestProvider = requestProvider;
    this.contextProvider = contextProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  @Override
  public DeferredFetchWebService get() {
    // Fields are set in the order response manager, request, context, parameters. If a provider
    // throws, the partly filled object is dropped and the exception reaches the caller.
    DeferredFetchWebService instance = newInstance();
    DeferredFetchWebService_MembersInjector.injectResponseManager(instance, responseManagerProvider.get());
    DeferredFetchWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    DeferredFetchWebService_MembersInjector.injectContext(instance, contextProvider.get());
    DeferredFetchWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }

  public static DeferredFetchWebService_Factory create(
      Provider<ResponseManager> responseManagerProvider, Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider, Provider<RequestParameters> requestParametersProvider) {
    return new DeferredFetchWebService_Factory(responseManagerProvider, requestProvider, contextProvider, requestParametersProvider);
  }

  /**
   * Skips injection, leaving all four fields unset.
   */
  public static DeferredFetchWebService newInstance() {
    return new DeferredFetchWebService();
  }
}
