/*
 * Sets the workbook field on a GridLayoutCallbackViewModel that already exists. injectMembers
 * reads one Workbook from the provider per call and delegates to injectWorkbook, the same static
 * method the factory uses.
 */
package com.zoho.sheet.android.reader.feature.grid;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;





@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GridLayoutCallbackViewModel_MembersInjector implements MembersInjector<GridLayoutCallbackViewModel> {
  private final Provider<Workbook> workbookProvider;

  public GridLayoutCallbackViewModel_MembersInjector(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  public static MembersInjector<GridLayoutCallbackViewModel> create(
      Provider<Workbook> workbookProvider) {
    return new GridLayoutCallbackViewModel_MembersInjector(workbookProvider);
  }

  @Override
  public void injectMembers(GridLayoutCallbackViewModel instance) {
    injectWorkbook(instance, workbookProvider.get());
  }

  // Writes the field directly from within the same package, with no null check. Calling it again
  // overwrites the previous workbook.
  public static void injectWorkbook(GridLayoutCallbackViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }
}
