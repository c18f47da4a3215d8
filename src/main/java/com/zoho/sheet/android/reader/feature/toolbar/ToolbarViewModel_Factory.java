/*
 * Builds ToolbarViewModel instances for Dagger. get() calls the no-argument constructor, pulls one
 * value from each of ten providers, assigns each through the static setters of
 * ToolbarViewModel_MembersInjector, and finally calls init(). Because every dependency arrives by
 * field assignment, the view model's constructor sees none of them, and init() is the first point
 * where every field is set. The setters are called directly rather than through injectMembers, so
 * a new dependency must be added here as well as in the injector, or one of the two paths will
 * leave it unset.
 */
package com.zoho.sheet.android.reader.feature.toolbar;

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

import dagger.internal.Factory;



public final class ToolbarViewModel_Factory implements Factory<ToolbarViewModel> {
  /**
   * rid is a StringBuffer, so the view model receives a reference to a mutable buffer rather than
   * fixed text, and text written into that buffer later is visible to it.
   */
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
   * Only stores the providers; nothing is resolved until get(), so building the factory creates no
   * dependency.
   */
  public ToolbarViewModel_Factory(Provider<StringBuffer> ridProvider,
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

  @Override
  public ToolbarViewModel get() {
    // Each call builds a fresh ToolbarViewModel; whether the injected dependencies are new or
    // shared depends on how each provider is scoped.
    ToolbarViewModel instance = newInstance();
    ToolbarViewModel_MembersInjector.injectRid(instance, ridProvider.get());
    ToolbarViewModel_MembersInjector.injectAppContext(instance, appContextProvider.get());
    ToolbarViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    ToolbarViewModel_MembersInjector.injectSaveToAccountTask(instance, saveToAccountTaskProvider.get());
    ToolbarViewModel_MembersInjector.injectExportSheetTask(instance, exportSheetTaskProvider.get());
    ToolbarViewModel_MembersInjector.injectShowToolbarUseCase(instance, showToolbarUseCaseProvider.get());
    ToolbarViewModel_MembersInjector.injectMenuUseCase(instance, menuUseCaseProvider.get());
    ToolbarViewModel_MembersInjector.injectDocumentEditingEnabled(instance, documentEditingEnabledProvider.get());
    ToolbarViewModel_MembersInjector.injectUiStateUseCase(instance, uiStateUseCaseProvider.get());
    ToolbarViewModel_MembersInjector.injectAppbarAnimationUseCase(instance, appbarAnimationUseCaseProvider.get());
    // Must stay last: init() runs once every field above has been assigned, and moving it earlier
    // would let it read null fields.
    ToolbarViewModel_MembersInjector.injectInit(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the providers in a new factory.
   */
  public static ToolbarViewModel_Factory create(Provider<StringBuffer> ridProvider,
      Provider<Context> appContextProvider, Provider<Workbook> workbookProvider,
      Provider<SaveToAccountTask> saveToAccountTaskProvider,
      Provider<ExportSheetTask> exportSheetTaskProvider,
      Provider<ShowToolbarUseCase> showToolbarUseCaseProvider,
      Provider<ToolbarMenuUseCase> menuUseCaseProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<ToolbarUiStateUseCase> uiStateUseCaseProvider,
      Provider<AppbarAnimationUseCase> appbarAnimationUseCaseProvider) {
    return new ToolbarViewModel_Factory(ridProvider, appContextProvider, workbookProvider, saveToAccountTaskProvider, exportSheetTaskProvider, showToolbarUseCaseProvider, menuUseCaseProvider, documentEditingEnabledProvider, uiStateUseCaseProvider, appbarAnimationUseCaseProvider);
  }

  /**
   * Returns a bare instance whose fields are all still unset and whose init() has not run.
   */
  public static ToolbarViewModel newInstance() {
    return new ToolbarViewModel();
  }
}
