package com.zoho.sheet.android.reader.feature.grid.data;

import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;

import lm.a_2;

public final class SheetMetaDataImpl_Factory implements Factory<SheetMetaDataImpl> {
  private final a_2<Workbook> workbookProvider;

  public SheetMetaDataImpl_Factory(a_2<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  @Override
  public SheetMetaDataImpl get() {
    SheetMetaDataImpl instance = newInstance();
    SheetMetaDataImpl_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    return instance;
  }

  public static SheetMetaDataImpl_Factory create(a_2<Workbook> workbookProvider) {
    return new SheetMetaDataImpl_Factory(workbookProvider);
  }

  public static SheetMetaDataImpl newInstance() {
    return new SheetMetaDataImpl();
  }
}
