/*
 * Builds GridViewManager objects for Dagger using constructor injection followed by field
 * injection. get() first calls newInstance with the lifecycle owner and view model from two
 * providers. It then fills nine more fields by calling GridViewManager_MembersInjector's static
 * inject methods with values from the matching providers, and returns the fully set object.
 * newInstance and the inject methods are static, so the same steps can be done by hand without a
 * factory instance.
 */
package com.zoho.sheet.android.reader.feature.grid;

import dagger.internal.Factory;
import androidx.lifecycle.LifecycleOwner;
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
 * Holds eleven providers: the first two feed the constructor and the other nine feed fields. It
 * keeps its own copies instead of holding a GridViewManager_MembersInjector instance.
 */
public final class GridViewManager_Factory implements Factory<GridViewManager> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<GridViewViewModel> viewModelProvider;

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
   * Stores the providers only. None is invoked until get(), and a null provider fails only when
   * get() reaches it.
   */
  public GridViewManager_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<GridViewViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<EditMode> editModeProvider, Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<RangeSelectorMode> rangeSelectionModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<CellImageView> cellImageViewProvider) {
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

  public static GridViewManager_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<GridViewViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<EditMode> editModeProvider, Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<RangeSelectorMode> rangeSelectionModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<CellImageView> cellImageViewProvider) {
    return new GridViewManager_Factory(ownerProvider, viewModelProvider, activityProvider, gridViewPresenterProvider, multiSelectionModeProvider, editModeProvider, formulaBarEnabledProvider, gridMetaDataProvider, rangeSelectionModeProvider, formulaEditModeProvider, cellImageViewProvider);
  }

  /**
   * The parameter is named savedStateRegistryOwner but typed LifecycleOwner. It and the view model
   * go to the GridViewManager constructor, which runs before any injected field is set. That
   * constructor therefore cannot rely on activity, gridMetaData or the other injected fields.
   */
  public static GridViewManager newInstance(LifecycleOwner savedStateRegistryOwner,
      GridViewViewModel gridViewViewModel) {
    return new GridViewManager(savedStateRegistryOwner, gridViewViewModel);
  }

  /**
   * Every call builds a new GridViewManager, and this factory itself caches nothing.
   */
  @Override
  public GridViewManager get() {
    GridViewManager instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    // Fields are set in the same order as GridViewManager_MembersInjector.injectMembers. If a
    // provider throws here, the half-set instance is never returned to the caller.
    GridViewManager_MembersInjector.injectActivity(instance, activityProvider.get());
    GridViewManager_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    GridViewManager_MembersInjector.injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    GridViewManager_MembersInjector.injectEditMode(instance, editModeProvider.get());
    GridViewManager_MembersInjector.injectFormulaBarEnabled(instance, formulaBarEnabledProvider.get());
    GridViewManager_MembersInjector.injectGridMetaData(instance, gridMetaDataProvider.get());
    GridViewManager_MembersInjector.injectRangeSelectionMode(instance, rangeSelectionModeProvider.get());
    GridViewManager_MembersInjector.injectFormulaEditMode(instance, formulaEditModeProvider.get());
    GridViewManager_MembersInjector.injectCellImageView(instance, cellImageViewProvider.get());
    return instance;
  }
}
