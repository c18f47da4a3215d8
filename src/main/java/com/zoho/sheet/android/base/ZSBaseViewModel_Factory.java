package com.zoho.sheet.android.base;

import dagger.internal.Factory;

import yn.a_2;

/**
 * Builds ZSBaseViewModel with its no-argument constructor, and only then passes in the
 * androidViewModelProvider value through initAndroidViewModel. The constructor therefore always
 * runs before that call.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ZSBaseViewModel_Factory implements Factory<ZSBaseViewModel> {
  private final a_2<androidx.lifecycle.b_2> androidViewModelProvider;

  public ZSBaseViewModel_Factory(a_2<androidx.lifecycle.b_2> androidViewModelProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
  }

  @Override
  public ZSBaseViewModel get() {
    // Uses the static method in ZSBaseViewModel_MembersInjector, so any change there also affects
    // this path.
    ZSBaseViewModel instance = newInstance();
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    return instance;
  }

  public static ZSBaseViewModel_Factory create(a_2<androidx.lifecycle.b_2> androidViewModelProvider) {
    return new ZSBaseViewModel_Factory(androidViewModelProvider);
  }

  public static ZSBaseViewModel newInstance() {
    return new ZSBaseViewModel();
  }
}
