package com.zoho.sheet.android.editor.feature.imageincell;

import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;

import pk.a_2;

/**
 * Writes workbook and context straight into CellImageViewModel's fields, so those fields must stay
 * reachable from this package.
 */
public final class CellImageViewModel_MembersInjector implements a_2<CellImageViewModel> {
  private final lm.a_2<Workbook> workbookProvider;

  private final lm.a_2<Context> contextProvider;

  public CellImageViewModel_MembersInjector(lm.a_2<Workbook> workbookProvider,
      lm.a_2<Context> contextProvider) {
    this.workbookProvider = workbookProvider;
    this.contextProvider = contextProvider;
  }

  public static a_2<CellImageViewModel> create(lm.a_2<Workbook> workbookProvider,
      lm.a_2<Context> contextProvider) {
    return new CellImageViewModel_MembersInjector(workbookProvider, contextProvider);
  }

  /**
   * Workbook is set before context. Each call fetches fresh values from both sources and
   * overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(CellImageViewModel instance) {
    injectWorkbook(instance, workbookProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectWorkbook(CellImageViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectContext(CellImageViewModel instance, Context context) {
    instance.context = context;
  }
}
