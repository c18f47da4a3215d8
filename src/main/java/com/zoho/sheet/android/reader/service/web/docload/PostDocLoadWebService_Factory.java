/*
 * Creates PostDocLoadWebService objects for Dagger: get() builds an instance with the no-argument
 * constructor and then sets its context, request, response manager and request parameters through
 * PostDocLoadWebService_MembersInjector. The four providers are held from construction, and each
 * is queried once per get() call. Every call therefore returns a separate object wired with the
 * providers' current results.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class PostDocLoadWebService_Factory implements Factory<PostDocLoadWebService> {
  private final Provider<Context> contextProvider;

  private final Provider<Request<?>> requestProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public PostDocLoadWebService_Factory(Provider<Context> contextProvider,
      Provider<Request<?>> requestProvider, Provider<ResponseManager> responseManagerProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.contextProvider = contextProvider;
    this.requestProvider = requestProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  @Override
  public PostDocLoadWebService get() {
    // Injection runs in the order context, request, response manager, parameters. If a provider
    // throws, the build stops and the half-filled object is never returned.
    PostDocLoadWebService instance = newInstance();
    PostDocLoadWebService_MembersInjector.injectContext(instance, contextProvider.get());
    PostDocLoadWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    PostDocLoadWebService_MembersInjector.injectResponseManager(instance, responseManagerProvider.get());
    PostDocLoadWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }

  public static PostDocLoadWebService_Factory create(Provider<Context> contextProvider,
      Provider<Request<?>> requestProvider, Provider<ResponseManager> responseManagerProvider,
      Provider<RequestParameters> requestParametersProvider) {
    return new PostDocLoadWebService_Factory(contextProvider, requestProvider, responseManagerProvider, requestParametersProvider);
  }

  /**
   * Leaves all four fields unset, so callers using it directly must inject before use.
   */
  public static PostDocLoadWebService newInstance() {
    return new PostDocLoadWebService();
  }
}
