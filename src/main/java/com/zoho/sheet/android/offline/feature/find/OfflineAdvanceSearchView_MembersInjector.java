package com.zoho.sheet.android.offline.feature.find;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.search.AdvancedSearchView_MembersInjector;

import pk.a_2;

/**
 * Sets only rid and activity, using the AdvancedSearchView setters. This class has no setters of
 * its own and calls no init method.
 */
public final class OfflineAdvanceSearchView_MembersInjector implements a_2<OfflineAdvanceSearchView> {
  private final lm.a_2<StringBuffer> ridProvider;

  private final lm.a_2<AppCompatActivity> activityProvider;

  public OfflineAdvanceSearchView_MembersInjector(lm.a_2<StringBuffer> ridProvider,
      lm.a_2<AppCompatActivity> activityProvider) {
    this.ridProvider = ridProvider;
    this.activityProvider = activityProvider;
  }

  public static a_2<OfflineAdvanceSearchView> create(lm.a_2<StringBuffer> ridProvider,
      lm.a_2<AppCompatActivity> activityProvider) {
    return new OfflineAdvanceSearchView_MembersInjector(ridProvider, activityProvider);
  }

  @Override
  public void injectMembers(OfflineAdvanceSearchView instance) {
    AdvancedSearchView_MembersInjector.injectRid(instance, ridProvider.get());
    AdvancedSearchView_MembersInjector.injectActivity(instance, activityProvider.get());
  }
}
