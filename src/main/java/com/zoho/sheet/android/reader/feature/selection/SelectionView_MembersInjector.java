/*
 * Fills the twelve dependency fields of a SelectionView that is already constructed, then calls
 * its attachListeners method. injectMembers takes each value from its stored provider. The public
 * static inject methods accept values directly, so SelectionView_Factory can reuse them after
 * calling the constructor. Each setter writes one field with no null check, so a provider that
 * returns null leaves that field null.
 */
package com.zoho.sheet.android.reader.feature.selection;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;
import com.zoho.sheet.android.reader.feature.stateidentifier.DragAndDropMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;




public final class SelectionView_MembersInjector implements MembersInjector<SelectionView> {
  /**
   * Each provider field feeds the one SelectionView field with the matching name in injectMembers.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<DragAndDropMode> dragAndDropModeProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  private final Provider<OlePresenter> olePresenterProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<FullscreenMode> fullscreenModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<FormulaEditMode> formulaEditModeProvider;

  private final Provider<MultiSelectionMode> multiSelectionModeProvider;

  private final Provider<OcrMode> ocrModeProvider;

  /**
   * Stores the providers without calling them, so values are requested only when injectMembers
   * runs.
   */
  public SelectionView_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<DragAndDropMode> dragAndDropModeProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<OlePresenter> olePresenterProvider,
      Provider<EditMode> editModeProvider, Provider<FullscreenMode> fullscreenModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<OcrMode> ocrModeProvider) {
    this.activityProvider = activityProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.dragAndDropModeProvider = dragAndDropModeProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.olePresenterProvider = olePresenterProvider;
    this.editModeProvider = editModeProvider;
    this.fullscreenModeProvider = fullscreenModeProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.formulaEditModeProvider = formulaEditModeProvider;
    this.multiSelectionModeProvider = multiSelectionModeProvider;
    this.ocrModeProvider = ocrModeProvider;
  }

  /**
   * Returns a new injector on each call. The providers are not checked here, so a null provider
   * fails only when injectMembers calls get on it.
   */
  public static MembersInjector<SelectionView> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<DragAndDropMode> dragAndDropModeProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<OlePresenter> olePresenterProvider,
      Provider<EditMode> editModeProvider, Provider<FullscreenMode> fullscreenModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<OcrMode> ocrModeProvider) {
    return new SelectionView_MembersInjector(activityProvider, gridViewPresenterProvider, gridViewManagerProvider, dragAndDropModeProvider, toolbarViewProvider, olePresenterProvider, editModeProvider, fullscreenModeProvider, rangeSelectorModeProvider, formulaEditModeProvider, multiSelectionModeProvider, ocrModeProvider);
  }

  @Override
  public void injectMembers(SelectionView instance) {
    // Providers are read in declaration order, so any side effect of creating one dependency
    // happens before the next one is requested.
    injectActivity(instance, activityProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectGridViewManager(instance, gridViewManagerProvider.get());
    injectDragAndDropMode(instance, dragAndDropModeProvider.get());
    injectToolbarView(instance, toolbarViewProvider.get());
    injectOlePresenter(instance, olePresenterProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectFullscreenMode(instance, fullscreenModeProvider.get());
    injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    injectFormulaEditMode(instance, formulaEditModeProvider.get());
    injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    injectOcrMode(instance, ocrModeProvider.get());
    // This must stay after every field assignment so attachListeners runs on a fully populated
    // view. Calling it earlier would run it before some fields are set.
    injectAttachListeners(instance);
  }

  /**
   * The static setters write the field directly, so the field must be visible within this package.
   * Each call replaces any earlier value.
   */
  public static void injectActivity(SelectionView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectGridViewPresenter(SelectionView instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  /**
   * Like every setter here, this can be called on its own to replace one collaborator without
   * touching the others or re-attaching listeners.
   */
  public static void injectGridViewManager(SelectionView instance, GridViewManager gridViewManager) {
    instance.gridViewManager = gridViewManager;
  }

  public static void injectDragAndDropMode(SelectionView instance,
      DragAndDropMode dragAndDropMode) {
    instance.dragAndDropMode = dragAndDropMode;
  }

  public static void injectToolbarView(SelectionView instance, ToolbarView toolbarView) {
    instance.toolbarView = toolbarView;
  }

  public static void injectOlePresenter(SelectionView instance, OlePresenter olePresenter) {
    instance.olePresenter = olePresenter;
  }

  public static void injectEditMode(SelectionView instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectFullscreenMode(SelectionView instance, FullscreenMode fullscreenMode) {
    instance.fullscreenMode = fullscreenMode;
  }

  public static void injectRangeSelectorMode(SelectionView instance,
      RangeSelectorMode rangeSelectorMode) {
    instance.rangeSelectorMode = rangeSelectorMode;
  }

  public static void injectFormulaEditMode(SelectionView instance,
      FormulaEditMode formulaEditMode) {
    instance.formulaEditMode = formulaEditMode;
  }

  public static void injectMultiSelectionMode(SelectionView instance,
      MultiSelectionMode multiSelectionMode) {
    instance.multiSelectionMode = multiSelectionMode;
  }

  /**
   * This is the last field setter, and injectMembers calls injectAttachListeners right after it.
   */
  public static void injectOcrMode(SelectionView instance, OcrMode ocrMode) {
    instance.ocrMode = ocrMode;
  }

  /**
   * Kept apart from the setters so code that sets fields by hand can still trigger listener setup.
   * Calling it twice calls attachListeners twice.
   */
  public static void injectAttachListeners(SelectionView instance) {
    instance.attachListeners();
  }
}
