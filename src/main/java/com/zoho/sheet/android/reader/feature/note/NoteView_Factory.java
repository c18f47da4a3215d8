/*
 * Creates NoteView instances for Dagger in three stages: the owner and view model go to the
 * constructor, six more dependencies are written into fields, and initViews is called last. Each
 * get() asks every one of the eight providers once and builds a new NoteView, reusing the static
 * inject methods of NoteView_MembersInjector rather than holding an injector.
 */
package com.zoho.sheet.android.reader.feature.note;

import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteView_Factory implements Factory<NoteView> {
  /**
   * Only the owner and view model providers feed the constructor; the other six feed field
   * injection after it.
   */
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<NoteViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<ContextMenuPresenter> contextMenuPresenterProvider;

  private final Provider<FullscreenMode> fullscreenModeProvider;

  private final Provider<DocumentEditingEnabled> documentEditingEnabledProvider;

  public NoteView_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<NoteViewModel> viewModelProvider, Provider<AppCompatActivity> activityProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<FullscreenMode> fullscreenModeProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.contextMenuPresenterProvider = contextMenuPresenterProvider;
    this.fullscreenModeProvider = fullscreenModeProvider;
    this.documentEditingEnabledProvider = documentEditingEnabledProvider;
  }

  @Override
  public NoteView get() {
    // Both constructor arguments are fetched, owner first, before any field provider is asked, so
    // a failure in either of them happens before the other six providers are touched.
    NoteView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    // The six field writes run in this fixed order; each is a plain assignment, so a null from a
    // provider is stored without complaint.
    NoteView_MembersInjector.injectActivity(instance, activityProvider.get());
    NoteView_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
    NoteView_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    NoteView_MembersInjector.injectContextMenuPresenter(instance, contextMenuPresenterProvider.get());
    NoteView_MembersInjector.injectFullscreenMode(instance, fullscreenModeProvider.get());
    NoteView_MembersInjector.injectDocumentEditingEnabled(instance, documentEditingEnabledProvider.get());
    // Runs after every field is set, so initViews can read all six injected dependencies; moved
    // earlier, the ones not yet written would still be null.
    NoteView_MembersInjector.injectInitViews(instance);
    return instance;
  }

  public static NoteView_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<NoteViewModel> viewModelProvider, Provider<AppCompatActivity> activityProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<FullscreenMode> fullscreenModeProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider) {
    return new NoteView_Factory(ownerProvider, viewModelProvider, activityProvider, toolbarViewProvider, gridViewPresenterProvider, contextMenuPresenterProvider, fullscreenModeProvider, documentEditingEnabledProvider);
  }

  /**
   * Builds a NoteView with no field injection and no initViews call, unlike get(), so the six
   * fields stay null.
   */
  public static NoteView newInstance(LifecycleOwner owner, NoteViewModel viewModel) {
    return new NoteView(owner, viewModel);
  }
}
