/*
 * Produces a Workbook by first pulling the rid from its provider and then passing it to
 * OfflinePanelModule.provideWorkbook. Each get() therefore uses whatever rid that provider yields
 * at that moment.
 */
package com.zoho.sheet.android.di;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class OfflinePanelModule_ProvideWorkbookFactory implements Factory<Workbook> {
  private final OfflinePanelModule module;

  private final Provider<StringBuffer> ridProvider;

  public OfflinePanelModule_ProvideWorkbookFactory(OfflinePanelModule module,
      Provider<StringBuffer> ridProvider) {
    this.module = module;
    this.ridProvider = ridProvider;
  }

  @Override
  public Workbook get() {
    return provideWorkbook(module, ridProvider.get());
  }

  public static OfflinePanelModule_ProvideWorkbookFactory create(OfflinePanelModule module,
      Provider<StringBuffer> ridProvider) {
    return new OfflinePanelModule_ProvideWorkbookFactory(module, ridProvider);
  }

  public static Workbook provideWorkbook(OfflinePanelModule instance, StringBuffer rid) {
    // Throws NullPointerException with this message when the module returns null instead of a
    // workbook.
    return Preconditions.checkNotNull(instance.provideWorkbook(rid), "Cannot return null from a non-@Nullable @Provides method");
  }
}
