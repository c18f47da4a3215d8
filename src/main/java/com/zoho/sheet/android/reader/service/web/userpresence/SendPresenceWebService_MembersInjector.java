/*
 * Assigns the request-parameter and request fields of an already constructed
 * SendPresenceWebService. Each static setter writes one field directly and is shared with
 * SendPresenceWebService_Factory. injectMembers reads a fresh value from each stored provider and
 * passes them on, parameters first. The fields are written from outside the class, so they cannot
 * be private.
 */
package com.zoho.sheet.android.reader.service.web.userpresence;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;



public final class SendPresenceWebService_MembersInjector implements MembersInjector<SendPresenceWebService> {
  private final Provider<RequestParameters> requestParametersProvider;

  private final Provider<Request<?>> requestProvider;

  public SendPresenceWebService_MembersInjector(
      Provider<RequestParameters> requestParametersProvider,
      Provider<Request<?>> requestProvider) {
    this.requestParametersProvider = requestParametersProvider;
    this.requestProvider = requestProvider;
  }

  /**
   * No provider is invoked when the injector is created, only when injectMembers runs.
   */
  public static MembersInjector<SendPresenceWebService> create(
      Provider<RequestParameters> requestParametersProvider,
      Provider<Request<?>> requestProvider) {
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
    // Existing field values are replaced each time this runs.
    injectRequestParameters(instance, requestParametersProvider.get());
    injectRequest(instance, requestProvider.get());
  }
}
