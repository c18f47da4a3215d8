/*
 * Fills the fields of an existing ZSOleSelectionViewModel from four Dagger providers.
 * injectMembers sets the base-class value through ZSBaseViewModel_MembersInjector first, then the
 * use case, workbook and application context. ZSOleSelectionViewModel_Factory reuses the static
 * setters here to do the same for the objects it builds.
 */
package com.zoho.sheet.android.reader.feature.ole;

import androidx.lifecycle.AndroidViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;



import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.ole.usecases.ZSOleSelectionUseCase;

/**
 * Keeps the providers without calling them, so no dependency is built until injectMembers runs.
 */
public final class ZSOleSelectionViewModel_MembersInjector implements MembersInjector<ZSOleSelectionViewModel> {
  private final Provider<AndroidViewModel> androidViewModelProvider;

  private final Provider<ZSOleSelectionUseCase> oleSelectionUseCaseProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> appContextProvider;

  public ZSOleSelectionViewModel_MembersInjector(Provider<AndroidViewModel> androidViewModelProvider,
      Provider<ZSOleSelectionUseCase> oleSelectionUseCaseProvider,
      Provider<Workbook> workbookProvider, Provider<Context> appContextProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
    this.oleSelectionUseCaseProvider = oleSelectionUseCaseProvider;
    this.workbookProvider = workbookProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<ZSOleSelectionViewModel> create(
      Provider<AndroidViewModel> androidViewModelProvider,
      Provider<ZSOleSelectionUseCase> oleSelectionUseCaseProvider,
      Provider<Workbook> workbookProvider, Provider<Context> appContextProvider) {
    return new ZSOleSelectionViewModel_MembersInjector(androidViewModelProvider, oleSelectionUseCaseProvider, workbookProvider, appContextProvider);
  }

  @Override
  public void injectMembers(ZSOleSelectionViewModel instance) {
    // The inherited value goes first, matching the order the factory uses.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    injectOleSelectionUseCase(instance, oleSelectionUseCaseProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be visible from this package; null is stored
   * as given.
   */
  public static void injectAppContext(ZSOleSelectionViewModel instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * Public and static so the factory can set this field on an object it has just built, without
   * creating an injector.
   */
  public static void injectOleSelectionUseCase(ZSOleSelectionViewModel instance,
      ZSOleSelectionUseCase oleSelectionUseCase) {
    instance.oleSelectionUseCase = oleSelectionUseCase;
  }

  /**
   * Stores the reference passed in; nothing is copied or checked.
   */
  public static void injectWorkbook(ZSOleSelectionViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }
}
