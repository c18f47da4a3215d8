/*
 * Produces DocumentSyncStatusWebService objects by constructing one with no arguments and then
 * setting only its request and request parameters. Each get() call draws one value from each of
 * the two providers.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class DocumentSyncStatusWebService_Factory implements Factory<DocumentSyncStatusWebService> {
  private final Provider<Request<?>> requestProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public DocumentSyncStatusWebService_Factory(Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  @Override
  public DocumentSyncStatusWebService get() {
    // The request is set before the parameters. Every call returns a new object, and provider
    // results are stored without checks.
    DocumentSyncStatusWebService instance = newInstance();
    DocumentSyncStatusWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    DocumentSyncStatusWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }

  public static DocumentSyncStatusWebService_Factory create(
      Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    return new DocumentSyncStatusWebService_Factory(requestProvider, requestParametersProvider);
  }

  /**
   * Gives an object with both fields unset; it needs injection before use.
   */
  public static DocumentSyncStatusWebService newInstance() {
    return new DocumentSyncStatusWebService();
  }
}
