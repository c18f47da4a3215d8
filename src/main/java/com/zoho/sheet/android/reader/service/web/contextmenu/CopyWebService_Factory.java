/*
 * Builds ready-to-use CopyWebService objects for Dagger: get() makes a bare instance through
 * newInstance() and then fills its request, context and request parameters through the static
 * setters of CopyWebService_MembersInjector. Each get() call pulls one value from each provider.
 */
package com.zoho.sheet.android.reader.service.web.contextmenu;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class CopyWebService_Factory implements Factory<CopyWebService> {
  private final Provider<Request<?>> requestProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public CopyWebService_Factory(Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider, Provider<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.contextProvider = contextProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  @Override
  public CopyWebService get() {
    // Each get() call yields a new object. The three providers are asked in the order request,
    // context, parameters, and whatever they return is stored as is.
    CopyWebService instance = newInstance();
    CopyWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    CopyWebService_MembersInjector.injectContext(instance, contextProvider.get());
    CopyWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }

  public static CopyWebService_Factory create(Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider, Provider<RequestParameters> requestParametersProvider) {
    return new CopyWebService_Factory(requestProvider, contextProvider, requestParametersProvider);
  }

  /**
   * Returns an object whose injected fields are still unset, so callers must inject before use.
   */
  public static CopyWebService newInstance() {
    return new CopyWebService();
  }
}
