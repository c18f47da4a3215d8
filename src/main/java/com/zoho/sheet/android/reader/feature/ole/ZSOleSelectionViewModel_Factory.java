/*
 * Builds a ZSOleSelectionViewModel each time get() is called. It creates the object with its
 * no-argument constructor, then sets the base-class value and the use case, workbook and context
 * fields by calling the static setters on ZSOleSelectionViewModel_MembersInjector. It does not
 * call any setup method on the view model.
 */
package com.zoho.sheet.android.reader.feature.ole;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.ole.usecases.ZSOleSelectionUseCase;

import dagger.internal.Factory;

public final class ZSOleSelectionViewModel_Factory implements Factory<ZSOleSelectionViewModel> {
  private final Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider;

  private final Provider<ZSOleSelectionUseCase> oleSelectionUseCaseProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> appContextProvider;

  public ZSOleSelectionViewModel_Factory(Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider,
      Provider<ZSOleSelectionUseCase> oleSelectionUseCaseProvider,
      Provider<Workbook> workbookProvider, Provider<Context> appContextProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
    this.oleSelectionUseCaseProvider = oleSelectionUseCaseProvider;
    this.workbookProvider = workbookProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ZSOleSelectionViewModel get() {
    ZSOleSelectionViewModel instance = newInstance();
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    ZSOleSelectionViewModel_MembersInjector.injectOleSelectionUseCase(instance, oleSelectionUseCaseProvider.get());
    ZSOleSelectionViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    ZSOleSelectionViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    return instance;
  }

  /**
   * Takes the same four providers in the same order as the constructor and only stores them.
   */
  public static ZSOleSelectionViewModel_Factory create(
      Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider,
      Provider<ZSOleSelectionUseCase> oleSelectionUseCaseProvider,
      Provider<Workbook> workbookProvider, Provider<Context> appContextProvider) {
    return new ZSOleSelectionViewModel_Factory(androidViewModelProvider, oleSelectionUseCaseProvider, workbookProvider, appContextProvider);
  }

  /**
   * Builds the view model with empty fields; code that uses this directly must fill the fields
   * itself before using the object.
   */
  public static ZSOleSelectionViewModel newInstance() {
    return new ZSOleSelectionViewModel();
  }
}
