/*
 * Completes a SheetTabsAdapter that is already constructed. It assigns viewModel and activity from
 * their providers and then calls init. The static helpers are public and serve as the steps that
 * SheetTabsAdapter_Factory.get() uses, in the same order.
 */
package com.zoho.sheet.android.reader.feature.sheetlist;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;





public final class SheetTabsAdapter_MembersInjector implements MembersInjector<SheetTabsAdapter> {
  private final Provider<SheetListViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public SheetTabsAdapter_MembersInjector(Provider<SheetListViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<SheetTabsAdapter> create(
      Provider<SheetListViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new SheetTabsAdapter_MembersInjector(viewModelProvider, activityProvider);
  }

  /**
   * Fetches one value from each provider and writes the fields, then calls init. Calling this
   * again on the same adapter reassigns both fields and calls init once more.
   */
  @Override
  public void injectMembers(SheetTabsAdapter instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectActivity(instance, activityProvider.get());
    injectInit(instance);
  }

  /**
   * Assigns the field directly with no null check.
   */
  public static void injectViewModel(SheetTabsAdapter instance, SheetListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectActivity(SheetTabsAdapter instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  /**
   * Runs the adapter's init method. It must follow both field assignments.
   */
  public static void injectInit(SheetTabsAdapter instance) {
    instance.init();
  }
}
