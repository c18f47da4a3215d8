/*
 * Fills the dependency fields of an already created FontPickerViewModel from nine providers and
 * then triggers its setup calls. injectMembers is the one path that uses the stored providers: it
 * reads each provider once, hands each value to a static inject helper, and ends with
 * iniStateObservers followed by initFontList. The static helpers need no injector instance, so
 * FontPickerViewModel_Factory calls them directly in the same order. Because each helper writes
 * straight to a field of the view model from another class, those fields cannot be private.
 */
package com.zoho.sheet.android.reader.feature.fontpicker;

import androidx.lifecycle.AndroidViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;



import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewModel;
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewState;
import com.zoho.sheet.android.reader.feature.fontpicker.usecase.AllowFontDownloadUseCase;
import com.zoho.sheet.android.reader.feature.fontpicker.usecase.ComputeDownloadFontEndIndexUseCase;
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel;




/**
 * Fills the fields of an existing FontPickerViewModel, including the AndroidViewModel part handled by
 * ZSBaseViewModel_MembersInjector, then runs iniStateObservers and initFontList.
 */
public final class FontPickerViewModel_MembersInjector implements MembersInjector<FontPickerViewModel> {
  /**
   * Provider for the base AndroidViewModel value; its value goes to
   * ZSBaseViewModel_MembersInjector rather than to a helper of this class.
   */
  private final Provider<AndroidViewModel> androidViewModelProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FontPickerViewState> fontPickerViewStateProvider;

  private final Provider<ZSSnackBarViewState> snackBarStateProvider;

  private final Provider<ZSSnackBarViewModel> zsSnackBarViewModelProvider;

  private final Provider<GridViewViewModel> gridViewViewModelProvider;

  private final Provider<AllowFontDownloadUseCase> allowFontDownloadUseCaseProvider;

  private final Provider<ComputeDownloadFontEndIndexUseCase> computeDownloadFontEndIndexUseCaseProvider;

  /**
   * Stores the providers only; nothing is read from them until injectMembers runs.
   */
  public FontPickerViewModel_MembersInjector(Provider<AndroidViewModel> androidViewModelProvider,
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

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<FontPickerViewModel> create(
      Provider<AndroidViewModel> androidViewModelProvider, Provider<Workbook> workbookProvider,
      Provider<Context> contextProvider,
      Provider<FontPickerViewState> fontPickerViewStateProvider,
      Provider<ZSSnackBarViewState> snackBarStateProvider,
      Provider<ZSSnackBarViewModel> zsSnackBarViewModelProvider,
      Provider<GridViewViewModel> gridViewViewModelProvider,
      Provider<AllowFontDownloadUseCase> allowFontDownloadUseCaseProvider,
      Provider<ComputeDownloadFontEndIndexUseCase> computeDownloadFontEndIndexUseCaseProvider) {
    return new FontPickerViewModel_MembersInjector(androidViewModelProvider, workbookProvider, contextProvider, fontPickerViewStateProvider, snackBarStateProvider, zsSnackBarViewModelProvider, gridViewViewModelProvider, allowFontDownloadUseCaseProvider, computeDownloadFontEndIndexUseCaseProvider);
  }

  /**
   * Every call re-reads all providers, so calling it again on the same instance overwrites each
   * field and repeats both setup calls.
   */
  @Override
  public void injectMembers(FontPickerViewModel instance) {
    // The inherited AndroidViewModel part is set first, ahead of the font-picker fields.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectContext(instance, contextProvider.get());
    injectFontPickerViewState(instance, fontPickerViewStateProvider.get());
    injectSnackBarState(instance, snackBarStateProvider.get());
    injectZsSnackBarViewModel(instance, zsSnackBarViewModelProvider.get());
    injectGridViewViewModel(instance, gridViewViewModelProvider.get());
    injectAllowFontDownloadUseCase(instance, allowFontDownloadUseCaseProvider.get());
    injectComputeDownloadFontEndIndexUseCase(instance, computeDownloadFontEndIndexUseCaseProvider.get());
    // Setup runs after every field assignment above, with observers before the font list, matching
    // the order used by FontPickerViewModel_Factory.get.
    injectIniStateObservers(instance);
    injectInitFontList(instance);
  }

  /**
   * Plain field assignment with no null check: whatever the provider returned, null included, is
   * stored as is.
   */
  public static void injectAllowFontDownloadUseCase(FontPickerViewModel instance,
      AllowFontDownloadUseCase allowFontDownloadUseCase) {
    instance.allowFontDownloadUseCase = allowFontDownloadUseCase;
  }

  public static void injectComputeDownloadFontEndIndexUseCase(FontPickerViewModel instance,
      ComputeDownloadFontEndIndexUseCase computeDownloadFontEndIndexUseCase) {
    instance.computeDownloadFontEndIndexUseCase = computeDownloadFontEndIndexUseCase;
  }

  /**
   * Like the other field helpers, this is public and static so the factory can reuse it without
   * building an injector.
   */
  public static void injectContext(FontPickerViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectFontPickerViewState(FontPickerViewModel instance,
      FontPickerViewState fontPickerViewState) {
    instance.fontPickerViewState = fontPickerViewState;
  }

  public static void injectGridViewViewModel(FontPickerViewModel instance,
      GridViewViewModel gridViewViewModel) {
    instance.gridViewViewModel = gridViewViewModel;
  }

  /**
   * Takes no provided value and invokes the view model's observer setup; both callers in this
   * document call it after all nine field helpers.
   */
  public static void injectIniStateObservers(FontPickerViewModel instance) {
    instance.iniStateObservers();
  }

  /**
   * Invokes the font list setup; both callers call it last, right after injectIniStateObservers.
   */
  public static void injectInitFontList(FontPickerViewModel instance) {
    instance.initFontList();
  }

  public static void injectSnackBarState(FontPickerViewModel instance,
      ZSSnackBarViewState snackBarState) {
    instance.snackBarState = snackBarState;
  }

  public static void injectWorkbook(FontPickerViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectZsSnackBarViewModel(FontPickerViewModel instance,
      ZSSnackBarViewModel zsSnackBarViewModel) {
    instance.zsSnackBarViewModel = zsSnackBarViewModel;
  }
}
