package com.zoho.sheet.android.base;

import androidx.lifecycle.b_2;

import el.a_2;

/**
 * Sets ZSBaseViewModel's single injected member by calling initAndroidViewModel with the value
 * from androidViewModelProvider.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ZSBaseViewModel_MembersInjector implements a_2<ZSBaseViewModel> {
  private final yn.a_2<b_2> androidViewModelProvider;

  public ZSBaseViewModel_MembersInjector(yn.a_2<b_2> androidViewModelProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
  }

  public static a_2<ZSBaseViewModel> create(
      yn.a_2<b_2> androidViewModelProvider) {
    return new ZSBaseViewModel_MembersInjector(androidViewModelProvider);
  }

  @Override
  public void injectMembers(ZSBaseViewModel instance) {
    injectInitAndroidViewModel(instance, androidViewModelProvider.get());
  }

  // Both injectMembers and ZSBaseViewModel_Factory.get go through this method, so the two paths
  // inject the same way.
  public static void injectInitAndroidViewModel(ZSBaseViewModel instance, b_2 initAndroidViewModel) {
    instance.initAndroidViewModel(initAndroidViewModel);
  }
}
