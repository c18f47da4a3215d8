/*
 * Creates DebuggerViewModel objects for Dagger. get() builds one with the no-argument constructor,
 * then passes an AndroidViewModel from the provider to ZSBaseViewModel_MembersInjector. This
 * reuses that class's injection routine rather than one specific to DebuggerViewModel.
 */
package com.zoho.sheet.android.utils.debugBanner;

import javax.inject.Provider;
import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;

import dagger.internal.Factory;



public final class DebuggerViewModel_Factory implements Factory<DebuggerViewModel> {
  private final Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider;

  public DebuggerViewModel_Factory(Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
  }

  @Override
  public DebuggerViewModel get() {
    DebuggerViewModel instance = newInstance();
    // The view model arrives only after construction, so it is not yet set while the
    // DebuggerViewModel constructor runs.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    return instance;
  }

  public static DebuggerViewModel_Factory create(
      Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider) {
    return new DebuggerViewModel_Factory(androidViewModelProvider);
  }

  public static DebuggerViewModel newInstance() {
    return new DebuggerViewModel();
  }
}
