/*
 * Fills the workbook field of an already constructed MultiRangeSelectionViewModel. injectMembers
 * pulls a Workbook from the provider on each call, while the static injectWorkbook takes a value
 * directly, which is the path MultiRangeSelectionViewModel_Factory uses.
 */
package com.zoho.sheet.android.reader.feature.multirange;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;



public final class MultiRangeSelectionViewModel_MembersInjector implements MembersInjector<MultiRangeSelectionViewModel> {
  private final Provider<Workbook> workbookProvider;

  public MultiRangeSelectionViewModel_MembersInjector(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  public static MembersInjector<MultiRangeSelectionViewModel> create(
      Provider<Workbook> workbookProvider) {
    return new MultiRangeSelectionViewModel_MembersInjector(workbookProvider);
  }

  @Override
  public void injectMembers(MultiRangeSelectionViewModel instance) {
    injectWorkbook(instance, workbookProvider.get());
  }

  public static void injectWorkbook(MultiRangeSelectionViewModel instance, Workbook workbook) {
    // Plain field write with no null check, so whatever the provider returned, null included, is
    // stored as is.
    instance.workbook = workbook;
  }
}
