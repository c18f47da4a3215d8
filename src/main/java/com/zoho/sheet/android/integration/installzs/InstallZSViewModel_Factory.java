/*
 * Builds a fully injected InstallZSViewModel for Dagger. The constructor keeps five providers.
 * get() then creates the object with its no-argument constructor and fills it in three steps:
 * first the base view model's Android view model, then the state field, and last an initListeners
 * call with the selection, sheet-list and toolbar objects. The static helpers it calls are the
 * same ones InstallZSViewModel_MembersInjector.injectMembers uses, so both paths set the object up
 * in the same order.
 */
package com.zoho.sheet.android.integration.installzs;

import androidx.lifecycle.AndroidViewModel;

import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.reader.feature.selection.SelectionViewModel;
import com.zoho.sheet.android.reader.feature.sheetlist.ZSSheetListViewModel;
import com.zoho.sheet.android.reader.feature.toolbar.ZSToolbarViewState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallZSViewModel_Factory implements Factory<InstallZSViewModel> {
  private final Provider<AndroidViewModel> androidViewModelProvider;

  private final Provider<InstallZSViewState> stateProvider;

  private final Provider<SelectionViewModel> selectionViewModelProvider;

  private final Provider<ZSSheetListViewModel> sheetListViewModelProvider;

  private final Provider<ZSToolbarViewState> toolbarViewStateProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is created or looked up until
   * get() runs.
   */
  public InstallZSViewModel_Factory(Provider<AndroidViewModel> androidViewModelProvider,
      Provider<InstallZSViewState> stateProvider,
      Provider<SelectionViewModel> selectionViewModelProvider,
      Provider<ZSSheetListViewModel> sheetListViewModelProvider,
      Provider<ZSToolbarViewState> toolbarViewStateProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
    this.stateProvider = stateProvider;
    this.selectionViewModelProvider = selectionViewModelProvider;
    this.sheetListViewModelProvider = sheetListViewModelProvider;
    this.toolbarViewStateProvider = toolbarViewStateProvider;
  }

  @Override
  public InstallZSViewModel get() {
    InstallZSViewModel instance = newInstance();
    // The base-class member goes in first, then the state field, then the method call, so
    // initListeners runs on an object whose state field is already assigned.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    InstallZSViewModel_MembersInjector.injectState(instance, stateProvider.get());
    // Each of the three providers is read once per get(), in argument order: selection, sheet
    // list, toolbar.
    InstallZSViewModel_MembersInjector.injectInitListeners(instance, selectionViewModelProvider.get(), sheetListViewModelProvider.get(), toolbarViewStateProvider.get());
    return instance;
  }

  public static InstallZSViewModel_Factory create(
      Provider<AndroidViewModel> androidViewModelProvider,
      Provider<InstallZSViewState> stateProvider,
      Provider<SelectionViewModel> selectionViewModelProvider,
      Provider<ZSSheetListViewModel> sheetListViewModelProvider,
      Provider<ZSToolbarViewState> toolbarViewStateProvider) {
    return new InstallZSViewModel_Factory(androidViewModelProvider, stateProvider, selectionViewModelProvider, sheetListViewModelProvider, toolbarViewStateProvider);
  }

  /**
   * Returns a bare object with none of its dependencies set; a caller that uses this directly must
   * inject the members itself, as get() does.
   */
  public static InstallZSViewModel newInstance() {
    return new InstallZSViewModel();
  }
}
