package com.zoho.sheet.android.reader.feature.grid;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.z_2;

import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl;
import com.zoho.sheet.android.reader.feature.imageincell.CellImageView;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;

import dagger.internal.b_2;

import lm.a_2;

/**
 * Builds a GridViewManager from its two constructor arguments. It then fills the remaining nine
 * fields itself through the static setters, without creating an injector instance.
 */
public final class GridViewManager_Factory implements b_2<GridViewManager> {
  private final a_2<z_2> ownerProvider;

  private final a_2<GridViewViewModel> viewModelProvider;

  private final a_2<AppCompatActivity> activityProvider;

  private final a_2<GridViewPresenter> gridViewPresenterProvider;

  private final a_2<MultiSelectionMode> multiSelectionModeProvider;

  private final a_2<EditMode> editModeProvider;

  private final a_2<FormulaBarEnabled> formulaBarEnabledProvider;

  private final a_2<GridMetaDataImpl> gridMetaDataProvider;

  private final a_2<RangeSelectorMode> rangeSelectionModeProvider;

  private final a_2<FormulaEditMode> formulaEditModeProvider;

  private final a_2<CellImageView> cellImageViewProvider;

  public GridViewManager_Factory(a_2<z_2> ownerProvider,
      a_2<GridViewViewModel> viewModelProvider,
      a_2<AppCompatActivity> activityProvider,
      a_2<GridViewPresenter> gridViewPresenterProvider,
      a_2<MultiSelectionMode> multiSelectionModeProvider,
      a_2<EditMode> editModeProvider, a_2<FormulaBarEnabled> formulaBarEnabledProvider,
      a_2<GridMetaDataImpl> gridMetaDataProvider,
      a_2<RangeSelectorMode> rangeSelectionModeProvider,
      a_2<FormulaEditMode> formulaEditModeProvider,
      a_2<CellImageView> cellImageViewProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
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
   * Argument order matches the constructor. The sources are only stored here.
   */
  public static GridViewManager_Factory create(a_2<z_2> ownerProvider,
      a_2<GridViewViewModel> viewModelProvider,
      a_2<AppCompatActivity> activityProvider,
      a_2<GridViewPresenter> gridViewPresenterProvider,
      a_2<MultiSelectionMode> multiSelectionModeProvider,
      a_2<EditMode> editModeProvider, a_2<FormulaBarEnabled> formulaBarEnabledProvider,
      a_2<GridMetaDataImpl> gridMetaDataProvider,
      a_2<RangeSelectorMode> rangeSelectionModeProvider,
      a_2<FormulaEditMode> formulaEditModeProvider,
      a_2<CellImageView> cellImageViewProvider) {
    return new GridViewManager_Factory(ownerProvider, viewModelProvider, activityProvider, gridViewPresenterProvider, multiSelectionModeProvider, editModeProvider, formulaBarEnabledProvider, gridMetaDataProvider, rangeSelectionModeProvider, formulaEditModeProvider, cellImageViewProvider);
  }

  /**
   * Returns an object with none of the nine injected fields assigned. The caller must set them
   * before use.
   */
  public static GridViewManager newInstance(z_2 savedStateRegistryOwner,
      GridViewViewModel gridViewViewModel) {
    return new GridViewManager(savedStateRegistryOwner, gridViewViewModel);
  }

  /**
   * Each call builds a new GridViewManager and asks every source for one value.
   */
  @Override
  public GridViewManager get() {
    // The constructor runs before any setter below, so it must not rely on activity,
    // gridViewPresenter or the other injected fields. They are assigned only afterwards.
    GridViewManager instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    // This list must mirror GridViewManager_MembersInjector.injectMembers. A field added there but
    // not here stays unassigned on instances built by this method.
    GridViewManager_MembersInjector.injectActivity(instance, activityProvider.get());
    GridViewManager_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    GridViewManager_MembersInjector.injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    GridViewManager_MembersInjector.injectEditMode(instance, editModeProvider.get());
    GridViewManager_MembersInjector.injectFormulaBarEnabled(instance, formulaBarEnabledProvider.get());
    GridViewManager_MembersInjector.injectGridMetaData(instance, gridMetaDataProvider.get());
    GridViewManager_MembersInjector.injectRangeSelectionMode(instance, rangeSelectionModeProvider.get());
    GridViewManager_MembersInjector.injectFormulaEditMode(instance, formulaEditModeProvider.get());
    GridViewManager_MembersInjector.injectCellImageView(instance, cellImageViewProvider.get());
    // At this point all nine fields are assigned, in the same order the injector uses.
    return instance;
  }
}
