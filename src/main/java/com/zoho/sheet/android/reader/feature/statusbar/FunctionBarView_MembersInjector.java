/*
 * Fills the dependencies of a FunctionBarView that already exists, through Dagger's
 * MembersInjector contract. The constructor or create stores six providers. injectMembers then
 * takes one value from each provider and passes it to the static inject methods. Those methods
 * write four fields directly and hand the last two values to the view's initOnTapListener method.
 * Order matters: the four fields are assigned first, so initOnTapListener runs with activity,
 * editMode, findMode and multiSelectionMode already set.
 */
package com.zoho.sheet.android.reader.feature.statusbar;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;




public final class FunctionBarView_MembersInjector implements MembersInjector<FunctionBarView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<FindMode> findModeProvider;

  private final Provider<MultiSelectionMode> multiSelectionModeProvider;

  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  /**
   * Providers are stored, not called, so no activity, mode or view object is obtained until
   * injectMembers runs.
   */
  public FunctionBarView_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<EditMode> editModeProvider, Provider<FindMode> findModeProvider,
      Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    this.activityProvider = activityProvider;
    this.editModeProvider = editModeProvider;
    this.findModeProvider = findModeProvider;
    this.multiSelectionModeProvider = multiSelectionModeProvider;
    this.selectionViewProvider = selectionViewProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
  }

  public static MembersInjector<FunctionBarView> create(
      Provider<AppCompatActivity> activityProvider, Provider<EditMode> editModeProvider,
      Provider<FindMode> findModeProvider, Provider<MultiSelectionMode> multiSelectionModeProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    return new FunctionBarView_MembersInjector(activityProvider, editModeProvider, findModeProvider, multiSelectionModeProvider, selectionViewProvider, gridLayoutCallbackViewProvider);
  }

  @Override
  public void injectMembers(FunctionBarView instance) {
    // Each provider is asked once per injection. Whether two views share the same object depends
    // on how the binding is scoped, not on this class.
    injectActivity(instance, activityProvider.get());
    injectEditMode(instance, editModeProvider.get());
    injectFindMode(instance, findModeProvider.get());
    injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    // Both providers are resolved before the call, and this step runs last so that the fields
    // written above are in place when initOnTapListener executes.
    injectInitOnTapListener(instance, selectionViewProvider.get(), gridLayoutCallbackViewProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package. A second call replaces
   * the earlier value.
   */
  public static void injectActivity(FunctionBarView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectEditMode(FunctionBarView instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  public static void injectFindMode(FunctionBarView instance, FindMode findMode) {
    instance.findMode = findMode;
  }

  public static void injectMultiSelectionMode(FunctionBarView instance,
      MultiSelectionMode multiSelectionMode) {
    instance.multiSelectionMode = multiSelectionMode;
  }

  /**
   * This helper stores nothing itself; it calls initOnTapListener, so invoking it twice runs that
   * method twice.
   */
  public static void injectInitOnTapListener(FunctionBarView instance,
      SelectionView selectionView, GridLayoutCallbackView gridLayoutCallbackView) {
    instance.initOnTapListener(selectionView, gridLayoutCallbackView);
  }
}
