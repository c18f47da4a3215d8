/*
 * Exposes an OfflineSheetListViewModel through the ZSSheetListViewModel binding. get asks its
 * provider for the offline sheet-list view model, passes it to the module's
 * provideZSSheetListViewModel and null-checks the returned value. The static create and
 * provideZSSheetListViewModel methods let callers build the factory, or perform just the provision
 * step with an existing module and view model.
 */
package com.zoho.sheet.android.di;

import javax.inject.Provider;
import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListViewModel;
import com.zoho.sheet.android.reader.feature.sheetlist.ZSSheetListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class OfflineViewModelModule_ProvideZSSheetListViewModelFactory implements Factory<ZSSheetListViewModel> {
  private final OfflineViewModelModule module;

  /**
   * Called once per get, so repeated gets reuse the same offline view model only if this
   * provider's binding shares it.
   */
  private final Provider<com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListViewModel> zsOfflineSheetListViewModelProvider;

  public OfflineViewModelModule_ProvideZSSheetListViewModelFactory(OfflineViewModelModule module,
      Provider<com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListViewModel> zsOfflineSheetListViewModelProvider) {
    this.module = module;
    this.zsOfflineSheetListViewModelProvider = zsOfflineSheetListViewModelProvider;
  }

  @Override
  public ZSSheetListViewModel get() {
    return provideZSSheetListViewModel(module, zsOfflineSheetListViewModelProvider.get());
  }

  public static OfflineViewModelModule_ProvideZSSheetListViewModelFactory create(
      OfflineViewModelModule module,
      Provider<com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListViewModel> zsOfflineSheetListViewModelProvider) {
    return new OfflineViewModelModule_ProvideZSSheetListViewModelFactory(module, zsOfflineSheetListViewModelProvider);
  }

  public static ZSSheetListViewModel provideZSSheetListViewModel(OfflineViewModelModule instance,
      com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListViewModel zsOfflineSheetListViewModel) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // the binding never yields null.
    return Preconditions.checkNotNull(instance.provideZSSheetListViewModel(zsOfflineSheetListViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
