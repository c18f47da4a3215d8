/*
 * Sets the workbook field of an already constructed RequestParameters. This happens either through
 * injectMembers, which asks the provider, or through the static setter that the factory calls.
 */
package com.zoho.sheet.android.reader.network;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;





public final class RequestParameters_MembersInjector implements MembersInjector<RequestParameters> {
  private final Provider<Workbook> workbookProvider;

  public RequestParameters_MembersInjector(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  @Override
  public void injectMembers(RequestParameters instance) {
    // A fresh value is taken from the provider on every call.
    injectWorkbook(instance, workbookProvider.get());
  }

  public static MembersInjector<RequestParameters> create(Provider<Workbook> workbookProvider) {
    return new RequestParameters_MembersInjector(workbookProvider);
  }

  /**
   * Writes the field directly, replacing any earlier workbook; a null argument is stored as is.
   */
  public static void injectWorkbook(RequestParameters instance, Workbook workbook) {
    instance.workbook = workbook;
  }
}
