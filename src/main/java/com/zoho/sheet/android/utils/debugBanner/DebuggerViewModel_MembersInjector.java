/*
 * Injects an already-built DebuggerViewModel. injectMembers takes an AndroidViewModel from the
 * stored provider and passes it to ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel,
 * which is the same call DebuggerViewModel_Factory.get makes after construction.
 */
package com.zoho.sheet.android.utils.debugBanner;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;



public final class DebuggerViewModel_MembersInjector implements MembersInjector<DebuggerViewModel> {
  private final Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider;

  public DebuggerViewModel_MembersInjector(
      Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
  }

  public static MembersInjector<DebuggerViewModel> create(
      Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider) {
    return new DebuggerViewModel_MembersInjector(androidViewModelProvider);
  }

  @Override
  public void injectMembers(DebuggerViewModel instance) {
    // This class defines no injection step of its own, so this shared routine is the only thing
    // injectMembers performs.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
  }
}
