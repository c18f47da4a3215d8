/*
 * Fills the fourteen dependency fields of an already built GridLayoutCallbackView through Dagger's
 * members-injection path. The constructor or create stores one javax.inject Provider per field.
 * injectMembers then asks each Provider for a value and passes it to the matching static inject
 * method, which writes it straight into the target's field. The static methods can also be called
 * on their own to set a single field. They assign fields directly, so each target field must be
 * visible from this package.
 */
package com.zoho.sheet.android.reader.feature.grid;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.ole.OlePresenter;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.DragAndDropMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;



/**
 * The only state is the final provider references, so one injector can fill any number of
 * GridLayoutCallbackView objects. Each injectMembers call asks the providers again rather than
 * reusing earlier values.
 */
public final class GridLayoutCallbackView_MembersInjector implements MembersInjector<GridLayoutCallbackView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  /**
   * Supplies a mutable StringBuffer rather than a String. If the provider hands out a shared
   * buffer, later edits to it are seen through the injected rid field without injecting again.
   */
  private final Provider<StringBuffer> ridProvider;

  private final Provider<MultiSelectionMode> multiSelectionModeProvider;

  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<DragAndDropMode> dragAndDropModeProvider;

  private final Provider<FindMode> findModeProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<FormulaEditMode> formulaEditModeProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  private final Provider<OcrMode> ocrModeProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<OlePresenter> olePresenterProvider;

  /**
   * Only stores the providers. None is called or null-checked here, so a null provider shows up as
   * a NullPointerException the first time injectMembers reaches it, not at construction.
   */
  public GridLayoutCallbackView_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<GridViewManager> gridViewManagerProvider, Provider<StringBuffer> ridProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<DragAndDropMode> dragAndDropModeProvider, Provider<FindMode> findModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider, Provider<ToolbarView> toolbarViewProvider,
      Provider<OcrMode> ocrModeProvider, Provider<EditMode> editModeProvider,
      Provider<OlePresenter> olePresenterProvider) {
    this.activityProvider = activityProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.ridProvider = ridProvider;
    this.multiSelectionModeProvider = multiSelectionModeProvider;
    this.selectionViewProvider = selectionViewProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.dragAndDropModeProvider = dragAndDropModeProvider;
    this.findModeProvider = findModeProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.formulaEditModeProvider = formulaEditModeProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.ocrModeProvider = ocrModeProvider;
    this.editModeProvider = editModeProvider;
    this.olePresenterProvider = olePresenterProvider;
  }

  /**
   * Same as calling the constructor with the same fourteen providers. The result is typed as the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<GridLayoutCallbackView> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewManager> gridViewManagerProvider, Provider<StringBuffer> ridProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<DragAndDropMode> dragAndDropModeProvider, Provider<FindMode> findModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider, Provider<ToolbarView> toolbarViewProvider,
      Provider<OcrMode> ocrModeProvider, Provider<EditMode> editModeProvider,
      Provider<OlePresenter> olePresenterProvider) {
    return new GridLayoutCallbackView_MembersInjector(activityProvider, gridViewManagerProvider, ridProvider, multiSelectionModeProvider, selectionViewProvider, gridViewPresenterProvider, dragAndDropModeProvider, findModeProvider, rangeSelectorModeProvider, formulaEditModeProvider, toolbarViewProvider, ocrModeProvider, editModeProvider, olePresenterProvider);
  }

  /**
   * Each static inject method writes one field with no null check, so passing null clears that
   * dependency. Callers can use these methods to set one field without building the whole
   * injector.
   */
  public static void injectActivity(GridLayoutCallbackView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectGridViewManager(GridLayoutCallbackView instance,
      GridViewManager gridViewManager) {
    instance.gridViewManager = gridViewManager;
  }

  /**
   * Stores the reference itself, not a copy, so this view and any other holder of the same
   * StringBuffer see the same contents.
   */
  public static void injectRid(GridLayoutCallbackView instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectMultiSelectionMode(GridLayoutCallbackView instance,
      MultiSelectionMode multiSelectionMode) {
    instance.multiSelectionMode = multiSelectionMode;
  }

  public static void injectSelectionView(GridLayoutCallbackView instance,
      SelectionView selectionView) {
    instance.selectionView = selectionView;
  }

  public static void injectGridViewPresenter(GridLayoutCallbackView instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectDragAndDropMode(GridLayoutCallbackView instance,
      DragAndDropMode dragAndDropMode) {
    instance.dragAndDropMode = dragAndDropMode;
  }

  public static void injectFindMode(GridLayoutCallbackView instance, FindMode findMode) {
    instance.findMode = findMode;
  }

  public static void injectRangeSelectorMode(GridLayoutCallbackView instance,
      RangeSelectorMode rangeSelectorMode) {
    instance.rangeSelectorMode = rangeSelectorMode;
  }

  public static void injectFormulaEditMode(GridLayoutCallbackView instance,
      FormulaEditMode formulaEditMode) {
    instance.formulaEditMode = formulaEditMode;
  }

  public static void injectToolbarView(GridLayoutCallbackView instance, ToolbarView toolbarView) {
    instance.toolbarView = toolbarView;
  }

  public static void injectOcrMode(GridLayoutCallbackView instance, OcrMode ocrMode) {
    instance.ocrMode = ocrMode;
  }

  public static void injectEditMode(GridLayoutCallbackView instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectOlePresenter(GridLayoutCallbackView instance,
      OlePresenter olePresenter) {
    instance.olePresenter = olePresenter;
  }

  /**
   * Sets all fourteen fields in a fixed order, with one provider call each. If a provider throws,
   * the fields before it are already set and the rest keep their old values. A null instance fails
   * on the first assignment.
   */
  @Override
  public void injectMembers(GridLayoutCallbackView instance) {
    // No inject method reads another field, so this order only decides which providers have run
    // before a failure.
    injectActivity(instance, activityProvider.get());
    injectGridViewManager(instance, gridViewManagerProvider.get());
    injectRid(instance, ridProvider.get());
    injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    injectSelectionView(instance, selectionViewProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectDragAndDropMode(instance, dragAndDropModeProvider.get());
    injectFindMode(instance, findModeProvider.get());
    injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    injectFormulaEditMode(instance, formulaEditModeProvider.get());
    injectToolbarView(instance, toolbarViewProvider.get());
    injectOcrMode(instance, ocrModeProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectOlePresenter(instance, olePresenterProvider.get());
  }
}
