/*
 * Sets the workbook field on a ZSClientFirstActionHandler that already exists. injectMembers takes
 * the value from the stored provider, while the static injectWorkbook takes one from the caller;
 * the factory uses injectWorkbook.
 */
package com.zoho.sheet.android.reader.network.model;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;

import injectors.MembersInjector;



public final class ZSClientFirstActionHandler_MembersInjector implements MembersInjector<ZSClientFirstActionHandler> {
  private final Provider<Workbook> workbookProvider;

  public ZSClientFirstActionHandler_MembersInjector(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  public static MembersInjector<ZSClientFirstActionHandler> create(
      Provider<Workbook> workbookProvider) {
    return new ZSClientFirstActionHandler_MembersInjector(workbookProvider);
  }

  @Override
  public void injectMembers(ZSClientFirstActionHandler instance) {
    injectWorkbook(instance, workbookProvider.get());
  }

  public static void injectWorkbook(ZSClientFirstActionHandler instance, Workbook workbook) {
    // Assigns the field directly, so the field must be visible within this package; a null
    // workbook is stored unchanged.
    instance.workbook = workbook;
  }
}
