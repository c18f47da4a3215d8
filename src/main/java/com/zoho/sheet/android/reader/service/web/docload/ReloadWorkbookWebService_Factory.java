/*
 * Builds ReloadWorkbookWebService objects. get makes a new object with the no-argument
 * constructor, draws one value from each held Provider, and sets the ResponseManager, Request and
 * RequestParameters through the static setters of ReloadWorkbookWebService_MembersInjector. No
 * injector object is created on this path; the factory only reuses those static methods.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class ReloadWorkbookWebService_Factory implements Factory<ReloadWorkbookWebService> {
  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<Request<?>> requestProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public ReloadWorkbookWebService_Factory(Provider<ResponseManager> responseManagerProvider,
      Provider<Request<?>> requestProvider, Provider<RequestParameters> requestParametersProvider) {
    this.responseManagerProvider = responseManagerProvider;
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  @Override
  public ReloadWorkbookWebService get() {
    // The fields are set only after the constructor returns, so any code in the constructor sees
    // them at their default null.
    ReloadWorkbookWebService instance = newInstance();
    ReloadWorkbookWebService_MembersInjector.injectResponseManager(instance, responseManagerProvider.get());
    ReloadWorkbookWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    ReloadWorkbookWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }

  public static ReloadWorkbookWebService_Factory create(
      Provider<ResponseManager> responseManagerProvider,
      Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    // Same as calling the constructor. Every get on the returned factory yields a separate
    // instance.
    return new ReloadWorkbookWebService_Factory(responseManagerProvider, requestProvider, requestParametersProvider);
  }

  public static ReloadWorkbookWebService newInstance() {
    return new ReloadWorkbookWebService();
  }
}
