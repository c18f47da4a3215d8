/*
 * Creates QuickFunctionComputationWebService objects when Dagger asks for one. Construction takes
 * no arguments. The request and request-parameter dependencies arrive afterwards: the static
 * setters of QuickFunctionComputationWebService_MembersInjector copy them from the two providers
 * held here into the instance's fields.
 */
package com.zoho.sheet.android.reader.service.web.statusbar;

import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class QuickFunctionComputationWebService_Factory implements Factory<QuickFunctionComputationWebService> {
  private final Provider<Request<?>> requestProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public QuickFunctionComputationWebService_Factory(Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  /**
   * This static entry point only wraps the providers; no provider is called until get runs.
   */
  public static QuickFunctionComputationWebService_Factory create(
      Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    return new QuickFunctionComputationWebService_Factory(requestProvider, requestParametersProvider);
  }

  public static QuickFunctionComputationWebService newInstance() {
    return new QuickFunctionComputationWebService();
  }

  @Override
  public QuickFunctionComputationWebService get() {
    // Each call yields a new service and asks both providers again, so two services share a
    // request only if the request provider returns the same object.
    QuickFunctionComputationWebService instance = newInstance();
    QuickFunctionComputationWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    QuickFunctionComputationWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }
}
