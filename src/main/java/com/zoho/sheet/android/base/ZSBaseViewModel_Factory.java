/*
 * Supplies ZSBaseViewModel objects to Dagger: get() builds one with the no-argument constructor,
 * then calls initAndroidViewModel on it with a value taken from the stored provider, so get()
 * never returns an instance that skipped that call.
 */
package com.zoho.sheet.android.base;

import javax.inject.Provider;
import dagger.internal.Factory;



@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ZSBaseViewModel_Factory implements Factory<ZSBaseViewModel> {
  private final Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider;

  public ZSBaseViewModel_Factory(Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
  }

  @Override
  public ZSBaseViewModel get() {
    ZSBaseViewModel instance = newInstance();
    // The provider is asked again on every get() call, so each instance receives whatever it
    // returns at that moment.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    return instance;
  }

  public static ZSBaseViewModel_Factory create(Provider<androidx.lifecycle.AndroidViewModel> androidViewModelProvider) {
    return new ZSBaseViewModel_Factory(androidViewModelProvider);
  }

  public static ZSBaseViewModel newInstance() {
    return new ZSBaseViewModel();
  }
}
