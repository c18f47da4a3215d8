/*
 * Builds FontPickerViewModel objects for dependency injection from nine providers, one per
 * dependency. Each call to get creates the view model through its no-argument constructor and
 * pulls one value from every provider. It assigns each value with the static helpers of
 * FontPickerViewModel_MembersInjector, starting with the AndroidViewModel part via
 * ZSBaseViewModel_MembersInjector. Only after all nine fields are filled does it call
 * iniStateObservers and then initFontList on the instance. The static create and newInstance
 * methods let other code obtain a factory or a bare view model with nothing injected.
 */
package com.zoho.sheet.android.reader.feature.fontpicker;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewModel;
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewState;
import com.zoho.sheet.android.reader.feature.fontpicker.usecase.AllowFontDownloadUseCase;
import com.zoho.sheet.android.reader.feature.fontpicker.usecase.ComputeDownloadFontEndIndexUseCase;
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel;

import dagger.internal.Factory;



public final class FontPickerViewModel_Factory implements Factory<FontPickerViewModel> {
  /**
   * The providers are kept rather than their values, so every get call asks each provider again
   * for the dependency it injects.
   */
  private final Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FontPickerViewState> fontPickerViewStateProvider;

  private final Provider<ZSSnackBarViewState> snackBarStateProvider;

  private final Provider<ZSSnackBarViewModel> zsSnackBarViewModelProvider;

  private final Provider<GridViewViewModel> gridViewViewModelProvider;

  private final Provider<AllowFontDownloadUseCase> allowFontDownloadUseCaseProvider;

  private final Provider<ComputeDownloadFontEndIndexUseCase> computeDownloadFontEndIndexUseCaseProvider;

  /**
   * The constructor only stores the nine providers; no provider is queried until get runs.
   */
  public FontPickerViewModel_Factory(Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider,
      Provider<Workbook> workbookProvider, Provider<Context> contextProvider,
      Provider<FontPickerViewState> fontPickerViewStateProvider,
      Provider<ZSSnackBarViewState> snackBarStateProvider,
      Provider<ZSSnackBarViewModel> zsSnackBarViewModelProvider,
      Provider<GridViewViewModel> gridViewViewModelProvider,
      Provider<AllowFontDownloadUseCase> allowFontDownloadUseCaseProvider,
      Provider<ComputeDownloadFontEndIndexUseCase> computeDownloadFontEndIndexUseCaseProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
    this.workbookProvider = workbookProvider;
    this.contextProvider = contextProvider;
    this.fontPickerViewStateProvider = fontPickerViewStateProvider;
    this.snackBarStateProvider = snackBarStateProvider;
    this.zsSnackBarViewModelProvider = zsSnackBarViewModelProvider;
    this.gridViewViewModelProvider = gridViewViewModelProvider;
    this.allowFontDownloadUseCaseProvider = allowFontDownloadUseCaseProvider;
    this.computeDownloadFontEndIndexUseCaseProvider = computeDownloadFontEndIndexUseCaseProvider;
  }

  @Override
  public FontPickerViewModel get() {
    // The bare instance has no dependencies yet; each following step fills one field.
    FontPickerViewModel instance = newInstance();
    // The base AndroidViewModel part is injected first, before any font-picker field.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    FontPickerViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    FontPickerViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    FontPickerViewModel_MembersInjector.injectFontPickerViewState(instance, fontPickerViewStateProvider.get());
    FontPickerViewModel_MembersInjector.injectSnackBarState(instance, snackBarStateProvider.get());
    FontPickerViewModel_MembersInjector.injectZsSnackBarViewModel(instance, zsSnackBarViewModelProvider.get());
    FontPickerViewModel_MembersInjector.injectGridViewViewModel(instance, gridViewViewModelProvider.get());
    FontPickerViewModel_MembersInjector.injectAllowFontDownloadUseCase(instance, allowFontDownloadUseCaseProvider.get());
    FontPickerViewModel_MembersInjector.injectComputeDownloadFontEndIndexUseCase(instance, computeDownloadFontEndIndexUseCaseProvider.get());
    // These two calls come last, so the observer setup and the font list loading run on an
    // instance whose nine fields are all assigned; observers are set up before the font list is
    // initialised.
    FontPickerViewModel_MembersInjector.injectIniStateObservers(instance);
    FontPickerViewModel_MembersInjector.injectInitFontList(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static FontPickerViewModel_Factory create(
      Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider, Provider<Workbook> workbookProvider,
      Provider<Context> contextProvider,
      Provider<FontPickerViewState> fontPickerViewStateProvider,
      Provider<ZSSnackBarViewState> snackBarStateProvider,
      Provider<ZSSnackBarViewModel> zsSnackBarViewModelProvider,
      Provider<GridViewViewModel> gridViewViewModelProvider,
      Provider<AllowFontDownloadUseCase> allowFontDownloadUseCaseProvider,
      Provider<ComputeDownloadFontEndIndexUseCase> computeDownloadFontEndIndexUseCaseProvider) {
    return new FontPickerViewModel_Factory(androidViewModelProvider, workbookProvider, contextProvider, fontPickerViewStateProvider, snackBarStateProvider, zsSnackBarViewModelProvider, gridViewViewModelProvider, allowFontDownloadUseCaseProvider, computeDownloadFontEndIndexUseCaseProvider);
  }

  /**
   * Returns a view model with no fields injected and no setup calls made; get uses this as its
   * first step.
   */
  public static FontPickerViewModel newInstance() {
    return new FontPickerViewModel();
  }
}
