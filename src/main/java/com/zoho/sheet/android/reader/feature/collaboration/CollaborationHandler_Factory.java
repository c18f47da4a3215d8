/*
 * Builds CollaborationHandler objects for Dagger. get() passes the lifecycle owner and the view
 * model to the constructor. It then sets six fields through CollaborationHandler_MembersInjector:
 * activity, grid view presenter, network controller, context menu presenter, toolbar view and
 * document state. Finally it calls initViews(), which can rely on all six fields being set because
 * it runs last. Each of the eight providers is asked once per get() call.
 */
package com.zoho.sheet.android.reader.feature.collaboration;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;
import com.zoho.sheet.android.reader.network.ReaderNetworkController;

import dagger.internal.Factory;



public final class CollaborationHandler_Factory implements Factory<CollaborationHandler> {
  /**
   * Supplies the constructor's first argument. Only the owner and the view model are constructor
   * parameters; every other dependency below is set as a field after construction.
   */
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<CollaborationViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<ReaderNetworkController> networkControllerProvider;

  private final Provider<ContextMenuPresenter> contextMenuPresenterProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  private final Provider<DocumentState> documentStateProvider;

  public CollaborationHandler_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<CollaborationViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ReaderNetworkController> networkControllerProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<DocumentState> documentStateProvider) {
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
    // The two constructor values are fetched before any field provider. Provider calls therefore
    // happen in this order: owner, view model, activity, grid presenter, network controller,
    // context menu presenter, toolbar view, document state.
    CollaborationHandler instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    CollaborationHandler_MembersInjector.injectActivity(instance, activityProvider.get());
    CollaborationHandler_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    CollaborationHandler_MembersInjector.injectNetworkController(instance, networkControllerProvider.get());
    CollaborationHandler_MembersInjector.injectContextMenuPresenter(instance, contextMenuPresenterProvider.get());
    CollaborationHandler_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
    CollaborationHandler_MembersInjector.injectDocumentState(instance, documentStateProvider.get());
    // Must remain after the six setters, or initViews() would run with fields not yet assigned.
    CollaborationHandler_MembersInjector.injectInitViews(instance);
    return instance;
  }

  /**
   * Only wraps the eight providers and calls none of them, so nothing is built until get() is
   * called.
   */
  public static CollaborationHandler_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<CollaborationViewModel> viewModelProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ReaderNetworkController> networkControllerProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<DocumentState> documentStateProvider) {
    return new CollaborationHandler_Factory(ownerProvider, viewModelProvider, activityProvider, gridViewPresenterProvider, networkControllerProvider, contextMenuPresenterProvider, toolbarViewProvider, documentStateProvider);
  }

  /**
   * Builds the handler with only the owner and view model supplied. The six injected fields and
   * initViews() are left to get() or to the members injector.
   */
  public static CollaborationHandler newInstance(LifecycleOwner owner,
      CollaborationViewModel viewModel) {
    return new CollaborationHandler(owner, viewModel);
  }
}
