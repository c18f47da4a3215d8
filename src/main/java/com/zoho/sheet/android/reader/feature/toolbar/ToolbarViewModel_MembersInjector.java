/*
 * Fills a ToolbarViewModel's dependency fields from ten providers and then calls its init()
 * method. injectMembers() resolves each provider once per call in a fixed order and assigns the
 * result through one static setter per field. ToolbarViewModel_Factory calls the same static
 * setters after it builds a new instance. Because the setters write fields directly, those fields
 * on ToolbarViewModel must be non-private and the class must stay in this package. The setters do
 * no null checks, so a provider returning null leaves that field null when init() runs.
 */
package com.zoho.sheet.android.reader.feature.toolbar;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.AppbarAnimationUseCase;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ShowToolbarUseCase;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ToolbarMenuUseCase;
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ToolbarUiStateUseCase;
import com.zoho.sheet.android.reader.task.ExportSheetTask;
import com.zoho.sheet.android.reader.task.SaveToAccountTask;





public final class ToolbarViewModel_MembersInjector implements MembersInjector<ToolbarViewModel> {
  private final Provider<StringBuffer> ridProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<SaveToAccountTask> saveToAccountTaskProvider;

  private final Provider<ExportSheetTask> exportSheetTaskProvider;

  private final Provider<ShowToolbarUseCase> showToolbarUseCaseProvider;

  private final Provider<ToolbarMenuUseCase> menuUseCaseProvider;

  private final Provider<DocumentEditingEnabled> documentEditingEnabledProvider;

  private final Provider<ToolbarUiStateUseCase> uiStateUseCaseProvider;

  private final Provider<AppbarAnimationUseCase> appbarAnimationUseCaseProvider;

  /**
   * Holds providers only; nothing is fetched until injectMembers, so one injector can fill several
   * instances, each getting whatever its providers return at that moment.
   */
  public ToolbarViewModel_MembersInjector(Provider<StringBuffer> ridProvider,
      Provider<Context> appContextProvider, Provider<Workbook> workbookProvider,
      Provider<SaveToAccountTask> saveToAccountTaskProvider,
      Provider<ExportSheetTask> exportSheetTaskProvider,
      Provider<ShowToolbarUseCase> showToolbarUseCaseProvider,
      Provider<ToolbarMenuUseCase> menuUseCaseProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<ToolbarUiStateUseCase> uiStateUseCaseProvider,
      Provider<AppbarAnimationUseCase> appbarAnimationUseCaseProvider) {
    this.ridProvider = ridProvider;
    this.appContextProvider = appContextProvider;
    this.workbookProvider = workbookProvider;
    this.saveToAccountTaskProvider = saveToAccountTaskProvider;
    this.exportSheetTaskProvider = exportSheetTaskProvider;
    this.showToolbarUseCaseProvider = showToolbarUseCaseProvider;
    this.menuUseCaseProvider = menuUseCaseProvider;
    this.documentEditingEnabledProvider = documentEditingEnabledProvider;
    this.uiStateUseCaseProvider = uiStateUseCaseProvider;
    this.appbarAnimationUseCaseProvider = appbarAnimationUseCaseProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers need not depend on this
   * class.
   */
  public static MembersInjector<ToolbarViewModel> create(Provider<StringBuffer> ridProvider,
      Provider<Context> appContextProvider, Provider<Workbook> workbookProvider,
      Provider<SaveToAccountTask> saveToAccountTaskProvider,
      Provider<ExportSheetTask> exportSheetTaskProvider,
      Provider<ShowToolbarUseCase> showToolbarUseCaseProvider,
      Provider<ToolbarMenuUseCase> menuUseCaseProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<ToolbarUiStateUseCase> uiStateUseCaseProvider,
      Provider<AppbarAnimationUseCase> appbarAnimationUseCaseProvider) {
    return new ToolbarViewModel_MembersInjector(ridProvider, appContextProvider, workbookProvider, saveToAccountTaskProvider, exportSheetTaskProvider, showToolbarUseCaseProvider, menuUseCaseProvider, documentEditingEnabledProvider, uiStateUseCaseProvider, appbarAnimationUseCaseProvider);
  }

  @Override
  public void injectMembers(ToolbarViewModel instance) {
    // Providers are asked in this order, so when a provider builds its object on demand, this
    // order decides which dependency is created first.
    injectRid(instance, ridProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectSaveToAccountTask(instance, saveToAccountTaskProvider.get());
    injectExportSheetTask(instance, exportSheetTaskProvider.get());
    injectShowToolbarUseCase(instance, showToolbarUseCaseProvider.get());
    injectMenuUseCase(instance, menuUseCaseProvider.get());
    injectDocumentEditingEnabled(instance, documentEditingEnabledProvider.get());
    injectUiStateUseCase(instance, uiStateUseCaseProvider.get());
    injectAppbarAnimationUseCase(instance, appbarAnimationUseCaseProvider.get());
    // Runs after all ten assignments so init() can rely on every dependency being present; the
    // factory keeps init() in the same last position.
    injectInit(instance);
  }

  /**
   * Stores the reference, not a copy of the buffer's text, so later edits to the buffer are seen
   * through instance.rid.
   */
  public static void injectRid(ToolbarViewModel instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectAppContext(ToolbarViewModel instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectWorkbook(ToolbarViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectSaveToAccountTask(ToolbarViewModel instance,
      SaveToAccountTask saveToAccountTask) {
    instance.saveToAccountTask = saveToAccountTask;
  }

  public static void injectExportSheetTask(ToolbarViewModel instance,
      ExportSheetTask exportSheetTask) {
    instance.exportSheetTask = exportSheetTask;
  }

  public static void injectShowToolbarUseCase(ToolbarViewModel instance,
      ShowToolbarUseCase showToolbarUseCase) {
    instance.showToolbarUseCase = showToolbarUseCase;
  }

  public static void injectMenuUseCase(ToolbarViewModel instance, ToolbarMenuUseCase menuUseCase) {
    instance.menuUseCase = menuUseCase;
  }

  public static void injectDocumentEditingEnabled(ToolbarViewModel instance,
      DocumentEditingEnabled documentEditingEnabled) {
    instance.documentEditingEnabled = documentEditingEnabled;
  }

  public static void injectUiStateUseCase(ToolbarViewModel instance,
      ToolbarUiStateUseCase uiStateUseCase) {
    instance.uiStateUseCase = uiStateUseCase;
  }

  public static void injectAppbarAnimationUseCase(ToolbarViewModel instance,
      AppbarAnimationUseCase appbarAnimationUseCase) {
    instance.appbarAnimationUseCase = appbarAnimationUseCase;
  }

  /**
   * Invokes init() directly; any exception it throws propagates out of injectMembers or the
   * factory's get().
   */
  public static void injectInit(ToolbarViewModel instance) {
    instance.init();
  }
}
