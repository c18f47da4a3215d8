/*
 * Sets the workbook field of an existing SheetMetaDataImpl from a Provider. injectMembers fetches
 * the value and the static injectWorkbook writes it; SheetMetaDataImpl_Factory also calls
 * injectWorkbook after construction.
 */
package com.zoho.sheet.android.reader.feature.grid.data;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;



public final class SheetMetaDataImpl_MembersInjector implements MembersInjector<SheetMetaDataImpl> {
  private final Provider<Workbook> workbookProvider;

  public SheetMetaDataImpl_MembersInjector(Provider<Workbook> workbookProvider) {
    this.workbookProvider = workbookProvider;
  }

  public static MembersInjector<SheetMetaDataImpl> create(Provider<Workbook> workbookProvider) {
    return new SheetMetaDataImpl_MembersInjector(workbookProvider);
  }

  @Override
  public void injectMembers(SheetMetaDataImpl instance) {
    injectWorkbook(instance, workbookProvider.get());
  }

  public static void injectWorkbook(SheetMetaDataImpl instance, Workbook workbook) {
    // Direct write with no null check, so workbook must stay visible to this package.
    instance.workbook = workbook;
  }
}
