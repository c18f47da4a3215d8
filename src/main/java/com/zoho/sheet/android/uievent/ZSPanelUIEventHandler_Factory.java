/*
 * Builds ZSPanelUIEventHandler objects for Dagger. get() constructs one with the no-argument
 * constructor, then takes an AndroidViewModel from the stored provider and hands it to the
 * handler's initAndroidViewModel through the members injector.
 */
package com.zoho.sheet.android.uievent;

import javax.inject.Provider;
import dagger.internal.Factory;



public final class ZSPanelUIEventHandler_Factory implements Factory<ZSPanelUIEventHandler> {
  private final Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider;

  public ZSPanelUIEventHandler_Factory(Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
  }

  @Override
  public ZSPanelUIEventHandler get() {
    ZSPanelUIEventHandler instance = newInstance();
    // Each get() asks the provider again, so whether handlers share one view model depends on how
    // that provider is scoped.
    ZSPanelUIEventHandler_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    return instance;
  }

  public static ZSPanelUIEventHandler_Factory create(
      Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider) {
    return new ZSPanelUIEventHandler_Factory(androidViewModelProvider);
  }

  public static ZSPanelUIEventHandler newInstance() {
    return new ZSPanelUIEventHandler();
  }
}
