/*
 * Sets the Workbook, ResponseManager, Request and RequestParameters fields of a
 * PreFetchViewportWebService that has already been constructed. The injector is built through
 * create or the constructor around one Provider per field. On each injectMembers call it reads
 * every provider once and passes the values to the four static setters in that order.
 * PreFetchViewportWebService_Factory uses the same static setters after creating an object, so
 * both routes fill the same fields the same way.
 */
package com.zoho.sheet.android.reader.service.web.fetchdata;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.network.RequestParameters;





public final class PreFetchViewportWebService_MembersInjector implements MembersInjector<PreFetchViewportWebService> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<Request<?>> requestProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public PreFetchViewportWebService_MembersInjector(Provider<Workbook> workbookProvider,
      Provider<ResponseManager> responseManagerProvider, Provider<Request<?>> requestProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.workbookProvider = workbookProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.requestProvider = requestProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static MembersInjector<PreFetchViewportWebService> create(
      Provider<Workbook> workbookProvider, Provider<ResponseManager> responseManagerProvider,
      Provider<Request<?>> requestProvider, Provider<RequestParameters> requestParametersProvider) {
    return new PreFetchViewportWebService_MembersInjector(workbookProvider, responseManagerProvider, requestProvider, requestParametersProvider);
  }

  @Override
  public void injectMembers(PreFetchViewportWebService instance) {
    // The workbook comes first. If any get throws, the fields assigned before it keep their new
    // values and the rest stay as they were.
    injectWorkbook(instance, workbookProvider.get());
    injectResponseManager(instance, responseManagerProvider.get());
    injectRequest(instance, requestProvider.get());
    injectRequestParameters(instance, requestParametersProvider.get());
  }

  public static void injectWorkbook(PreFetchViewportWebService instance,
      Workbook workbook) {
    // A direct write, so the field cannot be private. Whatever the caller passes, null included,
    // is stored, and a later call replaces it.
    instance.workbook = workbook;
  }

  public static void injectResponseManager(PreFetchViewportWebService instance,
      ResponseManager responseManager) {
    instance.responseManager = responseManager;
  }

  public static void injectRequest(PreFetchViewportWebService instance,
      Request<?> request) {
    instance.request = request;
  }

  public static void injectRequestParameters(PreFetchViewportWebService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }
}
