package com.zoho.sheet.android.reader.feature.statusbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.z_2;

import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;

import dagger.internal.Factory;

import lm.a_2;

public final class FunctionBarView_Factory implements Factory<FunctionBarView> {
  private final a_2<z_2> ownerProvider;

  private final a_2<FunctionBarViewModel> viewModelProvider;

  private final a_2<AppCompatActivity> activityProvider;

  private final a_2<EditMode> editModeProvider;

  private final a_2<FindMode> findModeProvider;

  private final a_2<MultiSelectionMode> multiSelectionModeProvider;

  private final a_2<SelectionView> selectionViewProvider;

  private final a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  public FunctionBarView_Factory(a_2<z_2> ownerProvider,
      a_2<FunctionBarViewModel> viewModelProvider,
      a_2<AppCompatActivity> activityProvider, a_2<EditMode> editModeProvider,
      a_2<FindMode> findModeProvider, a_2<MultiSelectionMode> multiSelectionModeProvider,
      a_2<SelectionView> selectionViewProvider,
      a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.editModeProvider = editModeProvider;
    this.findModeProvider = findModeProvider;
    this.multiSelectionModeProvider = multiSelectionModeProvider;
    this.selectionViewProvider = selectionViewProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
  }

  public static FunctionBarView_Factory create(a_2<z_2> ownerProvider,
      a_2<FunctionBarViewModel> viewModelProvider,
      a_2<AppCompatActivity> activityProvider, a_2<EditMode> editModeProvider,
      a_2<FindMode> findModeProvider, a_2<MultiSelectionMode> multiSelectionModeProvider,
      a_2<SelectionView> selectionViewProvider,
      a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    return new FunctionBarView_Factory(ownerProvider, viewModelProvider, activityProvider, editModeProvider, findModeProvider, multiSelectionModeProvider, selectionViewProvider, gridLayoutCallbackViewProvider);
  }

  /**
   * Only owner and viewModel go through the constructor, so the constructor runs before activity,
   * the three modes and the tap listener are set.
   */
  public static FunctionBarView newInstance(z_2 owner, FunctionBarViewModel viewModel) {
    return new FunctionBarView(owner, viewModel);
  }

  @Override
  public FunctionBarView get() {
    // A new view is built on every get(), and each of the eight providers is asked for a value
    // once per call.
    FunctionBarView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    FunctionBarView_MembersInjector.injectActivity(instance, activityProvider.get());
    FunctionBarView_MembersInjector.injectEditMode(instance, editModeProvider.get());
    FunctionBarView_MembersInjector.injectFindMode(instance, findModeProvider.get());
    FunctionBarView_MembersInjector.injectMultiSelectionMode(instance, multiSelectionModeProvider.get());
    // This runs last, after activity and the three modes are injected. selectionView and
    // gridLayoutCallbackView are supplied only here, as arguments to the tap-listener setup, and
    // not as fields.
    FunctionBarView_MembersInjector.injectInitOnTapListener(instance, selectionViewProvider.get(), gridLayoutCallbackViewProvider.get());
    return instance;
  }
}
