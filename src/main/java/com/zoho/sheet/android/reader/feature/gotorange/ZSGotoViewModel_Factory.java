/*
 * Creates ZSGotoViewModel objects for Dagger. It keeps fourteen providers, and get builds the view
 * model with its no-argument constructor, runs base-class setup, sets eight fields, then calls
 * initTaskId, injectStates, injectObservers and initListener in that order. Every step goes
 * through the static helpers of ZSGotoViewModel_MembersInjector or
 * ZSBaseViewModel_MembersInjector, following the same sequence as that injector's injectMembers,
 * so both paths leave an instance in the same state. Each get call reads every provider exactly
 * once.
 */
package com.zoho.sheet.android.reader.feature.gotorange;

import androidx.lifecycle.AndroidViewModel;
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

import dagger.internal.Factory;



public final class ZSGotoViewModel_Factory implements Factory<ZSGotoViewModel> {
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
   * Boxed Integer provider; its value is unboxed when passed to injectInitTaskId, which takes an
   * int, so a null from this provider would throw NullPointerException inside get.
   */
  private final Provider<Integer> taskIdProvider;

  /**
   * Read only by get for injectObservers; this provider and the three below are not assigned to
   * view model fields here but passed as arguments to setup methods.
   */
  private final Provider<GridLayoutCallbackViewModel> gridLayoutCallBackViewModelProvider;

  private final Provider<SearchViewState> searchViewStateProvider;

  private final Provider<CollaboratorPresenceState> collaboratorPresenceStateProvider;

  private final Provider<EditModeViewState> editModeViewStateProvider;

  /**
   * Only stores the providers; no dependency is created until get runs.
   */
  public ZSGotoViewModel_Factory(Provider<AndroidViewModel> androidViewModelProvider,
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
   * Static creation point that forwards the fourteen providers to the constructor in the same
   * order.
   */
  public static ZSGotoViewModel_Factory create(Provider<AndroidViewModel> androidViewModelProvider,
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
    return new ZSGotoViewModel_Factory(androidViewModelProvider, workbookProvider, gotoViewStateProvider, contextProvider, contextMenuStateProvider, gridViewViewModelProvider, gridViewStateProvider, commandSheetModeProvider, zsToolbarViewModelProvider, taskIdProvider, gridLayoutCallBackViewModelProvider, searchViewStateProvider, collaboratorPresenceStateProvider, editModeViewStateProvider);
  }

  @Override
  public ZSGotoViewModel get() {
    // Starts from a bare instance and then applies the injection steps; the order of the lines
    // below must match injectMembers, or instances from the two paths could differ.
    ZSGotoViewModel instance = newInstance();
    // Base-class setup with the AndroidViewModel value runs before any ZSGotoViewModel field is
    // written.
    ZSBaseViewModel_MembersInjector.injectInitAndroidViewModel(instance, androidViewModelProvider.get());
    ZSGotoViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    ZSGotoViewModel_MembersInjector.injectGotoViewState(instance, gotoViewStateProvider.get());
    ZSGotoViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    ZSGotoViewModel_MembersInjector.injectContextMenuState(instance, contextMenuStateProvider.get());
    ZSGotoViewModel_MembersInjector.injectGridViewViewModel(instance, gridViewViewModelProvider.get());
    ZSGotoViewModel_MembersInjector.injectGridViewState(instance, gridViewStateProvider.get());
    ZSGotoViewModel_MembersInjector.injectCommandSheetMode(instance, commandSheetModeProvider.get());
    ZSGotoViewModel_MembersInjector.injectZsToolbarViewModel(instance, zsToolbarViewModelProvider.get());
    // initTaskId is the first method call on the instance and comes only after all eight field
    // assignments.
    ZSGotoViewModel_MembersInjector.injectInitTaskId(instance, taskIdProvider.get());
    // injectStates takes no argument and runs after initTaskId, so it comes after the task id has
    // been passed in and all eight fields are set.
    ZSGotoViewModel_MembersInjector.injectInjectStates(instance);
    // The grid layout callback view model is fetched only when this step runs and goes to
    // injectObservers as an argument rather than into a field.
    ZSGotoViewModel_MembersInjector.injectInjectObservers(instance, gridLayoutCallBackViewModelProvider.get());
    // Final step: Java evaluates the three provider calls left to right, search, then collaborator
    // presence, then edit mode, and passes the results together to initListener.
    ZSGotoViewModel_MembersInjector.injectInitListener(instance, searchViewStateProvider.get(), collaboratorPresenceStateProvider.get(), editModeViewStateProvider.get());
    return instance;
  }

  /**
   * Builds a bare instance with no fields set and no setup run; a caller that uses it directly
   * gets none of the injection steps.
   */
  public static ZSGotoViewModel newInstance() {
    return new ZSGotoViewModel();
  }
}
