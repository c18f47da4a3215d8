/*
 * Fills the workbook field of a CellContentViewModel that already exists. injectMembers reads one
 * Workbook from the provider and hands it to the static injectWorkbook, which
 * CellContentViewModel_Factory also calls directly after it builds a view model.
 */
package com.zoho.sheet.android.reader.feature.formulabar;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;





@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CellContentViewModel_MembersInjector implements MembersInjector<CellContentViewModel> {
  private final Provider<Workbook> workbookProvider;

  public CellContentViewModel_MembersInjector(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  public static MembersInjector<CellContentViewModel> create(Provider<Workbook> workbookProvider) {
    return new CellContentViewModel_MembersInjector(workbookProvider);
  }

  @Override
  public void injectMembers(CellContentViewModel instance) {
    injectWorkbook(instance, workbookProvider.get());
  }

  // Assigns the field directly, so the field must be reachable from this package. A null workbook
  // is stored without any check, and a second call replaces the earlier value.
  public static void injectWorkbook(CellContentViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }
}
