/*
 * Sets the request on an existing LoadWorkbookWebService. The value comes either from the held
 * provider via injectMembers or from a given value via the static setter that
 * LoadWorkbookWebService_Factory calls.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;





public final class LoadWorkbookWebService_MembersInjector implements MembersInjector<LoadWorkbookWebService> {
  private final Provider<Request<?>> requestProvider;

  public LoadWorkbookWebService_MembersInjector(Provider<Request<?>> requestProvider) {
    this.requestProvider = requestProvider;
  }

  public static MembersInjector<LoadWorkbookWebService> create(
      Provider<Request<?>> requestProvider) {
    return new LoadWorkbookWebService_MembersInjector(requestProvider);
  }

  @Override
  public void injectMembers(LoadWorkbookWebService instance) {
    injectRequest(instance, requestProvider.get());
  }

  /**
   * Writes the field directly, storing null unchanged if given. The field must stay visible to
   * this package.
   */
  public static void injectRequest(LoadWorkbookWebService instance, Request<?> request) {
    instance.request = request;
  }
}
