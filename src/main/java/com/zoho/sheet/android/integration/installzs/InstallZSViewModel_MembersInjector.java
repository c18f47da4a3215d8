/*
 * Injects dependencies into an InstallZSViewModel that already exists, rather than building a new
 * one. injectMembers takes one value from each of five providers and applies them in a fixed
 * order: the base-class Android view model through ZSBaseViewModel_MembersInjector, then the state
 * field, then a single initListeners call that takes three objects.
 * InstallZSViewModel_Factory.get() also calls the static injectState and injectInitListeners
 * helpers, so a built object and an injected one end up in the same state.
 */
package com.zoho.sheet.android.integration.installzs;

import androidx.lifecycle.AndroidViewModel;

import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.reader.feature.selection.SelectionViewModel;
import com.zoho.sheet.android.reader.feature.sheetlist.ZSSheetListViewModel;
import com.zoho.sheet.android.reader.feature.toolbar.ZSToolbarViewState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallZSViewModel_MembersInjector implements MembersInjector<InstallZSViewModel> {
  private final Provider<AndroidViewModel> androidViewModelProvider;

  private final Provider<InstallZSViewState> stateProvider;

  private final Provider<SelectionViewModel> selectionViewModelProvider;

  private final Provider<ZSSheetListViewModel> sheetListViewModelProvider;

  private final Provider<ZSToolbarViewState> toolbarViewStateProvider;

  public InstallZSViewModel_MembersInjector(Provider<AndroidViewModel> androidViewModelProvider,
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

  /**
   * Returns the interface type, so callers only see injectMembers; the providers are kept and none
   * is called until injectMembers runs.
   */
  public static MembersInjector<InstallZSViewModel> create(
      Provider<AndroidViewModel> androidViewModelProvider,
      Provider<InstallZSViewState> stateProvider,
      Provider<SelectionViewModel> selectionViewModelProvider,
      Provider<ZSSheetListViewModel> sheetListViewModelProvider,
      Provider<ZSToolbarViewState> toolbarViewStateProvider) {
    return new InstallZSViewModel_MembersInjector(androidViewModelProvider, stateProvider, selectionViewModelProvider, sheetListViewModelProvider, toolbarViewStateProvider);
  }

  @Override
  public void injectMembers(InstallZSViewModel instance) {
    // Runs first so that the inherited part of the object is set before anything specific to this
    // class.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    injectState(instance, stateProvider.get());
    injectInitListeners(instance, selectionViewModelProvider.get(), sheetListViewModelProvider.get(), toolbarViewStateProvider.get());
  }

  /**
   * Writes the field directly, so state must be visible from this package; a null from the
   * provider is stored as is.
   */
  public static void injectState(InstallZSViewModel instance, InstallZSViewState state) {
    instance.state = state;
  }

  /**
   * Passes all three objects in one call, so initListeners gets them together instead of through
   * separate fields.
   */
  public static void injectInitListeners(InstallZSViewModel instance,
      SelectionViewModel selectionViewModel, ZSSheetListViewModel sheetListViewModel,
      ZSToolbarViewState toolbarViewState) {
    instance.initListeners(selectionViewModel, sheetListViewModel, toolbarViewState);
  }
}
