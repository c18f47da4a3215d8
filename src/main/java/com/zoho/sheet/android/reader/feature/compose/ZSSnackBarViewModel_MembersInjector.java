package com.zoho.sheet.android.reader.feature.compose;

import androidx.lifecycle.b_2;

import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.uievent.ZSPanelUIEventHandler;

import el.a_2;

public final class ZSSnackBarViewModel_MembersInjector implements a_2<ZSSnackBarViewModel> {
  private final yn.a_2<b_2> androidViewModelProvider;

  private final yn.a_2<ZSSnackBarViewState> zsSnackBarViewStateProvider;

  private final yn.a_2<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider;

  public ZSSnackBarViewModel_MembersInjector(
      yn.a_2<b_2> androidViewModelProvider,
      yn.a_2<ZSSnackBarViewState> zsSnackBarViewStateProvider,
      yn.a_2<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
    this.zsSnackBarViewStateProvider = zsSnackBarViewStateProvider;
    this.zsPanelUIEventHandlerProvider = zsPanelUIEventHandlerProvider;
  }

  public static a_2<ZSSnackBarViewModel> create(
      yn.a_2<b_2> androidViewModelProvider,
      yn.a_2<ZSSnackBarViewState> zsSnackBarViewStateProvider,
      yn.a_2<ZSPanelUIEventHandler> zsPanelUIEventHandlerProvider) {
    return new ZSSnackBarViewModel_MembersInjector(androidViewModelProvider, zsSnackBarViewStateProvider, zsPanelUIEventHandlerProvider);
  }

  /**
   * Same order as the factory's get(): base setup, the two fields, then injectLiveData, which must
   * stay last so it sees both fields already assigned.
   */
  @Override
  public void injectMembers(ZSSnackBarViewModel instance) {
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    injectZsSnackBarViewState(instance, zsSnackBarViewStateProvider.get());
    injectZsPanelUIEventHandler(instance, zsPanelUIEventHandlerProvider.get());
    injectInjectLiveData(instance);
  }

  /**
   * Not a field assignment. This calls the view model's own injectLiveData method, so that code
   * executes every time injection runs.
   */
  public static void injectInjectLiveData(ZSSnackBarViewModel instance) {
    instance.injectLiveData();
  }

  /**
   * Assigns the field directly with no check, so a null handler is stored as is.
   */
  public static void injectZsPanelUIEventHandler(ZSSnackBarViewModel instance,
      ZSPanelUIEventHandler zsPanelUIEventHandler) {
    instance.zsPanelUIEventHandler = zsPanelUIEventHandler;
  }

  public static void injectZsSnackBarViewState(ZSSnackBarViewModel instance,
      ZSSnackBarViewState zsSnackBarViewState) {
    instance.zsSnackBarViewState = zsSnackBarViewState;
  }
}
