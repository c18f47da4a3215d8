/*
 * Builds CellContentViewModel objects for Dagger. Each get() call makes a new view model with the
 * no-argument constructor, then sets its workbook through CellContentViewModel_MembersInjector,
 * using whatever Workbook the provider returns at that moment.
 */
package com.zoho.sheet.android.reader.feature.formulabar;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;



@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CellContentViewModel_Factory implements Factory<CellContentViewModel> {
  // The factory asks this provider once per get() call. Repeated calls receive the same Workbook
  // only if the binding behind the provider hands back a shared instance.
  private final Provider<Workbook> workbookProvider;

  public CellContentViewModel_Factory(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  @Override
  public CellContentViewModel get() {
    CellContentViewModel instance = newInstance();
    // The constructor takes no Workbook, so the workbook is supplied here, straight after
    // construction and before the view model is returned.
    CellContentViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    return instance;
  }

  public static CellContentViewModel_Factory create(Provider<Workbook> workbookProvider) {
    return new CellContentViewModel_Factory(workbookProvider);
  }

  public static CellContentViewModel newInstance() {
    return new CellContentViewModel();
  }
}
