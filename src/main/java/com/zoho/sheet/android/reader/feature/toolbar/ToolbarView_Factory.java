/*
 * Builds ToolbarView instances. get() passes the activity, lifecycle owner and view model to the
 * constructor, then assigns ten more dependencies through ToolbarView_MembersInjector's static
 * setters, and finally calls createAppbarMenuView(). Only the three constructor arguments are
 * available inside the constructor; the remaining fields, including the mode objects and grid
 * collaborators, are set afterwards. If the view model provider is a ToolbarViewModel_Factory, the
 * view model's init() has already run before the view's constructor starts.
 */
package com.zoho.sheet.android.reader.feature.toolbar;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormatPainterMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;

import dagger.internal.Factory;



public final class ToolbarView_Factory implements Factory<ToolbarView> {
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * The activity and the lifecycle owner come from separate providers, so they need not be the
   * same object; the view receives both.
   */
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<ToolbarViewModel> toolbarViewModelProvider;

  /**
   * Same StringBuffer type as the view model's rid; both receive a reference, so if the two
   * providers return one shared buffer, the view and the view model see the same text.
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
   * Only stores the thirteen providers; nothing is resolved until get().
   */
  public ToolbarView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<LifecycleOwner> ownerProvider, Provider<ToolbarViewModel> toolbarViewModelProvider,
      Provider<StringBuffer> ridProvider, Provider<GridViewManager> gridViewManagerProvider,
      Provider<EditMode> editModeProvider, Provider<FindMode> findModeProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<FullscreenMode> fullscreenModeProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<FormatPainterMode> formatPainterModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider) {
    this.activityProvider = activityProvider;
    this.ownerProvider = ownerProvider;
    this.toolbarViewModelProvider = toolbarViewModelProvider;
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

  @Override
  public ToolbarView get() {
    // Java evaluates the arguments left to right, so the activity and owner are fetched before the
    // view model is requested.
    ToolbarView instance = newInstance(activityProvider.get(), ownerProvider.get(), toolbarViewModelProvider.get());
    // Field injection happens only after the constructor returns, so code in ToolbarView's
    // constructor sees rid and the other fields below as null.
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
    // Kept last so createAppbarMenuView() runs with all fields and constructor arguments in place;
    // calling it earlier would leave the mode and grid fields null during menu setup.
    ToolbarView_MembersInjector.injectCreateAppbarMenuView(instance);
    return instance;
  }

  /**
   * Static entry point that just wraps the providers in a new factory.
   */
  public static ToolbarView_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<LifecycleOwner> ownerProvider, Provider<ToolbarViewModel> toolbarViewModelProvider,
      Provider<StringBuffer> ridProvider, Provider<GridViewManager> gridViewManagerProvider,
      Provider<EditMode> editModeProvider, Provider<FindMode> findModeProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<FullscreenMode> fullscreenModeProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<FormatPainterMode> formatPainterModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider) {
    return new ToolbarView_Factory(activityProvider, ownerProvider, toolbarViewModelProvider, ridProvider, gridViewManagerProvider, editModeProvider, findModeProvider, gridViewPresenterProvider, fullscreenModeProvider, gridMetaDataProvider, formulaBarEnabledProvider, formatPainterModeProvider, rangeSelectorModeProvider);
  }

  /**
   * Builds an instance with only the constructor arguments; every injected field is unset and
   * createAppbarMenuView() has not run.
   */
  public static ToolbarView newInstance(AppCompatActivity activity, LifecycleOwner owner,
      ToolbarViewModel toolbarViewModel) {
    return new ToolbarView(activity, owner, toolbarViewModel);
  }
}
