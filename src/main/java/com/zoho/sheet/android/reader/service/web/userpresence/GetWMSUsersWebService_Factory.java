/*
 * Produces GetWMSUsersWebService objects for Dagger. Each one is constructed with no arguments,
 * and the request and request-parameter values from the two providers are then stored into the new
 * object through GetWMSUsersWebService_MembersInjector.
 */
package com.zoho.sheet.android.reader.service.web.userpresence;

import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class GetWMSUsersWebService_Factory implements Factory<GetWMSUsersWebService> {
  /**
   * The providers are kept rather than their values, so every get call obtains the dependencies
   * afresh from the providers.
   */
  private final Provider<Request<?>> requestProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public GetWMSUsersWebService_Factory(Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static GetWMSUsersWebService_Factory create(Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    return new GetWMSUsersWebService_Factory(requestProvider, requestParametersProvider);
  }

  public static GetWMSUsersWebService newInstance() {
    return new GetWMSUsersWebService();
  }

  @Override
  public GetWMSUsersWebService get() {
    GetWMSUsersWebService instance = newInstance();
    GetWMSUsersWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    GetWMSUsersWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    // The returned service already has both fields set, so callers can use it at once without
    // injecting anything further.
    return instance;
  }
}
