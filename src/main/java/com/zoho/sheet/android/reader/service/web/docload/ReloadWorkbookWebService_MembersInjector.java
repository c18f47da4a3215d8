/*
 * Sets the ResponseManager, Request and RequestParameters fields of a ReloadWorkbookWebService
 * that has already been constructed. injectMembers reads the three Providers once each, in that
 * order, and passes the results to the three static setters. ReloadWorkbookWebService_Factory also
 * calls these setters directly after it creates an object.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.network.RequestParameters;





public final class ReloadWorkbookWebService_MembersInjector implements MembersInjector<ReloadWorkbookWebService> {
  /**
   * The providers are kept and asked for values on each injectMembers call, not when the injector
   * is made.
   */
  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<Request<?>> requestProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public ReloadWorkbookWebService_MembersInjector(
      Provider<ResponseManager> responseManagerProvider, Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.responseManagerProvider = responseManagerProvider;
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static MembersInjector<ReloadWorkbookWebService> create(
      Provider<ResponseManager> responseManagerProvider,
      Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    return new ReloadWorkbookWebService_MembersInjector(responseManagerProvider, requestProvider, requestParametersProvider);
  }

  @Override
  public void injectMembers(ReloadWorkbookWebService instance) {
    // A throw from any provider stops the sequence. Fields set earlier stay in place and the later
    // ones are left unchanged.
    injectResponseManager(instance, responseManagerProvider.get());
    injectRequest(instance, requestProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }

  public static void injectResponseManager(ReloadWorkbookWebService instance,
      ResponseManager responseManager) {
    // A plain field write with no check: a null argument is stored, and calling the setter again
    // replaces the previous value.
    instance.responseManager = responseManager;
  }

  public static void injectRequest(ReloadWorkbookWebService instance,
      Request<?> request) {
    instance.request = request;
  }

  public static void injectRequestParameters(ReloadWorkbookWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }
}
