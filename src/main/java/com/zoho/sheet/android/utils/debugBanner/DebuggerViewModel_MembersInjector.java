package com.zoho.sheet.android.utils.debugBanner;

import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;

import el.a_2;

/**
 * Holds no logic of its own for DebuggerViewModel.
 */
public final class DebuggerViewModel_MembersInjector implements a_2<DebuggerViewModel> {
  private final yn.a_2<androidx.lifecycle.b_2> androidViewModelProvider;

  public DebuggerViewModel_MembersInjector(
      yn.a_2<androidx.lifecycle.b_2> androidViewModelProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
  }

  public static a_2<DebuggerViewModel> create(
      yn.a_2<androidx.lifecycle.b_2> androidViewModelProvider) {
    return new DebuggerViewModel_MembersInjector(androidViewModelProvider);
  }

  @Override
  public void injectMembers(DebuggerViewModel instance) {
    // Delegates wholly to the ZSBaseViewModel injector, the same call the factory makes.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
  }
}
