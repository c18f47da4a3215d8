/*
 * Sets the four field dependencies of an existing ContextMenuViewModel and then calls its
 * initObservers method. injectMembers takes one value from each provider and hands it to a static
 * setter that writes the field directly, so those fields must be visible within the package.
 * ContextMenuViewModel_Factory calls the same static setters in the same order when it creates a
 * view model, so the two paths leave an object in the same state.
 */
package com.zoho.sheet.android.reader.feature.contextmenu;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.parser.SheetMessageParser;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.contextmenu.usecase.ContextMenuUseCase;
import com.zoho.sheet.android.reader.task.contextmenu.CopyTask;





public final class ContextMenuViewModel_MembersInjector implements MembersInjector<ContextMenuViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<CopyTask> copyTaskProvider;

  private final Provider<SheetMessageParser.SheetMessageParserListener> sheetMessageParserListenerProvider;

  private final Provider<ContextMenuUseCase> useCaseProvider;

  /**
   * Keeps the providers; no value is requested until injectMembers runs.
   */
  public ContextMenuViewModel_MembersInjector(Provider<Workbook> workbookProvider,
      Provider<CopyTask> copyTaskProvider,
      Provider<SheetMessageParser.SheetMessageParserListener> sheetMessageParserListenerProvider,
      Provider<ContextMenuUseCase> useCaseProvider) {
    this.workbookProvider = workbookProvider;
    this.copyTaskProvider = copyTaskProvider;
    this.sheetMessageParserListenerProvider = sheetMessageParserListenerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<ContextMenuViewModel> create(Provider<Workbook> workbookProvider,
      Provider<CopyTask> copyTaskProvider,
      Provider<SheetMessageParser.SheetMessageParserListener> sheetMessageParserListenerProvider,
      Provider<ContextMenuUseCase> useCaseProvider) {
    return new ContextMenuViewModel_MembersInjector(workbookProvider, copyTaskProvider, sheetMessageParserListenerProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(ContextMenuViewModel instance) {
    // Providers are asked in this fixed order, once per call. Calling injectMembers again on the
    // same view model replaces every field with newly provided values.
    injectWorkbook(instance, workbookProvider.get());
    injectCopyTask(instance, copyTaskProvider.get());
    injectSheetMessageParserListener(instance, sheetMessageParserListenerProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    // initObservers runs last, after the workbook, copy task, listener and use case are all in
    // place.
    injectInitObservers(instance);
  }

  /**
   * A direct field write with no null check; a null workbook is stored as given.
   */
  public static void injectWorkbook(ContextMenuViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectCopyTask(ContextMenuViewModel instance, CopyTask copyTask) {
    instance.copyTask = copyTask;
  }

  public static void injectSheetMessageParserListener(ContextMenuViewModel instance,
      SheetMessageParser.SheetMessageParserListener sheetMessageParserListener) {
    instance.sheetMessageParserListener = sheetMessageParserListener;
  }

  public static void injectUseCase(ContextMenuViewModel instance, ContextMenuUseCase useCase) {
    instance.useCase = useCase;
  }

  /**
   * Takes no value and only calls initObservers, whatever the current state of the fields.
   */
  public static void injectInitObservers(ContextMenuViewModel instance) {
    instance.initObservers();
  }
}
