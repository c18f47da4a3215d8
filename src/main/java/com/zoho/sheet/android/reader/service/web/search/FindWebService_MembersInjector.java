/*
 * Sets the request and request-parameter fields of an already built FindWebService. Each static
 * inject method writes one field, and FindWebService_Factory calls them as well. injectMembers
 * pulls a fresh value from each stored provider and passes it to them, request first. The fields
 * are assigned directly from this class, so they cannot be private.
 */
package com.zoho.sheet.android.reader.service.web.search;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;



public final class FindWebService_MembersInjector implements MembersInjector<FindWebService> {
  private final Provider<Request<?>> requestProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public FindWebService_MembersInjector(Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static MembersInjector<FindWebService> create(Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    return new FindWebService_MembersInjector(requestProvider, requestParametersProvider);
  }

  public static void injectRequest(FindWebService instance, Request<?> request) {
    // There is no null check here: whatever the provider returns, including null, is stored.
    instance.request = request;
  }

  public static void injectRequestParameters(FindWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }

  @Override
  public void injectMembers(FindWebService instance) {
    injectRequest(instance, requestProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }
}
