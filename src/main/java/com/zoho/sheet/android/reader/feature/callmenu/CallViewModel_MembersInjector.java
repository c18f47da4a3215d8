/*
 * Assigns CallViewModel's workbook and appContext fields on an instance that already exists.
 * injectMembers pulls one value from each provider and passes it to a static setter, and
 * CallViewModel_Factory calls the same static setters directly. Each setter writes the field from
 * another class, so those fields cannot be private.
 */
package com.zoho.sheet.android.reader.feature.callmenu;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;



public final class CallViewModel_MembersInjector implements MembersInjector<CallViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> appContextProvider;

  public CallViewModel_MembersInjector(Provider<Workbook> workbookProvider,
      Provider<Context> appContextProvider) {
    this.workbookProvider = workbookProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<CallViewModel> create(Provider<Workbook> workbookProvider,
      Provider<Context> appContextProvider) {
    return new CallViewModel_MembersInjector(workbookProvider, appContextProvider);
  }

  @Override
  public void injectMembers(CallViewModel instance) {
    // Neither setter calls back into the view model, so the order of these two lines has no effect
    // on the result.
    injectWorkbook(instance, workbookProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectWorkbook(CallViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectAppContext(CallViewModel instance, Context appContext) {
    instance.appContext = appContext;
  }
}
