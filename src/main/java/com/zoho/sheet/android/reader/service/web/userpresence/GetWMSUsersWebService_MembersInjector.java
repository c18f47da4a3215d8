/*
 * Writes the request and request-parameter dependencies into an existing GetWMSUsersWebService.
 * Each of the two static setters assigns one field directly. injectMembers fetches a value from
 * each provider and calls them, while GetWMSUsersWebService_Factory calls the setters itself right
 * after construction.
 */
package com.zoho.sheet.android.reader.service.web.userpresence;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;



public final class GetWMSUsersWebService_MembersInjector implements MembersInjector<GetWMSUsersWebService> {
  private final Provider<Request<?>> requestProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public GetWMSUsersWebService_MembersInjector(Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  /**
   * Creating the injector does not call either provider; values are fetched only when
   * injectMembers runs.
   */
  public static MembersInjector<GetWMSUsersWebService> create(
      Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    return new GetWMSUsersWebService_MembersInjector(requestProvider, requestParametersProvider);
  }

  public static void injectRequest(GetWMSUsersWebService instance, Request<?> request) {
    instance.request = request;
  }

  public static void injectRequestParameters(GetWMSUsersWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }

  @Override
  public void injectMembers(GetWMSUsersWebService instance) {
    // Calling injectMembers again overwrites both fields with whatever the providers return at
    // that time.
    injectRequest(instance, requestProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }
}
