/*
 * Sets the workbook field of a SelectionViewModel that already exists. injectMembers pulls a value
 * from the stored provider on each call, while the static injectWorkbook takes the value directly,
 * and SelectionViewModel_Factory uses it right after construction.
 */
package com.zoho.sheet.android.reader.feature.selection;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;




public final class SelectionViewModel_MembersInjector implements MembersInjector<SelectionViewModel> {
  private final Provider<Workbook> workbookProvider;

  public SelectionViewModel_MembersInjector(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  public static MembersInjector<SelectionViewModel> create(
      Provider<Workbook> workbookProvider) {
    return new SelectionViewModel_MembersInjector(workbookProvider);
  }

  @Override
  public void injectMembers(SelectionViewModel instance) {
    injectWorkbook(instance, workbookProvider.get());
  }

  public static void injectWorkbook(SelectionViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }
}
