/*
 * Produces a SheetMessageParser listener from a Context and a task id. get() reads both providers
 * and forwards their values to OfflineViewModelModule.provideSheetMessageParser on each call,
 * caching nothing.
 */
package com.zoho.sheet.android.di;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.parser.SheetMessageParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class OfflineViewModelModule_ProvideSheetMessageParserFactory implements Factory<SheetMessageParser.SheetMessageParserListener> {
  private final OfflineViewModelModule module;

  private final Provider<Context> contextProvider;

  /**
   * Provides a boxed Integer, which is unboxed when passed to the int parameter below.
   */
  private final Provider<Integer> taskIdProvider;

  public OfflineViewModelModule_ProvideSheetMessageParserFactory(OfflineViewModelModule module,
      Provider<Context> contextProvider, Provider<Integer> taskIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.taskIdProvider = taskIdProvider;
  }

  @Override
  public SheetMessageParser.SheetMessageParserListener get() {
    // If taskIdProvider returns null, unboxing for the int parameter throws NullPointerException
    // before the module is called.
    return provideSheetMessageParser(module, contextProvider.get(), taskIdProvider.get());
  }

  public static OfflineViewModelModule_ProvideSheetMessageParserFactory create(
      OfflineViewModelModule module, Provider<Context> contextProvider,
      Provider<Integer> taskIdProvider) {
    return new OfflineViewModelModule_ProvideSheetMessageParserFactory(module, contextProvider, taskIdProvider);
  }

  public static SheetMessageParser.SheetMessageParserListener provideSheetMessageParser(
      OfflineViewModelModule instance, Context context, int taskId) {
    // The module's result must be non-null; a null raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSheetMessageParser(context, taskId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
