/*
 * Builds ContextMenuViewModel objects for Dagger. The view model is constructed with no arguments.
 * get then sets its workbook, copy task, sheet message parser listener and use case through
 * ContextMenuViewModel_MembersInjector, and finally calls initObservers. Each get call requests
 * fresh values from all four providers.
 */
package com.zoho.sheet.android.reader.feature.contextmenu;

import javax.inject.Provider;
import com.zoho.sheet.android.data.parser.SheetMessageParser;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.contextmenu.usecase.ContextMenuUseCase;
import com.zoho.sheet.android.reader.task.contextmenu.CopyTask;

import dagger.internal.Factory;



public final class ContextMenuViewModel_Factory implements Factory<ContextMenuViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<CopyTask> copyTaskProvider;

  private final Provider<SheetMessageParser.SheetMessageParserListener> sheetMessageParserListenerProvider;

  private final Provider<ContextMenuUseCase> useCaseProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public ContextMenuViewModel_Factory(Provider<Workbook> workbookProvider,
      Provider<CopyTask> copyTaskProvider,
      Provider<SheetMessageParser.SheetMessageParserListener> sheetMessageParserListenerProvider,
      Provider<ContextMenuUseCase> useCaseProvider) {
    this.workbookProvider = workbookProvider;
    this.copyTaskProvider = copyTaskProvider;
    this.sheetMessageParserListenerProvider = sheetMessageParserListenerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ContextMenuViewModel get() {
    // Construction needs nothing, so every dependency arrives by field assignment after the object
    // exists.
    ContextMenuViewModel instance = newInstance();
    ContextMenuViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    ContextMenuViewModel_MembersInjector.injectCopyTask(instance, copyTaskProvider.get());
    ContextMenuViewModel_MembersInjector.injectSheetMessageParserListener(instance, sheetMessageParserListenerProvider.get());
    ContextMenuViewModel_MembersInjector.injectUseCase(instance, useCaseProvider.get());
    // initObservers is called only after all four fields are assigned, so it can use any of them.
    // A provider that throws earlier prevents it from running.
    ContextMenuViewModel_MembersInjector.injectInitObservers(instance);
    return instance;
  }

  /**
   * Each call wraps the providers in a new factory without requesting anything from them.
   */
  public static ContextMenuViewModel_Factory create(Provider<Workbook> workbookProvider,
      Provider<CopyTask> copyTaskProvider,
      Provider<SheetMessageParser.SheetMessageParserListener> sheetMessageParserListenerProvider,
      Provider<ContextMenuUseCase> useCaseProvider) {
    return new ContextMenuViewModel_Factory(workbookProvider, copyTaskProvider, sheetMessageParserListenerProvider, useCaseProvider);
  }

  /**
   * Returns a bare view model with no fields injected and initObservers not called.
   */
  public static ContextMenuViewModel newInstance() {
    return new ContextMenuViewModel();
  }
}
