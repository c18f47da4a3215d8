/*
 * Builds a SheetMetaDataImpl for Dagger by constructing it and then setting its single workbook
 * field from the stored provider through SheetMetaDataImpl_MembersInjector.
 */
package com.zoho.sheet.android.reader.feature.grid.data;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;



public final class SheetMetaDataImpl_Factory implements Factory<SheetMetaDataImpl> {
  private final Provider<Workbook> workbookProvider;

  public SheetMetaDataImpl_Factory(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  @Override
  public SheetMetaDataImpl get() {
    // Each call yields a new object, and the workbook is fetched from the provider every time.
    SheetMetaDataImpl instance = newInstance();
    SheetMetaDataImpl_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    return instance;
  }

  public static SheetMetaDataImpl_Factory create(Provider<Workbook> workbookProvider) {
    return new SheetMetaDataImpl_Factory(workbookProvider);
  }

  public static SheetMetaDataImpl newInstance() {
    return new SheetMetaDataImpl();
  }
}
