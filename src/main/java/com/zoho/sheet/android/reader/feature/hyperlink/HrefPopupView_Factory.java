/*
 * Builds a fully wired HrefPopupView. The lifecycle owner and HrefViewModel go through the
 * constructor, eight more collaborators are written into fields through the static helpers of
 * HrefPopupView_MembersInjector, and then three setup methods run on the instance. All twelve
 * providers are held from construction, and none is read until get(), so each get() call asks
 * every provider again. The setup calls come last, so initViews, initOnEditListener and
 * attachAfterTapListener are invoked only after every field has been assigned.
 */
package com.zoho.sheet.android.reader.feature.hyperlink;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.feature.callmenu.CallView;
import com.zoho.sheet.android.reader.feature.callmenu.CallViewModel;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.note.NoteView;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;

import dagger.internal.Factory;



public final class HrefPopupView_Factory implements Factory<HrefPopupView> {
  /**
   * Providers are stored exactly as passed in. A null provider fails only when get() reaches it,
   * with a NullPointerException at that point.
   */
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<HrefViewModel> viewModelProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ContextMenuPresenter> contextMenuPresenterProvider;

  private final Provider<CallView> callViewProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  private final Provider<NoteView> noteViewProvider;

  private final Provider<CallViewModel> callViewModelProvider;

  private final Provider<EditMode> editModeProvider;

  private final Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  private final Provider<SelectionView> selectionViewProvider;

  public HrefPopupView_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<HrefViewModel> viewModelProvider, Provider<AppCompatActivity> activityProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<CallView> callViewProvider, Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<NoteView> noteViewProvider,
      Provider<CallViewModel> callViewModelProvider, Provider<EditMode> editModeProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<SelectionView> selectionViewProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.contextMenuPresenterProvider = contextMenuPresenterProvider;
    this.callViewProvider = callViewProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.noteViewProvider = noteViewProvider;
    this.callViewModelProvider = callViewModelProvider;
    this.editModeProvider = editModeProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
    this.selectionViewProvider = selectionViewProvider;
  }

  /**
   * Returns a new HrefPopupView on each call. Whether its dependencies are shared with other
   * instances depends on how the providers are bound, not on this method.
   */
  @Override
  public HrefPopupView get() {
    // Only the owner and the view model are needed to construct the popup. Every other dependency
    // is set afterwards, so the instance is incomplete until this method returns.
    HrefPopupView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    HrefPopupView_MembersInjector.injectActivity(instance, activityProvider.get());
    HrefPopupView_MembersInjector.injectContextMenuPresenter(instance, contextMenuPresenterProvider.get());
    HrefPopupView_MembersInjector.injectCallView(instance, callViewProvider.get());
    HrefPopupView_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    HrefPopupView_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
    HrefPopupView_MembersInjector.injectNoteView(instance, noteViewProvider.get());
    HrefPopupView_MembersInjector.injectCallViewModel(instance, callViewModelProvider.get());
    HrefPopupView_MembersInjector.injectEditMode(instance, editModeProvider.get());
    // initViews runs after the eight field assignments above, so it sees them set. Moving it
    // earlier would call it before those fields are assigned.
    HrefPopupView_MembersInjector.injectInitViews(instance);
    // The two listener hooks receive their dependency as an argument rather than through a field.
    // They follow initViews, in the same order used by
    // HrefPopupView_MembersInjector.injectMembers.
    HrefPopupView_MembersInjector.injectInitOnEditListener(instance, gridLayoutCallbackViewProvider.get());
    HrefPopupView_MembersInjector.injectAttachAfterTapListener(instance, selectionViewProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order.
   */
  public static HrefPopupView_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<HrefViewModel> viewModelProvider, Provider<AppCompatActivity> activityProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<CallView> callViewProvider, Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<NoteView> noteViewProvider,
      Provider<CallViewModel> callViewModelProvider, Provider<EditMode> editModeProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<SelectionView> selectionViewProvider) {
    return new HrefPopupView_Factory(ownerProvider, viewModelProvider, activityProvider, contextMenuPresenterProvider, callViewProvider, gridViewPresenterProvider, toolbarViewProvider, noteViewProvider, callViewModelProvider, editModeProvider, gridLayoutCallbackViewProvider, selectionViewProvider);
  }

  /**
   * Creates the popup from its constructor arguments alone. The result has the eight fields
   * unassigned, and none of initViews or the two listener hooks has run.
   * HrefPopupView_MembersInjector.injectMembers performs exactly those remaining steps.
   */
  public static HrefPopupView newInstance(LifecycleOwner owner, HrefViewModel hrefViewModel) {
    return new HrefPopupView(owner, hrefViewModel);
  }
}
