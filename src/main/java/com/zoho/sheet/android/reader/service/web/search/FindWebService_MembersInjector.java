package com.zoho.sheet.android.reader.service.web.search;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import pk.a_2;

public final class FindWebService_MembersInjector implements a_2<FindWebService> {
  private final lm.a_2<Request<?>> requestProvider;

  private final lm.a_2<RequestParameters> requestParametersProvider;

  public FindWebService_MembersInjector(lm.a_2<Request<?>> requestProvider,
      lm.a_2<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static a_2<FindWebService> create(lm.a_2<Request<?>> requestProvider,
      lm.a_2<RequestParameters> requestParametersProvider) {
    return new FindWebService_MembersInjector(requestProvider, requestParametersProvider);
  }

  /**
   * Writes the field directly, so FindWebService.request must stay reachable from this package.
   * Null is stored as given, without a check.
   */
  public static void injectRequest(FindWebService instance, Request<?> request) {
    instance.request = request;
  }

  public static void injectRequestParameters(FindWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }

  @Override
  public void injectMembers(FindWebService instance) {
    injectRequest(instance, requestProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }
}
