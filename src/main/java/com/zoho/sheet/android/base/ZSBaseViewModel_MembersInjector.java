/*
 * Performs method injection for ZSBaseViewModel: injectMembers takes an AndroidViewModel from the
 * stored provider and hands it, through the static injectInitAndroidViewModel, to the instance's
 * initAndroidViewModel. ZSBaseViewModel_Factory calls that static helper directly with its own
 * provider, so both paths end in the same call.
 */
package com.zoho.sheet.android.base;

import androidx.lifecycle.AndroidViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;




@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ZSBaseViewModel_MembersInjector implements MembersInjector<ZSBaseViewModel> {
  private final Provider<AndroidViewModel> androidViewModelProvider;

  public ZSBaseViewModel_MembersInjector(Provider<AndroidViewModel> androidViewModelProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
  }

  public static MembersInjector<ZSBaseViewModel> create(
      Provider<AndroidViewModel> androidViewModelProvider) {
    return new ZSBaseViewModel_MembersInjector(androidViewModelProvider);
  }

  @Override
  public void injectMembers(ZSBaseViewModel instance) {
    injectInitAndroidViewModel(instance, androidViewModelProvider.get());
  }

  // Works on an already constructed instance; every call runs initAndroidViewModel again, so
  // injecting one instance twice calls it twice.
  public static void injectInitAndroidViewModel(ZSBaseViewModel instance, AndroidViewModel initAndroidViewModel) {
    instance.initAndroidViewModel(initAndroidViewModel);
  }
}
