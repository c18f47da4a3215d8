/*
 * Creates PublishPropertiesService objects with three dependencies: a request, a context and a
 * RequestParameters value. get() builds the service, then draws one value from each provider in
 * that order. Each value is written through PublishPropertiesService_MembersInjector before the
 * service is returned. Each call yields a new service, while the providers decide whether the
 * injected objects are shared.
 */
package com.zoho.sheet.android.reader.service.web.properties;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class PublishPropertiesService_Factory implements Factory<PublishPropertiesService> {
  private final Provider<Request<?>> requestProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public PublishPropertiesService_Factory(Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider, Provider<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.contextProvider = contextProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  @Override
  public PublishPropertiesService get() {
    PublishPropertiesService instance = newInstance();
    PublishPropertiesService_MembersInjector.injectRequest(instance, requestProvider.get());
    PublishPropertiesService_MembersInjector.injectContext(instance, contextProvider.get());
    // The request parameters are set last. If this provider throws, the partly filled instance is
    // dropped and the exception reaches the caller.
    PublishPropertiesService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor and wraps them unchanged. No provider
   * is called until get() runs.
   */
  public static PublishPropertiesService_Factory create(Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider, Provider<RequestParameters> requestParametersProvider) {
    return new PublishPropertiesService_Factory(requestProvider, contextProvider, requestParametersProvider);
  }

  public static PublishPropertiesService newInstance() {
    return new PublishPropertiesService();
  }
}
