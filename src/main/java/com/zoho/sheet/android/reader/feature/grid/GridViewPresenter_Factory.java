package com.zoho.sheet.android.reader.feature.grid;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.z_2;

import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl;
import com.zoho.sheet.android.reader.feature.grid.data.SheetMetaDataImpl;
import com.zoho.sheet.android.reader.feature.imageincell.CellImageView;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled;

import dagger.internal.b_2;

import lm.a_2;

/**
 * Builds a GridViewPresenter from its owner and view model. It then assigns seven more fields
 * through the static setters of GridViewPresenter_MembersInjector.
 */
public final class GridViewPresenter_Factory implements b_2<GridViewPresenter> {
  private final a_2<z_2> ownerProvider;

  private final a_2<GridViewViewModel> viewModelProvider;

  private final a_2<AppCompatActivity> activityProvider;

  private final a_2<StringBuffer> ridProvider;

  private final a_2<GridMetaDataImpl> gridMetaDataProvider;

  private final a_2<SheetMetaDataImpl> sheetMetaDataProvider;

  private final a_2<HeadersEnabled> headersEnabledProvider;

  private final a_2<FormulaEditMode> formulaEditModeProvider;

  private final a_2<CellImageView> cellImageViewProvider;

  public GridViewPresenter_Factory(a_2<z_2> ownerProvider,
      a_2<GridViewViewModel> viewModelProvider, a_2<AppCompatActivity> activityProvider,
      a_2<StringBuffer> ridProvider, a_2<GridMetaDataImpl> gridMetaDataProvider,
      a_2<SheetMetaDataImpl> sheetMetaDataProvider,
      a_2<HeadersEnabled> headersEnabledProvider,
      a_2<FormulaEditMode> formulaEditModeProvider,
      a_2<CellImageView> cellImageViewProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.ridProvider = ridProvider;
    this.gridMetaDataProvider = gridMetaDataProvider;
    this.sheetMetaDataProvider = sheetMetaDataProvider;
    this.headersEnabledProvider = headersEnabledProvider;
    this.formulaEditModeProvider = formulaEditModeProvider;
    this.cellImageViewProvider = cellImageViewProvider;
  }

  public static GridViewPresenter_Factory create(a_2<z_2> ownerProvider,
      a_2<GridViewViewModel> viewModelProvider, a_2<AppCompatActivity> activityProvider,
      a_2<StringBuffer> ridProvider, a_2<GridMetaDataImpl> gridMetaDataProvider,
      a_2<SheetMetaDataImpl> sheetMetaDataProvider,
      a_2<HeadersEnabled> headersEnabledProvider,
      a_2<FormulaEditMode> formulaEditModeProvider,
      a_2<CellImageView> cellImageViewProvider) {
    return new GridViewPresenter_Factory(ownerProvider, viewModelProvider, activityProvider, ridProvider, gridMetaDataProvider, sheetMetaDataProvider, headersEnabledProvider, formulaEditModeProvider, cellImageViewProvider);
  }

  /**
   * Returns an object whose injected fields are not yet assigned. Callers of newInstance must set
   * them before use.
   */
  public static GridViewPresenter newInstance(z_2 owner, GridViewViewModel viewModel) {
    return new GridViewPresenter(owner, viewModel);
  }

  /**
   * Each call constructs a new presenter and asks every source for one value.
   */
  @Override
  public GridViewPresenter get() {
    // The constructor runs before the setters below, so it cannot use activity, rid, gridMetaData
    // or the other injected fields.
    GridViewPresenter instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    GridViewPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    // rid comes from a StringBuffer source that also feeds GridLayoutCallbackView. If both receive
    // the same buffer, edits through either one are visible to the other.
    GridViewPresenter_MembersInjector.injectRid(instance, ridProvider.get());
    GridViewPresenter_MembersInjector.injectGridMetaData(instance, gridMetaDataProvider.get());
    GridViewPresenter_MembersInjector.injectSheetMetaData(instance, sheetMetaDataProvider.get());
    GridViewPresenter_MembersInjector.injectHeadersEnabled(instance, headersEnabledProvider.get());
    GridViewPresenter_MembersInjector.injectFormulaEditMode(instance, formulaEditModeProvider.get());
    GridViewPresenter_MembersInjector.injectCellImageView(instance, cellImageViewProvider.get());
    return instance;
  }
}
