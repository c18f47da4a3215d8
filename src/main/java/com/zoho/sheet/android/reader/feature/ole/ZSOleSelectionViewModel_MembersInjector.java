package com.zoho.sheet.android.reader.feature.ole;

import android.content.Context;

import androidx.lifecycle.b_2;

import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.ole.usecases.ZSOleSelectionUseCase;

/**
 * Fills the four fields of an existing ZSOleSelectionViewModel. ZSOleSelectionViewModel_Factory
 * calls these same static setters, so changing one changes both paths.
 */
public final class ZSOleSelectionViewModel_MembersInjector implements el.a_2<ZSOleSelectionViewModel> {
  private final yn.a_2<b_2> androidViewModelProvider;

  private final yn.a_2<ZSOleSelectionUseCase> oleSelectionUseCaseProvider;

  private final yn.a_2<Workbook> workbookProvider;

  private final yn.a_2<Context> appContextProvider;

  public ZSOleSelectionViewModel_MembersInjector(yn.a_2<b_2> androidViewModelProvider,
      yn.a_2<ZSOleSelectionUseCase> oleSelectionUseCaseProvider,
      yn.a_2<Workbook> workbookProvider, yn.a_2<Context> appContextProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
    this.oleSelectionUseCaseProvider = oleSelectionUseCaseProvider;
    this.workbookProvider = workbookProvider;
    this.appContextProvider = appContextProvider;
  }

  public static el.a_2<ZSOleSelectionViewModel> create(
      yn.a_2<b_2> androidViewModelProvider,
      yn.a_2<ZSOleSelectionUseCase> oleSelectionUseCaseProvider,
      yn.a_2<Workbook> workbookProvider, yn.a_2<Context> appContextProvider) {
    return new ZSOleSelectionViewModel_MembersInjector(androidViewModelProvider, oleSelectionUseCaseProvider, workbookProvider, appContextProvider);
  }

  @Override
  public void injectMembers(ZSOleSelectionViewModel instance) {
    // Base class state is set before the subclass fields. No init method is called once the fields
    // are assigned.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    injectOleSelectionUseCase(instance, oleSelectionUseCaseProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * Plain field writes with no null check, so a null argument is stored as is.
   */
  public static void injectAppContext(ZSOleSelectionViewModel instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectOleSelectionUseCase(ZSOleSelectionViewModel instance,
      ZSOleSelectionUseCase oleSelectionUseCase) {
    instance.oleSelectionUseCase = oleSelectionUseCase;
  }

  public static void injectWorkbook(ZSOleSelectionViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }
}
