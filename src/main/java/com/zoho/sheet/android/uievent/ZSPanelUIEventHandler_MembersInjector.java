/*
 * Injects an AndroidViewModel into an already-built ZSPanelUIEventHandler by calling its
 * initAndroidViewModel method. injectMembers draws the value from the stored provider. The static
 * injectInitAndroidViewModel takes the value directly, which lets the factory reuse it right after
 * construction.
 */
package com.zoho.sheet.android.uievent;

import androidx.lifecycle.AndroidViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;




public final class ZSPanelUIEventHandler_MembersInjector implements MembersInjector<ZSPanelUIEventHandler> {
  private final Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider;

  public ZSPanelUIEventHandler_MembersInjector(
      Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
  }

  public static MembersInjector<ZSPanelUIEventHandler> create(
      Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider) {
    return new ZSPanelUIEventHandler_MembersInjector(androidViewModelProvider);
  }

  @Override
  public void injectMembers(ZSPanelUIEventHandler instance) {
    // The provider is queried on every call, so injecting the same handler twice may pass it
    // different view models.
    injectInitAndroidViewModel(instance, androidViewModelProvider.get());
  }

  public static void injectInitAndroidViewModel(ZSPanelUIEventHandler instance,
      AndroidViewModel androidViewModel) {
    instance.initAndroidViewModel(androidViewModel);
  }
}
