/*
 * Sets the six field dependencies of a CollaborationHandler that already exists and then triggers
 * its initViews(). injectMembers pulls one value from each provider in a fixed order and hands
 * each value to its static setter. CollaborationHandler_Factory calls the same static setters
 * directly after it constructs the handler. The setters assign fields with no null checks, so a
 * provider that returns null leaves the matching field null when initViews() runs.
 */
package com.zoho.sheet.android.reader.feature.collaboration;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;
import com.zoho.sheet.android.reader.network.ReaderNetworkController;



public final class CollaborationHandler_MembersInjector implements MembersInjector<CollaborationHandler> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<ReaderNetworkController> networkControllerProvider;

  private final Provider<ContextMenuPresenter> contextMenuPresenterProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  private final Provider<DocumentState> documentStateProvider;

  /**
   * Only stores the provider references and fetches no dependency, so constructing the injector
   * has no effect beyond keeping these six references.
   */
  public CollaborationHandler_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ReaderNetworkController> networkControllerProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<DocumentState> documentStateProvider) {
    this.activityProvider = activityProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.networkControllerProvider = networkControllerProvider;
    this.contextMenuPresenterProvider = contextMenuPresenterProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.documentStateProvider = documentStateProvider;
  }

  /**
   * Returns the same injector the constructor would build, typed as MembersInjector so callers
   * depend only on that interface.
   */
  public static MembersInjector<CollaborationHandler> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ReaderNetworkController> networkControllerProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<DocumentState> documentStateProvider) {
    return new CollaborationHandler_MembersInjector(activityProvider, gridViewPresenterProvider, networkControllerProvider, contextMenuPresenterProvider, toolbarViewProvider, documentStateProvider);
  }

  @Override
  public void injectMembers(CollaborationHandler instance) {
    injectActivity(instance, activityProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectNetworkController(instance, networkControllerProvider.get());
    injectContextMenuPresenter(instance, contextMenuPresenterProvider.get());
    injectToolbarView(instance, toolbarViewProvider.get());
    injectDocumentState(instance, documentStateProvider.get());
    // Called only after all six fields are set; moving it earlier could let initViews() read a
    // field before it is assigned.
    injectInitViews(instance);
  }

  /**
   * This setter and each one below overwrite their field unconditionally, so if a setter is called
   * twice only the last value is kept.
   */
  public static void injectActivity(CollaborationHandler instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectGridViewPresenter(CollaborationHandler instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectNetworkController(CollaborationHandler instance,
      ReaderNetworkController networkController) {
    instance.networkController = networkController;
  }

  public static void injectContextMenuPresenter(CollaborationHandler instance,
      ContextMenuPresenter contextMenuPresenter) {
    instance.contextMenuPresenter = contextMenuPresenter;
  }

  public static void injectToolbarView(CollaborationHandler instance, ToolbarView toolbarView) {
    instance.toolbarView = toolbarView;
  }

  public static void injectDocumentState(CollaborationHandler instance,
      DocumentState documentState) {
    instance.documentState = documentState;
  }

  /**
   * Runs initViews() on every call, and nothing here stops it from running more than once on the
   * same handler.
   */
  public static void injectInitViews(CollaborationHandler instance) {
    instance.initViews();
  }
}
