/*
 * Builds GridViewPresenter objects for Dagger. get() constructs one from a lifecycle owner and
 * view model, then sets seven fields through GridViewPresenter_MembersInjector's static methods,
 * each fed by its own provider. Unlike GridViewManager, the presenter also receives rid and sheet
 * metadata. It gets headersEnabled instead of most of the mode objects.
 */
package com.zoho.sheet.android.reader.feature.grid;

import dagger.internal.Factory;
import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl;
import com.zoho.sheet.android.reader.feature.grid.data.SheetMetaDataImpl;
import com.zoho.sheet.android.reader.feature.imageincell.CellImageView;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled;





/**
 * Holds nine providers: two for the constructor and seven for fields. Each is held unchanged and
 * first called in get().
 */
public final class GridViewPresenter_Factory implements Factory<GridViewPresenter> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<GridViewViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<StringBuffer> ridProvider;

  private final Provider<GridMetaDataImpl> gridMetaDataProvider;

  private final Provider<SheetMetaDataImpl> sheetMetaDataProvider;

  private final Provider<HeadersEnabled> headersEnabledProvider;

  private final Provider<FormulaEditMode> formulaEditModeProvider;

  private final Provider<CellImageView> cellImageViewProvider;

  public GridViewPresenter_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<GridViewViewModel> viewModelProvider, Provider<AppCompatActivity> activityProvider,
      Provider<StringBuffer> ridProvider, Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<SheetMetaDataImpl> sheetMetaDataProvider,
      Provider<HeadersEnabled> headersEnabledProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<CellImageView> cellImageViewProvider) {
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

  public static GridViewPresenter_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<GridViewViewModel> viewModelProvider, Provider<AppCompatActivity> activityProvider,
      Provider<StringBuffer> ridProvider, Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<SheetMetaDataImpl> sheetMetaDataProvider,
      Provider<HeadersEnabled> headersEnabledProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<CellImageView> cellImageViewProvider) {
    return new GridViewPresenter_Factory(ownerProvider, viewModelProvider, activityProvider, ridProvider, gridMetaDataProvider, sheetMetaDataProvider, headersEnabledProvider, formulaEditModeProvider, cellImageViewProvider);
  }

  /**
   * Static, so the object can be built without a factory. It only runs the constructor and leaves
   * the seven injected fields unset.
   */
  public static GridViewPresenter newInstance(LifecycleOwner owner, GridViewViewModel viewModel) {
    return new GridViewPresenter(owner, viewModel);
  }

  /**
   * Each call makes a new presenter, and the factory stores none. ridProvider.get() runs once per
   * presenter, so whether presenters share one StringBuffer depends on what that provider returns.
   */
  @Override
  public GridViewPresenter get() {
    // The constructor runs before activity, rid or any other field is set, so nothing in it can
    // use them.
    GridViewPresenter instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    GridViewPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    GridViewPresenter_MembersInjector.injectRid(instance, ridProvider.get());
    GridViewPresenter_MembersInjector.injectGridMetaData(instance, gridMetaDataProvider.get());
    GridViewPresenter_MembersInjector.injectSheetMetaData(instance, sheetMetaDataProvider.get());
    GridViewPresenter_MembersInjector.injectHeadersEnabled(instance, headersEnabledProvider.get());
    GridViewPresenter_MembersInjector.injectFormulaEditMode(instance, formulaEditModeProvider.get());
    GridViewPresenter_MembersInjector.injectCellImageView(instance, cellImageViewProvider.get());
    return instance;
  }
}
