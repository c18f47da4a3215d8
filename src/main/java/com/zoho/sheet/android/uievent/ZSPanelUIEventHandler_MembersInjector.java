package com.zoho.sheet.android.uievent;

import androidx.lifecycle.b_2;

import el.a_2;

/**
 * Injects into an existing ZSPanelUIEventHandler. The factory calls the static
 * injectInitAndroidViewModel directly rather than using an instance of this class.
 */
public final class ZSPanelUIEventHandler_MembersInjector implements a_2<ZSPanelUIEventHandler> {
  private final yn.a_2<androidx.lifecycle.b_2> androidViewModelProvider;

  public ZSPanelUIEventHandler_MembersInjector(
      yn.a_2<androidx.lifecycle.b_2> androidViewModelProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
  }

  public static a_2<ZSPanelUIEventHandler> create(
      yn.a_2<androidx.lifecycle.b_2> androidViewModelProvider) {
    return new ZSPanelUIEventHandler_MembersInjector(androidViewModelProvider);
  }

  @Override
  public void injectMembers(ZSPanelUIEventHandler instance) {
    // The provider is queried on each call, so injecting one handler twice calls
    // initAndroidViewModel twice.
    injectInitAndroidViewModel(instance, androidViewModelProvider.get());
  }

  public static void injectInitAndroidViewModel(ZSPanelUIEventHandler instance,
      b_2 androidViewModel) {
    instance.initAndroidViewModel(androidViewModel);
  }
}
