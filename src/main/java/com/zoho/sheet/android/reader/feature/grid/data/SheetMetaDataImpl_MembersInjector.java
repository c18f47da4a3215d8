package com.zoho.sheet.android.reader.feature.grid.data;

import com.zoho.sheet.android.data.workbook.Workbook;

import pk.a_2;

/**
 * Sets only the workbook field of an existing SheetMetaDataImpl. A second injectMembers call
 * replaces it with a new get() result.
 */
public final class SheetMetaDataImpl_MembersInjector implements a_2<SheetMetaDataImpl> {
  private final lm.a_2<Workbook> workbookProvider;

  public SheetMetaDataImpl_MembersInjector(lm.a_2<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  public static a_2<SheetMetaDataImpl> create(lm.a_2<Workbook> workbookProvider) {
    return new SheetMetaDataImpl_MembersInjector(workbookProvider);
  }

  @Override
  public void injectMembers(SheetMetaDataImpl instance) {
    injectWorkbook(instance, workbookProvider.get());
  }

  public static void injectWorkbook(SheetMetaDataImpl instance, Workbook workbook) {
    instance.workbook = workbook;
  }
}
