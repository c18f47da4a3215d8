/*
 * Exposes an OfflineSheetLoadViewModel through the SheetLoadViewModel binding. get pulls the
 * offline view model from its provider, passes it to the module's provideSheetLoadViewModel and
 * null-checks what comes back. The static create and provideSheetLoadViewModel methods let callers
 * build the factory, or run the provision step directly with an existing module and view model,
 * without holding a factory instance.
 */
package com.zoho.sheet.android.di;

import javax.inject.Provider;
import com.zoho.sheet.android.offline.feature.sheetload.OfflineSheetLoadViewModel;
import com.zoho.sheet.android.reader.feature.loadsheet.SheetLoadViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class OfflineViewModelModule_ProvideSheetLoadViewModelFactory implements Factory<SheetLoadViewModel> {
  private final OfflineViewModelModule module;

  /**
   * Queried on every get call, so whether the same offline view model is reused depends on that
   * provider's own binding.
   */
  private final Provider<com.zoho.sheet.android.offline.feature.sheetload.OfflineSheetLoadViewModel> zsOfflineSheetLoadViewModelProvider;

  public OfflineViewModelModule_ProvideSheetLoadViewModelFactory(OfflineViewModelModule module,
      Provider<com.zoho.sheet.android.offline.feature.sheetload.OfflineSheetLoadViewModel> zsOfflineSheetLoadViewModelProvider) {
    this.module = module;
    this.zsOfflineSheetLoadViewModelProvider = zsOfflineSheetLoadViewModelProvider;
  }

  @Override
  public SheetLoadViewModel get() {
    return provideSheetLoadViewModel(module, zsOfflineSheetLoadViewModelProvider.get());
  }

  public static OfflineViewModelModule_ProvideSheetLoadViewModelFactory create(
      OfflineViewModelModule module,
      Provider<com.zoho.sheet.android.offline.feature.sheetload.OfflineSheetLoadViewModel> zsOfflineSheetLoadViewModelProvider) {
    return new OfflineViewModelModule_ProvideSheetLoadViewModelFactory(module, zsOfflineSheetLoadViewModelProvider);
  }

  public static SheetLoadViewModel provideSheetLoadViewModel(OfflineViewModelModule instance,
      com.zoho.sheet.android.offline.feature.sheetload.OfflineSheetLoadViewModel zsOfflineSheetLoadViewModel) {
    // Throws NullPointerException with this message when the module returns null for the supplied
    // offline view model, so consumers never receive null.
    return Preconditions.checkNotNull(instance.provideSheetLoadViewModel(zsOfflineSheetLoadViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
