/*
 * Builds a FunctionBarView from two constructor arguments plus a set of injected members. get()
 * first constructs the view from the lifecycle owner and the view model, then assigns the activity
 * and the three mode objects. Last, it hands a SelectionView and a GridLayoutCallbackView to
 * injectInitOnTapListener. Each get() queries all eight providers once and returns a new view.
 */
package com.zoho.sheet.android.reader.feature.statusbar;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;

import dagger.internal.Factory;



public final class FunctionBarView_Factory implements Factory<FunctionBarView> {
  /**
   * The owner and view model providers feed the constructor; the rest are used after construction.
   */
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<FunctionBarViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<FindMode> findModeProvider;

  private final Provider<MultiSelectionMode> multiSelectionModeProvider;

  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  /**
   * Only stores providers; nothing is resolved until get().
   */
  public FunctionBarView_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<FunctionBarViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider, Provider<EditMode> editModeProvider,
      Provider<FindMode> findModeProvider, Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.editModeProvider = editModeProvider;
    this.findModeProvider = findModeProvider;
    this.multiSelectionModeProvider = multiSelectionModeProvider;
    this.selectionViewProvider = selectionViewProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
  }

  public static FunctionBarView_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<FunctionBarViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider, Provider<EditMode> editModeProvider,
      Provider<FindMode> findModeProvider, Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    return new FunctionBarView_Factory(ownerProvider, viewModelProvider, activityProvider, editModeProvider, findModeProvider, multiSelectionModeProvider, selectionViewProvider, gridLayoutCallbackViewProvider);
  }

  /**
   * Builds the view with just its constructor dependencies, leaving the activity, the modes and
   * the tap listener setup to the injection in get().
   */
  public static FunctionBarView newInstance(LifecycleOwner owner, FunctionBarViewModel viewModel) {
    return new FunctionBarView(owner, viewModel);
  }

  @Override
  public FunctionBarView get() {
    // Java evaluates arguments left to right, so the owner is requested before the view model.
    FunctionBarView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    FunctionBarView_MembersInjector.injectActivity(instance, activityProvider.get());
    FunctionBarView_MembersInjector.injectEditMode(instance, editModeProvider.get());
    FunctionBarView_MembersInjector.injectFindMode(instance, findModeProvider.get());
    FunctionBarView_MembersInjector.injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    // Runs after the activity and mode fields are assigned; the SelectionView and
    // GridLayoutCallbackView values are fetched only for this call, and the factory does not keep
    // them.
    FunctionBarView_MembersInjector.injectInitOnTapListener(instance, selectionViewProvider.get(), gridLayoutCallbackViewProvider.get());
    return instance;
  }
}
