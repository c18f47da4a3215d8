/*
 * Fills the request, context and request-parameter fields of an already built CopyWebService. This
 * happens either all at once through injectMembers, with values drawn from the held providers, or
 * one field at a time through the static setters that CopyWebService_Factory also calls.
 */
package com.zoho.sheet.android.reader.service.web.contextmenu;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;





public final class CopyWebService_MembersInjector implements MembersInjector<CopyWebService> {
  private final Provider<Request<?>> requestProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public CopyWebService_MembersInjector(Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider, Provider<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.contextProvider = contextProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static MembersInjector<CopyWebService> create(Provider<Request<?>> requestProvider,
      Provider<Context> contextProvider, Provider<RequestParameters> requestParametersProvider) {
    return new CopyWebService_MembersInjector(requestProvider, contextProvider, requestParametersProvider);
  }

  @Override
  public void injectMembers(CopyWebService instance) {
    // Each injectMembers call asks every provider again, so re-injecting an object may replace its
    // fields with fresh values.
    injectRequest(instance, requestProvider.get());
    injectContext(instance, contextProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null from a provider is stored unchanged.
   * The field on CopyWebService must stay visible to this package for this assignment to compile.
   */
  public static void injectRequest(CopyWebService instance, Request<?> request) {
    instance.request = request;
  }

  public static void injectContext(CopyWebService instance, Context context) {
    instance.context = context;
  }

  public static void injectRequestParameters(CopyWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }
}
