package com.zoho.sheet.android.editor.feature.imageincell;

import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;

import lm.a_2;

/**
 * Creates CellImageViewModel with its no-argument constructor and sets workbook and context
 * afterwards. Both are therefore still unset while the constructor runs.
 */
public final class CellImageViewModel_Factory implements Factory<CellImageViewModel> {
  private final a_2<Workbook> workbookProvider;

  private final a_2<Context> contextProvider;

  public CellImageViewModel_Factory(a_2<Workbook> workbookProvider,
      a_2<Context> contextProvider) {
    this.workbookProvider = workbookProvider;
    this.contextProvider = contextProvider;
  }

  public static CellImageViewModel_Factory create(a_2<Workbook> workbookProvider,
      a_2<Context> contextProvider) {
    return new CellImageViewModel_Factory(workbookProvider, contextProvider);
  }

  public static CellImageViewModel newInstance() {
    return new CellImageViewModel();
  }

  @Override
  public CellImageViewModel get() {
    // Field writes go through the members injector's static setters rather than being repeated
    // here.
    CellImageViewModel instance = newInstance();
    CellImageViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    CellImageViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
