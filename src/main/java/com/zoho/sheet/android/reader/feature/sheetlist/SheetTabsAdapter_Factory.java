/*
 * Creates a SheetTabsAdapter through its no-argument constructor, then sets its view model and
 * activity fields, then calls init. Because init runs last, it runs only once both fields hold
 * their injected values. The two providers are called once on each get().
 */
package com.zoho.sheet.android.reader.feature.sheetlist;

import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;



public final class SheetTabsAdapter_Factory implements Factory<SheetTabsAdapter> {
  private final Provider<SheetListViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Stores the providers. The adapter's constructor takes none of these dependencies.
   */
  public SheetTabsAdapter_Factory(Provider<SheetListViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
  }

  public static SheetTabsAdapter_Factory create(Provider<SheetListViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new SheetTabsAdapter_Factory(viewModelProvider, activityProvider);
  }

  /**
   * Returns a bare adapter with viewModel and activity unset and init not yet called.
   */
  public static SheetTabsAdapter newInstance() {
    return new SheetTabsAdapter();
  }

  @Override
  public SheetTabsAdapter get() {
    SheetTabsAdapter instance = newInstance();
    SheetTabsAdapter_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    SheetTabsAdapter_MembersInjector.injectActivity(instance, activityProvider.get());
    // Placed after both field assignments so that init can use viewModel and activity.
    SheetTabsAdapter_MembersInjector.injectInit(instance);
    return instance;
  }
}
