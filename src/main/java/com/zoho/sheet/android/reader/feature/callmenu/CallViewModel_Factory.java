/*
 * Builds CallViewModel objects for Dagger. get() calls the no-argument constructor and then sets
 * the workbook and application context fields through the static helpers of
 * CallViewModel_MembersInjector. Both providers are asked again on each get() call, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.zoho.sheet.android.reader.feature.callmenu;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;



public final class CallViewModel_Factory implements Factory<CallViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> appContextProvider;

  public CallViewModel_Factory(Provider<Workbook> workbookProvider,
      Provider<Context> appContextProvider) {
    this.workbookProvider = workbookProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CallViewModel get() {
    CallViewModel instance = newInstance();
    CallViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    CallViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    return instance;
  }

  public static CallViewModel_Factory create(Provider<Workbook> workbookProvider,
      Provider<Context> appContextProvider) {
    return new CallViewModel_Factory(workbookProvider, appContextProvider);
  }

  /**
   * Creates the object without setting workbook or appContext, so a caller that skips the two
   * inject calls gets a view model with neither field assigned here.
   */
  public static CallViewModel newInstance() {
    return new CallViewModel();
  }
}
