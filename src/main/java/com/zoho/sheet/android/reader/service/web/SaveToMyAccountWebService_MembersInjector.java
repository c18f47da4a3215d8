package com.zoho.sheet.android.reader.service.web;

import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import pk.a_2;

/**
 * Sets request and requestParameters on an existing SaveToMyAccountWebService whose constructor
 * has already run.
 */
public final class SaveToMyAccountWebService_MembersInjector implements a_2<SaveToMyAccountWebService> {
  private final lm.a_2<Request<?>> requestProvider;

  private final lm.a_2<RequestParameters> requestParametersProvider;

  public SaveToMyAccountWebService_MembersInjector(lm.a_2<Request<?>> requestProvider,
      lm.a_2<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static a_2<SaveToMyAccountWebService> create(
      lm.a_2<Request<?>> requestProvider, lm.a_2<RequestParameters> requestParametersProvider) {
    return new SaveToMyAccountWebService_MembersInjector(requestProvider, requestParametersProvider);
  }

  /**
   * Request is set before requestParameters. If the second lookup throws, the instance keeps the
   * new request but its old requestParameters.
   */
  @Override
  public void injectMembers(SaveToMyAccountWebService instance) {
    injectRequest(instance, requestProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }

  /**
   * These are direct field writes, so both fields must stay reachable from this package. Nulls are
   * not rejected.
   */
  public static void injectRequest(SaveToMyAccountWebService instance, Request<?> request) {
    instance.request = request;
  }

  public static void injectRequestParameters(SaveToMyAccountWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }
}
