/*
 * Builds an HrefViewModel with its no-argument constructor and then sets six dependencies, from
 * the action tile use case to the document state, through the static helpers of
 * HrefViewModel_MembersInjector. Unlike the popup's factory, it calls no setup method, so the view
 * model is ready once the last field is written. Each get() fetches from all six providers again.
 */
package com.zoho.sheet.android.reader.feature.hyperlink;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.hyperlink.usecase.ActionTileUseCase;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;

import dagger.internal.Factory;



public final class HrefViewModel_Factory implements Factory<HrefViewModel> {
  private final Provider<ActionTileUseCase> actionTileUseCaseProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<OcrMode> ocrModeProvider;

  private final Provider<DocumentState> documentStateProvider;

  public HrefViewModel_Factory(Provider<ActionTileUseCase> actionTileUseCaseProvider,
      Provider<Workbook> workbookProvider, Provider<EditMode> editModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider, Provider<OcrMode> ocrModeProvider,
      Provider<DocumentState> documentStateProvider) {
    this.actionTileUseCaseProvider = actionTileUseCaseProvider;
    this.workbookProvider = workbookProvider;
    this.editModeProvider = editModeProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.ocrModeProvider = ocrModeProvider;
    this.documentStateProvider = documentStateProvider;
  }

  /**
   * Returns a new view model on each call. Its fields are assigned in the same order as
   * HrefViewModel_MembersInjector.injectMembers.
   */
  @Override
  public HrefViewModel get() {
    HrefViewModel instance = newInstance();
    HrefViewModel_MembersInjector.injectActionTileUseCase(instance, actionTileUseCaseProvider.get());
    HrefViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    HrefViewModel_MembersInjector.injectEditMode(instance, editModeProvider.get());
    HrefViewModel_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    HrefViewModel_MembersInjector.injectOcrMode(instance, ocrModeProvider.get());
    HrefViewModel_MembersInjector.injectDocumentState(instance, documentStateProvider.get());
    return instance;
  }

  public static HrefViewModel_Factory create(
      Provider<ActionTileUseCase> actionTileUseCaseProvider, Provider<Workbook> workbookProvider,
      Provider<EditMode> editModeProvider, Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<OcrMode> ocrModeProvider, Provider<DocumentState> documentStateProvider) {
    return new HrefViewModel_Factory(actionTileUseCaseProvider, workbookProvider, editModeProvider, rangeSelectorModeProvider, ocrModeProvider, documentStateProvider);
  }

  /**
   * Returns a view model with none of the six fields set. They stay unset until
   * HrefViewModel_MembersInjector fills them.
   */
  public static HrefViewModel newInstance() {
    return new HrefViewModel();
  }
}
