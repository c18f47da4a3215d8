/*
 * Creates GridMetaDataImpl objects for Dagger and fills ten fields on each: context, workbook, the
 * StringBuffer rid, a ResponseManager, five state objects from the stateidentifier package and a
 * CellImageView. get constructs the object with its no-argument constructor. It then takes one
 * value from each provider and passes it to the matching static method of
 * GridMetaDataImpl_MembersInjector. No setup call follows the assignments, so the object is
 * returned as soon as the last field is set.
 */
package com.zoho.sheet.android.reader.feature.grid.data;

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

import dagger.internal.Factory;



public final class GridMetaDataImpl_Factory implements Factory<GridMetaDataImpl> {
  /**
   * Providers are kept rather than values, so nothing is resolved until get is called, and each
   * get call resolves all ten again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<StringBuffer> ridProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DragAndDropMode> dragAndDropModeProvider;

  private final Provider<FormulaEditMode> formulaEditModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  /**
   * Supplies a HeadersEnabled value that ends up in the field named headerVisible, not
   * headersEnabled as on the presenter.
   */
  private final Provider<HeadersEnabled> headerVisibleProvider;

  private final Provider<DocumentEditingEnabled> documentEditingEnabledProvider;

  private final Provider<CellImageView> cellImageViewProvider;

  /**
   * Each provider is stored in the field of the same name without checks, so a null provider fails
   * with a NullPointerException on the first get.
   */
  public GridMetaDataImpl_Factory(Provider<Context> contextProvider,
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

  @Override
  public GridMetaDataImpl get() {
    // A fresh GridMetaDataImpl is made on every call. The factory itself keeps no instance, so
    // whether one object is shared between the presenter and others depends on how Dagger binds
    // this factory.
    GridMetaDataImpl instance = newInstance();
    GridMetaDataImpl_MembersInjector.injectContext(instance, contextProvider.get());
    GridMetaDataImpl_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    GridMetaDataImpl_MembersInjector.injectRid(instance, ridProvider.get());
    GridMetaDataImpl_MembersInjector.injectResponseManager(instance, responseManagerProvider.get());
    GridMetaDataImpl_MembersInjector.injectDragAndDropMode(instance, dragAndDropModeProvider.get());
    GridMetaDataImpl_MembersInjector.injectFormulaEditMode(instance, formulaEditModeProvider.get());
    GridMetaDataImpl_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    GridMetaDataImpl_MembersInjector.injectHeaderVisible(instance, headerVisibleProvider.get());
    GridMetaDataImpl_MembersInjector.injectDocumentEditingEnabled(instance, documentEditingEnabledProvider.get());
    GridMetaDataImpl_MembersInjector.injectCellImageView(instance, cellImageViewProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the ten providers in the same order.
   */
  public static GridMetaDataImpl_Factory create(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<StringBuffer> ridProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DragAndDropMode> dragAndDropModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<HeadersEnabled> headerVisibleProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<CellImageView> cellImageViewProvider) {
    return new GridMetaDataImpl_Factory(contextProvider, workbookProvider, ridProvider, responseManagerProvider, dragAndDropModeProvider, formulaEditModeProvider, rangeSelectorModeProvider, headerVisibleProvider, documentEditingEnabledProvider, cellImageViewProvider);
  }

  /**
   * Constructs the object without setting any field; used alone, it returns an object whose ten
   * injected fields are still unassigned.
   */
  public static GridMetaDataImpl newInstance() {
    return new GridMetaDataImpl();
  }
}
