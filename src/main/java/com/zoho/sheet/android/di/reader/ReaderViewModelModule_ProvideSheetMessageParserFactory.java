package com.zoho.sheet.android.di.reader;

import android.content.Context;

import com.zoho.sheet.android.data.parser.SheetMessageParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lm.a_2;

/**
 * Builds the SheetMessageParserListener from a Context and the task id, both read from providers.
 */
public final class ReaderViewModelModule_ProvideSheetMessageParserFactory implements Factory<SheetMessageParser.SheetMessageParserListener> {
  private final ReaderViewModelModule module;

  private final a_2<Context> contextProvider;

  private final a_2<Integer> taskIdProvider;

  public ReaderViewModelModule_ProvideSheetMessageParserFactory(ReaderViewModelModule module,
      a_2<Context> contextProvider, a_2<Integer> taskIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.taskIdProvider = taskIdProvider;
  }

  public static ReaderViewModelModule_ProvideSheetMessageParserFactory create(
      ReaderViewModelModule module, a_2<Context> contextProvider,
      a_2<Integer> taskIdProvider) {
    return new ReaderViewModelModule_ProvideSheetMessageParserFactory(module, contextProvider, taskIdProvider);
  }

  /**
   * Takes taskId as a primitive int.
   */
  public static SheetMessageParser.SheetMessageParserListener provideSheetMessageParser(ReaderViewModelModule instance,
      Context context, int taskId) {
    return Preconditions.e(instance.provideSheetMessageParser(context, taskId));
  }

  @Override
  public SheetMessageParser.SheetMessageParserListener get() {
    // taskIdProvider yields an Integer that is unboxed here. A null would throw
    // NullPointerException before the module is called.
    return provideSheetMessageParser(module, contextProvider.get(), taskIdProvider.get());
  }
}
