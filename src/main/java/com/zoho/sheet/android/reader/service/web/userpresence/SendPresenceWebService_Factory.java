/*
 * Builds SendPresenceWebService objects for Dagger. Each get call constructs one with no
 * arguments, then sets its request-parameter and request fields from the two stored providers
 * through SendPresenceWebService_MembersInjector.
 */
package com.zoho.sheet.android.reader.service.web.userpresence;

import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class SendPresenceWebService_Factory implements Factory<SendPresenceWebService> {
  private final Provider<RequestParameters> requestParametersProvider;

  private final Provider<Request<?>> requestProvider;

  /**
   * Here the parameter provider comes before the request provider, matching the order in which get
   * injects them.
   */
  public SendPresenceWebService_Factory(Provider<RequestParameters> requestParametersProvider,
      Provider<Request<?>> requestProvider) {
    this.requestParametersProvider = requestParametersProvider;
    this.requestProvider = requestProvider;
  }

  public static SendPresenceWebService_Factory create(
      Provider<RequestParameters> requestParametersProvider,
      Provider<Request<?>> requestProvider) {
    return new SendPresenceWebService_Factory(requestParametersProvider, requestProvider);
  }

  public static SendPresenceWebService newInstance() {
    return new SendPresenceWebService();
  }

  @Override
  public SendPresenceWebService get() {
    // Parameters are injected before the request, but the setters touch separate fields, so this
    // order changes nothing.
    SendPresenceWebService instance = newInstance();
    SendPresenceWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    SendPresenceWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    return instance;
  }
}
