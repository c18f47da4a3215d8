/*
 * Completes an already constructed MultiRangeSelectionView by setting eight fields and then
 * calling two of its setup methods. injectMembers pulls a value from each of its nine providers
 * and hands it to the matching static method. The same static methods are called directly by
 * MultiRangeSelectionView_Factory in the same order, so both paths leave the view in the same
 * state. No provider for the lifecycle owner or view model is held, because those reach the view
 * through its constructor instead.
 */
package com.zoho.sheet.android.reader.feature.multirange;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarView;



public final class MultiRangeSelectionView_MembersInjector implements MembersInjector<MultiRangeSelectionView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<StringBuffer> resourceIdProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<MultiSelectionMode> multiSelectionModeProvider;

  private final Provider<FormulaEditMode> formulaEditModeProvider;

  private final Provider<OlePresenter> olePresenterProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<FunctionBarView> functionBarViewProvider;

  /**
   * Its value goes into a method call, initOnTapListener, rather than into a field.
   */
  private final Provider<SelectionView> selectionViewProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public MultiRangeSelectionView_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<StringBuffer> resourceIdProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<OlePresenter> olePresenterProvider, Provider<EditMode> editModeProvider,
      Provider<FunctionBarView> functionBarViewProvider,
      Provider<SelectionView> selectionViewProvider) {
    this.activityProvider = activityProvider;
    this.resourceIdProvider = resourceIdProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.multiSelectionModeProvider = multiSelectionModeProvider;
    this.formulaEditModeProvider = formulaEditModeProvider;
    this.olePresenterProvider = olePresenterProvider;
    this.editModeProvider = editModeProvider;
    this.functionBarViewProvider = functionBarViewProvider;
    this.selectionViewProvider = selectionViewProvider;
  }

  public static MembersInjector<MultiRangeSelectionView> create(
      Provider<AppCompatActivity> activityProvider, Provider<StringBuffer> resourceIdProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<OlePresenter> olePresenterProvider, Provider<EditMode> editModeProvider,
      Provider<FunctionBarView> functionBarViewProvider,
      Provider<SelectionView> selectionViewProvider) {
    return new MultiRangeSelectionView_MembersInjector(activityProvider, resourceIdProvider, gridViewManagerProvider, multiSelectionModeProvider, formulaEditModeProvider, olePresenterProvider, editModeProvider, functionBarViewProvider, selectionViewProvider);
  }

  /**
   * Each call fetches new values from all nine providers, so calling it twice on one instance
   * reassigns every field and runs both setup methods a second time.
   */
  @Override
  public void injectMembers(MultiRangeSelectionView instance) {
    injectActivity(instance, activityProvider.get());
    injectResourceId(instance, resourceIdProvider.get());
    injectGridViewManager(instance, gridViewManagerProvider.get());
    injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    injectFormulaEditMode(instance, formulaEditModeProvider.get());
    injectOlePresenter(instance, olePresenterProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectFunctionBarView(instance, functionBarViewProvider.get());
    // The two method calls come after all field writes so that the setup code can read those
    // fields; keep any new field injection above this line.
    injectAttachListeners(instance);
    injectInitOnTapListener(instance, selectionViewProvider.get());
  }

  /**
   * Each field inject method is a direct assignment with no null check, so a null from a provider
   * is stored as is.
   */
  public static void injectActivity(MultiRangeSelectionView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  /**
   * Stores the caller's buffer object itself, so the view and whoever else holds that StringBuffer
   * see the same contents.
   */
  public static void injectResourceId(MultiRangeSelectionView instance, StringBuffer resourceId) {
    instance.resourceId = resourceId;
  }

  public static void injectGridViewManager(MultiRangeSelectionView instance,
      GridViewManager gridViewManager) {
    instance.gridViewManager = gridViewManager;
  }

  public static void injectMultiSelectionMode(MultiRangeSelectionView instance,
      MultiSelectionMode multiSelectionMode) {
    instance.multiSelectionMode = multiSelectionMode;
  }

  public static void injectFormulaEditMode(MultiRangeSelectionView instance,
      FormulaEditMode formulaEditMode) {
    instance.formulaEditMode = formulaEditMode;
  }

  public static void injectOlePresenter(MultiRangeSelectionView instance,
      OlePresenter olePresenter) {
    instance.olePresenter = olePresenter;
  }

  public static void injectEditMode(MultiRangeSelectionView instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectFunctionBarView(MultiRangeSelectionView instance,
      FunctionBarView functionBarView) {
    instance.functionBarView = functionBarView;
  }

  /**
   * Takes no provided value; it only triggers the instance's attachListeners at this point in the
   * injection sequence.
   */
  public static void injectAttachListeners(MultiRangeSelectionView instance) {
    instance.attachListeners();
  }

  /**
   * The SelectionView is used only as an argument here; this code does not keep it on the view.
   */
  public static void injectInitOnTapListener(MultiRangeSelectionView instance,
      SelectionView selectionView) {
    instance.initOnTapListener(selectionView);
  }
}
