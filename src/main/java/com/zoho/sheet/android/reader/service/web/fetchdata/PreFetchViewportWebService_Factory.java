/*
 * Creates PreFetchViewportWebService objects that already hold a Workbook along with the
 * ResponseManager, Request and RequestParameters. get builds a new object with the no-argument
 * constructor, then draws one value from each of the four held Providers. It assigns each value
 * through the static setters of PreFetchViewportWebService_MembersInjector, workbook first.
 */
package com.zoho.sheet.android.reader.service.web.fetchdata;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class PreFetchViewportWebService_Factory implements Factory<PreFetchViewportWebService> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<Request<?>> requestProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  /**
   * Providers are only stored here; nothing is resolved until get runs, and each get call asks
   * every provider again.
   */
  public PreFetchViewportWebService_Factory(Provider<Workbook> workbookProvider,
      Provider<ResponseManager> responseManagerProvider, Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.workbookProvider = workbookProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  @Override
  public PreFetchViewportWebService get() {
    // Because the fields are filled after this returns, the constructor sees all four, the
    // workbook included, as null.
    PreFetchViewportWebService instance = newInstance();
    PreFetchViewportWebService_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    PreFetchViewportWebService_MembersInjector.injectResponseManager(instance, responseManagerProvider.get());
    PreFetchViewportWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    // The order matches the injector's injectMembers. If any provider throws, the half-filled
    // object is dropped, since it is never returned.
    PreFetchViewportWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }

  public static PreFetchViewportWebService_Factory create(Provider<Workbook> workbookProvider,
      Provider<ResponseManager> responseManagerProvider, Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    return new PreFetchViewportWebService_Factory(workbookProvider, responseManagerProvider, requestProvider, requestParametersProvider);
  }

  public static PreFetchViewportWebService newInstance() {
    return new PreFetchViewportWebService();
  }
}
