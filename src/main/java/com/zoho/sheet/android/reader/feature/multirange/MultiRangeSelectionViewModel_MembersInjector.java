package com.zoho.sheet.android.reader.feature.multirange;

import com.zoho.sheet.android.data.workbook.Workbook;

import pk.a_2;

public final class MultiRangeSelectionViewModel_MembersInjector implements a_2<MultiRangeSelectionViewModel> {
  private final lm.a_2<Workbook> workbookProvider;

  public MultiRangeSelectionViewModel_MembersInjector(lm.a_2<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  public static a_2<MultiRangeSelectionViewModel> create(
      lm.a_2<Workbook> workbookProvider) {
    return new MultiRangeSelectionViewModel_MembersInjector(workbookProvider);
  }

  /**
   * Fetches a workbook on every call and overwrites any workbook the instance already holds.
   */
  @Override
  public void injectMembers(MultiRangeSelectionViewModel instance) {
    injectWorkbook(instance, workbookProvider.get());
  }

  /**
   * Shared with the factory so both paths assign the field the same way.
   */
  public static void injectWorkbook(MultiRangeSelectionViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }
}
