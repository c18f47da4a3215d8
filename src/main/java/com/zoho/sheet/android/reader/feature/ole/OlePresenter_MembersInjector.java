/*
 * Completes an already constructed OlePresenter: it writes seven dependency fields, calls
 * initViews, and then calls attachOleScrollListener with a GridViewManager. injectMembers fetches
 * each value from its provider in that order, while the static methods take values directly so
 * OlePresenter_Factory can run the same sequence after its constructor call. The owner and model
 * are constructor arguments and have no inject method here.
 */
package com.zoho.sheet.android.reader.feature.ole;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OlePresenter_MembersInjector implements MembersInjector<OlePresenter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridMetaDataImpl> gridMetaDataProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<FindMode> findModeProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<MultiSelectionMode> multiSelectionModeProvider;

  /**
   * This provider feeds a method argument, not a field: its value reaches the presenter only
   * through attachOleScrollListener.
   */
  private final Provider<GridViewManager> gridViewManagerProvider;

  public OlePresenter_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider, Provider<FindMode> findModeProvider,
      Provider<EditMode> editModeProvider, Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<GridViewManager> gridViewManagerProvider) {
    this.activityProvider = activityProvider;
    this.gridMetaDataProvider = gridMetaDataProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.findModeProvider = findModeProvider;
    this.editModeProvider = editModeProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.multiSelectionModeProvider = multiSelectionModeProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
  }

  public static MembersInjector<OlePresenter> create(Provider<AppCompatActivity> activityProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider, Provider<FindMode> findModeProvider,
      Provider<EditMode> editModeProvider, Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<GridViewManager> gridViewManagerProvider) {
    return new OlePresenter_MembersInjector(activityProvider, gridMetaDataProvider, gridViewPresenterProvider, findModeProvider, editModeProvider, rangeSelectorModeProvider, multiSelectionModeProvider, gridViewManagerProvider);
  }

  /**
   * Run on a presenter built by OlePresenter_Factory, this reassigns all seven fields, calls
   * initViews again and calls attachOleScrollListener a second time with a newly fetched
   * GridViewManager.
   */
  @Override
  public void injectMembers(OlePresenter instance) {
    injectActivity(instance, activityProvider.get());
    injectGridMetaData(instance, gridMetaDataProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectFindMode(instance, findModeProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    // Placed after the seven field writes so initViews sees them all set, and before the
    // GridViewManager is fetched.
    injectInitViews(instance);
    // The GridViewManager is fetched only at this step, after initViews has returned, and is not
    // kept by the injector or written to a field here.
    injectAttachOleScrollListener(instance, gridViewManagerProvider.get());
  }

  /**
   * Each static method is a direct field write, so the fields must be reachable from this package,
   * and null values pass through unchecked.
   */
  public static void injectActivity(OlePresenter instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  /**
   * Takes the concrete GridMetaDataImpl type, so only that class can be injected here.
   */
  public static void injectGridMetaData(OlePresenter instance, GridMetaDataImpl gridMetaData) {
    instance.gridMetaData = gridMetaData;
  }

  public static void injectGridViewPresenter(OlePresenter instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectFindMode(OlePresenter instance, FindMode findMode) {
    instance.findMode = findMode;
  }

  public static void injectEditMode(OlePresenter instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectRangeSelectorMode(OlePresenter instance,
      RangeSelectorMode rangeSelectorMode) {
    instance.rangeSelectorMode = rangeSelectorMode;
  }

  public static void injectMultiSelectionMode(OlePresenter instance,
      MultiSelectionMode multiSelectionMode) {
    instance.multiSelectionMode = multiSelectionMode;
  }

  /**
   * Calls initViews without arguments or checks; the order guarantee comes only from its callers.
   */
  public static void injectInitViews(OlePresenter instance) {
    instance.initViews();
  }

  /**
   * Passes the GridViewManager straight to the presenter; what is attached with it is decided
   * inside attachOleScrollListener.
   */
  public static void injectAttachOleScrollListener(OlePresenter instance,
      GridViewManager gridViewManager) {
    instance.attachOleScrollListener(gridViewManager);
  }
}
