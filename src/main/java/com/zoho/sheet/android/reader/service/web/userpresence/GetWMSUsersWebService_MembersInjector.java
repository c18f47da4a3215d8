package com.zoho.sheet.android.reader.service.web.userpresence;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import pk.a_2;

public final class GetWMSUsersWebService_MembersInjector implements a_2<GetWMSUsersWebService> {
  private final lm.a_2<Request<?>> requestProvider;

  private final lm.a_2<RequestParameters> requestParametersProvider;

  public GetWMSUsersWebService_MembersInjector(lm.a_2<Request<?>> requestProvider,
      lm.a_2<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static a_2<GetWMSUsersWebService> create(
      lm.a_2<Request<?>> requestProvider,
      lm.a_2<RequestParameters> requestParametersProvider) {
    return new GetWMSUsersWebService_MembersInjector(requestProvider, requestParametersProvider);
  }

  /**
   * Assigns the field directly, so GetWMSUsersWebService.request has to stay visible within this
   * package. A null value is stored without a check.
   */
  public static void injectRequest(GetWMSUsersWebService instance, Request<?> request) {
    instance.request = request;
  }

  public static void injectRequestParameters(GetWMSUsersWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }

  @Override
  public void injectMembers(GetWMSUsersWebService instance) {
    injectRequest(instance, requestProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }
}
