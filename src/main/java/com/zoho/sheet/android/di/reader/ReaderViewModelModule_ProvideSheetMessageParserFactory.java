/*
 * Supplies a SheetMessageParser.SheetMessageParserListener from ReaderViewModelModule, given a
 * Context and a task id. get() reads both values from their providers at call time and passes them
 * to the static provideSheetMessageParser, which rejects a null result. Nothing is cached, so each
 * get() asks the module for a listener again.
 */
package com.zoho.sheet.android.di.reader;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.parser.SheetMessageParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;



public final class ReaderViewModelModule_ProvideSheetMessageParserFactory implements Factory<SheetMessageParser.SheetMessageParserListener> {
  private final ReaderViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Integer> taskIdProvider;

  public ReaderViewModelModule_ProvideSheetMessageParserFactory(ReaderViewModelModule module,
      Provider<Context> contextProvider, Provider<Integer> taskIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.taskIdProvider = taskIdProvider;
  }

  public static ReaderViewModelModule_ProvideSheetMessageParserFactory create(
      ReaderViewModelModule module, Provider<Context> contextProvider,
      Provider<Integer> taskIdProvider) {
    return new ReaderViewModelModule_ProvideSheetMessageParserFactory(module, contextProvider, taskIdProvider);
  }

  public static SheetMessageParser.SheetMessageParserListener provideSheetMessageParser(ReaderViewModelModule instance,
      Context context, int taskId) {
    return Preconditions.checkNotNull(instance.provideSheetMessageParser(context, taskId), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SheetMessageParser.SheetMessageParserListener get() {
    // taskIdProvider yields an Integer that is unboxed to int for this call, so a null task id
    // throws a NullPointerException before the module is reached.
    return provideSheetMessageParser(module, contextProvider.get(), taskIdProvider.get());
  }
}
