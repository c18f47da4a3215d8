/*
 * Assigns the workbook and context fields of a CellImageViewModel. injectMembers takes the values
 * from the stored providers, and the static inject methods take values passed in, which is how
 * CellImageViewModel_Factory uses them after construction. The writes go straight to the fields,
 * so those fields must not be private.
 */
package com.zoho.sheet.android.editor.feature.imageincell;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;



public final class CellImageViewModel_MembersInjector implements MembersInjector<CellImageViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> contextProvider;

  public CellImageViewModel_MembersInjector(Provider<Workbook> workbookProvider,
      Provider<Context> contextProvider) {
    this.workbookProvider = workbookProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CellImageViewModel> create(Provider<Workbook> workbookProvider,
      Provider<Context> contextProvider) {
    return new CellImageViewModel_MembersInjector(workbookProvider, contextProvider);
  }

  @Override
  public void injectMembers(CellImageViewModel instance) {
    // Each call asks both providers again and overwrites any values already on the instance, the
    // workbook first and then the context.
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
