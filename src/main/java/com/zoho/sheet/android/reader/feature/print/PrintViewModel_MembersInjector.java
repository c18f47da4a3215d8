/*
 * Assigns a PrintViewModel's workbook and appContext fields. injectMembers reads one value from
 * each provider given at creation and passes it to the static setters. PrintViewModel_Factory also
 * calls those setters directly with its own providers, so both paths set the same two fields.
 */
package com.zoho.sheet.android.reader.feature.print;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;





public final class PrintViewModel_MembersInjector implements MembersInjector<PrintViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> appContextProvider;

  public PrintViewModel_MembersInjector(Provider<Workbook> workbookProvider,
      Provider<Context> appContextProvider) {
    this.workbookProvider = workbookProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<PrintViewModel> create(Provider<Workbook> workbookProvider,
      Provider<Context> appContextProvider) {
    return new PrintViewModel_MembersInjector(workbookProvider, appContextProvider);
  }

  @Override
  public void injectMembers(PrintViewModel instance) {
    injectWorkbook(instance, workbookProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; a null argument is
   * stored as is.
   */
  public static void injectWorkbook(PrintViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectAppContext(PrintViewModel instance, Context appContext) {
    instance.appContext = appContext;
  }
}
