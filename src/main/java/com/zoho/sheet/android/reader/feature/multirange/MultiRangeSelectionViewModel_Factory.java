/*
 * Builds MultiRangeSelectionViewModel instances: get() creates the object with its no-argument
 * constructor, then sets its workbook field through the members injector. A Workbook is requested
 * from the provider on every get() call, so whether models share one workbook depends on what that
 * provider returns.
 */
package com.zoho.sheet.android.reader.feature.multirange;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;



public final class MultiRangeSelectionViewModel_Factory implements Factory<MultiRangeSelectionViewModel> {
  private final Provider<Workbook> workbookProvider;

  public MultiRangeSelectionViewModel_Factory(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  @Override
  public MultiRangeSelectionViewModel get() {
    MultiRangeSelectionViewModel instance = newInstance();
    MultiRangeSelectionViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    return instance;
  }

  public static MultiRangeSelectionViewModel_Factory create(
      Provider<Workbook> workbookProvider) {
    return new MultiRangeSelectionViewModel_Factory(workbookProvider);
  }

  /**
   * Returns a model whose workbook field is not yet set, so a caller using this directly must
   * inject the workbook itself.
   */
  public static MultiRangeSelectionViewModel newInstance() {
    return new MultiRangeSelectionViewModel();
  }
}
