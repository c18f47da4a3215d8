/*
 * Builds a CellImageViewModel with its no-argument constructor, then fills its workbook and
 * context fields through CellImageViewModel_MembersInjector. Construction and injection are
 * separate steps, so the fields are set only once get has done both injections.
 */
package com.zoho.sheet.android.editor.feature.imageincell;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;



public final class CellImageViewModel_Factory implements Factory<CellImageViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> contextProvider;

  public CellImageViewModel_Factory(Provider<Workbook> workbookProvider,
      Provider<Context> contextProvider) {
    this.workbookProvider = workbookProvider;
    this.contextProvider = contextProvider;
  }

  public static CellImageViewModel_Factory create(Provider<Workbook> workbookProvider,
      Provider<Context> contextProvider) {
    return new CellImageViewModel_Factory(workbookProvider, contextProvider);
  }

  /**
   * Returns a view model with workbook and context still unset. A caller that uses only this
   * method must assign them itself.
   */
  public static CellImageViewModel newInstance() {
    return new CellImageViewModel();
  }

  @Override
  public CellImageViewModel get() {
    // The workbook is injected before the context, and each provider is read once per get.
    CellImageViewModel instance = newInstance();
    CellImageViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    CellImageViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
