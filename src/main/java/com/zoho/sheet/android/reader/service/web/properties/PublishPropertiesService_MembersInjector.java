/*
 * Fills the request, context and requestParameters fields of a PublishPropertiesService created
 * elsewhere. The three providers are fixed when the injector is made. injectMembers reads each one
 * once per call, in the order request, context, request parameters. It passes the values to the
 * static setters, which PublishPropertiesService_Factory also calls.
 */
package com.zoho.sheet.android.reader.service.web.properties;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;



public final class PublishPropertiesService_MembersInjector implements MembersInjector<PublishPropertiesService> {
  private final Provider<Request<?>> requestProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public PublishPropertiesService_MembersInjector(Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider, Provider<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.contextProvider = contextProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static MembersInjector<PublishPropertiesService> create(Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider, Provider<RequestParameters> requestParametersProvider) {
    return new PublishPropertiesService_MembersInjector(requestProvider, contextProvider, requestParametersProvider);
  }

  /**
   * Running this twice on one instance pulls fresh values and overwrites all three fields.
   */
  public void injectMembers(PublishPropertiesService instance) {
    injectRequest(instance, requestProvider.get());
    injectContext(instance, contextProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }

  public static void injectContext(PublishPropertiesService instance, Context context) {
    instance.context = context;
  }

  public static void injectRequest(PublishPropertiesService instance, Request<?> request) {
    instance.request = request;
  }

  /**
   * Stores the given RequestParameters object itself, not a copy. Later changes made to that
   * object through other references are therefore visible to the service.
   */
  public static void injectRequestParameters(PublishPropertiesService instance, RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }
}
