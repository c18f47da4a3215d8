package com.zoho.sheet.android.reader.service.web.statusbar;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;

import lm.a_2;

public final class QuickFunctionComputationWebService_Factory implements Factory<QuickFunctionComputationWebService> {
  private final a_2<Request<?>> requestProvider;

  private final a_2<RequestParameters> requestParametersProvider;

  /**
   * The providers are kept, not called. Their values are read only when get() builds a service.
   */
  public QuickFunctionComputationWebService_Factory(a_2<Request<?>> requestProvider,
      a_2<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static QuickFunctionComputationWebService_Factory create(
      a_2<Request<?>> requestProvider,
      a_2<RequestParameters> requestParametersProvider) {
    return new QuickFunctionComputationWebService_Factory(requestProvider, requestParametersProvider);
  }

  public static QuickFunctionComputationWebService newInstance() {
    return new QuickFunctionComputationWebService();
  }

  @Override
  public QuickFunctionComputationWebService get() {
    // Construction and injection are separate steps. The returned service has both fields set, and
    // each get() asks both providers again, so no instance is reused.
    QuickFunctionComputationWebService instance = newInstance();
    QuickFunctionComputationWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    QuickFunctionComputationWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }
}
