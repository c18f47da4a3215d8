package com.zoho.sheet.android.reader.service.web.userpresence;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;

import lm.a_2;

public final class GetWMSUsersWebService_Factory implements Factory<GetWMSUsersWebService> {
  private final a_2<Request<?>> requestProvider;

  private final a_2<RequestParameters> requestParametersProvider;

  /**
   * Stores the providers only. Nothing is fetched until get() is called.
   */
  public GetWMSUsersWebService_Factory(a_2<Request<?>> requestProvider,
      a_2<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static GetWMSUsersWebService_Factory create(a_2<Request<?>> requestProvider,
      a_2<RequestParameters> requestParametersProvider) {
    return new GetWMSUsersWebService_Factory(requestProvider, requestParametersProvider);
  }

  public static GetWMSUsersWebService newInstance() {
    return new GetWMSUsersWebService();
  }

  @Override
  public GetWMSUsersWebService get() {
    // A new service is created on every get(), and request is injected before requestParameters.
    // Both values come fresh from their providers for each instance.
    GetWMSUsersWebService instance = newInstance();
    GetWMSUsersWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    GetWMSUsersWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }
}
