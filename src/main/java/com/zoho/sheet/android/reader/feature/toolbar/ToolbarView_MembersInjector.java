/*
 * Fills a ToolbarView's ten injected fields from providers and then calls createAppbarMenuView().
 * injectMembers() fetches each provider's value in a fixed order and writes it through a static
 * setter. ToolbarView_Factory calls these same setters after constructing the view with its
 * activity, owner and view model. The injector does not supply those three constructor arguments,
 * so it can only complete a view that already exists. Fields are written directly, so they must
 * stay non-private and the class must stay in this package.
 */
package com.zoho.sheet.android.reader.feature.toolbar;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormatPainterMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;





/**
 * Implements MembersInjector so an existing ToolbarView can be filled; its ten provider fields
 * match the factory's providers for everything except the constructor arguments.
 */
public final class ToolbarView_MembersInjector implements MembersInjector<ToolbarView> {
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
   * Stores providers only; each injectMembers call resolves them again, so repeated injections get
   * whatever the providers return at that time.
   */
  public ToolbarView_MembersInjector(Provider<StringBuffer> ridProvider,
      Provider<GridViewManager> gridViewManagerProvider, Provider<EditMode> editModeProvider,
      Provider<FindMode> findModeProvider, Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<FullscreenMode> fullscreenModeProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<FormatPainterMode> formatPainterModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider) {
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
   * Returned as MembersInjector so callers depend only on the interface.
   */
  public static MembersInjector<ToolbarView> create(Provider<StringBuffer> ridProvider,
      Provider<GridViewManager> gridViewManagerProvider, Provider<EditMode> editModeProvider,
      Provider<FindMode> findModeProvider, Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<FullscreenMode> fullscreenModeProvider,
      Provider<GridMetaDataImpl> gridMetaDataProvider,
      Provider<FormulaBarEnabled> formulaBarEnabledProvider,
      Provider<FormatPainterMode> formatPainterModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider) {
    return new ToolbarView_MembersInjector(ridProvider, gridViewManagerProvider, editModeProvider, findModeProvider, gridViewPresenterProvider, fullscreenModeProvider, gridMetaDataProvider, formulaBarEnabledProvider, formatPainterModeProvider, rangeSelectorModeProvider);
  }

  @Override
  public void injectMembers(ToolbarView instance) {
    // No null checks: a provider returning null leaves the matching field null, and
    // createAppbarMenuView() will see that null.
    injectRid(instance, ridProvider.get());
    // Assignment order does not change the stored values, but it decides the order in which
    // providers are asked, which matters when a provider builds its object on demand.
    injectGridViewManager(instance, gridViewManagerProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectFindMode(instance, findModeProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectFullscreenMode(instance, fullscreenModeProvider.get());
    injectGridMetaData(instance, gridMetaDataProvider.get());
    injectFormulaBarEnabled(instance, formulaBarEnabledProvider.get());
    injectFormatPainterMode(instance, formatPainterModeProvider.get());
    injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    // Runs only after every field assignment above, matching the factory, so menu creation can
    // read the mode and grid state.
    injectCreateAppbarMenuView(instance);
  }

  /**
   * Stores the buffer reference itself, so text later written into that StringBuffer is visible
   * through instance.rid.
   */
  public static void injectRid(ToolbarView instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectGridViewManager(ToolbarView instance,
      GridViewManager gridViewManager) {
    instance.gridViewManager = gridViewManager;
  }

  public static void injectEditMode(ToolbarView instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectFindMode(ToolbarView instance, FindMode findMode) {
    instance.findMode = findMode;
  }

  public static void injectGridViewPresenter(ToolbarView instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectFullscreenMode(ToolbarView instance,
      FullscreenMode fullscreenMode) {
    instance.fullscreenMode = fullscreenMode;
  }

  public static void injectGridMetaData(ToolbarView instance, GridMetaDataImpl gridMetaData) {
    instance.gridMetaData = gridMetaData;
  }

  public static void injectFormulaBarEnabled(ToolbarView instance,
      FormulaBarEnabled formulaBarEnabled) {
    instance.formulaBarEnabled = formulaBarEnabled;
  }

  public static void injectFormatPainterMode(ToolbarView instance,
      FormatPainterMode formatPainterMode) {
    instance.formatPainterMode = formatPainterMode;
  }

  public static void injectRangeSelectorMode(ToolbarView instance,
      RangeSelectorMode rangeSelectorMode) {
    instance.rangeSelectorMode = rangeSelectorMode;
  }

  /**
   * Invokes the view's menu setup directly; any exception from it propagates out of injectMembers
   * or the factory's get().
   */
  public static void injectCreateAppbarMenuView(ToolbarView instance) {
    instance.createAppbarMenuView();
  }
}
