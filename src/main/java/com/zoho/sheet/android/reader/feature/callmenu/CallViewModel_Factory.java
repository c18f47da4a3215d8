package com.zoho.sheet.android.reader.feature.callmenu;

import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;

import lm.a_2;

/**
 * Builds a CallViewModel with its no-argument constructor, then sets workbook and appContext as
 * fields. Each get() returns a new instance.
 */
public final class CallViewModel_Factory implements Factory<CallViewModel> {
  private final a_2<Workbook> workbookProvider;

  private final a_2<Context> appContextProvider;

  public CallViewModel_Factory(a_2<Workbook> workbookProvider,
      a_2<Context> appContextProvider) {
    this.workbookProvider = workbookProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CallViewModel get() {
    // Fields are set after construction, so the constructor never sees workbook or appContext.
    CallViewModel instance = newInstance();
    CallViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    CallViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    return instance;
  }

  public static CallViewModel_Factory create(a_2<Workbook> workbookProvider,
      a_2<Context> appContextProvider) {
    return new CallViewModel_Factory(workbookProvider, appContextProvider);
  }

  public static CallViewModel newInstance() {
    return new CallViewModel();
  }
}
