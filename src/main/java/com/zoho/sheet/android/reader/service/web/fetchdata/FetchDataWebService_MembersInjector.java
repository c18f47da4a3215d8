/*
 * Fills the ResponseManager, RequestParameters and Request fields of an existing
 * FetchDataWebService. An injector made by create keeps one Provider per field. On each
 * injectMembers call it gets one value from each provider and passes it to the matching static
 * setter. FetchDataWebService_Factory calls the same setters right after it builds a new object.
 */
package com.zoho.sheet.android.reader.service.web.fetchdata;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.network.RequestParameters;





public final class FetchDataWebService_MembersInjector implements MembersInjector<FetchDataWebService> {
  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  private final Provider<Request<?>> requestProvider;

  public FetchDataWebService_MembersInjector(Provider<ResponseManager> responseManagerProvider,
      Provider<RequestParameters> requestParametersProvider, Provider<Request<?>> requestProvider) {
    this.responseManagerProvider = responseManagerProvider;
    this.requestParametersProvider = requestParametersProvider;
    this.requestProvider = requestProvider;
  }

  public static MembersInjector<FetchDataWebService> create(
      Provider<ResponseManager> responseManagerProvider,
      Provider<RequestParameters> requestParametersProvider,
      Provider<Request<?>> requestProvider) {
    return new FetchDataWebService_MembersInjector(responseManagerProvider, requestParametersProvider, requestProvider);
  }

  @Override
  public void injectMembers(FetchDataWebService instance) {
    // One get per provider per call, in field order. If a get throws, the fields assigned before
    // it stay set.
    injectResponseManager(instance, responseManagerProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
    injectRequest(instance, requestProvider.get());
  }

  public static void injectResponseManager(FetchDataWebService instance,
      ResponseManager responseManager) {
    // Writes straight into the field, so the field must be visible within this package. A null is
    // stored without complaint.
    instance.responseManager = responseManager;
  }

  public static void injectRequestParameters(FetchDataWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }

  public static void injectRequest(FetchDataWebService instance,
      Request<?> request) {
    instance.request = request;
  }
}
