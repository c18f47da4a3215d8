package com.zoho.sheet.android.reader.service.web;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import pk.a_2;

/**
 * Sets request and requestParameters on an existing CloseWorkbookWebService whose constructor has
 * already run.
 */
public final class CloseWorkbookWebService_MembersInjector implements a_2<CloseWorkbookWebService> {
  private final lm.a_2<Request<?>> requestProvider;

  private final lm.a_2<RequestParameters> requestParametersProvider;

  public CloseWorkbookWebService_MembersInjector(lm.a_2<Request<?>> requestProvider,
      lm.a_2<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static a_2<CloseWorkbookWebService> create(
      lm.a_2<Request<?>> requestProvider, lm.a_2<RequestParameters> requestParametersProvider) {
    return new CloseWorkbookWebService_MembersInjector(requestProvider, requestParametersProvider);
  }

  /**
   * Request is set before requestParameters. If the second lookup throws, the instance keeps the
   * new request but its old requestParameters.
   */
  @Override
  public void injectMembers(CloseWorkbookWebService instance) {
    injectRequest(instance, requestProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }

  /**
   * These are direct field writes, so both fields must stay reachable from this package. Nulls are
   * not rejected.
   */
  public static void injectRequest(CloseWorkbookWebService instance, Request<?> request) {
    instance.request = request;
  }

  public static void injectRequestParameters(CloseWorkbookWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }
}
