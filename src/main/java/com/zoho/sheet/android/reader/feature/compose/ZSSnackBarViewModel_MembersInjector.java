/*
 * Fills in the dependencies of a ZSSnackBarViewModel that has already been built. injectMembers
 * takes one value from each of three providers, sets the AndroidViewModel part through the base
 * injector, assigns the snack-bar state and event handler fields, and finally calls
 * injectLiveData. The static inject methods let the view-model factory repeat the same steps, in
 * the same order, on instances it creates.
 */
package com.zoho.sheet.android.reader.feature.compose;

import androidx.lifecycle.AndroidViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;


import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.uievent.ZSPanelUIEventHandler;



public final class ZSSnackBarViewModel_MembersInjector implements MembersInjector<ZSSnackBarViewModel> {
  private final Provider<AndroidViewModel> androidViewModelProvider;

  private final Provider<ZSSnackBarViewState> zsSnackBarViewStateProvider;

  private final Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider;

  public ZSSnackBarViewModel_MembersInjector(
      Provider<AndroidViewModel> androidViewModelProvider,
      Provider<ZSSnackBarViewState> zsSnackBarViewStateProvider,
      Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
    this.zsSnackBarViewStateProvider = zsSnackBarViewStateProvider;
    this.zsPanelUIEventHandlerProvider = zsPanelUIEventHandlerProvider;
  }

  public static MembersInjector<ZSSnackBarViewModel> create(
      Provider<AndroidViewModel> androidViewModelProvider,
      Provider<ZSSnackBarViewState> zsSnackBarViewStateProvider,
      Provider<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider) {
    return new ZSSnackBarViewModel_MembersInjector(androidViewModelProvider, zsSnackBarViewStateProvider, zsPanelUIEventHandlerProvider);
  }

  @Override
  public void injectMembers(ZSSnackBarViewModel instance) {
    // Base-class injection comes first, so the subclass fields are set on a view model whose
    // AndroidViewModel part is already injected.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    injectZsSnackBarViewState(instance, zsSnackBarViewStateProvider.get());
    injectZsPanelUIEventHandler(instance, zsPanelUIEventHandlerProvider.get());
    // This must stay the last step, because injectLiveData is meant to run only once both fields
    // above hold values from their providers.
    injectInjectLiveData(instance);
  }

  /**
   * This takes no provider value and only triggers the view model's own injectLiveData method,
   * which is why its place in the call order matters.
   */
  public static void injectInjectLiveData(ZSSnackBarViewModel instance) {
    instance.injectLiveData();
  }

  /**
   * Writes the field directly with no null check, so the field must be visible from this package.
   */
  public static void injectZsPanelUIEventHandler(ZSSnackBarViewModel instance,
      ZSPanelUIEventHandler zsPanelUIEventHandler) {
    instance.zsPanelUIEventHandler = zsPanelUIEventHandler;
  }

  /**
   * Like the handler setter, this assigns the field as given, and a null from the provider is
   * stored unchanged.
   */
  public static void injectZsSnackBarViewState(ZSSnackBarViewModel instance,
      ZSSnackBarViewState zsSnackBarViewState) {
    instance.zsSnackBarViewState = zsSnackBarViewState;
  }
}
