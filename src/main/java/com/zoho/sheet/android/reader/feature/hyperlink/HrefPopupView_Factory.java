package com.zoho.sheet.android.reader.feature.hyperlink;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.z_2;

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

import lm.a_2;

/**
 * Builds a new HrefPopupView on every get(). Constructor arguments come first, then the same field
 * and method steps, in the same order, as HrefPopupView_MembersInjector.injectMembers. Keep the
 * two sequences in step when adding or reordering a dependency.
 */
public final class HrefPopupView_Factory implements Factory<HrefPopupView> {
  private final a_2<z_2> ownerProvider;

  private final a_2<HrefViewModel> viewModelProvider;

  private final a_2<AppCompatActivity> activityProvider;

  private final a_2<ContextMenuPresenter> contextMenuPresenterProvider;

  private final a_2<CallView> callViewProvider;

  private final a_2<GridViewPresenter> gridViewPresenterProvider;

  private final a_2<ToolbarView> toolbarViewProvider;

  private final a_2<NoteView> noteViewProvider;

  private final a_2<CallViewModel> callViewModelProvider;

  private final a_2<EditMode> editModeProvider;

  private final a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  private final a_2<SelectionView> selectionViewProvider;

  /**
   * Only stores the twelve suppliers. None is queried until get(), so creating the factory obtains
   * no dependency.
   */
  public HrefPopupView_Factory(a_2<z_2> ownerProvider,
      a_2<HrefViewModel> viewModelProvider, a_2<AppCompatActivity> activityProvider,
      a_2<ContextMenuPresenter> contextMenuPresenterProvider,
      a_2<CallView> callViewProvider, a_2<GridViewPresenter> gridViewPresenterProvider,
      a_2<ToolbarView> toolbarViewProvider, a_2<NoteView> noteViewProvider,
      a_2<CallViewModel> callViewModelProvider, a_2<EditMode> editModeProvider,
      a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      a_2<SelectionView> selectionViewProvider) {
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

  @Override
  public HrefPopupView get() {
    // Owner and view model are the only constructor arguments. Everything else is set after
    // construction, so the constructor cannot use those later fields.
    HrefPopupView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    HrefPopupView_MembersInjector.injectActivity(instance, activityProvider.get());
    HrefPopupView_MembersInjector.injectContextMenuPresenter(instance, contextMenuPresenterProvider.get());
    HrefPopupView_MembersInjector.injectCallView(instance, callViewProvider.get());
    HrefPopupView_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    HrefPopupView_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
    HrefPopupView_MembersInjector.injectNoteView(instance, noteViewProvider.get());
    HrefPopupView_MembersInjector.injectCallViewModel(instance, callViewModelProvider.get());
    HrefPopupView_MembersInjector.injectEditMode(instance, editModeProvider.get());
    // initViews runs only after the eight fields above are assigned and before the two listener
    // steps. Moving it up would run it before those assignments.
    HrefPopupView_MembersInjector.injectInitViews(instance);
    HrefPopupView_MembersInjector.injectInitOnEditListener(instance, gridLayoutCallbackViewProvider.get());
    HrefPopupView_MembersInjector.injectAttachAfterTapListener(instance, selectionViewProvider.get());
    return instance;
  }

  /**
   * Parameter order matches the constructor. Each supplier has a distinct type argument, so
   * swapping two is a compile error.
   */
  public static HrefPopupView_Factory create(a_2<z_2> ownerProvider,
      a_2<HrefViewModel> viewModelProvider, a_2<AppCompatActivity> activityProvider,
      a_2<ContextMenuPresenter> contextMenuPresenterProvider,
      a_2<CallView> callViewProvider, a_2<GridViewPresenter> gridViewPresenterProvider,
      a_2<ToolbarView> toolbarViewProvider, a_2<NoteView> noteViewProvider,
      a_2<CallViewModel> callViewModelProvider, a_2<EditMode> editModeProvider,
      a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      a_2<SelectionView> selectionViewProvider) {
    return new HrefPopupView_Factory(ownerProvider, viewModelProvider, activityProvider, contextMenuPresenterProvider, callViewProvider, gridViewPresenterProvider, toolbarViewProvider, noteViewProvider, callViewModelProvider, editModeProvider, gridLayoutCallbackViewProvider, selectionViewProvider);
  }

  /**
   * Creates the instance with no field assignment and no initViews call. Callers using it directly
   * must run those steps themselves.
   */
  public static HrefPopupView newInstance(z_2 owner, HrefViewModel hrefViewModel) {
    return new HrefPopupView(owner, hrefViewModel);
  }
}
