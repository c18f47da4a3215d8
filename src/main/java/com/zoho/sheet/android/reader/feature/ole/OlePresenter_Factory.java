/*
 * Creates OlePresenter instances for Dagger: the lifecycle owner and OlePresenterModel go to the
 * constructor, seven dependencies are then written into fields, initViews is called, and finally a
 * GridViewManager is passed to attachOleScrollListener. The static inject methods of
 * OlePresenter_MembersInjector do the field writes and calls, in the same order injectMembers
 * uses. Each get() asks every one of the ten providers once and returns a new presenter.
 */
package com.zoho.sheet.android.reader.feature.ole;

import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OlePresenter_Factory implements Factory<OlePresenter> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<OlePresenterModel> olePresenterModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridMetaDataImpl> gridMetaDataProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<FindMode> findModeProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<MultiSelectionMode> multiSelectionModeProvider;

  /**
   * Unlike the other providers, this one's value is not stored in a field; it is only handed to
   * attachOleScrollListener as a method argument.
   */
  private final Provider<GridViewManager> gridViewManagerProvider;

  /**
   * Only stores the ten providers; no dependency is fetched until get() is called.
   */
  public OlePresenter_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<OlePresenterModel> olePresenterModelProvider,
      Provider<AppCompatActivity> activityProvider, Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider, Provider<FindMode> findModeProvider,
      Provider<EditMode> editModeProvider, Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<GridViewManager> gridViewManagerProvider) {
    this.ownerProvider = ownerProvider;
    this.olePresenterModelProvider = olePresenterModelProvider;
    this.activityProvider = activityProvider;
    this.gridMetaDataProvider = gridMetaDataProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.findModeProvider = findModeProvider;
    this.editModeProvider = editModeProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.multiSelectionModeProvider = multiSelectionModeProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
  }

  @Override
  public OlePresenter get() {
    // When the model provider is OlePresenterModel_Factory, the model's init has already run
    // before the presenter's constructor receives it.
    OlePresenter instance = newInstance(ownerProvider.get(), olePresenterModelProvider.get());
    // Seven plain field writes in fixed order; a null from any provider is stored as is.
    OlePresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    OlePresenter_MembersInjector.injectGridMetaData(instance, gridMetaDataProvider.get());
    OlePresenter_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    OlePresenter_MembersInjector.injectFindMode(instance, findModeProvider.get());
    OlePresenter_MembersInjector.injectEditMode(instance, editModeProvider.get());
    OlePresenter_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    OlePresenter_MembersInjector.injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    // initViews runs after all seven fields are assigned and before the scroll listener is
    // attached.
    OlePresenter_MembersInjector.injectInitViews(instance);
    // gridViewManagerProvider is asked only here, after initViews, so whatever initViews sets up
    // already exists when attachOleScrollListener runs.
    OlePresenter_MembersInjector.injectAttachOleScrollListener(instance, gridViewManagerProvider.get());
    return instance;
  }

  public static OlePresenter_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<OlePresenterModel> olePresenterModelProvider,
      Provider<AppCompatActivity> activityProvider, Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider, Provider<FindMode> findModeProvider,
      Provider<EditMode> editModeProvider, Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<GridViewManager> gridViewManagerProvider) {
    return new OlePresenter_Factory(ownerProvider, olePresenterModelProvider, activityProvider, gridMetaDataProvider, gridViewPresenterProvider, findModeProvider, editModeProvider, rangeSelectorModeProvider, multiSelectionModeProvider, gridViewManagerProvider);
  }

  /**
   * The parameter named viewModel receives the OlePresenterModel; this path skips field injection,
   * initViews and the scroll listener.
   */
  public static OlePresenter newInstance(LifecycleOwner owner, OlePresenterModel viewModel) {
    return new OlePresenter(owner, viewModel);
  }
}
