/*
 * Sets the nine field dependencies of an existing GridViewManager, the same fields
 * GridViewManager_Factory fills after construction. Providers are stored at construction.
 * injectMembers calls each provider once and passes the result to a static inject method that
 * assigns the field directly. The factory calls those same static methods rather than going
 * through an injector instance. A change to how a field is set must therefore go in the static
 * method to reach both paths. The constructor arguments, the lifecycle owner and view model, are
 * not handled here.
 */
package com.zoho.sheet.android.reader.feature.grid;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl;
import com.zoho.sheet.android.reader.feature.imageincell.CellImageView;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;



/**
 * Keeps only final provider references and no per-target state, so one injector can serve many
 * GridViewManager objects.
 */
public final class GridViewManager_MembersInjector implements MembersInjector<GridViewManager> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<MultiSelectionMode> multiSelectionModeProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<FormulaBarEnabled> formulaBarEnabledProvider;

  private final Provider<GridMetaDataImpl> gridMetaDataProvider;

  private final Provider<RangeSelectorMode> rangeSelectionModeProvider;

  private final Provider<FormulaEditMode> formulaEditModeProvider;

  private final Provider<CellImageView> cellImageViewProvider;

  /**
   * Takes the providers in the same order as the fields. Nothing is called or null-checked yet, so
   * a null provider fails only inside injectMembers.
   */
  public GridViewManager_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<EditMode> editModeProvider, Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<RangeSelectorMode> rangeSelectionModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<CellImageView> cellImageViewProvider) {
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
   * Returns the injector typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<GridViewManager> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<EditMode> editModeProvider, Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<RangeSelectorMode> rangeSelectionModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<CellImageView> cellImageViewProvider) {
    return new GridViewManager_MembersInjector(activityProvider, gridViewPresenterProvider, multiSelectionModeProvider, editModeProvider, formulaBarEnabledProvider, gridMetaDataProvider, rangeSelectionModeProvider, formulaEditModeProvider, cellImageViewProvider);
  }

  /**
   * Like the other static inject methods here, it assigns without a null check and needs the field
   * to be reachable from this package.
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

  /**
   * The parameter and field are named rangeSelectionMode while the type is RangeSelectorMode. The
   * name must match the field in GridViewManager for this assignment to compile.
   */
  public static void injectRangeSelectionMode(GridViewManager instance,
      RangeSelectorMode rangeSelectionMode) {
    instance.rangeSelectionMode = rangeSelectionMode;
  }

  public static void injectFormulaEditMode(GridViewManager instance,
      FormulaEditMode formulaEditMode) {
    instance.formulaEditMode = formulaEditMode;
  }

  public static void injectCellImageView(GridViewManager instance, CellImageView cellImageView) {
    instance.cellImageView = cellImageView;
  }

  /**
   * Asks each provider once in a fixed order. A throwing provider leaves earlier fields set and
   * later ones unchanged, and a null instance fails on the first assignment.
   */
  @Override
  public void injectMembers(GridViewManager instance) {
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
