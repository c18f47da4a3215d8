/*
 * Builds AdvancedSearchView objects for Dagger. Each get call constructs a new view from the
 * lifecycle owner and SearchViewModel providers. It then assigns rid and activity through
 * AdvancedSearchView_MembersInjector. Those two fields are set only after the constructor returns,
 * so the constructor cannot rely on them.
 */
package com.zoho.sheet.android.reader.feature.search;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import dagger.internal.Factory;



public final class AdvancedSearchView_Factory implements Factory<AdvancedSearchView> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<SearchViewModel> viewModelProvider;

  /**
   * rid arrives as a StringBuffer, a mutable buffer; which instance the view gets depends on how
   * its provider is bound.
   */
  private final Provider<StringBuffer> ridProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public AdvancedSearchView_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<SearchViewModel> viewModelProvider, Provider<StringBuffer> ridProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.ridProvider = ridProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AdvancedSearchView get() {
    AdvancedSearchView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    AdvancedSearchView_MembersInjector.injectRid(instance, ridProvider.get());
    AdvancedSearchView_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static AdvancedSearchView_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<SearchViewModel> viewModelProvider, Provider<StringBuffer> ridProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new AdvancedSearchView_Factory(ownerProvider, viewModelProvider, ridProvider, activityProvider);
  }

  /**
   * Passes only the two constructor arguments and leaves rid and activity unset.
   */
  public static AdvancedSearchView newInstance(LifecycleOwner owner, SearchViewModel viewModel) {
    return new AdvancedSearchView(owner, viewModel);
  }
}
