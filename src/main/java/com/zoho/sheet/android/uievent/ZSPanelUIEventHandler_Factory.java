package com.zoho.sheet.android.uievent;

import dagger.internal.Factory;

import yn.a_2;

/**
 * Builds a ZSPanelUIEventHandler and then injects it. The provider is asked again on every get(),
 * so each handler gets whatever the provider hands out at that moment.
 */
public final class ZSPanelUIEventHandler_Factory implements Factory<ZSPanelUIEventHandler> {
  private final a_2<androidx.lifecycle.b_2> androidViewModelProvider;

  public ZSPanelUIEventHandler_Factory(a_2<androidx.lifecycle.b_2> androidViewModelProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
  }

  @Override
  public ZSPanelUIEventHandler get() {
    // The handler is constructed first, so initAndroidViewModel always runs on a complete object
    // before it is returned.
    ZSPanelUIEventHandler instance = newInstance();
    ZSPanelUIEventHandler_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    return instance;
  }

  public static ZSPanelUIEventHandler_Factory create(
      a_2<androidx.lifecycle.b_2> androidViewModelProvider) {
    return new ZSPanelUIEventHandler_Factory(androidViewModelProvider);
  }

  public static ZSPanelUIEventHandler newInstance() {
    return new ZSPanelUIEventHandler();
  }
}
