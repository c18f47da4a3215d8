/*
 * Assembles MultiRangeSelectionView objects from eleven providers. get() first builds the view
 * through its constructor from the lifecycle owner and view model. It then sets eight fields
 * through the static methods of MultiRangeSelectionView_MembersInjector and finally calls
 * attachListeners and initOnTapListener on the new instance. Every get() produces a fresh view and
 * asks each provider for a value again.
 */
package com.zoho.sheet.android.reader.feature.multirange;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarView;

import dagger.internal.Factory;



public final class MultiRangeSelectionView_Factory implements Factory<MultiRangeSelectionView> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<MultiRangeSelectionViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * The view receives the StringBuffer object the provider returns, not a copy, so later changes
   * to that buffer are visible to the view.
   */
  private final Provider<StringBuffer> resourceIdProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<MultiSelectionMode> multiSelectionModeProvider;

  private final Provider<FormulaEditMode> formulaEditModeProvider;

  private final Provider<OlePresenter> olePresenterProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<FunctionBarView> functionBarViewProvider;

  private final Provider<SelectionView> selectionViewProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public MultiRangeSelectionView_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<MultiRangeSelectionViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider, Provider<StringBuffer> resourceIdProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<OlePresenter> olePresenterProvider, Provider<EditMode> editModeProvider,
      Provider<FunctionBarView> functionBarViewProvider,
      Provider<SelectionView> selectionViewProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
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

  @Override
  public MultiRangeSelectionView get() {
    // The owner and view model are needed to create the object, so they are resolved first; every
    // other dependency is set on the finished instance.
    MultiRangeSelectionView instance =
        newInstance(ownerProvider.get(), viewModelProvider.get());
    // These eight steps are plain field writes that do not call into the view, so their order
    // among themselves does not matter, unlike the two method calls below.
    MultiRangeSelectionView_MembersInjector.injectActivity(instance, activityProvider.get());
    MultiRangeSelectionView_MembersInjector.injectResourceId(instance, resourceIdProvider.get());
    MultiRangeSelectionView_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
    MultiRangeSelectionView_MembersInjector.injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    MultiRangeSelectionView_MembersInjector.injectFormulaEditMode(instance, formulaEditModeProvider.get());
    MultiRangeSelectionView_MembersInjector.injectOlePresenter(instance, olePresenterProvider.get());
    MultiRangeSelectionView_MembersInjector.injectEditMode(instance, editModeProvider.get());
    MultiRangeSelectionView_MembersInjector.injectFunctionBarView(instance, functionBarViewProvider.get());
    // Runs only after all eight fields are assigned, so any of them it reads is already set; new
    // field injections must stay above this line.
    MultiRangeSelectionView_MembersInjector.injectAttachListeners(instance);
    // The SelectionView is resolved last and passed straight to initOnTapListener instead of being
    // stored in a field by this code.
    MultiRangeSelectionView_MembersInjector.injectInitOnTapListener(instance, selectionViewProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers must be passed in the same order as the
   * constructor parameters.
   */
  public static MultiRangeSelectionView_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<MultiRangeSelectionViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider, Provider<StringBuffer> resourceIdProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<FormulaEditMode> formulaEditModeProvider,
      Provider<OlePresenter> olePresenterProvider, Provider<EditMode> editModeProvider,
      Provider<FunctionBarView> functionBarViewProvider,
      Provider<SelectionView> selectionViewProvider) {
    return new MultiRangeSelectionView_Factory(ownerProvider, viewModelProvider, activityProvider, resourceIdProvider, gridViewManagerProvider, multiSelectionModeProvider, formulaEditModeProvider, olePresenterProvider, editModeProvider, functionBarViewProvider, selectionViewProvider);
  }

  /**
   * Gives a bare view with only its two constructor arguments: no fields are set and neither setup
   * method is called, so a caller must follow up as get() does.
   */
  public static MultiRangeSelectionView newInstance(LifecycleOwner owner,
      MultiRangeSelectionViewModel viewModel) {
    return new MultiRangeSelectionView(owner, viewModel);
  }
}
