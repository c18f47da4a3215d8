/*
 * Writes six dependencies into an existing HrefViewModel: the action tile use case, the workbook,
 * and state objects for edit mode, range selector mode, OCR mode and document state. injectMembers
 * draws one value from each provider per call and routes it through a matching static helper.
 * HrefViewModel_Factory.get calls those same helpers directly after constructing the instance.
 * Only field assignments happen, so the view model itself runs none of its own code during
 * injection.
 */
package com.zoho.sheet.android.reader.feature.hyperlink;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.hyperlink.usecase.ActionTileUseCase;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;



public final class HrefViewModel_MembersInjector implements MembersInjector<HrefViewModel> {
  private final Provider<ActionTileUseCase> actionTileUseCaseProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<OcrMode> ocrModeProvider;

  private final Provider<DocumentState> documentStateProvider;

  /**
   * Stores the providers. Values are fetched one per provider on each injectMembers call, not
   * here.
   */
  public HrefViewModel_MembersInjector(Provider<ActionTileUseCase> actionTileUseCaseProvider,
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

  public static MembersInjector<HrefViewModel> create(
      Provider<ActionTileUseCase> actionTileUseCaseProvider, Provider<Workbook> workbookProvider,
      Provider<EditMode> editModeProvider, Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<OcrMode> ocrModeProvider, Provider<DocumentState> documentStateProvider) {
    return new HrefViewModel_MembersInjector(actionTileUseCaseProvider, workbookProvider, editModeProvider, rangeSelectorModeProvider, ocrModeProvider, documentStateProvider);
  }

  /**
   * Repeating this on the same instance overwrites all six fields with whatever the providers
   * return at that moment.
   */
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
   * Each helper is a single assignment with no null check. HrefViewModel's fields must be visible
   * from this package for these writes to compile.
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
