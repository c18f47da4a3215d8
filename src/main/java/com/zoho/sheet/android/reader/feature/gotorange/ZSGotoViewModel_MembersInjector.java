/*
 * Completes an already built ZSGotoViewModel by writing eight of its fields and then calling
 * initTaskId, injectStates, injectObservers and initListener on it. injectMembers takes one value
 * from each of its fourteen providers and applies them in a fixed sequence: base-class setup,
 * field writes, then the four calls, with the last two getting extra provider values as arguments
 * instead of fields. The static helpers each do one step and are shared with
 * ZSGotoViewModel_Factory, which repeats the same sequence when it creates instances itself.
 */
package com.zoho.sheet.android.reader.feature.gotorange;

import androidx.lifecycle.AndroidViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;



import com.zoho.sheet.android.base.ZSBaseViewModel_MembersInjector;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuState;
import com.zoho.sheet.android.reader.feature.grid.EditModeViewState;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackViewModel;
import com.zoho.sheet.android.reader.feature.grid.GridViewState;
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel;
import com.zoho.sheet.android.reader.feature.search.SearchViewState;
import com.zoho.sheet.android.reader.feature.stateidentifier.CommandSheetMode;
import com.zoho.sheet.android.reader.feature.toolbar.ZSToolbarViewModel;
import com.zoho.sheet.android.reader.feature.userpresence.CollaboratorPresenceState;





public final class ZSGotoViewModel_MembersInjector implements MembersInjector<ZSGotoViewModel> {
  private final Provider<AndroidViewModel> androidViewModelProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<ZSGotoViewState> gotoViewStateProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ContextMenuState> contextMenuStateProvider;

  private final Provider<GridViewViewModel> gridViewViewModelProvider;

  private final Provider<GridViewState> gridViewStateProvider;

  private final Provider<CommandSheetMode> commandSheetModeProvider;

  private final Provider<ZSToolbarViewModel> zsToolbarViewModelProvider;

  /**
   * Supplies the task id as a boxed Integer; injectInitTaskId takes an int, so the value is
   * unboxed at the call in injectMembers.
   */
  private final Provider<Integer> taskIdProvider;

  private final Provider<GridLayoutCallbackViewModel> gridLayoutCallBackViewModelProvider;

  private final Provider<SearchViewState> searchViewStateProvider;

  private final Provider<CollaboratorPresenceState> collaboratorPresenceStateProvider;

  private final Provider<EditModeViewState> editModeViewStateProvider;

