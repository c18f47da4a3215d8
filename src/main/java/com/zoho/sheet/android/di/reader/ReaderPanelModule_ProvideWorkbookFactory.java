/*
 * Supplies a Workbook by passing the current rid to ReaderPanelModule.provideWorkbook. The rid is
 * read from its provider on every get() and no result is kept, so two get() calls run the module
 * method twice unless a caching provider wraps this factory.
 */
package com.zoho.sheet.android.di.reader;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class ReaderPanelModule_ProvideWorkbookFactory implements Factory<Workbook> {
  private final ReaderPanelModule module;

  private final Provider<StringBuffer> ridProvider;

  public ReaderPanelModule_ProvideWorkbookFactory(ReaderPanelModule module,
      Provider<StringBuffer> ridProvider) {
    this.module = module;
    this.ridProvider = ridProvider;
  }

  public static ReaderPanelModule_ProvideWorkbookFactory create(ReaderPanelModule module,
      Provider<StringBuffer> ridProvider) {
    return new ReaderPanelModule_ProvideWorkbookFactory(module, ridProvider);
  }

  public static Workbook provideWorkbook(ReaderPanelModule instance, StringBuffer rid) {
    // A null Workbook from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWorkbook(rid), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Workbook get() {
    return provideWorkbook(module, ridProvider.get());
  }
}
