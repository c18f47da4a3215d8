/*
 * Injects the fields of an OfflineSearchViewModel that already exists, in the same two-stage
 * sequence as OfflineSearchViewModel_Factory.get. injectMembers first sets seven search fields and
 * calls the initTaskObserver hook through SearchViewModel_MembersInjector. It then assigns
 * findOfflineTask and calls inject through the two static methods declared here. The factory calls
 * those static methods itself rather than calling injectMembers, so both places must change
 * together when a field or step is added, removed or reordered.
 */
package com.zoho.sheet.android.offline.feature.find;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.offline.task.FindOfflineTask;
import com.zoho.sheet.android.reader.feature.search.SearchViewModel_MembersInjector;
import com.zoho.sheet.android.reader.feature.search.usecase.EndOfSearchUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.FindInputUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.RefreshFindViewUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.SelecteTraversalModeUseCase;
import com.zoho.sheet.android.reader.task.search.FindActionTask;



public final class OfflineSearchViewModel_MembersInjector implements MembersInjector<OfflineSearchViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<FindActionTask> findActionTaskProvider;

  private final Provider<FindInputUseCase> findInputUseCaseProvider;

  private final Provider<EndOfSearchUseCase> endOfSearchUseCaseProvider;

  private final Provider<RefreshFindViewUseCase> refreshFindViewUseCaseProvider;

  private final Provider<SelecteTraversalModeUseCase> selecteTraversalModeUseCaseProvider;

  private final Provider<FindOfflineTask> findOfflineTaskProvider;

  public OfflineSearchViewModel_MembersInjector(Provider<Workbook> workbookProvider,
      Provider<Context> applicationContextProvider,
      Provider<FindActionTask> findActionTaskProvider,
      Provider<FindInputUseCase> findInputUseCaseProvider,
      Provider<EndOfSearchUseCase> endOfSearchUseCaseProvider,
      Provider<RefreshFindViewUseCase> refreshFindViewUseCaseProvider,
      Provider<SelecteTraversalModeUseCase> selecteTraversalModeUseCaseProvider,
      Provider<FindOfflineTask> findOfflineTaskProvider) {
    this.workbookProvider = workbookProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.findActionTaskProvider = findActionTaskProvider;
    this.findInputUseCaseProvider = findInputUseCaseProvider;
    this.endOfSearchUseCaseProvider = endOfSearchUseCaseProvider;
    this.refreshFindViewUseCaseProvider = refreshFindViewUseCaseProvider;
    this.selecteTraversalModeUseCaseProvider = selecteTraversalModeUseCaseProvider;
    this.findOfflineTaskProvider = findOfflineTaskProvider;
  }

  /**
   * The provider parameters are stored as given, and none is called until injectMembers runs.
   */
  public static MembersInjector<OfflineSearchViewModel> create(
      Provider<Workbook> workbookProvider, Provider<Context> applicationContextProvider,
      Provider<FindActionTask> findActionTaskProvider,
      Provider<FindInputUseCase> findInputUseCaseProvider,
      Provider<EndOfSearchUseCase> endOfSearchUseCaseProvider,
      Provider<RefreshFindViewUseCase> refreshFindViewUseCaseProvider,
      Provider<SelecteTraversalModeUseCase> selecteTraversalModeUseCaseProvider,
      Provider<FindOfflineTask> findOfflineTaskProvider) {
    return new OfflineSearchViewModel_MembersInjector(workbookProvider, applicationContextProvider, findActionTaskProvider, findInputUseCaseProvider, endOfSearchUseCaseProvider, refreshFindViewUseCaseProvider, selecteTraversalModeUseCaseProvider, findOfflineTaskProvider);
  }

  @Override
  public void injectMembers(OfflineSearchViewModel instance) {
    // Each provider is read once per injectMembers call, in the order of the setters.
    SearchViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    SearchViewModel_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    SearchViewModel_MembersInjector.injectFindActionTask(instance, findActionTaskProvider.get());
    SearchViewModel_MembersInjector.injectFindInputUseCase(instance, findInputUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectEndOfSearchUseCase(instance, endOfSearchUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectRefreshFindViewUseCase(instance, refreshFindViewUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectSelecteTraversalModeUseCase(instance, selecteTraversalModeUseCaseProvider.get());
    // Runs before findOfflineTask is assigned below, so at this point findOfflineTask still holds
    // whatever the instance had before this pass.
    SearchViewModel_MembersInjector.injectInitTaskObserver(instance);
    injectFindOfflineTask(instance, findOfflineTaskProvider.get());
    // Called last so that inject sees every field, including findOfflineTask; a second
    // injectMembers call on the same instance runs both hooks again.
    injectInject(instance);
  }

  /**
   * Assigns the field directly, so it must be visible from this package, and a null from the
   * provider is stored unchanged.
   */
  public static void injectFindOfflineTask(OfflineSearchViewModel instance,
      FindOfflineTask findOfflineTask) {
    instance.findOfflineTask = findOfflineTask;
  }

  /**
   * Takes no value; it only triggers inject on the view model so that the factory and
   * injectMembers finish the same way.
   */
  public static void injectInject(OfflineSearchViewModel instance) {
    instance.inject();
  }
}
