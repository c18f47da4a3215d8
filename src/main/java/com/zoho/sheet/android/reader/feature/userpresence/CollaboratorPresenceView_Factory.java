/*
 * Builds CollaboratorPresenceView objects for Dagger. The lifecycle owner and the view model go
 * through the view's two-argument constructor. Six further dependencies (rid, activity, grid
 * presenter, grid manager, toolbar view and range-selector mode) are then written into fields.
 * Last, attachListeners receives a SelectionView and a GridLayoutCallbackView, which are passed to
 * the method rather than stored by the injector. Field and method injection reuse the static
 * helpers of CollaboratorPresenceView_MembersInjector, so that class and this one follow the same
 * order.
 */
package com.zoho.sheet.android.reader.feature.userpresence;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;

import dagger.internal.Factory;



public final class CollaboratorPresenceView_Factory implements Factory<CollaboratorPresenceView> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<CollaboratorPresenceViewModel> viewModelProvider;

  /**
   * Supplies the StringBuffer assigned to the view's rid field. One value is taken per built view.
   */
  private final Provider<StringBuffer> ridProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  private final Provider<RangeSelectorMode> rangeSelectorModeProvider;

  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  /**
   * Ten providers are kept, two for the constructor and eight for injection. SelectionView and
   * GridLayoutCallbackView appear only as attachListeners arguments, not as view fields.
   */
  public CollaboratorPresenceView_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<CollaboratorPresenceViewModel> viewModelProvider,
      Provider<StringBuffer> ridProvider, Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<ToolbarView> toolbarViewProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.ridProvider = ridProvider;
    this.activityProvider = activityProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.rangeSelectorModeProvider = rangeSelectorModeProvider;
    this.selectionViewProvider = selectionViewProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
  }

  /**
   * Provider calls happen in a fixed order: owner, view model, rid, activity, presenter, manager,
   * toolbar, range-selector mode, then selection and grid-callback views. Any provider with side
   * effects sees that sequence.
   */
  @Override
  public CollaboratorPresenceView get() {
    // Constructor dependencies are resolved first because the object cannot exist without them.
    // Everything after this line mutates the already-built view.
    CollaboratorPresenceView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    CollaboratorPresenceView_MembersInjector.injectRid(instance, ridProvider.get());
    CollaboratorPresenceView_MembersInjector.injectActivity(instance, activityProvider.get());
    CollaboratorPresenceView_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    CollaboratorPresenceView_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
    CollaboratorPresenceView_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
    CollaboratorPresenceView_MembersInjector.injectRangeSelectorMode(instance, rangeSelectorModeProvider.get());
    // This comes last, so attachListeners runs with rid, activity, presenter, manager, toolbar and
    // range-selector mode already assigned. Both listener arguments are fetched fresh for this
    // call only.
    CollaboratorPresenceView_MembersInjector.injectAttachListeners(instance, selectionViewProvider.get(), gridLayoutCallbackViewProvider.get());
    return instance;
  }

  /**
   * Returns a new factory per call, since the providers differ between callers.
   */
  public static CollaboratorPresenceView_Factory create(
      Provider<LifecycleOwner> ownerProvider,
      Provider<CollaboratorPresenceViewModel> viewModelProvider,
      Provider<StringBuffer> ridProvider, Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<ToolbarView> toolbarViewProvider,
      Provider<RangeSelectorMode> rangeSelectorModeProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider) {
    return new CollaboratorPresenceView_Factory(ownerProvider, viewModelProvider, ridProvider, activityProvider, gridViewPresenterProvider, gridViewManagerProvider, toolbarViewProvider, rangeSelectorModeProvider, selectionViewProvider, gridLayoutCallbackViewProvider);
  }

  /**
   * Returns a view that has only its constructor arguments. The six injected fields are unset and
   * attachListeners has not run.
   */
  public static CollaboratorPresenceView newInstance(LifecycleOwner owner,
      CollaboratorPresenceViewModel viewModel) {
    return new CollaboratorPresenceView(owner, viewModel);
  }
}