  /**
   * Keeps the providers only; injectMembers asks each one for a value every time it runs.
   */
  public ZSGotoViewModel_MembersInjector(Provider<AndroidViewModel> androidViewModelProvider,
      Provider<Workbook> workbookProvider, Provider<ZSGotoViewState> gotoViewStateProvider,
      Provider<Context> contextProvider, Provider<ContextMenuState> contextMenuStateProvider,
      Provider<GridViewViewModel> gridViewViewModelProvider,
      Provider<GridViewState> gridViewStateProvider,
      Provider<CommandSheetMode> commandSheetModeProvider,
      Provider<ZSToolbarViewModel> zsToolbarViewModelProvider, Provider<Integer> taskIdProvider,
      Provider<GridLayoutCallbackViewModel> gridLayoutCallBackViewModelProvider,
      Provider<SearchViewState> searchViewStateProvider,
      Provider<CollaboratorPresenceState> collaboratorPresenceStateProvider,
      Provider<EditModeViewState> editModeViewStateProvider) {
    this.androidViewModelProvider = androidViewModelProvider;
    this.workbookProvider = workbookProvider;
    this.gotoViewStateProvider = gotoViewStateProvider;
    this.contextProvider = contextProvider;
    this.contextMenuStateProvider = contextMenuStateProvider;
    this.gridViewViewModelProvider = gridViewViewModelProvider;
    this.gridViewStateProvider = gridViewStateProvider;
    this.commandSheetModeProvider = commandSheetModeProvider;
    this.zsToolbarViewModelProvider = zsToolbarViewModelProvider;
    this.taskIdProvider = taskIdProvider;
    this.gridLayoutCallBackViewModelProvider = gridLayoutCallBackViewModelProvider;
    this.searchViewStateProvider = searchViewStateProvider;
    this.collaboratorPresenceStateProvider = collaboratorPresenceStateProvider;
    this.editModeViewStateProvider = editModeViewStateProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, the Dagger interface for filling fields and
   * calling methods on an object created elsewhere.
   */
  public static MembersInjector<ZSGotoViewModel> create(
      Provider<AndroidViewModel> androidViewModelProvider, Provider<Workbook> workbookProvider,
      Provider<ZSGotoViewState> gotoViewStateProvider, Provider<Context> contextProvider,
      Provider<ContextMenuState> contextMenuStateProvider,
      Provider<GridViewViewModel> gridViewViewModelProvider,
      Provider<GridViewState> gridViewStateProvider,
      Provider<CommandSheetMode> commandSheetModeProvider,
      Provider<ZSToolbarViewModel> zsToolbarViewModelProvider, Provider<Integer> taskIdProvider,
      Provider<GridLayoutCallbackViewModel> gridLayoutCallBackViewModelProvider,
      Provider<SearchViewState> searchViewStateProvider,
      Provider<CollaboratorPresenceState> collaboratorPresenceStateProvider,
      Provider<EditModeViewState> editModeViewStateProvider) {
    return new ZSGotoViewModel_MembersInjector(androidViewModelProvider, workbookProvider, gotoViewStateProvider, contextProvider, contextMenuStateProvider, gridViewViewModelProvider, gridViewStateProvider, commandSheetModeProvider, zsToolbarViewModelProvider, taskIdProvider, gridLayoutCallBackViewModelProvider, searchViewStateProvider, collaboratorPresenceStateProvider, editModeViewStateProvider);
  }

  @Override
  public void injectMembers(ZSGotoViewModel instance) {
    // Order matters: base setup, then the eight field writes, so that the four method calls below
    // run on an instance whose fields are all assigned.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectGotoViewState(instance, gotoViewStateProvider.get());
    injectContext(instance, contextProvider.get());
    injectContextMenuState(instance, contextMenuStateProvider.get());
    injectGridViewViewModel(instance, gridViewViewModelProvider.get());
    injectGridViewState(instance, gridViewStateProvider.get());
    injectCommandSheetMode(instance, commandSheetModeProvider.get());
    injectZsToolbarViewModel(instance, zsToolbarViewModelProvider.get());
    // initTaskId runs before injectStates, so injectStates and the later calls come after the id
    // has been passed in.
    injectInitTaskId(instance, taskIdProvider.get());
    injectInjectStates(instance);
    // The callback view model is given to injectObservers as an argument; this injector does not
    // store it in a field of the instance.
    injectInjectObservers(instance, gridLayoutCallBackViewModelProvider.get());
    // Arguments are evaluated left to right, so the three providers are read in the listed order
    // just before initListener is called.
    injectInitListener(instance, searchViewStateProvider.get(), collaboratorPresenceStateProvider.get(), editModeViewStateProvider.get());
  }

  /**
   * Direct field write, which needs the field to be visible from this package; a null value is
   * stored without any check.
   */
  public static void injectWorkbook(ZSGotoViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectGotoViewState(ZSGotoViewModel instance, ZSGotoViewState gotoViewState) {
    instance.gotoViewState = gotoViewState;
  }

  /**
   * Stores the provided Context as is; which Context it is depends on the binding behind
   * contextProvider.
   */
  public static void injectContext(ZSGotoViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectContextMenuState(ZSGotoViewModel instance,
      ContextMenuState contextMenuState) {
    instance.contextMenuState = contextMenuState;
  }

  public static void injectGridViewViewModel(ZSGotoViewModel instance,
      GridViewViewModel gridViewViewModel) {
    instance.gridViewViewModel = gridViewViewModel;
  }

  public static void injectGridViewState(ZSGotoViewModel instance, GridViewState gridViewState) {
    instance.gridViewState = gridViewState;
  }

  public static void injectCommandSheetMode(ZSGotoViewModel instance,
      CommandSheetMode commandSheetMode) {
    instance.commandSheetMode = commandSheetMode;
  }

  public static void injectZsToolbarViewModel(ZSGotoViewModel instance,
      ZSToolbarViewModel zsToolbarViewModel) {
    instance.zsToolbarViewModel = zsToolbarViewModel;
  }

  /**
   * Takes a primitive int, so a caller passing a boxed Integer unboxes it first, and a null would
   * throw NullPointerException at that point.
   */
  public static void injectInitTaskId(ZSGotoViewModel instance, int taskId) {
    instance.initTaskId(taskId);
  }

  /**
   * Forwards to the instance's own injectStates method with no arguments; the helper's name is
   * inject plus that method's name.
   */
  public static void injectInjectStates(ZSGotoViewModel instance) {
    instance.injectStates();
  }

  /**
   * Passes the callback view model to the instance's injectObservers method; its order relative to
   * injectStates is fixed by the callers, not here.
   */
  public static void injectInjectObservers(ZSGotoViewModel instance,
      GridLayoutCallbackViewModel gridLayoutCallbackViewModel) {
    instance.injectObservers(gridLayoutCallbackViewModel);
  }

  /**
   * Hands all three states to initListener in one call; like the other helpers, it performs no
   * checks of its own.
   */
  public static void injectInitListener(ZSGotoViewModel instance,
      SearchViewState searchViewState, CollaboratorPresenceState collaboratorPresenceState,
      EditModeViewState editModeViewState) {
    instance.initListener(searchViewState, collaboratorPresenceState, editModeViewState);
  }
}
