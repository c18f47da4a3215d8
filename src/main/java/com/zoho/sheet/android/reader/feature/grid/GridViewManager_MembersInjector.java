package com.zoho.sheet.android.reader.feature.grid;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl;
import com.zoho.sheet.android.reader.feature.imageincell.CellImageView;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;

import pk.a_2;

/**
 * Assigns the nine GridViewManager fields that its constructor does not set. Fields are written
 * directly from this class, so they must not be private and must remain reachable from this
 * package.
 */
public final class GridViewManager_MembersInjector implements a_2<GridViewManager> {
  private final lm.a_2<AppCompatActivity> activityProvider;

  private final lm.a_2<GridViewPresenter> gridViewPresenterProvider;

  private final lm.a_2<MultiSelectionMode> multiSelectionModeProvider;

  private final lm.a_2<EditMode> editModeProvider;

  private final lm.a_2<FormulaBarEnabled> formulaBarEnabledProvider;

  private final lm.a_2<GridMetaDataImpl> gridMetaDataProvider;

  private final lm.a_2<RangeSelectorMode> rangeSelectionModeProvider;

  private final lm.a_2<FormulaEditMode> formulaEditModeProvider;

  private final lm.a_2<CellImageView> cellImageViewProvider;

  /**
   * Only stores the sources. No value is fetched until injectMembers runs.
   */
  public GridViewManager_MembersInjector(lm.a_2<AppCompatActivity> activityProvider,
      lm.a_2<GridViewPresenter> gridViewPresenterProvider,
      lm.a_2<MultiSelectionMode> multiSelectionModeProvider,
      lm.a_2<EditMode> editModeProvider, lm.a_2<FormulaBarEnabled> formulaBarEnabledProvider,
      lm.a_2<GridMetaDataImpl> gridMetaDataProvider,
      lm.a_2<RangeSelectorMode> rangeSelectionModeProvider,
      lm.a_2<FormulaEditMode> formulaEditModeProvider,
      lm.a_2<CellImageView> cellImageViewProvider) {
    this.activityProvider = activityProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.multiSelectionModeProvider = multiSelectionModeProvider;
    this.editModeProvider = editModeProvider;
    this.formulaBarEnabledProvider = formulaBarEnabledProvider;
    this.gridMetaDataProvider = gridMetaDataProvider;
    this.rangeSelectionModeProvider = rangeSelectionModeProvider;
    this.formulaEditModeProvider = formulaEditModeProvider;
    this.cellImageViewProvider = cellImageViewProvider;
  }

  /**
   * Arguments follow the constructor's order. Each source has its own type parameter, so a swap
   * does not compile.
   */
  public static a_2<GridViewManager> create(
      lm.a_2<AppCompatActivity> activityProvider,
      lm.a_2<GridViewPresenter> gridViewPresenterProvider,
      lm.a_2<MultiSelectionMode> multiSelectionModeProvider,
      lm.a_2<EditMode> editModeProvider, lm.a_2<FormulaBarEnabled> formulaBarEnabledProvider,
      lm.a_2<GridMetaDataImpl> gridMetaDataProvider,
      lm.a_2<RangeSelectorMode> rangeSelectionModeProvider,
      lm.a_2<FormulaEditMode> formulaEditModeProvider,
      lm.a_2<CellImageView> cellImageViewProvider) {
    return new GridViewManager_MembersInjector(activityProvider, gridViewPresenterProvider, multiSelectionModeProvider, editModeProvider, formulaBarEnabledProvider, gridMetaDataProvider, rangeSelectionModeProvider, formulaEditModeProvider, cellImageViewProvider);
  }

  /**
   * Static, so GridViewManager_Factory can assign this field on an instance it has just built
   * without creating an injector. Null is stored as given.
   */
  public static void injectActivity(GridViewManager instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectGridViewPresenter(GridViewManager instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectMultiSelectionMode(GridViewManager instance,
      MultiSelectionMode multiSelectionMode) {
    instance.multiSelectionMode = multiSelectionMode;
  }

  public static void injectEditMode(GridViewManager instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectFormulaBarEnabled(GridViewManager instance,
      FormulaBarEnabled formulaBarEnabled) {
    instance.formulaBarEnabled = formulaBarEnabled;
  }

  public static void injectGridMetaData(GridViewManager instance, GridMetaDataImpl gridMetaData) {
    instance.gridMetaData = gridMetaData;
  }

  public static void injectRangeSelectionMode(GridViewManager instance,
      RangeSelectorMode rangeSelectionMode) {
    instance.rangeSelectionMode = rangeSelectionMode;
  }

  public static void injectFormulaEditMode(GridViewManager instance,
      FormulaEditMode formulaEditMode) {
    instance.formulaEditMode = formulaEditMode;
  }

  /**
   * This is the last assignment in both lists. If an earlier source throws, cellImageView keeps
   * its previous value.
   */
  public static void injectCellImageView(GridViewManager instance, CellImageView cellImageView) {
    instance.cellImageView = cellImageView;
  }

  /**
   * Fetches one value per source on each call and assigns them in declaration order. A second call
   * overwrites all nine fields. No null check is made.
   */
  @Override
  public void injectMembers(GridViewManager instance) {
    // GridViewManager_Factory.get() repeats these nine assignments itself. Keep the two lists in
    // step when adding or removing a field.
    injectActivity(instance, activityProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectFormulaBarEnabled(instance, formulaBarEnabledProvider.get());
    injectGridMetaData(instance, gridMetaDataProvider.get());
    injectRangeSelectionMode(instance, rangeSelectionModeProvider.get());
    injectFormulaEditMode(instance, formulaEditModeProvider.get());
    injectCellImageView(instance, cellImageViewProvider.get());
  }
}
