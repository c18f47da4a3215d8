package com.zoho.sheet.android.reader.service.web.userpresence;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import pk.a_2;

public final class SendPresenceWebService_MembersInjector implements a_2<SendPresenceWebService> {
  private final lm.a_2<RequestParameters> requestParametersProvider;

  private final lm.a_2<Request<?>> requestProvider;

  /**
   * Providers are taken parameters-first, so create() callers must pass them in that order.
   */
  public SendPresenceWebService_MembersInjector(
      lm.a_2<RequestParameters> requestParametersProvider,
      lm.a_2<Request<?>> requestProvider) {
    this.requestParametersProvider = requestParametersProvider;
    this.requestProvider = requestProvider;
  }

  public static a_2<SendPresenceWebService> create(
      lm.a_2<RequestParameters> requestParametersProvider,
      lm.a_2<Request<?>> requestProvider) {
    return new SendPresenceWebService_MembersInjector(requestParametersProvider, requestProvider);
  }

  public static void injectRequest(SendPresenceWebService instance, Request<?> request) {
    instance.request = request;
  }

  public static void injectRequestParameters(SendPresenceWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }

  @Override
  public void injectMembers(SendPresenceWebService instance) {
    // requestParameters is read and assigned before request, matching this class's constructor
    // order. Every call replaces whatever the instance held.
    injectRequestParameters(instance, requestParametersProvider.get());
    injectRequest(instance, requestProvider.get());
  }
}
