/*
 * Builds a fully wired OfflineToolBarView for Dagger. The three constructor values come from their
 * providers first. Ten more values are then pulled and assigned one by one through the setters in
 * ToolbarView_MembersInjector. Finally, createAppbarMenuView is called on the finished object. The
 * providers are captured once and asked for values only inside get, so every get call builds a new
 * view from whatever they return at that moment.
 */
package com.zoho.sheet.android.offline.feature.toolbar;

import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormatPainterMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarViewModel;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView_MembersInjector;

import dagger.internal.Factory;



/**
 * Holds nothing but the providers, so no value is cached between get calls, and the field steps in
 * get must stay in the same order as those in OfflineToolBarView_MembersInjector.injectMembers.
 */
public final class OfflineToolBarView_Factory implements Factory<OfflineToolBarView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<ToolbarViewModel> viewModelProvider;

  /**
   * Supplies the mutable StringBuffer handed to injectRid; the view receives a reference to
   * whatever buffer the provider returns, and no copy is made here.
   */
  private final Provider<StringBuffer> ridProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<FindMode> findModeProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<FullscreenMode> fullscreenModeProvider;

  private final Provider<GridMetaDataImpl> gridMetaDataProvider;

  private final Provider<FormulaBarEnabled> formulaBarEnabledProvider;

  private final Provider<FormatPainterMode> formatPainterModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  /**
   * Only stores the providers; none is called here, so creating the factory never triggers
   * creation of any dependency.
   */
  public OfflineToolBarView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ToolbarViewModel> viewModelProvider,
      Provider<StringBuffer> ridProvider, Provider<GridViewManager> gridViewManagerProvider,
      Provider<EditMode> editModeProvider, Provider<FindMode> findModeProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<FullscreenMode> fullscreenModeProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<FormatPainterMode> formatPainterModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider) {
    this.activityProvider = activityProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.viewModelProvider = viewModelProvider;
    this.ridProvider = ridProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.editModeProvider = editModeProvider;
    this.findModeProvider = findModeProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.fullscreenModeProvider = fullscreenModeProvider;
    this.gridMetaDataProvider = gridMetaDataProvider;
    this.formulaBarEnabledProvider = formulaBarEnabledProvider;
    this.formatPainterModeProvider = formatPainterModeProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
  }

  /**
   * Static equivalent of the constructor; every parameter has a distinct Provider type, so a
   * swapped argument fails to compile rather than wiring the wrong value.
   */
  public static OfflineToolBarView_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ToolbarViewModel> viewModelProvider,
      Provider<StringBuffer> ridProvider, Provider<GridViewManager> gridViewManagerProvider,
      Provider<EditMode> editModeProvider, Provider<FindMode> findModeProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<FullscreenMode> fullscreenModeProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<FormatPainterMode> formatPainterModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider) {
    return new OfflineToolBarView_Factory(activityProvider, lifecycleOwnerProvider, viewModelProvider, ridProvider, gridViewManagerProvider, editModeProvider, findModeProvider, gridViewPresenterProvider, fullscreenModeProvider, gridMetaDataProvider, formulaBarEnabledProvider, formatPainterModeProvider, rangeSelectorModeProvider);
  }

  /**
   * Constructs the view from already resolved values but skips all field injection and the
   * createAppbarMenuView call, so an object from here alone is not fully set up; get performs
   * those remaining steps.
   */
  public static OfflineToolBarView newInstance(AppCompatActivity activity, LifecycleOwner lifecycleOwner,
      ToolbarViewModel viewModel) {
    return new OfflineToolBarView(activity, lifecycleOwner, viewModel);
  }

  @Override
  public OfflineToolBarView get() {
    // Constructor values are resolved in activity, lifecycle owner, view model order, since Java
    // evaluates arguments left to right; a provider that throws stops construction before the view
    // exists.
    OfflineToolBarView instance = newInstance(activityProvider.get(), lifecycleOwnerProvider.get(), viewModelProvider.get());
    // Each of the ten assignments below pulls one value from its provider at this point, so a
    // provider that fails midway leaves a half-injected view that is never returned.
    ToolbarView_MembersInjector.injectRid(instance, ridProvider.get());
    ToolbarView_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
    ToolbarView_MembersInjector.injectEditMode(instance, editModeProvider.get());
    ToolbarView_MembersInjector.injectFindMode(instance, findModeProvider.get());
    ToolbarView_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    ToolbarView_MembersInjector.injectFullscreenMode(instance, fullscreenModeProvider.get());
    ToolbarView_MembersInjector.injectGridMetaData(instance, gridMetaDataProvider.get());
    ToolbarView_MembersInjector.injectFormulaBarEnabled(instance, formulaBarEnabledProvider.get());
    ToolbarView_MembersInjector.injectFormatPainterMode(instance, formatPainterModeProvider.get());
    ToolbarView_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    // Runs last, after every injected value is in place, so anything createAppbarMenuView reads
    // from those fields is already set; moving it above the assignments would let it run before
    // they are filled.
    OfflineToolBarView_MembersInjector.injectCreateAppbarMenuView(instance);
    return instance;
  }
}
