/*
 * Assigns the ten injectable fields of an existing GridMetaDataImpl from Dagger providers. The
 * injector stores one Provider per field. injectMembers calls get on each in turn and passes the
 * value to a static method that writes the field directly. GridMetaDataImpl_Factory calls those
 * same static methods after constructing the object. The two paths set the same fields in the same
 * order, so a change to one field's injection must be made in this class to reach both.
 */
package com.zoho.sheet.android.reader.feature.grid.data;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.feature.imageincell.CellImageView;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.DragAndDropMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;



public final class GridMetaDataImpl_MembersInjector implements MembersInjector<GridMetaDataImpl> {
  /**
   * Each provider is used only inside injectMembers, once per call; the injector keeps no values
   * between calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<StringBuffer> ridProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DragAndDropMode> dragAndDropModeProvider;

  private final Provider<FormulaEditMode> formulaEditModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<HeadersEnabled> headerVisibleProvider;

  private final Provider<DocumentEditingEnabled> documentEditingEnabledProvider;

  private final Provider<CellImageView> cellImageViewProvider;

  /**
   * Stores the providers unchecked; create below does the same and returns the result typed as a
   * MembersInjector.
   */
  public GridMetaDataImpl_MembersInjector(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<StringBuffer> ridProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DragAndDropMode> dragAndDropModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<HeadersEnabled> headerVisibleProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<CellImageView> cellImageViewProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.ridProvider = ridProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dragAndDropModeProvider = dragAndDropModeProvider;
    this.formulaEditModeProvider = formulaEditModeProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.headerVisibleProvider = headerVisibleProvider;
    this.documentEditingEnabledProvider = documentEditingEnabledProvider;
    this.cellImageViewProvider = cellImageViewProvider;
  }

  public static MembersInjector<GridMetaDataImpl> create(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<StringBuffer> ridProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DragAndDropMode> dragAndDropModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<HeadersEnabled> headerVisibleProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<CellImageView> cellImageViewProvider) {
    return new GridMetaDataImpl_MembersInjector(contextProvider, workbookProvider, ridProvider, responseManagerProvider, dragAndDropModeProvider, formulaEditModeProvider, rangeSelectorModeProvider, headerVisibleProvider, documentEditingEnabledProvider, cellImageViewProvider);
  }

  @Override
  public void injectMembers(GridMetaDataImpl instance) {
    // Runs the ten assignments from context down to cellImageView, with one provider lookup each.
    // Unlike the view model injector, nothing is called on the instance afterwards, so the order
    // here only decides which provider is asked first. A second call replaces every field with new
    // provider results.
    injectContext(instance, contextProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectRid(instance, ridProvider.get());
    injectResponseManager(instance, responseManagerProvider.get());
    injectDragAndDropMode(instance, dragAndDropModeProvider.get());
    injectFormulaEditMode(instance, formulaEditModeProvider.get());
    injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    injectHeaderVisible(instance, headerVisibleProvider.get());
    injectDocumentEditingEnabled(instance, documentEditingEnabledProvider.get());
    injectCellImageView(instance, cellImageViewProvider.get());
  }

  /**
   * Writes the field with no null check. Because it writes directly, GridMetaDataImpl must keep
   * context and the other nine target fields accessible from this package.
   */
  public static void injectContext(GridMetaDataImpl instance, Context context) {
    instance.context = context;
  }

  public static void injectWorkbook(GridMetaDataImpl instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  /**
   * rid is stored as the very StringBuffer object passed as the argument, so changes made through
   * either reference are seen by both.
   */
  public static void injectRid(GridMetaDataImpl instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectResponseManager(GridMetaDataImpl instance,
      ResponseManager responseManager) {
    instance.responseManager = responseManager;
  }

  public static void injectDragAndDropMode(GridMetaDataImpl instance,
      DragAndDropMode dragAndDropMode) {
    instance.dragAndDropMode = dragAndDropMode;
  }

  public static void injectFormulaEditMode(GridMetaDataImpl instance,
      FormulaEditMode formulaEditMode) {
    instance.formulaEditMode = formulaEditMode;
  }

  public static void injectRangeSelectorMode(GridMetaDataImpl instance,
      RangeSelectorMode rangeSelectorMode) {
    instance.rangeSelectorMode = rangeSelectorMode;
  }

  /**
   * The field written is headerVisible although the value's type is HeadersEnabled. Renaming
   * either side means updating this method and the factory's call to it.
   */
  public static void injectHeaderVisible(GridMetaDataImpl instance, HeadersEnabled headerVisible) {
    instance.headerVisible = headerVisible;
  }

  public static void injectDocumentEditingEnabled(GridMetaDataImpl instance,
      DocumentEditingEnabled documentEditingEnabled) {
    instance.documentEditingEnabled = documentEditingEnabled;
  }

  /**
   * Also called by GridMetaDataImpl_Factory, which sets this field last before returning the
   * object.
   */
  public static void injectCellImageView(GridMetaDataImpl instance, CellImageView cellImageView) {
    instance.cellImageView = cellImageView;
  }
}
