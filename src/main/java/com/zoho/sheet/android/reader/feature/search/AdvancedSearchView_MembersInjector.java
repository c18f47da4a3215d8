/*
 * Fills rid and activity on an already constructed AdvancedSearchView. injectMembers takes one
 * value from each provider and applies the values in that order through the static setters.
 * AdvancedSearchView_Factory also calls those setters directly after construction.
 */
package com.zoho.sheet.android.reader.feature.search;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;





public final class AdvancedSearchView_MembersInjector implements MembersInjector<AdvancedSearchView> {
  private final Provider<StringBuffer> ridProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public AdvancedSearchView_MembersInjector(Provider<StringBuffer> ridProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.ridProvider = ridProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<AdvancedSearchView> create(Provider<StringBuffer> ridProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new AdvancedSearchView_MembersInjector(ridProvider, activityProvider);
  }

  @Override
  public void injectMembers(AdvancedSearchView instance) {
    injectRid(instance, ridProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Plain assignment into the view's field, with no null check; calling it again overwrites the
   * earlier buffer.
   */
  public static void injectRid(AdvancedSearchView instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectActivity(AdvancedSearchView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }
}
