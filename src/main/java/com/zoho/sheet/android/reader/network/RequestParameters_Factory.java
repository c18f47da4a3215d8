/*
 * Builds RequestParameters for Dagger by passing the resource id buffer to the constructor and
 * then setting the workbook field through the members injector. Both providers are queried on each
 * get() call.
 */
package com.zoho.sheet.android.reader.network;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;



public final class RequestParameters_Factory implements Factory<RequestParameters> {
  private final Provider<StringBuffer> resourceIdProvider;

  private final Provider<Workbook> workbookProvider;

  public RequestParameters_Factory(Provider<StringBuffer> resourceIdProvider,
      Provider<Workbook> workbookProvider) {
    this.resourceIdProvider = resourceIdProvider;
    this.workbookProvider = workbookProvider;
  }

  @Override
  public RequestParameters get() {
    // The constructor receives only the resource id; the workbook is assigned afterwards, so it is
    // still unset while the constructor runs.
    RequestParameters instance = newInstance(resourceIdProvider.get());
    RequestParameters_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    return instance;
  }

  public static RequestParameters_Factory create(Provider<StringBuffer> resourceIdProvider,
      Provider<Workbook> workbookProvider) {
    return new RequestParameters_Factory(resourceIdProvider, workbookProvider);
  }

  /**
   * Returns an object with no workbook assigned yet.
   */
  public static RequestParameters newInstance(StringBuffer resourceId) {
    return new RequestParameters(resourceId);
  }
}
