/*
 * Builds ZSSnackBarViewModel objects for Dagger. create wraps three providers in a new factory,
 * and each get call constructs a view model, injects its base AndroidViewModel part, sets its
 * snack-bar state and panel event handler, and then calls its injectLiveData hook. Every provider
 * is queried again on each get, so whether view models share a state or handler depends on how
 * those providers are scoped.
 */
package com.zoho.sheet.android.reader.feature.compose;

import javax.inject.Provider;
import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.uievent.ZSPanelUIEventHandler;

import dagger.internal.Factory;



public final class ZSSnackBarViewModel_Factory implements Factory<ZSSnackBarViewModel> {
  private final Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider;

  private final Provider<ZSSnackBarViewState> zsSnackBarViewStateProvider;

  private final Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider;

  public ZSSnackBarViewModel_Factory(Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider,
      Provider<ZSSnackBarViewState> zsSnackBarViewStateProvider,
      Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
    this.zsSnackBarViewStateProvider = zsSnackBarViewStateProvider;
    this.zsPanelUIEventHandlerProvider = zsPanelUIEventHandlerProvider;
  }

  public static ZSSnackBarViewModel_Factory create(
      Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider,
      Provider<ZSSnackBarViewState> zsSnackBarViewStateProvider,
      Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider) {
    return new ZSSnackBarViewModel_Factory(androidViewModelProvider, zsSnackBarViewStateProvider, zsPanelUIEventHandlerProvider);
  }

  @Override
  public ZSSnackBarViewModel get() {
    ZSSnackBarViewModel instance = newInstance();
    // The base-class dependency goes in first, before any snack-bar specific field is written.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    ZSSnackBarViewModel_MembersInjector.injectZsSnackBarViewState(instance, zsSnackBarViewStateProvider.get());
    ZSSnackBarViewModel_MembersInjector.injectZsPanelUIEventHandler(instance, zsPanelUIEventHandlerProvider.get());
    // This step stays last so injectLiveData runs only after both fields above already hold their
    // provided values.
    ZSSnackBarViewModel_MembersInjector.injectInjectLiveData(instance);
    return instance;
  }

  /**
   * Returns a view model with nothing injected, and callers that bypass get must inject it
   * themselves.
   */
  public static ZSSnackBarViewModel newInstance() {
    return new ZSSnackBarViewModel();
  }
}
