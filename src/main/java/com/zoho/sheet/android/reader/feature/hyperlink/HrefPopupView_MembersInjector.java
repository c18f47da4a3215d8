/*
 * Completes an already constructed HrefPopupView by writing eight dependencies into its fields and
 * then running three setup methods in a fixed order. injectMembers pulls one value from each of
 * its ten providers per call and passes them to the static inject helpers.
 * HrefPopupView_Factory.get calls the same helpers one by one, so both paths assign the fields and
 * invoke initViews, initOnEditListener and attachAfterTapListener in the same order. The helpers
 * write straight to fields of HrefPopupView, so those fields must be visible from this package.
 */
package com.zoho.sheet.android.reader.feature.hyperlink;

import dagger.MembersInjector;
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



public final class HrefPopupView_MembersInjector implements MembersInjector<HrefPopupView> {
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

  /**
   * Keeps the ten providers. Nothing is fetched from them until injectMembers runs.
   */
  public HrefPopupView_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<CallView> callViewProvider, Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<NoteView> noteViewProvider,
      Provider<CallViewModel> callViewModelProvider, Provider<EditMode> editModeProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<SelectionView> selectionViewProvider) {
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
   * Returns the injector typed as the MembersInjector interface, built from the same ten providers
   * as the constructor.
   */
  public static MembersInjector<HrefPopupView> create(Provider<AppCompatActivity> activityProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<CallView> callViewProvider, Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<NoteView> noteViewProvider,
      Provider<CallViewModel> callViewModelProvider, Provider<EditMode> editModeProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<SelectionView> selectionViewProvider) {
    return new HrefPopupView_MembersInjector(activityProvider, contextMenuPresenterProvider, callViewProvider, gridViewPresenterProvider, toolbarViewProvider, noteViewProvider, callViewModelProvider, editModeProvider, gridLayoutCallbackViewProvider, selectionViewProvider);
  }

  /**
   * Calling this twice on one instance reassigns every field and runs initViews and both listener
   * hooks a second time. Nothing in this method skips an instance that was already injected.
   */
  @Override
  public void injectMembers(HrefPopupView instance) {
    injectActivity(instance, activityProvider.get());
    injectContextMenuPresenter(instance, contextMenuPresenterProvider.get());
    injectCallView(instance, callViewProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectToolbarView(instance, toolbarViewProvider.get());
    injectNoteView(instance, noteViewProvider.get());
    injectCallViewModel(instance, callViewModelProvider.get());
    injectEditMode(instance, editModeProvider.get());
    // initViews takes no provider value and comes after all eight fields are set, and the two
    // listener hooks come after it. By the time it runs, every field above holds its provider's
    // value.
    injectInitViews(instance);
    injectInitOnEditListener(instance, gridLayoutCallbackViewProvider.get());
    injectAttachAfterTapListener(instance, selectionViewProvider.get());
  }

  /**
   * Each field helper does one plain assignment with no null check, so a null dependency from a
   * provider is stored as is.
   */
  public static void injectActivity(HrefPopupView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectContextMenuPresenter(HrefPopupView instance,
      ContextMenuPresenter contextMenuPresenter) {
    instance.contextMenuPresenter = contextMenuPresenter;
  }

  public static void injectCallView(HrefPopupView instance, CallView callView) {
    instance.callView = callView;
  }

  public static void injectGridViewPresenter(HrefPopupView instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectToolbarView(HrefPopupView instance, ToolbarView toolbarView) {
    instance.toolbarView = toolbarView;
  }

  public static void injectNoteView(HrefPopupView instance, NoteView noteView) {
    instance.noteView = noteView;
  }

  public static void injectCallViewModel(HrefPopupView instance, CallViewModel callViewModel) {
    instance.callViewModel = callViewModel;
  }

  public static void injectEditMode(HrefPopupView instance, EditMode editMode) {
    instance.editMode = editMode;
  }

  /**
   * Unlike the other helpers, this one takes no dependency and only calls initViews. That lets
   * HrefPopupView_Factory run this step at the same point in its own sequence.
   */
  public static void injectInitViews(HrefPopupView instance) {
    instance.initViews();
  }

  /**
   * Passes the grid layout callback straight into initOnEditListener instead of storing it in a
   * field here. What the popup keeps of it is decided inside that method.
   */
  public static void injectInitOnEditListener(HrefPopupView instance,
      GridLayoutCallbackView gridLayoutCallbackView) {
    instance.initOnEditListener(gridLayoutCallbackView);
  }

  /**
   * Last step of injection: hands the selection view to attachAfterTapListener, after initViews
   * and initOnEditListener have already run.
   */
  public static void injectAttachAfterTapListener(HrefPopupView instance,
      SelectionView selectionView) {
    instance.attachAfterTapListener(selectionView);
  }
}
