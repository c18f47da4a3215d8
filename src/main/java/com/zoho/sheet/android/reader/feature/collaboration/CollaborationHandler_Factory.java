package com.zoho.sheet.android.reader.feature.collaboration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.z_2;

import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;
import com.zoho.sheet.android.reader.network.ReaderNetworkController;

import dagger.internal.Factory;

import lm.a_2;

/**
 * Builds a CollaborationHandler. Owner and view model go to the constructor. Activity, grid
 * presenter, network controller, context menu presenter, toolbar view and document state are set
 * as fields afterwards.
 */
public final class CollaborationHandler_Factory implements Factory<CollaborationHandler> {
  private final a_2<z_2> ownerProvider;

  private final a_2<CollaborationViewModel> viewModelProvider;

  private final a_2<AppCompatActivity> activityProvider;

  private final a_2<GridViewPresenter> gridViewPresenterProvider;

  private final a_2<ReaderNetworkController> networkControllerProvider;

  private final a_2<ContextMenuPresenter> contextMenuPresenterProvider;

  private final a_2<ToolbarView> toolbarViewProvider;

  private final a_2<DocumentState> documentStateProvider;

  public CollaborationHandler_Factory(a_2<z_2> ownerProvider,
      a_2<CollaborationViewModel> viewModelProvider,
      a_2<AppCompatActivity> activityProvider,
      a_2<GridViewPresenter> gridViewPresenterProvider,
      a_2<ReaderNetworkController> networkControllerProvider,
      a_2<ContextMenuPresenter> contextMenuPresenterProvider,
      a_2<ToolbarView> toolbarViewProvider, a_2<DocumentState> documentStateProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.networkControllerProvider = networkControllerProvider;
    this.contextMenuPresenterProvider = contextMenuPresenterProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.documentStateProvider = documentStateProvider;
  }

  @Override
  public CollaborationHandler get() {
    // Each get() reads every provider once and returns a new handler. No instance is kept here.
    CollaborationHandler instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    // These six assignments must match injectMembers in CollaborationHandler_MembersInjector. A
    // field added to only one path stays unset for handlers built the other way.
    CollaborationHandler_MembersInjector.injectActivity(instance, activityProvider.get());
    CollaborationHandler_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    CollaborationHandler_MembersInjector.injectNetworkController(instance, networkControllerProvider.get());
    CollaborationHandler_MembersInjector.injectContextMenuPresenter(instance, contextMenuPresenterProvider.get());
    CollaborationHandler_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
    CollaborationHandler_MembersInjector.injectDocumentState(instance, documentStateProvider.get());
    // initViews runs last, after all six fields are set. Any new field injection belongs above
    // this call.
    CollaborationHandler_MembersInjector.injectInitViews(instance);
    return instance;
  }

  public static CollaborationHandler_Factory create(a_2<z_2> ownerProvider,
      a_2<CollaborationViewModel> viewModelProvider,
      a_2<AppCompatActivity> activityProvider,
      a_2<GridViewPresenter> gridViewPresenterProvider,
      a_2<ReaderNetworkController> networkControllerProvider,
      a_2<ContextMenuPresenter> contextMenuPresenterProvider,
      a_2<ToolbarView> toolbarViewProvider, a_2<DocumentState> documentStateProvider) {
    return new CollaborationHandler_Factory(ownerProvider, viewModelProvider, activityProvider, gridViewPresenterProvider, networkControllerProvider, contextMenuPresenterProvider, toolbarViewProvider, documentStateProvider);
  }

  public static CollaborationHandler newInstance(z_2 owner,
      CollaborationViewModel viewModel) {
    return new CollaborationHandler(owner, viewModel);
  }
}
