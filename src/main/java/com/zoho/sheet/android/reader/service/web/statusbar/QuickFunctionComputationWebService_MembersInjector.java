/*
 * Fills in the request and request-parameter fields of a QuickFunctionComputationWebService after
 * it has been constructed. injectMembers reads one value from each stored provider and hands it to
 * the matching static setter. The factory in the same package calls those setters directly
 * instead, so both paths give the same result.
 */
package com.zoho.sheet.android.reader.service.web.statusbar;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;



public final class QuickFunctionComputationWebService_MembersInjector implements MembersInjector<QuickFunctionComputationWebService> {
  private final Provider<Request<?>> requestProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public QuickFunctionComputationWebService_MembersInjector(Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, for callers that only need
   * injectMembers.
   */
  public static MembersInjector<QuickFunctionComputationWebService> create(
      Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    return new QuickFunctionComputationWebService_MembersInjector(requestProvider, requestParametersProvider);
  }

  public static void injectRequest(QuickFunctionComputationWebService instance,
      Request<?> request) {
    instance.request = request;
  }

  public static void injectRequestParameters(QuickFunctionComputationWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }

  @Override
  public void injectMembers(QuickFunctionComputationWebService instance) {
    // The request is set before its parameters, but neither setter reads the other field, so the
    // order has no effect here.
    injectRequest(instance, requestProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }
}
