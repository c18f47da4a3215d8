/*
 * Fills the seven injectable fields of an already constructed GridViewPresenter from Dagger
 * providers. The constructor or the static create method stores one Provider per field.
 * injectMembers then asks each provider for a value and hands it to the matching static inject
 * method, which assigns the presenter field directly. The static methods can also be called on
 * their own to set a single field without touching the others.
 */
package com.zoho.sheet.android.reader.feature.grid;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl;
import com.zoho.sheet.android.reader.feature.grid.data.SheetMetaDataImpl;
import com.zoho.sheet.android.reader.feature.imageincell.CellImageView;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled;



public final class GridViewPresenter_MembersInjector implements MembersInjector<GridViewPresenter> {
  /**
   * Holds one Provider per presenter field. Nothing is fetched until injectMembers runs, so
   * building the injector creates none of the dependencies.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<StringBuffer> ridProvider;

  private final Provider<GridMetaDataImpl> gridMetaDataProvider;

  private final Provider<SheetMetaDataImpl> sheetMetaDataProvider;

  private final Provider<HeadersEnabled> headersEnabledProvider;

  private final Provider<FormulaEditMode> formulaEditModeProvider;

  private final Provider<CellImageView> cellImageViewProvider;

  /**
   * Stores the providers without null checks; a null provider fails only later, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public GridViewPresenter_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<StringBuffer> ridProvider, Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<SheetMetaDataImpl> sheetMetaDataProvider,
      Provider<HeadersEnabled> headersEnabledProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<CellImageView> cellImageViewProvider) {
    this.activityProvider = activityProvider;
    this.ridProvider = ridProvider;
    this.gridMetaDataProvider = gridMetaDataProvider;
    this.sheetMetaDataProvider = sheetMetaDataProvider;
    this.headersEnabledProvider = headersEnabledProvider;
    this.formulaEditModeProvider = formulaEditModeProvider;
    this.cellImageViewProvider = cellImageViewProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<GridViewPresenter> create(
      Provider<AppCompatActivity> activityProvider, Provider<StringBuffer> ridProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<SheetMetaDataImpl> sheetMetaDataProvider,
      Provider<HeadersEnabled> headersEnabledProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<CellImageView> cellImageViewProvider) {
    return new GridViewPresenter_MembersInjector(activityProvider, ridProvider, gridMetaDataProvider, sheetMetaDataProvider, headersEnabledProvider, formulaEditModeProvider, cellImageViewProvider);
  }

  @Override
  public void injectMembers(GridViewPresenter instance) {
    // Each call fetches a value from every provider anew and assigns the fields in declaration
    // order, activity first and cellImageView last. Calling it twice on one presenter overwrites
    // all seven fields with whatever the providers return the second time. Values, including null,
    // are stored as given.
    injectActivity(instance, activityProvider.get());
    injectRid(instance, ridProvider.get());
    injectGridMetaData(instance, gridMetaDataProvider.get());
    injectSheetMetaData(instance, sheetMetaDataProvider.get());
    injectHeadersEnabled(instance, headersEnabledProvider.get());
    injectFormulaEditMode(instance, formulaEditModeProvider.get());
    injectCellImageView(instance, cellImageViewProvider.get());
  }

  /**
   * Assigns the field directly, so GridViewPresenter must keep it at least package-visible; making
   * it private would break this class.
   */
  public static void injectActivity(GridViewPresenter instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectRid(GridViewPresenter instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectGridMetaData(GridViewPresenter instance, GridMetaDataImpl gridMetaData) {
    instance.gridMetaData = gridMetaData;
  }

  public static void injectSheetMetaData(GridViewPresenter instance,
      SheetMetaDataImpl sheetMetaData) {
    instance.sheetMetaData = sheetMetaData;
  }

  public static void injectHeadersEnabled(GridViewPresenter instance,
      HeadersEnabled headersEnabled) {
    instance.headersEnabled = headersEnabled;
  }

  public static void injectFormulaEditMode(GridViewPresenter instance,
      FormulaEditMode formulaEditMode) {
    instance.formulaEditMode = formulaEditMode;
  }

  public static void injectCellImageView(GridViewPresenter instance, CellImageView cellImageView) {
    instance.cellImageView = cellImageView;
  }
}
