/*
 * Fills in the six field dependencies of an already constructed NoteView and then calls its
 * initViews. injectMembers pulls each value from its provider in a fixed order, while the static
 * inject methods take the value directly so NoteView_Factory can call them in the same order after
 * its own constructor call. The owner and view model are constructor arguments, so they have no
 * inject method here.
 */
package com.zoho.sheet.android.reader.feature.note;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers only for field-injected dependencies; nothing is fetched until injectMembers
 * runs.
 */
public final class NoteView_MembersInjector implements MembersInjector<NoteView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<ContextMenuPresenter> contextMenuPresenterProvider;

  private final Provider<FullscreenMode> fullscreenModeProvider;

  private final Provider<DocumentEditingEnabled> documentEditingEnabledProvider;

  public NoteView_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<ToolbarView> toolbarViewProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<FullscreenMode> fullscreenModeProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider) {
    this.activityProvider = activityProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.contextMenuPresenterProvider = contextMenuPresenterProvider;
    this.fullscreenModeProvider = fullscreenModeProvider;
    this.documentEditingEnabledProvider = documentEditingEnabledProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<NoteView>, hiding the concrete class.
   */
  public static MembersInjector<NoteView> create(
      Provider<AppCompatActivity> activityProvider, Provider<ToolbarView> toolbarViewProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<FullscreenMode> fullscreenModeProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider) {
    return new NoteView_MembersInjector(activityProvider, toolbarViewProvider, gridViewPresenterProvider, contextMenuPresenterProvider, fullscreenModeProvider, documentEditingEnabledProvider);
  }

  /**
   * Applied to a NoteView that NoteView_Factory already built, this writes each field again with
   * fresh provider values and calls initViews a second time.
   */
  @Override
  public void injectMembers(NoteView instance) {
    injectActivity(instance, activityProvider.get());
    injectToolbarView(instance, toolbarViewProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectContextMenuPresenter(instance, contextMenuPresenterProvider.get());
    injectFullscreenMode(instance, fullscreenModeProvider.get());
    injectDocumentEditingEnabled(instance, documentEditingEnabledProvider.get());
    // Kept last so initViews runs with activity, toolbarView, gridViewPresenter,
    // contextMenuPresenter, fullscreenMode and documentEditingEnabled all assigned.
    injectInitViews(instance);
  }

  /**
   * Each static inject method is a direct field write, so the target field must be visible from
   * this package, and null is stored as given.
   */
  public static void injectActivity(NoteView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectToolbarView(NoteView instance, ToolbarView toolbarView) {
    instance.toolbarView = toolbarView;
  }

  public static void injectGridViewPresenter(NoteView instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectContextMenuPresenter(NoteView instance,
      ContextMenuPresenter contextMenuPresenter) {
    instance.contextMenuPresenter = contextMenuPresenter;
  }

  public static void injectFullscreenMode(NoteView instance, FullscreenMode fullscreenMode) {
    instance.fullscreenMode = fullscreenMode;
  }

  public static void injectDocumentEditingEnabled(NoteView instance,
      DocumentEditingEnabled documentEditingEnabled) {
    instance.documentEditingEnabled = documentEditingEnabled;
  }

  /**
   * Calls initViews with no arguments; any order guarantee comes only from the caller invoking it
   * after the field writes.
   */
  public static void injectInitViews(NoteView instance) {
    instance.initViews();
  }
}
