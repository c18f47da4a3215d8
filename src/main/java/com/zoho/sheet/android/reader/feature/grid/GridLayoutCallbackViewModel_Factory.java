/*
 * Produces GridLayoutCallbackViewModel instances. get() builds a new one with the no-argument
 * constructor and then sets its workbook through GridLayoutCallbackViewModel_MembersInjector.
 */
package com.zoho.sheet.android.reader.feature.grid;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;



@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GridLayoutCallbackViewModel_Factory implements Factory<GridLayoutCallbackViewModel> {
  // The factory asks this provider once per get() call. Repeated calls receive the same Workbook
  // only if the provider's binding returns a shared instance.
  private final Provider<Workbook> workbookProvider;

  public GridLayoutCallbackViewModel_Factory(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  @Override
  public GridLayoutCallbackViewModel get() {
    GridLayoutCallbackViewModel instance = newInstance();
    // The constructor takes no Workbook, so it is set here immediately after construction. Without
    // this step the view model would be returned without one.
    GridLayoutCallbackViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    return instance;
  }

  public static GridLayoutCallbackViewModel_Factory create(Provider<Workbook> workbookProvider) {
    return new GridLayoutCallbackViewModel_Factory(workbookProvider);
  }

  public static GridLayoutCallbackViewModel newInstance() {
    return new GridLayoutCallbackViewModel();
  }
}
