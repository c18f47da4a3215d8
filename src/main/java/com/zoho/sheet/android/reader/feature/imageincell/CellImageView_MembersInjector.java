package com.zoho.sheet.android.reader.feature.imageincell;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the activity on a CellImageView built elsewhere, matching what the factory does after
 * construction.
 */
public final class CellImageView_MembersInjector implements pk.a_2<CellImageView> {
  private final lm.a_2<AppCompatActivity> activityProvider;

  public CellImageView_MembersInjector(lm.a_2<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static pk.a_2<CellImageView> create(
      lm.a_2<AppCompatActivity> activityProvider) {
    return new CellImageView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(CellImageView instance) {
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Static so the factory can reuse this assignment without an injector instance.
   */
  public static void injectActivity(CellImageView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }
}
