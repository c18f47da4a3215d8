/*
 * Builds FindWebService objects for Dagger. get constructs the service with no arguments, then
 * fills its request and request-parameter fields from the two stored providers through
 * FindWebService_MembersInjector. Each get call asks both providers again, so whether the request
 * objects are shared depends on how those providers are scoped.
 */
package com.zoho.sheet.android.reader.service.web.search;

import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class FindWebService_Factory implements Factory<FindWebService> {
  private final Provider<Request<?>> requestProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public FindWebService_Factory(Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static FindWebService_Factory create(Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    return new FindWebService_Factory(requestProvider, requestParametersProvider);
  }

  public static FindWebService newInstance() {
    return new FindWebService();
  }

  @Override
  public FindWebService get() {
    // The fields are set only after construction, so they are still unset while the service's
    // constructor runs.
    FindWebService instance = newInstance();
    FindWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    FindWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }
}
