/*
 * Sets rid and activity on an existing OfflineAdvanceSearchView by calling the static setters of
 * AdvancedSearchView_MembersInjector; it declares no setters of its own and runs no method after
 * injection.
 */
package com.zoho.sheet.android.offline.feature.find;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.search.AdvancedSearchView_MembersInjector;



public final class OfflineAdvanceSearchView_MembersInjector implements MembersInjector<OfflineAdvanceSearchView> {
  private final Provider<StringBuffer> ridProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public OfflineAdvanceSearchView_MembersInjector(Provider<StringBuffer> ridProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.ridProvider = ridProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<OfflineAdvanceSearchView> create(Provider<StringBuffer> ridProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new OfflineAdvanceSearchView_MembersInjector(ridProvider, activityProvider);
  }

  @Override
  public void injectMembers(OfflineAdvanceSearchView instance) {
    // Same two setters in the same order as OfflineAdvanceSearchView_Factory.get, which repeats
    // them rather than calling this method.
    AdvancedSearchView_MembersInjector.injectRid(instance, ridProvider.get());
    AdvancedSearchView_MembersInjector.injectActivity(instance, activityProvider.get());
  }
}
