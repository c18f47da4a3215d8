package com.zoho.sheet.android.reader.service.web.search;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;

import lm.a_2;

public final class FindWebService_Factory implements Factory<FindWebService> {
  private final a_2<Request<?>> requestProvider;

  private final a_2<RequestParameters> requestParametersProvider;

  /**
   * Only stores the providers. Nothing is fetched from them until get() runs.
   */
  public FindWebService_Factory(a_2<Request<?>> requestProvider,
      a_2<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static FindWebService_Factory create(a_2<Request<?>> requestProvider,
      a_2<RequestParameters> requestParametersProvider) {
    return new FindWebService_Factory(requestProvider, requestParametersProvider);
  }

  public static FindWebService newInstance() {
    return new FindWebService();
  }

  @Override
  public FindWebService get() {
    // The service is built with no arguments and its fields are assigned afterwards. Each get()
    // calls both providers once, so whether instances share a request depends on those providers.
    FindWebService instance = newInstance();
    FindWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    FindWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }
}
