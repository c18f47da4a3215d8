/*
 * Builds an OfflineAdvanceSearchView for Dagger. get() passes the lifecycle owner and the
 * OfflineSearchViewModel to the constructor, then sets rid and activity through the static setters
 * of AdvancedSearchView_MembersInjector in the reader search package, whose setters accept this
 * view. Unlike the offline load view, no setup method is called after those two fields are set.
 */
package com.zoho.sheet.android.offline.feature.find;

import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.sheet.android.reader.feature.search.AdvancedSearchView_MembersInjector;

import dagger.internal.Factory;



public final class OfflineAdvanceSearchView_Factory implements Factory<OfflineAdvanceSearchView> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<OfflineSearchViewModel> viewModelProvider;

  private final Provider<StringBuffer> ridProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public OfflineAdvanceSearchView_Factory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<OfflineSearchViewModel> viewModelProvider, Provider<StringBuffer> ridProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.viewModelProvider = viewModelProvider;
    this.ridProvider = ridProvider;
    this.activityProvider = activityProvider;
  }

  public static OfflineAdvanceSearchView_Factory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<OfflineSearchViewModel> viewModelProvider, Provider<StringBuffer> ridProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new OfflineAdvanceSearchView_Factory(lifecycleOwnerProvider, viewModelProvider, ridProvider, activityProvider);
  }

  /**
   * Constructs the view without setting rid or activity, so a caller that uses this directly must
   * set both itself.
   */
  public static OfflineAdvanceSearchView newInstance(LifecycleOwner lifecycleOwner,
      OfflineSearchViewModel viewModel) {
    return new OfflineAdvanceSearchView(lifecycleOwner, viewModel);
  }

  @Override
  public OfflineAdvanceSearchView get() {
    OfflineAdvanceSearchView instance = newInstance(lifecycleOwnerProvider.get(), viewModelProvider.get());
    // These setters come from AdvancedSearchView_MembersInjector, so any change to how rid and
    // activity are assigned is made there, not in this package.
    AdvancedSearchView_MembersInjector.injectRid(instance, ridProvider.get());
    AdvancedSearchView_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }
}
