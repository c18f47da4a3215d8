/*
 * Exposes a ZSOfflineLoadViewState through the ZSReaderLoadViewState binding. get first resolves
 * the offline view state from its provider, then passes it to the module's
 * provideZSReaderLoadViewState and rejects a null result. The static create and
 * provideZSReaderLoadViewState methods allow building the factory, or running the conversion alone
 * with an existing module and view state.
 */
package com.zoho.sheet.android.di;

import javax.inject.Provider;
import com.zoho.sheet.android.offline.feature.docLoad.ZSOfflineLoadViewState;
import com.zoho.sheet.android.reader.feature.docload.ZSReaderLoadViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class OfflineViewModelModule_ProvideZSReaderLoadViewStateFactory implements Factory<ZSReaderLoadViewState> {
  private final OfflineViewModelModule module;

  /**
   * Resolved anew on each get call, so sharing of the offline view state is decided by the
   * provider's binding, not by this factory.
   */
  private final Provider<com.zoho.sheet.android.offline.feature.docLoad.ZSOfflineLoadViewState> zsOfflineLoadViewStateProvider;

  public OfflineViewModelModule_ProvideZSReaderLoadViewStateFactory(OfflineViewModelModule module,
      Provider<com.zoho.sheet.android.offline.feature.docLoad.ZSOfflineLoadViewState> zsOfflineLoadViewStateProvider) {
    this.module = module;
    this.zsOfflineLoadViewStateProvider = zsOfflineLoadViewStateProvider;
  }

  @Override
  public ZSReaderLoadViewState get() {
    return provideZSReaderLoadViewState(module, zsOfflineLoadViewStateProvider.get());
  }

  public static OfflineViewModelModule_ProvideZSReaderLoadViewStateFactory create(
      OfflineViewModelModule module,
      Provider<com.zoho.sheet.android.offline.feature.docLoad.ZSOfflineLoadViewState> zsOfflineLoadViewStateProvider) {
    return new OfflineViewModelModule_ProvideZSReaderLoadViewStateFactory(module, zsOfflineLoadViewStateProvider);
  }

  public static ZSReaderLoadViewState provideZSReaderLoadViewState(OfflineViewModelModule instance,
      com.zoho.sheet.android.offline.feature.docLoad.ZSOfflineLoadViewState zsOfflineLoadViewState) {
    // A null return from the module raises NullPointerException with this message instead of
    // reaching the consumer.
    return Preconditions.checkNotNull(instance.provideZSReaderLoadViewState(zsOfflineLoadViewState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
