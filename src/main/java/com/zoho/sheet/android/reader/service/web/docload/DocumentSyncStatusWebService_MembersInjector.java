/*
 * Injects the request and request parameters into an existing DocumentSyncStatusWebService. The
 * values come either from its stored providers via injectMembers or from caller-supplied values
 * via the static setters that DocumentSyncStatusWebService_Factory calls.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;





public final class DocumentSyncStatusWebService_MembersInjector implements MembersInjector<DocumentSyncStatusWebService> {
  private final Provider<Request<?>> requestProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public DocumentSyncStatusWebService_MembersInjector(Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static MembersInjector<DocumentSyncStatusWebService> create(
      Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    return new DocumentSyncStatusWebService_MembersInjector(requestProvider, requestParametersProvider);
  }

  @Override
  public void injectMembers(DocumentSyncStatusWebService instance) {
    // Both providers are asked again on each call, so repeated injection overwrites both fields
    // with whatever they return next.
    injectRequest(instance, requestProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }

  /**
   * Plain field assignment with no null check. The target field must stay visible to this package
   * for this to compile.
   */
  public static void injectRequest(DocumentSyncStatusWebService instance, Request<?> request) {
    instance.request = request;
  }

  public static void injectRequestParameters(DocumentSyncStatusWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }
}
