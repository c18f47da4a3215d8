/*
 * Turns an OfflineLoadViewModel into the ReaderLoadViewModel that consumers ask for. get() fetches
 * the offline model from its provider and passes it to
 * OfflineViewModelModule.provideReaderLoadViewModel, once per call and with no caching.
 */
package com.zoho.sheet.android.di;

import javax.inject.Provider;
import com.zoho.sheet.android.offline.feature.docLoad.OfflineLoadViewModel;
import com.zoho.sheet.android.reader.feature.docload.ReaderLoadViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class OfflineViewModelModule_ProvideReaderLoadViewModelFactory implements Factory<ReaderLoadViewModel> {
  private final OfflineViewModelModule module;

  private final Provider<OfflineLoadViewModel> offlineLoadViewModelProvider;

  public OfflineViewModelModule_ProvideReaderLoadViewModelFactory(OfflineViewModelModule module,
      Provider<OfflineLoadViewModel> offlineLoadViewModelProvider) {
    this.module = module;
    this.offlineLoadViewModelProvider = offlineLoadViewModelProvider;
  }

  @Override
  public ReaderLoadViewModel get() {
    // The offline model is fetched on each call, so whether repeated calls see the same model
    // depends on how the supplied provider is scoped.
    return provideReaderLoadViewModel(module, offlineLoadViewModelProvider.get());
  }

  public static OfflineViewModelModule_ProvideReaderLoadViewModelFactory create(
      OfflineViewModelModule module,
      Provider<OfflineLoadViewModel> offlineLoadViewModelProvider) {
    return new OfflineViewModelModule_ProvideReaderLoadViewModelFactory(module, offlineLoadViewModelProvider);
  }

  public static ReaderLoadViewModel provideReaderLoadViewModel(OfflineViewModelModule instance,
      OfflineLoadViewModel model) {
    // A null return from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideReaderLoadViewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
