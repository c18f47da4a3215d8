package com.zoho.sheet.android.reader.feature.hyperlink;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.hyperlink.usecase.ActionTileUseCase;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;

import pk.a_2;

/**
 * Assigns the six dependencies of an existing HrefViewModel. Unlike the popup view's injector it
 * calls no init method, so repeat calls only overwrite the fields.
 */
public final class HrefViewModel_MembersInjector implements a_2<HrefViewModel> {
  private final lm.a_2<ActionTileUseCase> actionTileUseCaseProvider;

  private final lm.a_2<Workbook> workbookProvider;

  private final lm.a_2<EditMode> editModeProvider;

  private final lm.a_2<RangeSelectorMode> rangeSelectorModeProvider;

  private final lm.a_2<OcrMode> ocrModeProvider;

  private final lm.a_2<DocumentState> documentStateProvider;

  /**
   * Stores the suppliers only. Each one is queried again on every injectMembers call.
   */
  public HrefViewModel_MembersInjector(lm.a_2<ActionTileUseCase> actionTileUseCaseProvider,
      lm.a_2<Workbook> workbookProvider, lm.a_2<EditMode> editModeProvider,
      lm.a_2<RangeSelectorMode> rangeSelectorModeProvider, lm.a_2<OcrMode> ocrModeProvider,
      lm.a_2<DocumentState> documentStateProvider) {
    this.actionTileUseCaseProvider = actionTileUseCaseProvider;
    this.workbookProvider = workbookProvider;
    this.editModeProvider = editModeProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.ocrModeProvider = ocrModeProvider;
    this.documentStateProvider = documentStateProvider;
  }

  public static a_2<HrefViewModel> create(
      lm.a_2<ActionTileUseCase> actionTileUseCaseProvider, lm.a_2<Workbook> workbookProvider,
      lm.a_2<EditMode> editModeProvider, lm.a_2<RangeSelectorMode> rangeSelectorModeProvider,
      lm.a_2<OcrMode> ocrModeProvider, lm.a_2<DocumentState> documentStateProvider) {
    return new HrefViewModel_MembersInjector(actionTileUseCaseProvider, workbookProvider, editModeProvider, rangeSelectorModeProvider, ocrModeProvider, documentStateProvider);
  }

  @Override
  public void injectMembers(HrefViewModel instance) {
    injectActionTileUseCase(instance, actionTileUseCaseProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    injectOcrMode(instance, ocrModeProvider.get());
    injectDocumentState(instance, documentStateProvider.get());
  }

  /**
   * The static setters write the fields directly, so those HrefViewModel fields must stay
   * non-private and in this package. Values, including null, are stored as given.
   */
  public static void injectActionTileUseCase(HrefViewModel instance,
      ActionTileUseCase actionTileUseCase) {
    instance.actionTileUseCase = actionTileUseCase;
  }

  public static void injectWorkbook(HrefViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectEditMode(HrefViewModel instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectRangeSelectorMode(HrefViewModel instance,
      RangeSelectorMode rangeSelectorMode) {
    instance.rangeSelectorMode = rangeSelectorMode;
  }

  public static void injectOcrMode(HrefViewModel instance, OcrMode ocrMode) {
    instance.ocrMode = ocrMode;
  }

  public static void injectDocumentState(HrefViewModel instance, DocumentState documentState) {
    instance.documentState = documentState;
  }
}
