/*
 * Builds PrintViewModel objects for Dagger. Each get call constructs a fresh instance through the
 * no-argument constructor, then fills its workbook and appContext fields via
 * PrintViewModel_MembersInjector, taking one value from each held provider.
 */
package com.zoho.sheet.android.reader.feature.print;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;



public final class PrintViewModel_Factory implements Factory<PrintViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> appContextProvider;

  public PrintViewModel_Factory(Provider<Workbook> workbookProvider,
      Provider<Context> appContextProvider) {
    this.workbookProvider = workbookProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PrintViewModel get() {
    PrintViewModel instance = newInstance();
    // Fields are set after construction, so PrintViewModel's constructor cannot read workbook or
    // appContext.
    PrintViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    PrintViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    return instance;
  }

  public static PrintViewModel_Factory create(Provider<Workbook> workbookProvider,
      Provider<Context> appContextProvider) {
    return new PrintViewModel_Factory(workbookProvider, appContextProvider);
  }

  public static PrintViewModel newInstance() {
    return new PrintViewModel();
  }
}
