/*
 * Builds SelectionViewModel objects for Dagger in two steps: it runs the no-argument constructor,
 * then sets the workbook field through the members injector. The workbook is fetched from its
 * provider on every get call, so whether view models share one workbook depends on how that
 * provider is scoped.
 */
package com.zoho.sheet.android.reader.feature.selection;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;



public final class SelectionViewModel_Factory implements Factory<SelectionViewModel> {
  private final Provider<Workbook> workbookProvider;

  public SelectionViewModel_Factory(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  @Override
  public SelectionViewModel get() {
    SelectionViewModel instance = newInstance();
    SelectionViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    return instance;
  }

  public static SelectionViewModel_Factory create(Provider<Workbook> workbookProvider) {
    return new SelectionViewModel_Factory(workbookProvider);
  }

  public static SelectionViewModel newInstance() {
    return new SelectionViewModel();
  }
}
