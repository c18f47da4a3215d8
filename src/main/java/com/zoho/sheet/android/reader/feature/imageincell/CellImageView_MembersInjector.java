/*
 * Sets the activity field of a CellImageView that already exists from a Provider; the factory
 * reuses the static injectActivity for the same step.
 */
package com.zoho.sheet.android.reader.feature.imageincell;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

public final class CellImageView_MembersInjector implements MembersInjector<CellImageView> {
  private final Provider<AppCompatActivity> activityProvider;

  public CellImageView_MembersInjector(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<CellImageView> create(
      Provider<AppCompatActivity> activityProvider) {
    return new CellImageView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(CellImageView instance) {
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Writes the field directly, so CellImageView.activity must be visible from this package, and
   * any earlier value is overwritten.
   */
  public static void injectActivity(CellImageView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }
}
