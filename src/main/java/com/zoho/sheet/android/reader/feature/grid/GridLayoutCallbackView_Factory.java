/*
 * Builds GridLayoutCallbackView objects. Two dependencies, the lifecycle owner and its view model,
 * go through the constructor; fourteen more are then written one by one through
 * GridLayoutCallbackView_MembersInjector. Each get() call asks all sixteen providers once and
 * returns a new view, so two views share an object only when a provider returns the same one. The
 * members include the activity, the grid manager and presenter, the selection view, the toolbar,
 * the OlePresenter, a StringBuffer id and seven mode objects. Holding providers rather than values
 * defers resolving every dependency until a view is actually requested.
 */
package com.zoho.sheet.android.reader.feature.grid;

import androidx.lifecycle.LifecycleOwner;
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

import dagger.internal.Factory;



@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GridLayoutCallbackView_Factory implements Factory<GridLayoutCallbackView> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<GridLayoutCallbackViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  // This provider supplies a StringBuffer stored on the view as rid. The view keeps whatever
  // instance the provider returns; nothing is copied here.
  private final Provider<StringBuffer> ridProvider;

  // This is the first of seven mode providers; the others are DragAndDropMode, FindMode,
  // RangeSelectorMode, FormulaEditMode, OcrMode and EditMode. The factory treats every mode alike
  // and only passes each value through to the view.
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

  // The constructor only stores the sixteen providers. A null provider is not caught here and
  // fails only when get() calls it.
  public GridLayoutCallbackView_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<GridLayoutCallbackViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<StringBuffer> ridProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<DragAndDropMode> dragAndDropModeProvider, Provider<FindMode> findModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<OcrMode> ocrModeProvider,
      Provider<EditMode> editModeProvider, Provider<OlePresenter> olePresenterProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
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

  @Override
  public GridLayoutCallbackView get() {
    // The owner and view model are resolved first because the constructor needs them. All other
    // members are filled in after the instance exists.
    GridLayoutCallbackView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    // Each of the fourteen inject calls that follow takes one fresh value from its provider, in
    // the same order as the provider fields. If any provider throws, get() throws too, and the
    // partly filled instance, held only in a local variable, is never returned.
    GridLayoutCallbackView_MembersInjector.injectActivity(instance, activityProvider.get());
    GridLayoutCallbackView_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
    GridLayoutCallbackView_MembersInjector.injectRid(instance, ridProvider.get());
    GridLayoutCallbackView_MembersInjector.injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    GridLayoutCallbackView_MembersInjector.injectSelectionView(instance, selectionViewProvider.get());
    GridLayoutCallbackView_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    GridLayoutCallbackView_MembersInjector.injectDragAndDropMode(instance, dragAndDropModeProvider.get());
    GridLayoutCallbackView_MembersInjector.injectFindMode(instance, findModeProvider.get());
    GridLayoutCallbackView_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    GridLayoutCallbackView_MembersInjector.injectFormulaEditMode(instance, formulaEditModeProvider.get());
    GridLayoutCallbackView_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
    GridLayoutCallbackView_MembersInjector.injectOcrMode(instance, ocrModeProvider.get());
    GridLayoutCallbackView_MembersInjector.injectEditMode(instance, editModeProvider.get());
    GridLayoutCallbackView_MembersInjector.injectOlePresenter(instance, olePresenterProvider.get());
    return instance;
  }

  // A static entry point that forwards all sixteen providers to the constructor, parameter for
  // parameter and in the same order.
  public static GridLayoutCallbackView_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<GridLayoutCallbackViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<StringBuffer> ridProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<DragAndDropMode> dragAndDropModeProvider, Provider<FindMode> findModeProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<OcrMode> ocrModeProvider,
      Provider<EditMode> editModeProvider, Provider<OlePresenter> olePresenterProvider) {
    return new GridLayoutCallbackView_Factory(ownerProvider, viewModelProvider, activityProvider, gridViewManagerProvider, ridProvider, multiSelectionModeProvider, selectionViewProvider, gridViewPresenterProvider, dragAndDropModeProvider, findModeProvider, rangeSelectorModeProvider, formulaEditModeProvider, toolbarViewProvider, ocrModeProvider, editModeProvider, olePresenterProvider);
  }

  // Runs only the constructor, so the returned view has none of its fourteen members assigned.
  // Callers using this directly must fill them, for example through
  // GridLayoutCallbackView_MembersInjector.
  public static GridLayoutCallbackView newInstance(LifecycleOwner owner,
      GridLayoutCallbackViewModel viewModel) {
    return new GridLayoutCallbackView(owner, viewModel);
  }
}
